/*
 * Loads one customer's info for a tag-adding screen and submits new tags for that customer.
 * setCustomerId must be called first: it stores the id, creates a new CustomerModel repository and
 * calls refresh, which runs loadCustomerInfo. addCustomerTags uses the same stored id. Both
 * requests run in viewModelScope and report back to the view. A loaded CustomerInfo is wrapped in
 * a CustomerItem and published through customerLiveData, and a successful tag submission closes
 * the page.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.customer.CustomerInfo
import kotlinx.coroutines.launch

class AddCustomerTagViewModel : BaseViewModel<IBaseView, CustomerModel>() {
    /**
     * Stays 0 until setCustomerId is called, and both requests send this value.
     */
    private var customerId: Int = 0
    val customerLiveData = MutableLiveData<CustomerItem>()
    /**
     * 设置客户Id
     */
    fun setCustomerId(customerId: Int) {
        this.customerId = customerId
        // The repository is replaced on every call, so each new id is loaded through a new
        // instance.
        repository = CustomerModel()
        refresh()
    }

    /**
     * 加载客户信息
     */
    fun loadCustomerInfo() {
        viewModelScope.launch {
            val result = repository.getCustomerInfo(customerId, true)
            if (result is RequestResult.Success<*>) {
                val customerInfo = result.data as CustomerInfo
                val customerItem = CustomerItem()
                customerItem.bind(customerInfo)
                customerLiveData.value = customerItem
                view.showContent()
            }
            if (result is RequestResult.Error) {
                view.onRequestError(result.message)
            }
        }
    }

    /**
     * 添加客户标签
     */
    fun addCustomerTags(tags: List<String>) {
        viewModelScope.launch {
            val result = repository.addCustomerTags(customerId, tags)
            if (result is RequestResult.Success<*>) {
                ToastUtils.showToast("添加成功")
                view.finishPage()
            }
            if (result is RequestResult.Error) {
                ToastUtils.showToast(result.message)
            }
        }
    }

    override fun refresh() {
        loadCustomerInfo()
    }

}
