/*
 * Holds the views of a QR scanning screen (a ZXingView scanner, back and photo-picker images, and
 * a flash checkbox) so that other code can wire them up. No data is bound, and executeBindings
 * only resets the flag that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evlarix.weilan.R;

public class QrScanBinding extends BaseQrBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four child views are reached by id and take slots 1 to 4 of the five-slot array; the
        // root FrameLayout takes slot 0.
        sViewsWithIds.put(R.id.svScan, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.checkbox_flash, 3);
        sViewsWithIds.put(R.id.iv_pickphoto, 4);
    }
    public final FrameLayout scanFrame;
    public long mDirtyFlags = -1L;
    public QrScanBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public QrScanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CheckBox) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ZXingView) bindings[1]
            );
        this.scanFrame = (FrameLayout) bindings[0];
        this.scanFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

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
