/*
 * Holds four separate LiveData texts; each starts with no value and is set and observed on its
 * own.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** 客户首页数量：线索数（title）、今日新增线索（subtitle）、客户数（caption）、今日新增客户（detail） */
class DetailInfo {
    val titleText = MutableLiveData<String>()

    val subtitleText = MutableLiveData<String>()

    val captionText = MutableLiveData<String>()

    val detailText = MutableLiveData<String>()
}
