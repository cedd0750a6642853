/*
 * Shows each VisitStat as a count over a label. The constructor type picks one of two layouts for
 * every row. Both bindings expose tvCount and tvLabel, so a single Holder type serves either
 * layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.R

/** 线索/客户访问数宫格：type 1 为列表行小格，其他为详情头部大格 */
class ClueContentTypeAdapter(private val type: Int, private val stats: ArrayList<VisitStat>) :
    RecyclerView.Adapter<ClueContentTypeAdapter.Holder>() {

    /**
     * Keeps both text views directly, so binding a row needs no view lookup.
     */
    class Holder(root: android.view.View, val countText: TextView, val labelText: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * type is fixed for each adapter, so viewType is ignored and all rows share one layout.
         */
        return if (type == 1) {
            val binding = DataBindingUtil.inflate<ItemCustomerListGridLayoutBinding>(inflater, R.layout.item_customer_list_grid_layout, parent, false)
            Holder(binding.root, binding.tvCount, binding.tvLabel)
        } else {
            val binding = DataBindingUtil.inflate<ItemClueListGridLayoutBinding>(inflater, R.layout.item_clue_list_grid_layout, parent, false)
            Holder(binding.root, binding.tvCount, binding.tvLabel)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val stat = stats[position]
        // The count is written as its decimal string. stats is the caller's own list, so the
        // caller must notify the adapter after changing it.
        holder.countText.text = stat.count.toString()
        holder.labelText.text = stat.label
    }

    override fun getItemCount(): Int = stats.size
}
