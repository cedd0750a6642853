/*
 * Binds a ShopStatsViewModel to a shop statistics screen by observing the view model's item
 * LiveData; each rebind reads a ShopStats value to fill the head image, icon, shop name, join date
 * and six counters. setItemViewModel marks flag 0x2, a new LiveData value marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x4. executeBindings takes and clears the flags and
 * rewrites every bound view when any of the three is set. Counters are turned into decimal
 * strings, so a missing item shows 0 in each counter while the text fields become null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evlarix.weilan.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public class StatsBinding extends BaseStatsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views used only by id get fixed slots 12 to 37 of the 38-slot array; slots 0 to 11 hold
        // the root and the tagged views that receive data.
        sViewsWithIds.put(R.id.module2, 12);
        sViewsWithIds.put(R.id.follower, 13);
        sViewsWithIds.put(R.id.pink_ring, 14);
        sViewsWithIds.put(R.id.blue_ring, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.follower_icon, 17);
        sViewsWithIds.put(R.id.follower_title, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.linearLayout4, 20);
        sViewsWithIds.put(R.id.order_icon, 21);
        sViewsWithIds.put(R.id.order_title, 22);
        sViewsWithIds.put(R.id.linearLayout3, 23);
        sViewsWithIds.put(R.id.total_icon, 24);
        sViewsWithIds.put(R.id.total_title, 25);
        sViewsWithIds.put(R.id.linearLayout5, 26);
        sViewsWithIds.put(R.id.deal_icon, 27);
        sViewsWithIds.put(R.id.deal_title, 28);
        sViewsWithIds.put(R.id.linearLayout6, 29);
        sViewsWithIds.put(R.id.refund_icon, 30);
        sViewsWithIds.put(R.id.refund_title, 31);
        sViewsWithIds.put(R.id.follower_count, 32);
        sViewsWithIds.put(R.id.CompanyClient, 33);
        sViewsWithIds.put(R.id.IndividualClient, 34);
        sViewsWithIds.put(R.id.clue, 35);
        sViewsWithIds.put(R.id.list_clue, 36);
        sViewsWithIds.put(R.id.to_clue, 37);
    }
    public final ConstraintLayout root;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x4; it is read
     * and written only under the binding's lock.
     */
    public long mDirtyFlags = -1L;
    public StatsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }
    public StatsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives the base class one observed field slot, used for the item LiveData; the long
        // argument list hands it every view, ordered by the base constructor's parameters rather
        // than by slot.
        super(bindingComponent, view, 1
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[13]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (View) bindings[34]
            , (View) bindings[19]
            , (View) bindings[25]
            , (View) bindings[30]
            );
        // Clears the tag of each view that receives data, after mapBindings has used it to locate
        // the view.
        this.headImage.setTag(null);
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.shopNameText.setTag(null);
        this.saleTotalCountText.setTag(null);
        this.fansCountText.setTag(null);
        this.saleCountText.setTag(null);
        this.refundCountText.setTag(null);
        this.joinDateText.setTag(null);
        this.orderCountText.setTag(null);
        this.refundTotalCountText.setTag(null);
        this.joinDateFooterText.setTag(null);
        // Links the binding to the root, then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item LiveData registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLiveData((MutableLiveData<ShopStats>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false and nothing is stored.
        if (1 == variableId) {
            setItemViewModel((ShopStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 directly; since it lies inside the 0x7 mask, the next pass re-reads and rewrites
     * everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onChangeItemLiveData(MutableLiveData<ShopStats> ItemLiveData, int fieldId) {
        // Only BR._all, a whole-value change, marks 0x1 and returns true to request a rebind; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, marks 0x2, notifies property 1 and schedules a rebind; the LiveData
     * it exposes is registered during that rebind.
     */
    public void setItemViewModel(ShopStatsViewModel ItemViewModel) {
        this.viewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change during this pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopStatsViewModel itemViewModel = viewModel;
        String headImgUrl = null;
        // Non-zero if any of the three flags is set; for example, a new LiveData value alone gives
        // 0x1 & 0x7 = 1, which is enough to rebind all views.
        long itemDirty = dirtyFlags & 0x7L;
        String shopName;
        String joinDate;
        Drawable icon;
        String fansCount;
        String orderCount;
        String saleTotalCount;
        String saleCount;
        String refundCount;
        String refundTotalCount;

        if (itemDirty != 0) {
            LiveData itemViewModelItem;
            if (itemViewModel != null) {
                // read itemViewModel.item
                itemViewModelItem = itemViewModel.getItem();
            } else {
                itemViewModelItem = null;
            }
            // Observes the view model's current LiveData in slot 0, replacing any earlier one;
            // with a null view model the slot is cleared and no further changes arrive.
            updateLiveDataRegistration(0, itemViewModelItem);
            ShopStats item;
            if (itemViewModelItem != null) {
                // read itemViewModel.item.getValue()
                item = (ShopStats) itemViewModelItem.getValue();
            } else {
                item = null;
            }
            int fansCountValue;
            int orderCountValue;
            int saleTotalCountValue;
            int saleCountValue;
            int refundCountValue;
            int refundTotalCountValue;
            // All fields come from one read of the item, so the screen shows one consistent
            // snapshot.
            if (item != null) {
                shopName = item.getShopName();
                fansCountValue = item.getFansCount();
                orderCountValue = item.getOrderCount();
                saleTotalCountValue = item.getSaleTotalCount();
                icon = item.getIcon();
                joinDate = item.getJoinDate();
                saleCountValue = item.getSaleCount();
                refundCountValue = item.getRefundCount();
                refundTotalCountValue = item.getRefundTotalCount();
                headImgUrl = item.getHeadImgUrl();
            } else {
                icon = null;
                shopName = null;
                joinDate = null;
                fansCountValue = 0;
                orderCountValue = 0;
                saleTotalCountValue = 0;
                saleCountValue = 0;
                refundCountValue = 0;
                refundTotalCountValue = 0;
            }
            // String.valueOf gives plain decimal text with no grouping; for example, 12500 becomes
            // "12500" and a negative count keeps its minus sign.
            fansCount = String.valueOf(fansCountValue);
            orderCount = String.valueOf(orderCountValue);
            saleTotalCount = String.valueOf(saleTotalCountValue);
            saleCount = String.valueOf(saleCountValue);
            refundCount = String.valueOf(refundCountValue);
            refundTotalCount = String.valueOf(refundTotalCountValue);
        } else {
            // Reached only when no flag in 0x7 is set, in which case the write-out below is
            // skipped and these nulls are never shown.
            icon = null;
            shopName = null;
            fansCount = null;
            orderCount = null;
            saleTotalCount = null;
            joinDate = null;
            saleCount = null;
            refundCount = null;
            refundTotalCount = null;
        }
        // Every bound view is written on each pass; the same joinDate string goes to both
        // joinDateText and joinDateFooterText.
        if (itemDirty != 0) {
            ImageBindingAdapter.loadImage(this.headImage, headImgUrl, 0);
            // A null icon clears the image, since setImageDrawable(null) removes the drawable.
            this.iconImage.setImageDrawable(icon);
            BindingAdapters.setText(this.shopNameText, shopName);
            BindingAdapters.setText(this.saleTotalCountText, saleTotalCount);
            BindingAdapters.setText(this.fansCountText, fansCount);
            BindingAdapters.setText(this.saleCountText, saleCount);
            BindingAdapters.setText(this.refundCountText, refundCount);
            BindingAdapters.setText(this.joinDateText, joinDate);
            BindingAdapters.setText(this.orderCountText, orderCount);
            BindingAdapters.setText(this.refundTotalCountText, refundTotalCount);
            BindingAdapters.setText(this.joinDateFooterText, joinDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag remains, such as the 0x4 set by invalidateAll before its pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
