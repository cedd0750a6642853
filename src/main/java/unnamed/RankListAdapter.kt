/*
 * Shows a list of ListItem rows, writing each one's ranking, title and viewUv into the item
 * layout's binding. The adapter keeps the caller's list itself, so later changes to it appear only
 * after the caller notifies the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.R

/** 数据页内容排行 */
class RankListAdapter(private val items: MutableList<ListItem>) : RecyclerView.Adapter<RankListAdapter.Holder>() {

    class Holder(val binding: ItemDataContentRangkLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_data_content_rangk_layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        /**
         * ranking and viewUv go through toString because the text property takes a CharSequence.
         */
        holder.binding.tvRank.text = item.ranking.toString()
        holder.binding.tvTitle.text = item.title
        holder.binding.tvViewUv.text = item.viewUv.toString()
    }

    /**
     * The row count follows the list's current size.
     */
    override fun getItemCount(): Int = items.size
}
