/*
 * Click handler that opens the /user/person_center route through ARouter. Unlike the sibling
 * listeners, it declares the clicked view as non-null.
 */
package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object PersonCenterClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val path = "/user/person_center"
        ARouter.getInstance().build(path).navigation()
    }
}
