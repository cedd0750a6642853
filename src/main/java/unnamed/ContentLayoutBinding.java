/*
 * Holds a settings-style layout and binds no data to it. Seventeen views with ids are looked up
 * and passed to the base class as containers, text views and plain views. The binding keeps the
 * same dirty-flag cycle as the other bindings: the constructor marks it dirty, and executeBindings
 * clears the mark without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;

public class ContentLayoutBinding extends BaseContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 17 in the bindings array. Slot 0 is reserved for the
     * root layout, so each number here is the index that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvGoogle, 1);
        sViewsWithIds.put(R.id.itemGoogleArrowImageView, 2);
        sViewsWithIds.put(R.id.itemGoogleEditTextView, 3);
        sViewsWithIds.put(R.id.itemGoogleImprintTextView, 4);
        sViewsWithIds.put(R.id.itemGoogleLabelTextView, 5);
        sViewsWithIds.put(R.id.itemGoogleSubtitleView, 6);
        sViewsWithIds.put(R.id.cvErrorMaskingControl, 7);
        sViewsWithIds.put(R.id.itemErrorMaskingControlView, 8);
        sViewsWithIds.put(R.id.itemErrorMaskingImprintTextView, 9);
        sViewsWithIds.put(R.id.cvErrorLongPress, 10);
        sViewsWithIds.put(R.id.itemErrorLongPressSubtitleView, 11);
        sViewsWithIds.put(R.id.itemErrorLongPressView, 12);
        sViewsWithIds.put(R.id.itemErrorLongPressImprintTextView, 13);
        sViewsWithIds.put(R.id.cvErrorForMultiCursor, 14);
        sViewsWithIds.put(R.id.itemErrorForMultiCursorLabelContainer, 15);
        sViewsWithIds.put(R.id.itemErrorForMultiCursorImageView, 16);
        sViewsWithIds.put(R.id.itemErrorForMultiCursorArrowImageView, 17);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 18 is the root plus the 17 id slots. Adding a view id means raising
        // this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ContentLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 调用父类构造函数，包括原视图视图元素
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (View) bindings[16],
                (View) bindings[9],
                (View) bindings[4],
                (View) bindings[13]
        );

        // 添加绑定容器
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root layout is bound as a local field. Its mapping tag is cleared here.
        this.mboundView0.setTag(null);

        // 设置根
        setRootTag(root);
        // Sets the only flag, 0x1, and requests a rebind so that the first frame finishes one
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed. executeBindings is the only place that
            // sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, because this layout declares no variables to reject.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No data flows into these views. Clearing the flags under the lock ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
