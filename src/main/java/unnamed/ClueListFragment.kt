/*
 * Clue tab (list type 0) that wires four filter labels. Each click opens that label's popup and
 * maps the picked option onto a view-model filter, where null means no filter.
 */
package unnamed

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = "/home/clue_list")
class ClueListFragment : BaseCustomerListFragment<FragmentClueListLayoutBinding>() {
    override fun listType() = 0

    override fun getLayoutId(): Int = R.layout.fragment_clue_list_layout

    override fun getPageName(): String = "app_clue_list"

    override fun refreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun recyclerView(): RecyclerView = binding.recyclerView

    override fun countText(): TextView = binding.tvCount

    override fun initFilters() {
        binding.tvMine.setOnClickListener {
            // Only option 1 sets isMine to 1; "全部" clears it.
            showFilter(binding.tvMine, mineOptions()) { viewModel.isMine = if (it.id == 1) 1 else null }
        }
        binding.tvSource.setOnClickListener {
            // Id 0 clears source; every other id is sent as-is, for example 5 for 企业文件.
            showFilter(binding.tvSource, sourceOptions()) { viewModel.source = if (it.id == 0) null else it.id }
        }
        binding.tvStatus.setOnClickListener {
            // Status uses -1 for "all", so that 0 can mean unlocked. The list is rebuilt on each
            // click, but only the first one reaches the cached popup.
            val options = arrayListOf(FilterTagInfo(-1, "全部状态"), FilterTagInfo(0, "未锁定"), FilterTagInfo(1, "已锁定"))
            // Ids are sent as strings, so 1 becomes "1".
            showFilter(binding.tvStatus, options) { viewModel.status = if (it.id < 0) null else it.id.toString() }
        }
        binding.tvLevel.setOnClickListener {
            showFilter(binding.tvLevel, levelOptions()) { viewModel.clueLevel = levelOf(it) }
        }
    }
}
