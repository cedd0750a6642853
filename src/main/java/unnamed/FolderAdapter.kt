/*
 * Shows material items with load-more support: each ItemInfo picks its layout by its own viewType,
 * and any other binder becomes a centred text row for the empty state. Rows are bound through data
 * binding, and a tap on an ItemInfo opens its material details with the LogBean passed in.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlarix.weilan.R

/** 素材列表：0 企业文件，1 热门素材；[ranked] 时标出前三名 */
class FolderAdapter(private val helper: LogBean, private val ranked: Boolean = false) :
    BaseQuickAdapter<BaseInfoBinder, BaseViewHolder>(0), LoadMoreModule {

    init {
        setOnItemClickListener { _, _, position ->
            val folder = (data[position] as? ItemInfo)?.folder ?: return@setOnItemClickListener
            // A null id, type or file type is sent as 0.
            ShareDialogHelper.loadMaterialDetails(context, folder.umid ?: 0, folder.type ?: 0, folder.fileType ?: 0, helper)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        return if (item is ItemInfo) item.viewType else TYPE_EMPTY
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_EMPTY) {
            val empty = TextView(parent.context)
            empty.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            empty.setPadding(0, EMPTY_PADDING, 0, EMPTY_PADDING)
            empty.gravity = Gravity.CENTER
            empty.setText(R.string.work_no_material)
            return createBaseViewHolder(empty)
        }
        // Type 1 gets the hot-share layout; any other non-empty type gets the company-file layout.
        val layout = if (viewType == 1) R.layout.item_folder_hot_share_layout else R.layout.item_company_file_layout
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return createBaseViewHolder(binding.root)
    }

    override fun convert(holder: BaseViewHolder, item: BaseInfoBinder) {
        val info = item as? ItemInfo ?: return
        // The rank counts from the first data row, so with one header the row at layout position 3
        // gets 2; unranked lists set -1.
        info.index.set(if (ranked) holder.layoutPosition - headerLayoutCount else -1)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) ?: return
        binding.setVariable(2, info)
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Must differ from every viewType an ItemInfo reports, or that item would be drawn as the
         * empty row.
         */
        private const val TYPE_EMPTY = 2
        /**
         * Raw pixels, since setPadding takes pixels.
         */
        private const val EMPTY_PADDING = 120
    }
}
