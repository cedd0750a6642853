package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The customers home: how many clues and customers there are, all and new today. */
class CustomerViewModel : BaseViewModel<IBaseView, CustomerModel>() {
    val detail = DetailInfo()

    init {
        repository = CustomerModel()
    }

    fun loadCount() {
        viewModelScope.launch {
            when (val result = repository.getCustomerClueCount()) {
                is RequestResult.Success -> {
                    val count = result.data
                    detail.titleText.value = count.leadsCount.toString()
                    detail.subtitleText.value = "今日新增 " + count.todayLeadsCount
                    detail.captionText.value = count.customerCount.toString()
                    detail.detailText.value = "今日新增 " + count.todayCustomerCount
                    view.showContent()
                }
                is RequestResult.Error -> view.onLoadError(result.message)
            }
        }
    }
}
