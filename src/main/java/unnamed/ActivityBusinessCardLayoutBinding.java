/*
 * Binding that exposes an image view and seven text views of a card layout. The static table gives
 * each view id an index, and mapBindings collects the found views into an array of the requested
 * size. The constructor casts each index into its field and then tags the root.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class ActivityBusinessCardLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvCompanyJob, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.tvWx, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.btnQrCard, 8);
    }

    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvCompanyJob;
    public final TextView tvMobile;
    public final TextView tvWx;
    public final TextView tvEmail;
    public final TextView tvAddress;
    public final TextView btnQrCard;

    public ActivityBusinessCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Nine slots, so index 8, the highest in the table, fits. Each cast below assumes the view
        // at that index has the matching type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        ivAvatar = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvCompanyJob = (TextView) bindings[3];
        tvMobile = (TextView) bindings[4];
        tvWx = (TextView) bindings[5];
        tvEmail = (TextView) bindings[6];
        tvAddress = (TextView) bindings[7];
        btnQrCard = (TextView) bindings[8];
        setRootTag(root);
    }
}
