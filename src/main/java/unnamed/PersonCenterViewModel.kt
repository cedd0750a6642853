/*
 * Loads one user's details and publishes them through userDetailLiveData. init must run first,
 * because it stores the user id and creates the repository before the first fetch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.user.UserDetailInfo
import kotlinx.coroutines.launch

class PersonCenterViewModel : BaseViewModel<IBaseView,UserRepository>() {

    private var userId: Int = 0

    val userDetailLiveData = MutableLiveData<CardInfoModel>()


    fun init(userId:Int ){
        this.userId = userId
        this.repository = UserRepository()
        refreshData()
    }

    open fun refreshData() {
        getUserDetail()
    }

    fun getUserDetail() {
        viewModelScope.launch {
           // The fetch runs in viewModelScope, so it is cancelled with the view model.
           when(val result = repository.getUserDetail(userId)){
               is RequestResult.Success -> {
                   val data = result.data
                   pageView().showContent()
                   val itemInfo = CardInfoModel()
                   itemInfo.fillFrom(data)
                   // On success the content view is shown and a CardInfoModel filled from the data
                   // is posted. An error sends its message to the page view instead.
                   userDetailLiveData.value = itemInfo
               }
               is RequestResult.Error -> {
                   pageView().onLoadError(result.message)
               }
           }
        }
    }



}
