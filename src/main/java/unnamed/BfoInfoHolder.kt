package unnamed

import com.evlarix.weilan.bean.user.BfoUserInfo

/** The company (BFO) record that comes with a person's card. */
class BfoInfoHolder {
    var info: BfoUserInfo? = null
        private set

    fun update(info: BfoUserInfo?) {
        this.info = info
    }
}
