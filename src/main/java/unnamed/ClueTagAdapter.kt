/*
 * Supplies tag views to a FlowLayout. Each tag string is inflated into the clue list item layout
 * and given the padding set beforehand. getView reads the padding fields when each view is
 * created, so the setters must be called before the layout requests its views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.widget.view.FlowLayout

class ClueTagAdapter(private val activity: FragmentActivity, private val tags: MutableList<String>) : FlowLayout.Adapter() {
    /**
     * Added on top of both the left and the right padding in getView.
     */
    private var contentPadding = 0
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0

    /** 标签文字左右额外留白 */
    fun setContentPadding(padding: Int) {
        contentPadding = padding
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

    fun setSpacing(horizontal: Int, vertical: Int) {
        // horizontalSpacing and verticalSpacing belong to FlowLayout.Adapter, not to this class.
        horizontalSpacing = horizontal
        verticalSpacing = vertical
    }

    override fun getCount(): Int = tags.size

    override fun getView(parent: FlowLayout, position: Int): View {
        val binding = DataBindingUtil.inflate<ItemClueListLayoutBinding>(LayoutInflater.from(activity), R.layout.item_clue_list_layout, parent, false)
        binding.tvTag.text = tags[position]
        // Example: setPadding(10, 4, 10, 4) with contentPadding 6 gives left and right 16, and top
        // and bottom 4.
        binding.tvTag.setPadding(paddingLeft + contentPadding, paddingTop, paddingRight + contentPadding, paddingBottom)
        return binding.root
    }
}
