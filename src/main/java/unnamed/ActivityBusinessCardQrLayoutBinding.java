/*
 * Data binding for a card-sharing layout that observes a view model. setVariable accepts only
 * variable id 1, as a BusinessCardViewModel, and marks the binding dirty. executeBindings then
 * registers the model's getUserDetail LiveData as observed field 0 and copies its mobile, wx id,
 * email and full address into four text views. Later LiveData changes arrive through
 * onFieldChange, which marks the binding dirty again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.ShareCardView;

public class ActivityBusinessCardQrLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shareCardView, 1);
        sViewsWithIds.put(R.id.tvTelephone, 2);
        sViewsWithIds.put(R.id.tvWx, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
    }

    public final ShareCardView shareCardView;
    public final TextView tvTelephone;
    public final TextView tvWx;
    public final TextView tvEmail;
    public final TextView tvAddress;
    public final TextView saveButton;
    public final TextView shareButton;
    private BusinessCardViewModel mViewModel;
    /**
     * Starts as true, so the first pass binds. Reads and writes hold this binding's lock, because
     * both the setters and the binding pass touch it.
     */
    private boolean dirty = true;

    public ActivityBusinessCardQrLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, which the LiveData fills at index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        shareCardView = (ShareCardView) bindings[1];
        tvTelephone = (TextView) bindings[2];
        tvWx = (TextView) bindings[3];
        tvEmail = (TextView) bindings[4];
        tvAddress = (TextView) bindings[5];
        saveButton = (TextView) bindings[6];
        shareButton = (TextView) bindings[7];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, reporting that the variable was not handled.
        if (variableId != 1) return false;
        mViewModel = (BusinessCardViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives during the pass marks the binding
            // dirty again.
            dirty = false;
        }
        LiveData<CardInfoModel> userDetail = mViewModel == null ? null : mViewModel.getUserDetail();
        // Registered again on each pass, so a new or null view model replaces the observed
        // LiveData.
        updateLiveDataRegistration(0, userDetail);
        CardInfoModel card = userDetail == null ? null : userDetail.getValue();
        // With no card value yet, the text views keep what they show.
        if (card == null) return;
        BindingAdapters.setText(tvTelephone, card.getMobileOrDefault());
        BindingAdapters.setText(tvWx, card.getWxIdOrDefault());
        BindingAdapters.setText(tvEmail, card.getEmailOrDefault());
        BindingAdapters.setText(tvAddress, card.getFullAddress());
    }
}
