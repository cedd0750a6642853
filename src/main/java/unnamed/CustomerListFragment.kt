/*
 * Customer tab of the clue and customer list. It supplies list type 1, its layout's refresh, list
 * and count views, and four filter buttons. Each filter opens showFilter and, when an option is
 * picked, writes one field of the view model.
 */
package unnamed

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = "/home/customer_list")
class CustomerListFragment : BaseCustomerListFragment<FragmentCustomerListLayoutBinding>() {
    /**
     * 1 stands for customers. The home tab sends the same value for its customer card.
     */
    override fun listType() = 1

    override fun getLayoutId(): Int = R.layout.fragment_customer_list_layout

    override fun getPageName(): String = "app_customer_list"

    override fun refreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun recyclerView(): RecyclerView = binding.recyclerView

    override fun countText(): TextView = binding.tvCount

    override fun initFilters() {
        binding.tvMine.setOnClickListener {
            // Only option 1 keeps the list to the user's own customers. Any other option sets the
            // filter to null.
            showFilter(binding.tvMine, mineOptions()) { viewModel.isMine = if (it.id == 1) 1 else null }
        }
        binding.tvSource.setOnClickListener {
            // Option 0 clears the source filter. Any other id is stored as is.
            showFilter(binding.tvSource, sourceOptions()) { viewModel.source = if (it.id == 0) null else it.id }
        }
        binding.tvLevel.setOnClickListener {
            showFilter(binding.tvLevel, levelOptions()) { viewModel.customerLevel = levelOf(it) }
        }
        binding.tvSort.setOnClickListener {
            val options = arrayListOf(FilterTagInfo(0, "最新创建"), FilterTagInfo(1, "最近访问"), FilterTagInfo(2, "访问最多"))
            showFilter(binding.tvSort, options) {
                // Maps the sort id to a field name for orderFiled. 0 and any unknown id fall back
                // to createTime.
                viewModel.orderFiled = when (it.id) {
                    1 -> "lastVisitTime"
                    2 -> "viewCount"
                    else -> "createTime"
                }
            }
        }
    }
}
