/*
 * Pages a task's ranking. Each page bean passed to onPage also supplies the user's own entry,
 * which is published through myRanking for the header.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evlarix.weilan.bean.user.UserDetailInfo
import com.evlarix.weilan.bean.workbench.RinkingPageBean

class MyRankingListViewModel : TaskPagedViewModel<UserDetailInfo, RinkingPageBean>() {
    val myRanking = MutableLiveData<UserDetailInfo>()

    override suspend fun fetch(pageNum: Int) = repository.getMyRankingList(taskMaterialId, pageNum, PAGE_SIZE)

    override fun onPage(bean: RinkingPageBean) {
        myRanking.value = bean.myRanking
    }
}
