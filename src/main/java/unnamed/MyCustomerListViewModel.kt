package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.customer.CustomerInfo

/** The customers the user won through a task, page by page. */
class MyCustomerListViewModel : TaskPagedViewModel<CustomerInfo, ResultBaseListBean<CustomerInfo>>() {
    override suspend fun fetch(pageNum: Int) = repository.getMyCustomerList(pageNum, PAGE_SIZE, taskMaterialId)
}
