/*
 * Binds a detail screen's four text views to four String LiveData values read from a DetailInfo
 * view model. Setting the model, or a whole-value change in any observed LiveData, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock. It re-reads and re-registers only the LiveData whose own bit, the model bit or
 * the full-rebind bit is set, and writes those values into the matching views. The views come from
 * mapBindings through sViewsWithIds and are handed to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetailBinding2 extends BaseDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no expression to their slot in the bindings array. The constructor
     * reads slots 0–4 directly, so the array has 12 slots (0–11), the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_caption, 5);
        sViewsWithIds.put(R.id.secondRefreshLayout, 6);
        sViewsWithIds.put(R.id.cl_first_level, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.cl_root, 9);
        sViewsWithIds.put(R.id.cl_third_level, 10);
        sViewsWithIds.put(R.id.rv_course, 11);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the 12 views first, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, ids 0–3, that updateLiveDataRegistration
        // and onFieldChange share.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change handlers write under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller knows the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((DetailInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DetailInfo detailInfo) {
        this.viewModel = detailInfo;
        synchronized(this) {
            // Bit 0x10 is in all four masks in executeBindings. A new model therefore re-reads
            // every LiveData and moves each observer registration onto the new model's LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 lies in every mask that executeBindings checks, so it
            // covers any bits set before.
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot given to updateLiveDataRegistration in executeBindings;
        // ids outside 0–3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeCaptionText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeDetailText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailText(LiveData<String> ApiLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x8. Returning true tells the caller that a
        // rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCaptionText(LiveData<String> ApiLiveData, int fieldId) {
        // Same pattern as detailText, with bit 0x4 for captionText.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(LiveData<String> ApiLiveData, int fieldId) {
        // Same pattern, with bit 0x2 for subtitleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(LiveData<String> ApiLiveData, int fieldId) {
        // Same pattern, with bit 0x1 for titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set while views are being written stay set
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.detailText
        LiveData viewModelDetailText = null;
        // viewModel.detailText
        String viewModelDetailTextValue = null;
        // viewModel
        DetailInfo viewModel = this.viewModel;
        // viewModel.captionText
        LiveData viewModelCaptionText = null;
        // viewModel.subtitleText
        LiveData viewModelSubtitleText = null;
        // viewModel.titleText
        LiveData viewModelTitleText = null;
        // viewModel.captionText
        String viewModelCaptionTextValue = null;
        // viewModel.subtitleText
        String viewModelSubtitleTextValue = null;
        // viewModel.titleText
        String viewModelTitleTextValue = null;

        // 0x3f is the union of all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = titleText 0x1 | viewModel 0x10 | full rebind 0x20. Example: a subtitle-only
            // change leaves 0x2, and 0x2 & 0x31 is 0, so the title is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no model, the LiveData stays null; registering null then drops the old
                // slot-0 registration and leaves the text value null.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Registers this LiveData under slot 0, so its changes reach onChangeTitleText.
                updateLiveDataRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextValue = (String) viewModelTitleText.getValue();
                }
            }
            // 0x32 joins subtitleText's bit 0x2 with the model and full-rebind bits; the caption
            // and detail blocks use 0x34 and 0x38 the same way.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateLiveDataRegistration(1, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextValue = (String) viewModelSubtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.captionText
                    viewModelCaptionText = viewModel.getCaptionText();
                }
                updateLiveDataRegistration(2, viewModelCaptionText);
                if (viewModelCaptionText != null) {
                    viewModelCaptionTextValue = (String) viewModelCaptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailText
                    viewModelDetailText = viewModel.getDetailText();
                }
                updateLiveDataRegistration(3, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextValue = (String) viewModelDetailText.getValue();
                }
            }
        }
        // Views are written under the same masks, so each view is touched only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.titleView, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.subtitleView, viewModelSubtitleTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(this.captionView, viewModelCaptionTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setText(this.detailView, viewModelDetailTextValue);
        }
    }

}
