/*
 * Shared base for the clue and customer tabs. Subclasses supply the list type, the views and the
 * filter wiring, and this class ties them to ClueCustomerListViewModel. initData keeps a fixed
 * order: the view model is initialised with listType, then CustomerListPage is built and attached,
 * and the filters are set up last. The view model reports back through the CustomerListView
 * callbacks, which are passed on to the page. Every filter pick and both EventBus events end in
 * viewModel.refresh().
 */
package unnamed

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.evlarix.weilan.ui.widget.dialog.CustomerFiltratePopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 线索/客户列表（ClueCustomerListActivity 的标签页）：列表、刷新、加载更多和筛选计数交给 CustomerListPage，
 * 筛选栏每项点开一个 CustomerFiltratePopup。
 */
abstract class BaseCustomerListFragment<B : ViewDataBinding> : BaseVmFragment<B, ClueCustomerListViewModel>(), CustomerListView {
    /**
     * Assigned in initData, so the forwarded callbacks must not arrive before initData has run.
     */
    private lateinit var page: CustomerListPage
    /**
     * Holds one popup per anchor view; each is created on first use and then reused from this map.
     */
    private val filters = HashMap<TextView, CustomerFiltratePopup>()

    /** 0 线索，1 客户 */
    abstract fun listType(): Int

    abstract fun refreshLayout(): SmartRefreshLayout

    abstract fun recyclerView(): RecyclerView

    abstract fun countText(): TextView

    abstract fun initFilters()

    override fun createViewModel(): ClueCustomerListViewModel = ViewModelProvider(this)[ClueCustomerListViewModel::class.java]

    override fun initData() {
        super.initData()
        viewModel.init(listType())
        // The lambda builds the count line; for 120 total and 3 today it gives "共120条，今日新增3条".
        page = CustomerListPage(requireActivity(), helper, refreshLayout(), countText()) { all, today -> "共${all}条，今日新增${today}条" }
        page.setUp(recyclerView(), viewModel)
        initFilters()
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /**
     * 在 [anchor] 下弹出选项，选中的显示在 [anchor] 上并交给 [onSelected]，再刷新列表。
     * 每个筛选项复用自己的弹窗，这样能显示当前选择，也能再选回第一项。
     */
    protected fun showFilter(anchor: TextView, options: ArrayList<FilterTagInfo>, onSelected: (FilterTagInfo) -> Unit) {
        // getOrPut builds and registers a popup only when this anchor has none yet, while show()
        // runs on every call. As a result, options are read only the first time for each anchor.
        filters.getOrPut(anchor) {
            val popup = CustomerFiltratePopup(requireContext(), options)
            popup.setListener(object : CustomerFiltratePopup.FilterSelectListener {
                override fun onFilterSelected(info: FilterTagInfo?) {
                    // A null selection leaves the label, the filter and the list unchanged.
                    if (info == null) return
                    anchor.text = info.name
                    onSelected(info)
                    // onSelected updates the view-model filter first, so the refresh uses the new
                    // value.
                    viewModel.refresh()
                }
            })
            // Places the popup at anchor; the popup object itself is what gets cached and shown.
            DialogBuilder.Builder(requireContext()).atView(anchor).asCustom(popup)
            popup
        }.show()
    }

    protected fun mineOptions() = arrayListOf(FilterTagInfo(0, "全部"), FilterTagInfo(1, "我的"))

    protected fun sourceOptions() = arrayListOf(FilterTagInfo(0, "全部来源"), FilterTagInfo(1, "视频"), FilterTagInfo(2, "海报"),
        FilterTagInfo(3, "文章"), FilterTagInfo(5, "企业文件"), FilterTagInfo(9, "销售名片"))

    protected fun levelOptions() = arrayListOf(FilterTagInfo(0, "全部等级"), FilterTagInfo(1, "A"), FilterTagInfo(2, "B"), FilterTagInfo(3, "C"))

    /** 等级按服务端取值（"A"...），全部为 null */
    protected fun levelOf(info: FilterTagInfo): String? = if (info.id == 0) null else info.name

    /**
     * Each CustomerListView callback is passed to page unchanged.
     */
    override fun onDataLoaded(items: MutableList<BaseInfoBinder>, isRefresh: Boolean) = page.onDataLoaded(items, isRefresh)

    override fun onNoMoreData() = page.onNoMoreData()

    override fun onCountLoaded(allCount: Int, todayCount: Int) = page.onCountLoaded(allCount, todayCount)

    override fun onRequestError(message: String?) = page.onRequestError(message)

    /**
     * Both events are delivered on the main thread and reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerChanged(event: CustomerChangedEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerSet(event: CustomerSetEvent) {
        viewModel.refresh()
    }
}
