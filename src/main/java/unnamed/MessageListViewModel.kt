/*
 * Loads the message groups for the message center. refresh fetches them, maps each to a
 * MessageGroupItem and stores the list in LiveData. A permanent observer hands that list to the
 * view as a refresh and reports empty data. On success, the summed unread count is also posted on
 * EventBus.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** 消息中心的分类列表 */
class MessageListViewModel : BaseViewModel<ListPageView, Any>() {
    private val groups = MutableLiveData<List<BaseInfoBinder>>()

    private val groupsObserver = Observer<List<BaseInfoBinder>> { items ->
        view.onDataLoaded(items, true)
        if (items.isEmpty()) view.onEmptyData()
    }

    fun observeData() {
        // Removing first stops repeated observeData calls from registering the observer twice,
        // which would deliver every list twice.
        groups.removeObserver(groupsObserver)
        groups.observeForever(groupsObserver)
    }

    override fun refresh() {
        viewModelScope.launch {
            when (val result = ApiClientHolder.instance.messageApi().getMessageGroups().await().result()) {
                is RequestResult.Success -> {
                    groups.value = result.data.map { MessageGroupItem().bind(it) }
                    // 未读总数用于主页角标
                    EventBus.getDefault().post(UnreadCountEvent(result.data.sumOf { it.unReadCount ?: 0 }))
                }
                is RequestResult.Error -> {
                    // A failure is reported through both view callbacks, and the current list
                    // stays as it is.
                    view.onError(result.message)
                    view.onRequestError(result.message)
                }
            }
        }
    }

    override fun onCleared() {
        groups.removeObserver(groupsObserver)
    }
}
