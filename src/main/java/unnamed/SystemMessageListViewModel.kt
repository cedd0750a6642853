/*
 * Pages through messages of one type for a MessageView. setMessageType stores a new type and loads
 * page one. refresh and loadMore do nothing while the type is still 0. Each load cancels the
 * previous job, so only the latest request reports to the view, and currentPage moves only when a
 * page is accepted.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 某类消息（1 任务提醒，2 客户关系，3 周报），最新在前，每页 10 条 */
class SystemMessageListViewModel : BaseViewModel<MessageView, Any>() {
    private var messageType = 0
    private var currentPage = 1
    private var loadJob: Job? = null

    /** 设置类型后才加载列表 */
    fun setMessageType(type: Int) {
        // Setting the same type again does not reload.
        if (type == messageType) return
        messageType = type
        refresh()
    }

    fun getCurrentPage(): Int = currentPage

    override fun refresh() {
        if (messageType == 0) return
        load(1)
    }

    fun loadMore() {
        if (messageType == 0) return
        load(currentPage + 1)
    }

    private fun load(page: Int) {
        // Cancelling stops an older, slower request from reporting after a newer one, for example
        // a refresh started during a load-more.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val call = ApiClientHolder.instance.messageApi().getMessageList(messageType, page, PAGE_SIZE)
            when (val result = call.await().result()) {
                is RequestResult.Success -> {
                    val bean = result.data
                    val items = bean.convertListToBaseVms(MessageItem::class.java)
                    // An empty later page is not passed on and does not move currentPage, so the
                    // next loadMore asks for the same page number again.
                    if (page == 1 || items.isNotEmpty()) {
                        currentPage = page
                        view.onDataLoaded(items, page == 1)
                    }
                    // A missing pager counts as the last page, because null != false is true.
                    if (items.isEmpty() || bean.pager?.isLastPage() != false) view.onNoMoreData()
                }
                is RequestResult.Error -> {
                    // A page-one error shows as a full failure; later ones show as a load-more
                    // failure.
                    if (page == 1) view.showFailure(result.message) else view.onLoadMoreFailure(result.message)
                }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
