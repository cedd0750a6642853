package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.R

/**
 * The visit counts of a clue or customer as a grid of "count / label" cells: type 1 the small cells
 * of a list row (item_customer_list_grid_layout), else the larger ones of the details header
 * (item_clue_list_grid_layout).
 */
class ClueContentTypeAdapter(private val type: Int, private val stats: ArrayList<VisitStat>) :
    RecyclerView.Adapter<ClueContentTypeAdapter.Holder>() {

    class Holder(root: android.view.View, val countText: TextView, val labelText: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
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
        holder.countText.text = stat.count.toString()
        holder.labelText.text = stat.label
    }

    override fun getItemCount(): Int = stats.size
}
