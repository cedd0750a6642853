/*
 * Binds a detail screen to a CustomerDetailViewModel by observing the view model's item LiveData;
 * on each rebind it reads a CustomerItem from it and pushes texts, images, drawables, colours and
 * visibilities into the views. Changes are tracked in mDirtyFlags: 0x1 marks a new LiveData value,
 * 0x2 a new view model and 0x4 a full invalidation. onFieldChange, setItemViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before writing the views. Most optional text rows are tied to one field each and are hidden with
 * View.GONE when that field is null or empty, while the customer and leads sections follow boolean
 * flags on the item.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.view.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public class ArticleDetailBinding extends BaseDetailBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that are reached by id rather than by binding tag to their slots 27, 28
     * and 29 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loadingLayout, 27);
        sViewsWithIds.put(R.id.articoId, 28);
        sViewsWithIds.put(R.id.miniPromotionLayout, 29);
    }
    public final NestedScrollView scrollView;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View separator;
    public final TextView valueText;
    public final TextView unitText;
    public final View footerDivider;
    public final TextView captionText;
    public final TextView summaryText;
    public final View tagDivider;
    public final TextView tagText;
    public final TextView dateText;
    public final TextView authorText;
    public final TextView sourceText;
    public final TextView commentText;
    public final TextView rateText;
    public final TextView extraText;
    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces it with 0x4, and
     * every read or write of it happens under the binding's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Walks the inflated view tree into a 30-slot array and hands it to the main constructor.
     */
    public ArticleDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }
    public ArticleDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base binding to keep one observed field slot, used for the item LiveData
        // at local field id 0; the other arguments are the views the base class holds.
        super(bindingComponent, view, 1
            , (ConstraintLayout) bindings[24]
            , (FlowLayout) bindings[28]
            , (ShapeableImageView) bindings[25]
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears each bound view's tag, which the layout used only to find the view during
        // mapping; views held by the base class are cleared through its fields.
        this.leadsMpLayout.setTag(null);
        this.leadsMpAvatar.setTag(null);
        this.avatarImage.setTag(null);
        this.customerInfoLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.divider = (View) bindings[10];
        this.divider.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.separator = (View) bindings[13];
        this.separator.setTag(null);
        this.valueText = (TextView) bindings[14];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[15];
        this.unitText.setTag(null);
        this.footerDivider = (View) bindings[16];
        this.footerDivider.setTag(null);
        this.captionText = (TextView) bindings[17];
        this.captionText.setTag(null);
        this.summaryText = (TextView) bindings[18];
        this.summaryText.setTag(null);
        this.tagDivider = (View) bindings[19];
        this.tagDivider.setTag(null);
        this.tagText = (TextView) bindings[20];
        this.tagText.setTag(null);
        this.dateText = (TextView) bindings[21];
        this.dateText.setTag(null);
        this.authorText = (TextView) bindings[22];
        this.authorText.setTag(null);
        this.sourceText = (TextView) bindings[23];
        this.sourceText.setTag(null);
        this.commentText = (TextView) bindings[7];
        this.commentText.setTag(null);
        this.rateText = (TextView) bindings[8];
        this.rateText.setTag(null);
        this.extraText = (TextView) bindings[9];
        this.extraText.setTag(null);
        this.customerTypeLayout.setTag(null);
        this.typeLabelText.setTag(null);
        this.leadsMpNameText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        // Ties the binding to its root view, then forces a first full bind with flag 0x4.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item LiveData registered in executeBindings; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLiveData((MutableLiveData<CustomerItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model, and the cast throws ClassCastException if another type
        // is passed; any other id returns false without storing anything.
        if (1 == variableId) {
            setItemViewModel((CustomerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing them, which is enough because 0x4 falls
     * inside the 0x7 mask that makes executeBindings rewrite every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onChangeItemLiveData(MutableLiveData<CustomerItem> ItemLiveData, int fieldId) {
        // Only a whole-value change reports dirty: flag 0x1 is set and true is returned so a
        // rebind is scheduled; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model in the base class field, marks flag 0x2, notifies observers of
     * property 1 and schedules a rebind; the new item LiveData is picked up and registered on the
     * next executeBindings.
     */
    public void setItemViewModel(CustomerDetailViewModel ItemViewModel) {
        this.viewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerDetailViewModel itemViewModel = viewModel;
        String fullAddress = null;
        int leadsMpVisibility = 0;
        // Any of the three flags means all values are re-read; for example, after setItemViewModel
        // alone the flags are 0x2, and 0x2 & 0x7 = 2, so the whole block runs.
        long itemDirty = dirtyFlags & 0x7L;
        String typeLabel;
        String leadsMpName;
        Drawable typeIcon;
        String displayName;
        int typeColor;
        String companyName;
        String jobTitle;
        String statusLabel;
        String avatarUrl;
        String wxId;
        String telephone;
        Drawable statusIcon;
        String leadsMpAvatarUrl;
        String remark;
        String sourceLabel;
        String createTimeText;
        int jobTitleVisibility;
        int wxIdVisibility;
        int companyNameVisibility;
        int customerVisibility;
        int fullAddressVisibility;
        int remarkVisibility;

        if (itemDirty != 0) {
            LiveData itemViewModelItem;
            if (itemViewModel != null) {
                // read itemViewModel.item
                itemViewModelItem = itemViewModel.getItem();
            } else {
                itemViewModelItem = null;
            }
            // Registers the current LiveData in slot 0 so later values reach onFieldChange;
            // passing null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, itemViewModelItem);
            CustomerItem item;
            if (itemViewModelItem != null) {
                // read itemViewModel.item.getValue()
                item = (CustomerItem) itemViewModelItem.getValue();
            } else {
                item = null;
            }
            boolean isCustomer;
            boolean hasLeadsMp;
            // All values come from one read of the item. With no item, every text is null and
            // every flag false, which hides the optional rows and both customer sections below.
            if (item != null) {
                fullAddress = item.getFullAddress();
                leadsMpName = item.getLeadsMpName();
                typeIcon = item.getTypeIcon();
                createTimeText = item.getCreateTimeText();
                leadsMpAvatarUrl = item.getLeadsMpAvatarUrl();
                displayName = item.getDisplayName();
                remark = item.getRemark();
                sourceLabel = item.getSourceLabel();
                isCustomer = item.isCustomer();
                typeColor = item.getTypeColor();
                companyName = item.getCompanyName();
                jobTitle = item.getJobTitle();
                // statusLabel comes from getLockLabel and is shown on statusText together with the
                // large status icon.
                statusLabel = item.getLockLabel();
                avatarUrl = item.getAvatarUrl();
                wxId = item.getWxId();
                telephone = item.getTelephone();
                hasLeadsMp = item.hasLeadsMp();
                statusIcon = item.getStatusIconLarge();
                typeLabel = item.getTypeLabel();
            } else {
                typeLabel = null;
                leadsMpName = null;
                typeIcon = null;
                createTimeText = null;
                leadsMpAvatarUrl = null;
                displayName = null;
                remark = null;
                sourceLabel = null;
                companyName = null;
                jobTitle = null;
                statusLabel = null;
                avatarUrl = null;
                wxId = null;
                telephone = null;
                statusIcon = null;
                isCustomer = false;
                typeColor = 0;
                hasLeadsMp = false;
            }
            // Records which way isCustomer went in the local flags, 0x400 for true and 0x200 for
            // false, alongside the low bits that drive the write-out.
            if (itemDirty != 0) {
                dirtyFlags |= isCustomer ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasLeadsMp ? 0x40L : 0x20L;
            }
            // TextUtils.isEmpty is true both for null and for an empty string, so a missing field
            // and "" hide the same rows.
            boolean fullAddressEmpty = TextUtils.isEmpty(fullAddress);
            boolean remarkEmpty = TextUtils.isEmpty(remark);
            // The customer sections and the leads block follow item flags rather than text
            // emptiness; with no item both flags are false, giving View.GONE.
            customerVisibility = isCustomer ? View.VISIBLE : View.GONE;
            boolean companyNameEmpty = TextUtils.isEmpty(companyName);
            boolean jobTitleEmpty = TextUtils.isEmpty(jobTitle);
            boolean wxIdEmpty = TextUtils.isEmpty(wxId);
            leadsMpVisibility = hasLeadsMp ? View.VISIBLE : View.GONE;
            // Each pair records emptiness in the local flags, with the higher bit meaning empty;
            // for example, an empty wxId adds 0x10000 and a non-empty one adds 0x8000.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= fullAddressEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= remarkEmpty ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= companyNameEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= jobTitleEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= wxIdEmpty ? 0x10000L : 0x8000L;
            }
            // empty texts hide their rows
            remarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
            // One field drives several views: companyName controls titleText, subtitleText and
            // separator; wxId controls valueText, unitText and footerDivider; fullAddress controls
            // captionText, summaryText and tagDivider; jobTitle controls divider, rateText and
            // extraText.
            companyNameVisibility = companyNameEmpty ? View.GONE : View.VISIBLE;
            jobTitleVisibility = jobTitleEmpty ? View.GONE : View.VISIBLE;
            wxIdVisibility = wxIdEmpty ? View.GONE : View.VISIBLE;
            fullAddressVisibility = fullAddressEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Reached only when none of the low three flags is set; the write-out below is then
            // skipped too, so these defaults only satisfy Java's definite-assignment rule.
            avatarUrl = null;
            companyName = null;
            wxId = null;
            createTimeText = null;
            sourceLabel = null;
            remark = null;
            telephone = null;
            jobTitle = null;
            typeIcon = null;
            typeLabel = null;
            leadsMpName = null;
            statusIcon = null;
            statusLabel = null;
            displayName = null;
            leadsMpAvatarUrl = null;
            companyNameVisibility = 0;
            wxIdVisibility = 0;
            jobTitleVisibility = 0;
            remarkVisibility = 0;
            fullAddressVisibility = 0;
            customerVisibility = 0;
            typeColor = 0;
        }
        // Writes every view in one pass whenever any of 0x1, 0x2 or 0x4 was set; there is no
        // per-view check, so each rebind resets all bound texts, images and visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
            this.leadsMpLayout.setVisibility(leadsMpVisibility);
            // Both avatars are loaded with 0 as the third argument; a null URL from a missing item
            // is passed through unchanged.
            ImageBindingAdapter.loadImage(this.leadsMpAvatar, leadsMpAvatarUrl, 0);
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl, 0);
            this.customerInfoLayout.setVisibility(customerVisibility);
            this.divider.setVisibility(jobTitleVisibility);
            this.titleText.setVisibility(companyNameVisibility);
            BindingAdapters.setText(this.subtitleText, companyName);
            this.subtitleText.setVisibility(companyNameVisibility);
            this.separator.setVisibility(companyNameVisibility);
            this.valueText.setVisibility(wxIdVisibility);
            BindingAdapters.setText(this.unitText, wxId);
            this.unitText.setVisibility(wxIdVisibility);
            this.footerDivider.setVisibility(wxIdVisibility);
            this.captionText.setVisibility(fullAddressVisibility);
            BindingAdapters.setText(this.summaryText, fullAddress);
            this.summaryText.setVisibility(fullAddressVisibility);
            this.tagDivider.setVisibility(fullAddressVisibility);
            this.tagText.setVisibility(remarkVisibility);
            BindingAdapters.setText(this.dateText, remark);
            this.dateText.setVisibility(remarkVisibility);
            // Source label, creation time and telephone are set without any visibility change, so
            // the visibility of their views is left as it is even when the text is null.
            BindingAdapters.setText(this.authorText, sourceLabel);
            BindingAdapters.setText(this.sourceText, createTimeText);
            BindingAdapters.setText(this.commentText, telephone);
            this.rateText.setVisibility(jobTitleVisibility);
            BindingAdapters.setText(this.extraText, jobTitle);
            this.extraText.setVisibility(jobTitleVisibility);
            this.customerTypeLayout.setVisibility(customerVisibility);
            // The type label gets the item's drawable as its background and the item's colour as
            // its text colour; with no item the colour is 0, which as an ARGB int is fully
            // transparent.
            this.typeLabelText.setBackground(typeIcon);
            BindingAdapters.setText(this.typeLabelText, typeLabel);
            this.typeLabelText.setTextColor(typeColor);
            BindingAdapters.setText(this.leadsMpNameText, leadsMpName);
            // The drawable is set before the text on the same statusText view.
            BindingAdapters.setDrawable(this.statusText, statusIcon);
            BindingAdapters.setText(this.statusText, statusLabel);
            BindingAdapters.setText(this.nameText, displayName);
        }
    }

    /**
     * Returns true while any flag bit is set, for example the 0x4 left by invalidateAll before the
     * scheduled pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
