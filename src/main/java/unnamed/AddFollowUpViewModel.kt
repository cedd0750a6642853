/*
 * Sends a new follow-up record for a customer through the CustomerModel repository, inside the
 * view model's coroutine scope, and shows a toast with the outcome. On success it reports the
 * returned record id through the optional LogBean and then closes the page. setLogBean stores the
 * bean and also calls setupModel, which assigns a fresh CustomerModel as the repository.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddFollowUpViewModel: BaseViewModel<IBaseView, CustomerModel>() {
    private var logBean: LogBean? = null

    //添加跟进记录
    fun addFollowUpInfo(id: Int, remark: String) {
        viewModelScope.launch {
            when (val result = repository.addFollowUpInfo(id, remark)) {
                is RequestResult.Success -> {
                    val data = result.data
                    ToastUtils.showText("添加成功")
                    if (data is Map<*, *>) {
                        val extra = LinkedHashMap<String, Any>()
                        // The followUpId entry is read as Int?, and a missing or null entry
                        // becomes 0, so the report still goes out with id 0.
                        extra["id"] = data["followUpId"] as Int? ?: 0
                        // If setLogBean was never called, no report is sent, but the page still
                        // finishes.
                        logBean?.report(203, 0, id, extra)
                    }
                    view.finishPage()
                }
                is RequestResult.Error -> {
                    ToastUtils.showText(result.message)
                }
            }
        }
    }

    override fun setupModel(){
        repository = CustomerModel()
    }

    fun setLogBean(logBean: LogBean){
        this.logBean = logBean
        setupModel()
    }
}
