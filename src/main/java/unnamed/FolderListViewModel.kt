/*
 * Pages through a folder's file list for a list screen. refresh and onLoadMore each call their
 * base version first and then loadData. loadData reads the current filter, page offset, folder
 * type and keyword, requests that page from the repository and hands the converted rows to the
 * view. changeFolderType replaces the repository and then refreshes. The filter type starts from
 * the value saved in MMKV under key_folder_show_filter_type.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.PagerInfo
import com.evlarix.weilan.bean.ResultBaseListBean
import kotlinx.coroutines.launch

/**
 * 文件夹列表
 */
class FolderListViewModel : BaseListViewModel<ListPageView, WorkbenchModel>() {

    /**
     * 筛选类型
     */
    var filterType: Int =
        MmkvHelper.getInstance().mmkv.getInt("key_folder_show_filter_type", 0)

    /**
     * 文件夹类型
     */
    var folderType: Int = 1


    /**
     * 搜索关键字
     */
    var searchKeyword = MutableLiveData("")
        /**
         * Only the reference is private. Callers can still set new keywords through the LiveData
         * itself.
         */
        private set

    override fun onLoadMore() {
        super.onLoadMore()
        loadData()
    }

    override fun refresh() {
        super.refresh()
        loadData()
    }

    /**
     * 切换文件夹类型
     */
    fun changeFolderType(folderType: Int) {
        this.folderType = folderType
        //更新model实例
        repository = WorkbenchModel()
        refresh()
    }

    /**
     * 加载列表数据
     */
    private fun loadData() {
        viewModelScope.launch {
            // The fields are copied into locals when the coroutine starts, so the request uses the
            // values current at that moment.
            val filterType = filterType
            // Before any pager exists, offset 1 is sent.
            val offset = pagerInfo?.offset ?: 1
            val folderType = folderType
            val searchKeyword = searchKeyword.value ?: ""
            val materialCorpFileList = repository.getMaterialCorpFileList(
                filterType,
                offset,
                folderType,
                searchKeyword
            )
            if (materialCorpFileList is RequestResult.Success<*>) {
                val resultBaseListBean = materialCorpFileList.data as ResultBaseListBean<*>
                val listToViews =
                    resultBaseListBean.convertListToBaseVms(
                        ItemInfo::class.java,
                        if (this@FolderListViewModel.folderType == 1) 0 else 1
                    )
                if (isRefresh) {
                    view.showContent()
                    if (listToViews == null || listToViews.isEmpty()) {
                        listToViews.add(LoadMoreItem())
                    }
                } else {
                    //已是最后一页
                    if (pagerInfo?.isLastPage() == true) {
                        view.onNoMoreData()
                        return@launch
                    }
                }
                updatePager(resultBaseListBean.pager)
                view.onDataLoaded(
                    listToViews,
                    isRefresh
                )
            }
            if (materialCorpFileList is RequestResult.Error) {
                // Both error callbacks receive the same message.
                view.onError(message = materialCorpFileList.message)
                view.onRequestError(materialCorpFileList.message)
            }

        }

    }


}
