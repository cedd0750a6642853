/*
 * Base for bindings of a media thumbnail. Subclasses pass in the image, badge and name views they
 * have already found, and these are kept as final fields. The avatarData field holds the item they
 * display. The local field count is forwarded to ViewDataBinding unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** item_share_upload_layout 的绑定基类：素材小图（封面、名称） */
public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView nameText;

    public AvatarItem avatarData;

    protected BaseAvatarBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView avatarImage, ImageView badgeImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }
}
