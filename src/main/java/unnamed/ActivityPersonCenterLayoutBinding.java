package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.tab.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityPersonCenterLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCompanyJob, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.signInfo, 6);
        sViewsWithIds.put(R.id.tvTarget, 7);
        sViewsWithIds.put(R.id.tvRanking, 8);
        sViewsWithIds.put(R.id.tvPhoneNum, 9);
        sViewsWithIds.put(R.id.callPhone, 10);
        sViewsWithIds.put(R.id.businessCard, 11);
        sViewsWithIds.put(R.id.moreInfo, 12);
        sViewsWithIds.put(R.id.vLeft, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.vRight, 15);
        sViewsWithIds.put(R.id.viewPage, 16);
    }

    public final AppBarLayout appBarLayout;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvCompanyJob;
    public final TextView tvTag;
    public final TextView signInfo;
    public final TextView tvTarget;
    public final TextView tvRanking;
    public final TextView tvPhoneNum;
    public final TextView callPhone;
    public final TextView businessCard;
    public final TextView moreInfo;
    public final View vLeft;
    public final CommonTabLayout tabLayout;
    public final View vRight;
    public final ViewPager viewPage;
    private PersonCenterViewModel mViewModel;
    /**
     * Starts true, so the first pending-bindings pass runs executeBindings even before a view
     * model is set.
     */
    private boolean dirty = true;

    public ActivityPersonCenterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One local field: the user detail LiveData, which executeBindings registers under local
        // id 0.
        super(bindingComponent, root, 1);
        // 17 slots: the root at 0 plus the 16 ids above. Each number in sViewsWithIds is the array
        // index cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, null, sViewsWithIds);
        appBarLayout = (AppBarLayout) bindings[1];
        ivAvatar = (ImageView) bindings[2];
        tvName = (TextView) bindings[3];
        tvCompanyJob = (TextView) bindings[4];
        tvTag = (TextView) bindings[5];
        signInfo = (TextView) bindings[6];
        tvTarget = (TextView) bindings[7];
        tvRanking = (TextView) bindings[8];
        tvPhoneNum = (TextView) bindings[9];
        callPhone = (TextView) bindings[10];
        businessCard = (TextView) bindings[11];
        moreInfo = (TextView) bindings[12];
        vLeft = (View) bindings[13];
        tabLayout = (CommonTabLayout) bindings[14];
        vRight = (View) bindings[15];
        viewPage = (ViewPager) bindings[16];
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
        // Only variable id 1 is this binding's view model. Any other id returns false so the
        // caller knows it was not handled.
        if (variableId != 1) return false;
        mViewModel = (PersonCenterViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user detail LiveData, marks the binding dirty. Returning true
        // asks the base class to schedule a rebind.
        if (localFieldId != 0) return false;
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives during binding sets
            // dirty again and is not lost.
            dirty = false;
        }
        MutableLiveData<CardInfoModel> userDetail = mViewModel == null ? null : mViewModel.getUserDetailLiveData();
        // Must run before the null return below, so a view model whose card is still empty is
        // already observed. A null argument drops any earlier observation.
        updateLiveDataRegistration(0, userDetail);
        CardInfoModel card = userDetail == null ? null : userDetail.getValue();
        // With no card yet, every view keeps its previous text and visibility.
        if (card == null) return;
        ImageBindingAdapter.loadImage(ivAvatar, card.getAvatarThumbnail(), 0);
        BindingAdapters.setText(tvName, card.getUserName());
        BindingAdapters.setText(tvCompanyJob, card.getCompanyAndJob());
        BindingAdapters.setText(tvTag, card.getTagName());
        // getTagName() and getSignature() are dereferenced here, so a loaded card must return
        // non-null strings for them. An empty tag hides tvTag.
        ImageBindingAdapter.setVisible(tvTag, !card.getTagName().isEmpty());
        // On your own card with an empty signature, the edit-prompt span is shown instead of the
        // signature span.
        boolean editSignature = card.isSelf() && card.getSignature().isEmpty();
        BindingAdapters.setText(signInfo, editSignature ? card.getSignatureEditSpan() : card.getSignatureSpan());
        ImageBindingAdapter.setVisible(signInfo, card.canShowSignature());
        BindingAdapters.setText(tvTarget, card.getTargetProgress());
        // The ranking is shown as a plain decimal, e.g. 12 becomes "12".
        BindingAdapters.setText(tvRanking, String.valueOf(card.getRanking()));
        BindingAdapters.setText(tvPhoneNum, card.getMobile());
        ImageBindingAdapter.setVisible(callPhone, !card.isMobileEmptyOrSelf());
        BindingAdapters.setText(businessCard, card.getCardTitleLabel());
        ImageBindingAdapter.setVisible(businessCard, !card.isHiddenForOthers());
    }
}
