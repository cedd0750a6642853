/*
 * Holds a layout with a year label and a calendar view, and binds no data to it. The constructor
 * finds the views by index, passes the calendar and the label to the base class, and marks the
 * binding dirty. executeBindings only clears that mark, because no view takes a value from data.
 */
package unnamed;

import com.evlarix.weilan.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public class CalendarBinding  extends BaseCalendarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 and 2 of the bindings array. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.objectYearTextView, 1);
        sViewsWithIds.put(R.id.objectCalendarView, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root layout and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CalendarBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 调用父类构造函数，包括原视图视图元素
        super(
                bindingComponent,
                root,
                0,
                (CalendarView) bindings[2],
                (TextView) bindings[1]
        );

        // 添加绑定容器
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that identified the root layout while the views were being mapped.
        this.mboundView0.setTag(null);

        // 设置根
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit 0x1 stands for a full rebind. No variable flags exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no view updates to apply. Resetting the flags is the whole bind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
