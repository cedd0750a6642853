/*
 * Fills the edit customer form from the view model's customer LiveData: eight fields get the name,
 * phone, Wx id, company, job title, region label, address and remark. A single boolean replaces
 * per-field dirty bits. setVariable goes through invalidateAll to set it and request a rebind, and
 * onFieldChange sets it when the observed customer changes. executeBindings clears the flag,
 * registers the LiveData in local slot 0 and writes every field in one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evlarix.weilan.R;

/** 变量 1 为 EditCustomerInfoViewModel；客户每次（重新）加载都重填表单 */
public class ActivityEditCustomerInfoLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_note_name, 1);
        sViewsWithIds.put(R.id.et_phone_num, 2);
        sViewsWithIds.put(R.id.et_weixin_num, 3);
        sViewsWithIds.put(R.id.et_company, 4);
        sViewsWithIds.put(R.id.et_job_title, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.et_detail_address, 7);
        sViewsWithIds.put(R.id.et_remark, 8);
    }

    public final EditText etNoteName;
    public final EditText etPhoneNum;
    public final EditText etWeixinNum;
    public final EditText etCompany;
    public final EditText etJobTitle;
    public final TextView tvCity;
    public final EditText etDetailAddress;
    public final EditText etRemark;
    private EditCustomerInfoViewModel mViewModel;
    /**
     * Starts true, so hasPendingBindings reports work before the first pass even though the
     * constructor requests no rebind itself.
     */
    private boolean dirty = true;

    public ActivityEditCustomerInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityEditCustomerInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, holds the customer LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        etNoteName = (EditText) bindings[1];
        etPhoneNum = (EditText) bindings[2];
        etWeixinNum = (EditText) bindings[3];
        etCompany = (EditText) bindings[4];
        etJobTitle = (EditText) bindings[5];
        tvCity = (TextView) bindings[6];
        etDetailAddress = (EditText) bindings[7];
        etRemark = (EditText) bindings[8];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) return false;
        mViewModel = (EditCustomerInfoViewModel) variable;
        invalidateAll();
        return true;
    }

    /** 客户已加载（或重新加载） */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot and field id counts as a change; slot 0 is the only one registered, so this is
        // the customer LiveData firing.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a change that arrives while the fields are being written marks the
        // binding dirty again.
        dirty = false;
        EditCustomerInfoViewModel viewModel = mViewModel;
        LiveData<CustomerItem> customer = viewModel == null ? null : viewModel.getCustomer();
        updateLiveDataRegistration(0, customer);
        CustomerItem item = customer == null ? null : customer.getValue();
        // With no customer yet, the form is left untouched, so its fields keep whatever they held
        // before.
        if (item == null) return;
        BindingAdapters.setText(etNoteName, item.getName());
        BindingAdapters.setText(etPhoneNum, item.getTelephone());
        BindingAdapters.setText(etWeixinNum, item.getWxId());
        BindingAdapters.setText(etCompany, item.getCompanyName());
        BindingAdapters.setText(etJobTitle, item.getJobTitle());
        BindingAdapters.setText(tvCity, item.getRegionLabel());
        BindingAdapters.setText(etDetailAddress, item.getAddress());
        BindingAdapters.setText(etRemark, item.getRemark());
    }
}
