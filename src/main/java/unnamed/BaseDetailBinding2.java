/*
 * Abstract binding for the header of a clue or customer: avatar, name, status, type label, tag
 * flow, and the leadsMp avatar and name. It also carries a protected CustomerDetailViewModel field
 * that has no accessor here. The constructor forwards the three ViewDataBinding arguments and
 * assigns all twelve views in declaration order.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.ui.widget.view.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** activity_customer_personal_info_layout 的绑定：线索/客户个人信息，标签和编辑按钮由页面处理 */
public abstract class BaseDetailBinding2 extends ViewDataBinding {
    public final ConstraintLayout customerInfoLayout;
    public final FlowLayout tagFlowLayout;
    public final ShapeableImageView leadsMpAvatar;
    public final ShapeableImageView avatarImage;
    public final LinearLayout leadsMpLayout;
    public final RelativeLayout customerTypeLayout;
    public final TextView nameText;
    public final TextView tagLabelText;
    public final TextView statusText;
    public final TextView editButton;
    public final TextView typeLabelText;
    public final TextView leadsMpNameText;

    protected CustomerDetailViewModel viewModel;

    /**
     * leadsMpAvatar comes before avatarImage, and six TextViews follow in a row (name, tag label,
     * status, edit button, type label, leadsMp name). The compiler cannot catch a swap between
     * arguments of the same type.
     */
    protected BaseDetailBinding2(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout customerInfoLayout, FlowLayout tagFlowLayout, ShapeableImageView leadsMpAvatar,
                                 ShapeableImageView avatarImage, LinearLayout leadsMpLayout, RelativeLayout customerTypeLayout,
                                 TextView nameText, TextView tagLabelText, TextView statusText, TextView editButton,
                                 TextView typeLabelText, TextView leadsMpNameText) {
        super(bindingComponent, root, localFieldCount);
        this.customerInfoLayout = customerInfoLayout;
        this.tagFlowLayout = tagFlowLayout;
        this.leadsMpAvatar = leadsMpAvatar;
        this.avatarImage = avatarImage;
        this.leadsMpLayout = leadsMpLayout;
        this.customerTypeLayout = customerTypeLayout;
        this.nameText = nameText;
        this.tagLabelText = tagLabelText;
        this.statusText = statusText;
        this.editButton = editButton;
        this.typeLabelText = typeLabelText;
        this.leadsMpNameText = leadsMpNameText;
    }
}
