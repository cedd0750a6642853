/*
 * Lists all enterprise materials in pages through FolderListViewModel, which answers through the
 * ListPageView callbacks below. The chosen type is written to MMKV and shown on tvFilter, and the
 * filter popup shows per-type counts that the parent passes to updateCounts. The refresh layout
 * only drives load-more; full reloads come from refresh() or applyFilter().
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.evlarix.weilan.ui.widget.dialog.FolderFilterBottomPopup
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter

/** 企业全部素材，按类型分页（下拉刷新由上层素材库负责），所选类型会记住 */
@Route(path = "/work/folder_all")
class FolderAllFragment : BaseVmFragment<FragmentFolderAllLayoutBinding, FolderListViewModel>(), ListPageView {
    private val adapter by lazy { FolderAdapter(helper) }
    /**
     * A mutable copy of the shared type list, because updateCounts writes each tag's count into
     * res.
     */
    private val types = ArrayList(FolderCategoryViewModel.TYPES.map { FilterTagInfo(it.first, it.second) })
    private var filterPopup: FolderFilterBottomPopup? = null

    override fun createViewModel(): FolderListViewModel = ViewModelProvider(this)[FolderListViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_folder_all_layout

    override fun getPageName(): String = "app_folder_all"

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The adapter's own load-more is off; paging is driven by the refresh layout's footer
        // instead.
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnLoadMoreListener {
            // The current page is logged before the view model advances it.
            helper.onLoadMore(viewModel.currentPage())
            viewModel.onLoadMore()
        }
        binding.tvFilter.setOnClickListener { showFilter() }
        showType()
    }

    override fun loadData() {
        viewModel.changeFolderType(1)
    }

    fun refresh() {
        // The parent can call this before this view exists, and without a view there is no binding
        // to touch.
        if (view == null) return
        binding.refreshLayout.resetNoMoreData()
        viewModel.refresh()
    }

    /** 按类型筛选，0 为全部 */
    fun applyFilter(type: Int) {
        // Stored before the view check, so the choice is kept even when the list cannot reload
        // yet.
        MmkvHelper.getInstance().mmkv.encode(KEY_FILTER_TYPE, type)
        if (view == null) return
        viewModel.filterType = type
        showType()
        refresh()
    }

    /** 筛选弹窗中各类型旁的数量 */
    fun updateCounts(sections: List<SectionItem>) {
        // A subtitle such as "12个" gives 12; a missing section or text that does not parse gives
        // 0.
        types.forEach { tag -> tag.res = sections.firstOrNull { it.type == tag.id }?.subtitle?.removeSuffix("个")?.toIntOrNull() ?: 0 }
        filterPopup?.refreshTagTexts()
    }

    private fun showFilter() {
        if (filterPopup == null) {
            val popup = FolderFilterBottomPopup(requireContext(), types)
            popup.setListener(object : FolderFilterBottomPopup.OnFilterSelectedListener {
                override fun onFilterSelected(filterTagInfo: FilterTagInfo) {
                    applyFilter(filterTagInfo.id)
                }
            })
            // Registers the popup with XPopup; the same popup object is kept and shown on this tap
            // and on later ones.
            XPopup.Builder(requireContext()).asCustom(popup)
            filterPopup = popup
        }
        filterPopup?.show()
    }

    private fun showType() {
        binding.tvFilter.text = types.firstOrNull { it.id == viewModel.filterType }?.name ?: types[0].name
    }

    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, refresh: Boolean) {
        // A refresh replaces the list, while a further page is appended and the footer is told it
        // succeeded.
        if (refresh) {
            adapter.setList(viewModels)
        } else {
            adapter.addData(viewModels)
            binding.refreshLayout.finishLoadMore(true)
        }
    }

    override fun onNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Both failure callbacks only end the footer's load-more as failed; onRequestError shows the
     * toast.
     */
    override fun showError(message: String) {
        binding.refreshLayout.finishLoadMore(false)
    }

    override fun onError(message: String?) {
        binding.refreshLayout.finishLoadMore(false)
    }

    override fun onRequestError(message: String?) {
        ToastUtils.show(message)
    }

    companion object {
        const val KEY_FILTER_TYPE = "key_folder_show_filter_type"
    }
}
