/*
 * Loads one customer through CustomerModel into LiveData for the edit form, saves edited fields
 * back, and reports progress and errors through the attached view. loadCustomer stores the id that
 * loadDetail needs, while saveCustomerInfo takes its own id argument.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.base.activity.MvvmBaseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** 编辑客户资料：备注名存为 name，手机存为 mobilePhone，职位存为 position */
class EditCustomerInfoViewModel : BaseViewModel<MvvmBaseActivity<*, *>, CustomerModel>() {
    private val customer = MutableLiveData<CustomerItem>()
    /**
     * 0 means no customer has been chosen, so loadDetail does nothing until loadCustomer sets a
     * real id.
     */
    private var customerId = 0

    init {
        repository = CustomerModel()
    }

    fun getCustomer(): LiveData<CustomerItem> = customer

    fun loadCustomer(customerId: Int) {
        this.customerId = customerId
        loadDetail()
    }

    fun loadDetail() {
        if (customerId == 0) return
        viewModelScope.launch {
            when (val result = repository.getCustomerInfo(customerId, true)) {
                is RequestResult.Success -> {
                    customer.value = CustomerItem().fillFrom(result.data, true)
                    view.showContent()
                    view.onDataLoaded()
                }
                is RequestResult.Error -> view.onDataError(result.message)
            }
        }
    }

    fun saveCustomerInfo(customerId: Int, noteName: String, phone: String, weixin: String, company: String, jobTitle: String,
                         province: String, city: String, area: String, areaId: Int, address: String, remark: String) {
        view.showLoading()
        viewModelScope.launch {
            // Arguments are positional: the null slots are fields this form does not send, and the
            // edited values fill the other slots.
            val result = repository.editCustomerInfo(customerId, noteName, null, phone, weixin, jobTitle, address, null, null, null,
                remark, null, company, province, city, area, areaId)
            // Loading is hidden before the branch, so it closes on success and on error alike.
            view.hideLoading()
            when (result) {
                is RequestResult.Success -> {
                    ToastUtils.show("保存成功")
                    // EventBus subscribers hear of the change before this screen finishes.
                    EventBus.getDefault().post(CustomerChangedEvent())
                    view.finish()
                }
                is RequestResult.Error -> ToastUtils.show(result.message)
            }
        }
    }
}
