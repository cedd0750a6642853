/*
 * Binds a voucher to the write-off card screen: the view model's voucher LiveData fills eight text
 * views with the voucher's name, status, number, dates, address, customer and check time. The
 * constructor maps the layout into a twelve-slot array. It keeps slots 1–8 as bound text views and
 * slots 9–11 as views found by id, then calls invalidateAll so the first pass runs. setVariable
 * stores the view model and onFieldChange reacts to voucher changes; both set dirty bits.
 * executeBindings clears the bits, re-registers the LiveData in local slot 0 and writes the texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evlarix.weilan.R;
import com.evlarix.weilan.bean.customer.CustomerInfo;
import com.evlarix.weilan.bean.voucher.VoucherInfo;

public class ActivityCardWriteOffLayoutBinding extends ViewDataBinding {
    /**
     * Maps the layout ids of the three views with no binding expression to their index in the
     * mapBindings array; slots 1–8 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llParent, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
        sViewsWithIds.put(R.id.writeOffButton, 11);
    }

    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvPzNumber;
    public final TextView tvExpiryDate;
    public final TextView tvCampaignDate;
    public final TextView tvAddress;
    public final TextView tvCustomer;
    public final TextView tvCheckTime;
    public final LinearLayout llParent;
    public final TextView closeButton;
    public final TextView writeOffButton;
    private CardWriteOffViewModel mViewModel;
    // 0x1 viewModel.voucher 变化，0x2 设置了 viewModel，0x4 全部
    private long mDirtyFlags = -1L;

    public ActivityCardWriteOffLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityCardWriteOffLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the voucher
        // LiveData.
        super(bindingComponent, root, 1);
        tvName = (TextView) bindings[1];
        tvStatus = (TextView) bindings[2];
        tvPzNumber = (TextView) bindings[3];
        tvExpiryDate = (TextView) bindings[4];
        tvCampaignDate = (TextView) bindings[5];
        tvAddress = (TextView) bindings[6];
        tvCustomer = (TextView) bindings[7];
        tvCheckTime = (TextView) bindings[8];
        // Clears the binding tags that mapBindings used to locate slots 1–8, leaving those views'
        // tags free.
        for (int i = 1; i <= 8; i++) ((View) bindings[i]).setTag(null);
        llParent = (LinearLayout) bindings[9];
        closeButton = (TextView) bindings[10];
        writeOffButton = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled; any other id returns false, so the caller knows the value
        // was not applied.
        if (variableId != 1) return false;
        mViewModel = (CardWriteOffViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in local slot 0 with fieldId BR._all (0) counts, which is how a LiveData
        // value change arrives; anything else is ignored.
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null view model or null LiveData passes null to updateLiveDataRegistration, which
        // drops whatever was observed in slot 0.
        LiveData<VoucherInfo> live = mViewModel == null ? null : mViewModel.getVoucher();
        updateLiveDataRegistration(0, live);
        VoucherInfo voucher = live == null ? null : live.getValue();
        // With no voucher yet, the texts keep their previous content rather than being cleared.
        if (voucher == null) return;
        CustomerInfo customer = voucher.getLeadsUser();
        Integer status = voucher.getStatus();
        BindingAdapters.setText(tvName, voucher.getName());
        // Status 1 shows 已核销 (written off); null or any other value, such as 0 or 2, shows 未核销.
        BindingAdapters.setText(tvStatus, status != null && status == 1 ? "已核销" : "未核销");
        BindingAdapters.setText(tvPzNumber, voucher.getPzNumber());
        BindingAdapters.setText(tvExpiryDate, voucher.getExpiryDate());
        BindingAdapters.setText(tvCampaignDate, voucher.getCampaignDate());
        BindingAdapters.setText(tvAddress, voucher.getAddress());
        // Name and phone are joined by a space, and each part is omitted when null: name A with
        // phone 123 gives "A 123", a null name gives " 123", and a null customer passes null.
        BindingAdapters.setText(tvCustomer, customer == null ? null
                : (customer.getName() == null ? "" : customer.getName()) + (customer.getTelephone() == null ? "" : " " + customer.getTelephone()));
        BindingAdapters.setText(tvCheckTime, voucher.getCheckTime());
    }
}
