/*
 * Binds a layout by its root only: no views are looked up and no variables are set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

/** 无页面使用（数据看板用 fragment_data_statistics_layout） */
public class FragmentDataLayoutBinding extends LayoutBinding {
    public FragmentDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
