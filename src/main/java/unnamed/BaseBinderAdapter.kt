/*
 * A BaseQuickAdapter base whose rows all use one data-binding layout from getLayoutId.
 * onCreateDefViewHolder inflates through DataBindingUtil, which attaches the binding to the row
 * root. The two-argument convert later gets that binding back from itemView, hands it to the
 * subclass, then flushes it. bindViewClickListener turns adapter positions into data indices
 * before it calls the open click hooks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BRVAH 列表，每行用同一个 data-binding 布局，绑定交给 [convert]；
 * addChildClickViewIds 指定的子 View 点击走 [onItemChildClick]，长按整行走 [onItemChildLongClick]。
 */
abstract class BaseBinderAdapter<B : ViewDataBinding> : BaseQuickAdapter<BaseInfoBinder, BaseViewHolder>(0) {

    abstract fun getLayoutId(): Int

    open fun getItemType(): Int = 0

    /**
     * Every row of one adapter reports the same view type, so a single layout serves the whole
     * list.
     */
    override fun getDefItemViewType(position: Int): Int = getItemType()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return createBaseViewHolder(binding.root)
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        for (id in getChildClickViewIds()) {
            // Ids that are missing from this layout are skipped by the null-safe call.
            viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = viewHolder.bindingAdapterPosition - headerLayoutCount
                // Header rows shift adapter positions, so headerLayoutCount is subtracted; with 1
                // header, adapter position 3 maps to data[2]. Positions outside data, including
                // negative ones, are ignored.
                if (position in data.indices) onItemChildClick(viewHolder, v, data[position], position)
            }
        }
        viewHolder.itemView.setOnLongClickListener { v ->
            val position = viewHolder.bindingAdapterPosition - headerLayoutCount
            if (position in data.indices) onItemChildLongClick(viewHolder, v, data[position], position)
            // Returning true consumes the long press, even when the position was out of range.
            true
        }
    }

    /** 转给 setOnItemChildClickListener 设的监听（如有） */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: BaseInfoBinder, position: Int) {
        setOnItemChildClick(view, position)
    }

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: BaseInfoBinder, position: Int) {
        setOnItemChildLongClick(view, position)
    }

    override fun convert(holder: BaseViewHolder, item: BaseInfoBinder) {
        // A row without an attached binding is left unbound.
        val binding = DataBindingUtil.getBinding<B>(holder.itemView) ?: return
        convert(holder, binding, item)
        // Applies the new values now rather than on the next frame.
        binding.executePendingBindings()
    }

    abstract fun convert(helper: BaseViewHolder, binding: B, viewModel: BaseInfoBinder)
}
