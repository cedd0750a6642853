/*
 * Shows clue or customer activity with one row per day. Each item is expected to be a
 * ClueNewsGroup: its date label goes into tvDate, and each of its ClueNewsItem entries becomes a
 * plain TextView in llNews. Items of any other type leave the row as inflated.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlarix.weilan.R

/** 线索/客户动态，每天一行 */
class ClueNewsAdapter : BaseQuickAdapter<BaseInfoBinder, BaseViewHolder>(R.layout.item_clue_news_layout), LoadMoreModule {

    /**
     * Inflates through DataBindingUtil so that convert can later get the binding back from the
     * row's root view with getBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ItemClueNewsLayoutBinding>(LayoutInflater.from(parent.context), R.layout.item_clue_news_layout, parent, false)
        return createBaseViewHolder(binding.root)
    }

    override fun convert(holder: BaseViewHolder, item: BaseInfoBinder) {
        // Returns without binding if the row was not created by the data-binding inflate above.
        val binding = DataBindingUtil.getBinding<ItemClueNewsLayoutBinding>(holder.itemView) ?: return
        val group = item as? ClueNewsGroup ?: return
        binding.tvDate.text = group.getDateLabel()
        // Rows are recycled, so lines added for an earlier day must be removed before this day's
        // lines are added.
        binding.llNews.removeAllViews()
        // Entries that are not ClueNewsItem are skipped. A day with no entries shows only its
        // date.
        group.items()?.forEach { news ->
            if (news !is ClueNewsItem) return@forEach
            val line = TextView(context)
            // Example: content X logged at 09:05 shows as "09:05  X", with two spaces between time
            // and content.
            line.text = news.getTimeText() + "  " + news.content
            line.setTextColor(ContextCompat.getColor(context, R.color.text_theme))
            // Padding values are raw pixels.
            line.setPadding(0, 8, 0, 8)
            binding.llNews.addView(line)
        }
    }
}
