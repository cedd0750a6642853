package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** fragment_customer_layout（客户首页）的绑定：线索卡、客户卡及下方列表 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final RecyclerView entryList;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout clueCard;
    public final ConstraintLayout customerCard;
    public final TextView captionView;
    public final TextView detailView;
    public final TextView headerText;
    public final View cardDivider;
    public final View headerSpace;

    /**
     * Set only by the subclass's setViewModel. It is null until that runs.
     */
    protected DetailInfo viewModel;

    protected BaseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                RecyclerView entryList, SmartRefreshLayout refreshLayout, ConstraintLayout clueCard,
                                ConstraintLayout customerCard, TextView captionView, TextView detailView, TextView headerText,
                                View cardDivider, View headerSpace) {
        super(bindingComponent, root, localFieldCount);
        this.entryList = entryList;
        this.refreshLayout = refreshLayout;
        this.clueCard = clueCard;
        this.customerCard = customerCard;
        this.captionView = captionView;
        this.detailView = detailView;
        this.headerText = headerText;
        this.cardDivider = cardDivider;
        this.headerSpace = headerSpace;
    }

    public DetailInfo getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the model in viewModel and schedules its own rebind.
     */
    public abstract void setViewModel(DetailInfo viewModel);

    /**
     * This only requests a rebind and sets no dirty flag. A subclass that tracks dirty state must
     * override it to set that flag first.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
