/*
 * Abstract binding base that keeps the tag cloud, the add-tag text and the save text as public
 * final fields. Subclasses find these views and pass them, together with their local field count,
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.ui.widget.view.TagCloudLinkView;

/** Base binding of activity_add_customer_tag_layout: the tag cloud, "新建标签" and "保存". */
public abstract class TagCloudBindingBase extends ViewDataBinding {
    public final TagCloudLinkView tagCloudView;
    public final TextView tvAddTag;
    public final TextView tvSave;

    protected TagCloudBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TagCloudLinkView tagCloudView, TextView tvAddTag, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.tagCloudView = tagCloudView;
        this.tvAddTag = tvAddTag;
        this.tvSave = tvSave;
    }
}
