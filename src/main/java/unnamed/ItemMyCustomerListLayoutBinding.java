package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;
import com.google.android.material.imageview.ShapeableImageView;

/** 通过任务获得的客户 */
public class ItemMyCustomerListLayoutBinding extends LayoutBinding {
    /**
     * Six views in slots 1 to 6; the field casts below read these same indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }

    public final ShapeableImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvCompany;
    public final TextView tvPhone;
    public final TextView tvTime;
    public final TextView tvStatus;

    public ItemMyCustomerListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 7 is the highest slot plus one. Adding a view means adding a slot here and raising
        // this size.
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        // iv_avatar must be a ShapeableImageView in the layout, or this cast throws.
        ivAvatar = (ShapeableImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvCompany = (TextView) bindings[3];
        tvPhone = (TextView) bindings[4];
        tvTime = (TextView) bindings[5];
        tvStatus = (TextView) bindings[6];
        setRootTag(root);
    }
}
