/*
 * Keeps a collapsing-header detail screen in step with the item held in the view model's detail
 * LiveData. executeBindings reads that item and writes its texts, avatar, status drawable and
 * pin-driven visibility into the mapped views. Calls to setDetailModel, invalidateAll and changes
 * to the observed LiveData only set bits in dirtyFlags and request a rebind. The next
 * executeBindings pass consumes those bits. The pinned flag alone decides whether the stats, tag,
 * progress, divider and overlay views show.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.evlarix.weilan.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.evlarix.weilan.ui.widget.progress.HorizontalProgressBar;
import com.evlarix.weilan.ui.widget.view.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class DetailBinding extends CollapsingHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the 32-entry array from mapBindings; these ids fill slots 16 to
     * 31, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar_layout, 16);
        sViewsWithIds.put(R.id.collapsing_header, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.progress_layout, 19);
        sViewsWithIds.put(R.id.cl_layout, 20);
        sViewsWithIds.put(R.id.tag_layout, 21);
        sViewsWithIds.put(R.id.divider_view, 22);
        sViewsWithIds.put(R.id.right_layout, 23);
        sViewsWithIds.put(R.id.stats_content_layout, 24);
        sViewsWithIds.put(R.id.status_text, 25);
        sViewsWithIds.put(R.id.edit_content, 26);
        sViewsWithIds.put(R.id.edit_recyclerview, 27);
        sViewsWithIds.put(R.id.edit_view, 28);
        sViewsWithIds.put(R.id.interact_layout, 29);
        sViewsWithIds.put(R.id.title_text, 30);
        sViewsWithIds.put(R.id.top_layout, 31);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. All
     * reads and writes happen under this object's lock.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the size of the slot array mapBindings fills; every index used by the constructor
        // below must stay under it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 is the number of observable local fields; slot 0 is used by
        // executeBindings for the detail LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[16]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (CollapsingToolbarLayout) bindings[17]
            , (FlowLayout) bindings[21]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[29]
            , (HorizontalProgressBar) bindings[13]
            , (ShapeableImageView) bindings[2]
            , (Toolbar) bindings[18]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[27]
            , (View) bindings[7]
            , (View) bindings[15]
            , (View) bindings[4]
            , (ViewPager) bindings[26]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so the views' tags
        // are free again.
        this.statsLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.avatarImage.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.tagText.setTag(null);
        this.likeText.setTag(null);
        this.shareText.setTag(null);
        this.commentText.setTag(null);
        this.divider.setTag(null);
        this.bottomDivider.setTag(null);
        this.overlayView.setTag(null);
        this.shadowView.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first bind pass sees all
        // views ready.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; 0x4 alone passes every 0x7 check, so it already forces a
            // full rebind.
            dirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock; a change that arrives while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 detail value, 0x2 viewModel, 0x4 initial binding
        TaskDetailsViewModel viewModel = this.viewModel;
        // pinned ? View.VISIBLE : View.GONE
        int pinnedVisibleOrGone = 0;
        // Any of the three bits (detail value, view model, initial) triggers a recompute of every
        // value. There is no per-field split.
        long detailDirty = dirtyFlags & 0x7L;
        String viewModelDetailAddress;
        String viewModelDetailAvatarUrl;
        String viewModelDetailCountString;
        Drawable viewModelDetailStatusDrawable;
        String viewModelDetailTag;
        String viewModelDetailComment;
        String viewModelDetailTime;
        String viewModelDetailShareText;
        // pinned ? View.VISIBLE : View.INVISIBLE
        int pinnedVisibleOrInvisible;

        if (detailDirty != 0) {
            LiveData viewModelDetail;
            if (viewModel != null) {
                viewModelDetail = viewModel.getDetail();
            } else {
                viewModelDetail = null;
            }
            // Re-registers slot 0 on each pass, so the observer follows whatever LiveData the
            // current view model returns; its changes come back through onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, viewModelDetail);
            ItemModel viewModelDetailGetValue;
            if (viewModelDetail != null) {
                // Before the LiveData holds a value this is null, and the else branch blanks every
                // field.
                viewModelDetailGetValue = (ItemModel) viewModelDetail.getValue();
            } else {
                viewModelDetailGetValue = null;
            }
            int viewModelDetailCount;
            boolean viewModelDetailPinned;
            if (viewModelDetailGetValue != null) {
                viewModelDetailAddress = viewModelDetailGetValue.getAddress();
                viewModelDetailAvatarUrl = viewModelDetailGetValue.getAvatarUrl();
                viewModelDetailCount = viewModelDetailGetValue.getCount();
                viewModelDetailStatusDrawable = viewModelDetailGetValue.getStatusDrawable();
                viewModelDetailTag = viewModelDetailGetValue.getTagText();
                viewModelDetailComment = viewModelDetailGetValue.getComment();
                viewModelDetailPinned = viewModelDetailGetValue.isPinned();
                viewModelDetailTime = viewModelDetailGetValue.getTime();
                viewModelDetailShareText = viewModelDetailGetValue.getShareText();
            } else {
                viewModelDetailShareText = null;
                viewModelDetailAddress = null;
                viewModelDetailAvatarUrl = null;
                viewModelDetailStatusDrawable = null;
                viewModelDetailTag = null;
                viewModelDetailComment = null;
                viewModelDetailTime = null;
                // With no item the count is 0, so descText shows "0" rather than empty text.
                viewModelDetailCount = 0;
                viewModelDetailPinned = false;
            }
            if (detailDirty != 0) {
                if (viewModelDetailPinned) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, a count of 12 becomes "12".
            viewModelDetailCountString = String.valueOf(viewModelDetailCount);
            // Pinned true gives VISIBLE for both values. Pinned false gives GONE here, which
            // collapses the view's space. It gives INVISIBLE in the next line, which keeps the
            // space.
            pinnedVisibleOrGone = viewModelDetailPinned ? View.VISIBLE : View.GONE;
            pinnedVisibleOrInvisible = viewModelDetailPinned ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These nulls never reach the views: the writes below are guarded by the same 0x7 mask
            // that skipped the block above.
            viewModelDetailTime = null;
            viewModelDetailAddress = null;
            viewModelDetailAvatarUrl = null;
            viewModelDetailCountString = null;
            viewModelDetailShareText = null;
            viewModelDetailComment = null;
            viewModelDetailStatusDrawable = null;
            viewModelDetailTag = null;
            pinnedVisibleOrInvisible = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.statsLayout.setVisibility(pinnedVisibleOrGone);
            this.tagLayout.setVisibility(pinnedVisibleOrGone);
            this.progressBar.setVisibility(pinnedVisibleOrGone);
            // Receives a null URL when there is no item.
            ImageBindingAdapter.loadImage(this.avatarImage, viewModelDetailAvatarUrl, 0);
            BindingAdapters.setText(this.descText, viewModelDetailCountString);
            BindingAdapters.setText(this.timeText, viewModelDetailTime);
            this.timeText.setVisibility(pinnedVisibleOrGone);
            BindingAdapters.setText(this.addressText, viewModelDetailAddress);
            BindingAdapters.setText(this.tagText, viewModelDetailTag);
            this.tagText.setVisibility(pinnedVisibleOrGone);
            this.likeText.setVisibility(pinnedVisibleOrGone);
            BindingAdapters.setText(this.shareText, viewModelDetailShareText);
            // The status drawable is applied before the comment text on the same view.
            BindingAdapters.setDrawable(this.commentText, viewModelDetailStatusDrawable);
            BindingAdapters.setText(this.commentText, viewModelDetailComment);
            // divider and shadowView use the INVISIBLE variant, so hiding them when not pinned
            // keeps their layout space.
            this.divider.setVisibility(pinnedVisibleOrInvisible);
            this.bottomDivider.setVisibility(pinnedVisibleOrGone);
            this.overlayView.setVisibility(pinnedVisibleOrGone);
            this.shadowView.setVisibility(pinnedVisibleOrInvisible);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or LiveData change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setDetailModel((TaskDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setDetailModel(TaskDetailsViewModel detailModel) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new model.
        this.viewModel = detailModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the detail LiveData from
                // executeBindings.
                return onChangeDetailModel((MutableLiveData<ItemModel>) object
                    , fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailModel(MutableLiveData<ItemModel> detailModel, int fieldId) {
        // Only a whole-value change marks the detail dirty and returns true to ask for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
