/*
 * Binds the main screen's bottom tabs. Most views are found by id; the one view without an id,
 * slot 1, shows the unread count from MainViewModel's LiveData as a badge. Dirty bits mark a
 * changed count (0x1) or a newly set model (0x2). invalidateAll sets both bits and setViewModel
 * adds 0x2 and requests a rebind, while onFieldChange only adds 0x1. executeBindings clears the
 * bits, registers the LiveData in local slot 0 and writes the badge's visibility and text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.view.MainTabImageView;
import com.evlarix.weilan.ui.widget.view.NoScrollViewPager;

/** 消息标签的角标绑定未读数（变量 1 为 MainViewModel） */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Slot 1 is not mapped by id; mapBindings finds the badge view through its binding tag
     * instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPage, 2);
        sViewsWithIds.put(R.id.vBg, 3);
        sViewsWithIds.put(R.id.llFirst, 4);
        sViewsWithIds.put(R.id.llSecond, 5);
        sViewsWithIds.put(R.id.llThird, 6);
        sViewsWithIds.put(R.id.llFour, 7);
        sViewsWithIds.put(R.id.llFive, 8);
        sViewsWithIds.put(R.id.ivFirst, 9);
        sViewsWithIds.put(R.id.ivSecond, 10);
        sViewsWithIds.put(R.id.ivThird, 11);
        sViewsWithIds.put(R.id.ivFour, 12);
        sViewsWithIds.put(R.id.ivFive, 13);
    }

    public final NoScrollViewPager viewPage;
    public final View vBg;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final LinearLayout llThird;
    public final LinearLayout llFour;
    public final LinearLayout llFive;
    public final MainTabImageView ivFirst;
    public final MainTabImageView ivSecond;
    public final MainTabImageView ivThird;
    public final MainTabImageView ivFour;
    public final MainTabImageView ivFive;
    private final TextView mboundView1;
    private MainViewModel mViewModel;
    // 0x1：viewModel.unreadLiveData 变化，0x2：设置了 viewModel
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, slot 0, observes the unread LiveData.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
        mboundView1 = (TextView) bindings[1];
        viewPage = (NoScrollViewPager) bindings[2];
        vBg = (View) bindings[3];
        llFirst = (LinearLayout) bindings[4];
        llSecond = (LinearLayout) bindings[5];
        llThird = (LinearLayout) bindings[6];
        llFour = (LinearLayout) bindings[7];
        llFive = (LinearLayout) bindings[8];
        ivFirst = (MainTabImageView) bindings[9];
        ivSecond = (MainTabImageView) bindings[10];
        ivThird = (MainTabImageView) bindings[11];
        ivFour = (MainTabImageView) bindings[12];
        ivFive = (MainTabImageView) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Clears the badge's binding tag now that mapBindings has located it; the root's tag is
        // reset just above.
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        if (variableId != 1) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    /**
     * Public setter that sets the same flag and rebind as setVariable(1, ...), for callers that
     * hold the typed binding.
     */
    public void setViewModel(MainViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled and the field id is not checked, so any notification from the
        // unread LiveData marks the count dirty.
        if (localFieldId != 0) return false;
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
        MainViewModel viewModel = mViewModel;
        Integer unread = null;
        if (viewModel != null) {
            // Registering in slot 0 replaces any earlier LiveData there, so after a model swap
            // only the new model's count drives the badge.
            updateLiveDataRegistration(0, viewModel.getUnreadLiveData());
            unread = viewModel.getUnreadLiveData().getValue();
        }
        // A null model or a null value counts as zero.
        int count = unread != null ? unread : 0;
        mboundView1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // 5 shows "5", 99 shows "99" and 100 shows "99+"; at 0 the text "0" is still set, but the
        // view is gone.
        mboundView1.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
