/*
 * Fetches one page of the customers won through a task. Note the argument order: page, then size,
 * then task id.
 */
package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.customer.CustomerInfo

/** 通过任务获得的客户，分页 */
class MyCustomerListViewModel : TaskPagedViewModel<CustomerInfo, ResultBaseListBean<CustomerInfo>>() {
    override suspend fun fetch(pageNum: Int) = repository.getMyCustomerList(pageNum, PAGE_SIZE, taskMaterialId)
}
