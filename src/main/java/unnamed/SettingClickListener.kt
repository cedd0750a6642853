/*
 * Stateless click handler that navigates to the /user/setting route through ARouter, whichever
 * view was clicked.
 */
package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object SettingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val path = "/user/setting"
        ARouter.getInstance().build(path).navigation()
    }
}
