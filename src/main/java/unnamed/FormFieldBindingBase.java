/*
 * Abstract data-binding base that gives subclasses final references to the layout's views, each
 * assigned once in the constructor. It also has a mutable mViewModel field, which is null until
 * something assigns it, and it leaves setViewModel abstract.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** activity_search_folder_layout 的绑定基类 */
public abstract class FormFieldBindingBase extends ViewDataBinding {
    public final EditText searchEdit;

    public final ImageView filterButton;

    public final RadioButton rbHot;

    public final RadioButton rbPersonal;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final RadioGroup typeGroup;

    public final TextView backButton;

    public final View filterAnchor;

    /**
     * Public and not final, unlike the view fields.
     */
    public FolderListViewModel mViewModel;

    protected FormFieldBindingBase(Object bindingComponent, View root, int localFieldCount,
            EditText searchEdit, ImageView filterButton, RadioButton rbHot, RadioButton rbPersonal,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup typeGroup,
            TextView backButton, View filterAnchor) {
        // The first three arguments go unchanged to ViewDataBinding; the views follow in the same
        // order as the fields.
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.filterButton = filterButton;
        this.rbHot = rbHot;
        this.rbPersonal = rbPersonal;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.typeGroup = typeGroup;
        this.backButton = backButton;
        this.filterAnchor = filterAnchor;
    }

    public abstract void setViewModel(FolderListViewModel viewModel);
}
