/*
 * Loads one clue or customer through CustomerModel and publishes it as a CustomerItem for the
 * detail and profile pages. init stores the id and kind, creates the model and loads at once;
 * refresh reloads with the same values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 单个线索/客户，供详情页与个人信息页 */
class CustomerDetailViewModel : BaseViewModel<IBaseView, CustomerModel>() {
    private val itemData = MutableLiveData<CustomerItem>()

    var customerId: Int = 0
        private set

    var isCustomer: Boolean = false
        private set

    fun getItem(): MutableLiveData<CustomerItem> = itemData

    fun init(customerId: Int, isCustomer: Boolean) {
        this.customerId = customerId
        this.isCustomer = isCustomer
        repository = CustomerModel()
        refresh()
    }

    override fun refresh() {
        // An id of 0 means init has not run, so there is nothing to load.
        if (customerId == 0) return
        viewModelScope.launch {
            when (val result = repository.getCustomerInfo(customerId, isCustomer)) {
                is RequestResult.Success -> {
                    itemData.value = CustomerItem().fillFrom(result.data, isCustomer)
                    view.showContent()
                }
                is RequestResult.Error -> view.onLoadError(result.message)
            }
        }
    }
}
