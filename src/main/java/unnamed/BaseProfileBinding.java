/*
 * Abstract binding for a hot-share row: container, avatar, user name, title and count pairs, a
 * unit label and a separator. itemInfo is public and non-final, and setItemInfo is abstract, so
 * what setting it does is up to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** item_folder_hot_share_layout 的绑定：热门素材及其浏览、分享数 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarView;

    public final TextView collectCountView;

    public final TextView courseUnitView;

    public final TextView collectTitleView;

    public final TextView courseCountView;

    public final TextView courseTitleView;

    public final TextView userNameView;

    public final View separator;

    public ItemInfo itemInfo;

    /**
     * Six TextView arguments come in the order collectCount, courseUnit, collectTitle,
     * courseCount, courseTitle, userName. Swapping any two still compiles.
     */
    protected BaseProfileBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ShapeableImageView avatarView, TextView collectCountView,
            TextView courseUnitView, TextView collectTitleView, TextView courseCountView,
            TextView courseTitleView, TextView userNameView, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.collectCountView = collectCountView;
        this.courseUnitView = courseUnitView;
        this.collectTitleView = collectTitleView;
        this.courseCountView = courseCountView;
        this.courseTitleView = courseTitleView;
        this.userNameView = userNameView;
        this.separator = separator;
    }

    public abstract void setItemInfo(ItemInfo itemInfo);
}
