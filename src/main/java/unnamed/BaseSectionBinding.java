/*
 * Abstract binding for a sort row showing a material type with its count: a root layout, a nested
 * item list, three text views and a public SectionItem variable. setSectionData is abstract, so
 * the subclass decides how sectionData is stored and bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** item_common_sort_layout 的绑定：素材类型及数量 */
public abstract class BaseSectionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView itemList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public SectionItem sectionData;

    protected BaseSectionBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, RecyclerView itemList, TextView titleText, TextView subtitleText,
            TextView captionText) {
        // The three TextViews arrive as title, subtitle, caption; a swapped pair still compiles.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    public abstract void setSectionData(SectionItem sectionData);
}
