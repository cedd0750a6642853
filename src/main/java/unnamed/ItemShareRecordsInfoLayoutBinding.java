/*
 * Finds a share record row's thumbnail, material name, action text, time and reshare button once
 * by id, casting slots 1 to 5 into final fields. This class sets no text and no listener on them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class ItemShareRecordsInfoLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivThumbnail, 1);
        sViewsWithIds.put(R.id.tvMaterialName, 2);
        sViewsWithIds.put(R.id.tvActionDesc, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvReshare, 5);
    }

    public final ImageView ivThumbnail;
    public final TextView tvMaterialName;
    public final TextView tvActionDesc;
    public final TextView tvTime;
    /** 再次分享 */
    public final TextView tvReshare;

    public ItemShareRecordsInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 6 is one more than the highest slot, 5, so every table entry fits.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ivThumbnail = (ImageView) bindings[1];
        tvMaterialName = (TextView) bindings[2];
        tvActionDesc = (TextView) bindings[3];
        tvTime = (TextView) bindings[4];
        tvReshare = (TextView) bindings[5];
        setRootTag(root);
    }
}
