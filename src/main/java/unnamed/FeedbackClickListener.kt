/*
 * Stateless click handler that opens the /user/feed_back route through ARouter, whichever view was
 * clicked.
 */
package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object FeedbackClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val path = "/user/feed_back"
        ARouter.getInstance().build(path).navigation()
    }
}
