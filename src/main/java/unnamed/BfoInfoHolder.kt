/*
 * Holds one nullable info value; only update writes it, and null is accepted.
 */
package unnamed

import com.evlarix.weilan.bean.user.BfoUserInfo

/** 名片附带的公司（BFO）信息 */
class BfoInfoHolder {
    var info: BfoUserInfo? = null
        private set

    fun update(info: BfoUserInfo?) {
        this.info = info
    }
}
