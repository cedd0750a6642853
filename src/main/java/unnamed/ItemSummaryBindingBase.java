/*
 * Abstract data-binding holder for the company file summary row. The constructor receives every
 * view already looked up from the inflated layout and keeps each in a public final field, so
 * callers reach the views directly. A concrete subclass implements setViewModel to supply the
 * ItemInfo held in mVm.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** item_company_file_layout 的绑定基类 */
public abstract class ItemSummaryBindingBase extends ViewDataBinding {
    public final ShapeableImageView avatar;

    public final TextView description;

    public final TextView browseLabel;

    public final TextView browseUnit;

    public final TextView indexText;

    public final TextView fromText;

    public final TextView joinText;

    public final TextView shareLabel;

    public final TextView shareUnit;

    public final TextView tapCount;

    public final TextView visitorCount;

    public final View lineView;

    public final View maskView;

    /**
     * Public and not final. It is null until assigned, so code that reads it must allow for null.
     */
    public ItemInfo mVm;

    protected ItemSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView avatar, TextView description, TextView browseLabel, TextView browseUnit,
            TextView indexText, TextView fromText, TextView joinText, TextView shareLabel,
            TextView shareUnit, TextView tapCount, TextView visitorCount, View lineView, View maskView) {
        // The binding component, root and local field count go to ViewDataBinding unchanged,
        // before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.description = description;
        this.browseLabel = browseLabel;
        this.browseUnit = browseUnit;
        this.indexText = indexText;
        this.fromText = fromText;
        this.joinText = joinText;
        this.shareLabel = shareLabel;
        this.shareUnit = shareUnit;
        this.tapCount = tapCount;
        this.visitorCount = visitorCount;
        this.lineView = lineView;
        this.maskView = maskView;
    }

    /**
     * The subclass decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(ItemInfo viewModel);
}
