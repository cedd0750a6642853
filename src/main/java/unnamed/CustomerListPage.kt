/*
 * Wires up one clue or customer list. setUp attaches the adapter and connects refresh and
 * load-more to the view model. The other methods act as view callbacks: they fill the adapter, end
 * refresh or load-more, and show counts through the supplied formatter. The helper is told about
 * each refresh and load-more before the view model is asked, and the adapter is built with the
 * same helper.
 */
package unnamed

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** 线索/客户列表页（ClueCustomerListActivity 的 tab 或今日新增页）的列表、刷新与数量显示 */
class CustomerListPage(
    private val activity: FragmentActivity,
    private val helper: LogBean,
    private val refreshLayout: SmartRefreshLayout,
    private val countText: TextView,
    private val countFormat: (allCount: Int, todayCount: Int) -> String
) {
    private val adapter = CustomerClueAdapter(activity, helper)

    fun setUp(recyclerView: RecyclerView, viewModel: ClueCustomerListViewModel) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        refreshLayout.setOnRefreshListener {
            helper.onRefresh()
            viewModel.refresh()
        }
        refreshLayout.setOnLoadMoreListener {
            // Reports the page about to be requested, one past currentPage().
            helper.onLoadMore(viewModel.currentPage() + 1)
            viewModel.loadMore()
        }
    }

    fun onDataLoaded(items: MutableList<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh replaces every row. Later pages are appended.
            adapter.setList(items)
            refreshLayout.finishRefresh(true)
        } else {
            adapter.addData(items)
        }
        // Runs for both kinds of result, so load-more is always ended when data arrives.
        refreshLayout.finishLoadMore()
    }

    fun onNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun onCountLoaded(allCount: Int, todayCount: Int) {
        // All of the wording comes from countFormat. This method only passes along the total and
        // today's count.
        countText.text = countFormat(allCount, todayCount)
    }

    fun onRequestError(message: String?) {
        // Ends whichever of refresh or load-more is running and marks it as failed.
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
        ToastUtils.show(message)
    }
}
