/*
 * Workbench page that switches between a paged list of today's tasks and a folder page that is
 * created the first time it is shown. initData inflates the list into flTask, adds the header of
 * entry links, and wires pull-to-refresh and load-more to the ViewModel. loadData starts the
 * ViewModel with today's date. The ViewModel answers through the WorkTaskListView callbacks, which
 * fill the adapter and end the refresh layout's spinners. The adapter and the refresh listeners
 * share helper.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 工作台：今日推广任务（上方有今日任务、历史任务、热门素材、素材库入口）和素材库 */
@Route(path = "/work/home")
class WorkHomeFragment : BaseVmFragment<FragmentWorkHomeLayoutBinding, WorkTaskTodayViewModel>(), WorkTaskListView {
    /**
     * Set in initData; since the field is lateinit, a callback that arrives before initData would
     * throw.
     */
    private lateinit var listBinding: RefreshRecyclerBinding
    /**
     * Created on first use and takes helper at that moment.
     */
    private val adapter by lazy { WorkTaskAdapter(helper) }
    /**
     * Null until the folder tab is first shown, and kept so the fragment is added only once.
     */
    private var folderFragment: Fragment? = null

    override fun createViewModel(): WorkTaskTodayViewModel =
        ViewModelProvider(this)[WorkTaskTodayViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_work_home_layout

    override fun getPageName(): String = "app_work_home"

    override fun getPageType(): Int = 1

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.app_color_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initData() {
        super.initData()
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_workbenchlayout, binding.flTask, true)
        listBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        listBinding.recyclerView.adapter = adapter
        adapter.addHeaderView(createHeader())
        listBinding.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener {
                // helper is reset and the no-more-data mark is cleared before page 1 is requested,
                // so a list that had reached its end can load more again.
                helper.reset()
                resetNoMoreData()
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                // The current page goes to helper before loadMore asks for the next one: page 2 is
                // reported while page 3 is requested.
                helper.onLoadMore(viewModel.getPage())
                viewModel.loadMore()
            }
        }
        binding.ivSearch.setOnClickListener { ARouter.getInstance().build("/work/search_folder").navigation(context) }
        binding.ivScan.setOnClickListener { ARouter.getInstance().build("/user/charge/off").navigation(context) }
        binding.tvTabTask.setOnClickListener { showFolder(false) }
        binding.tvTabFolder.setOnClickListener { showFolder(true) }
        showFolder(false)
    }

    private fun createHeader(): View {
        val head: ItemWorkHeadLayoutBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_work_head_layout, listBinding.recyclerView, false)
        head.tvTodayTask.setOnClickListener {
            ARouter.getInstance().build("/work/task_today")
                .withString("key_msg_task_date_time", today())
                .navigation(context)
        }
        head.tvTaskHistory.setOnClickListener { ARouter.getInstance().build("/work/task/history").navigation(context) }
        head.tvHotShare.setOnClickListener { ARouter.getInstance().build("/work/folder_hot_share").navigation(context) }
        head.tvFolder.setOnClickListener { showFolder(true) }
        return head.root
    }

    /** 切换素材库和任务列表，素材库首次显示时才创建 */
    private fun showFolder(show: Boolean) {
        binding.tvTabTask.isSelected = !show
        binding.tvTabFolder.isSelected = show
        binding.flTask.visibility = if (show) View.GONE else View.VISIBLE
        binding.flFolder.visibility = if (show) View.VISIBLE else View.GONE
        if (show && folderFragment == null) {
            // Resolved by route path once; after that, switching tabs only toggles the visibility
            // of flFolder.
            val fragment = ARouter.getInstance().build("/work/folder").navigation() as Fragment
            childFragmentManager.beginTransaction().add(R.id.fl_folder, fragment).commit()
            folderFragment = fragment
        }
    }

    override fun loadData() {
        viewModel.start(today())
    }

    /**
     * Formats the device's current date as yyyy-MM-dd, the form that WorkTaskTodayViewModel.start
     * takes; the header link sends the same string.
     */
    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean) {
        // A refresh replaces the adapter's rows and ends the pull spinner; any other page is
        // appended and ends the load-more spinner.
        if (isRefresh) {
            adapter.setItems(viewModels)
            listBinding.refreshLayout.finishRefresh(true)
        } else {
            adapter.addItems(viewModels)
            listBinding.refreshLayout.finishLoadMore(true)
        }
    }

    override fun onNoMoreData() {
        listBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadMoreFailed(message: String) {
        listBinding.refreshLayout.finishLoadMore(false)
    }

    override fun onRefreshSucceeded() {
        // Called when page 1 already holds every task, so load-more stays off until the next
        // refresh clears the mark through resetNoMoreData.
        listBinding.refreshLayout.setNoMoreData(true)
    }

    override fun onRequestFinished(message: String?) {
        // Both spinners are finished because an error does not say which load was running.
        listBinding.refreshLayout.finishRefresh()
        listBinding.refreshLayout.finishLoadMore()
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }
}
