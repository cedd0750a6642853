/*
 * Stateless click handler that only shows a fixed toast and ignores which view was clicked.
 */
package unnamed

import android.view.View

object EnterpriseInfoClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showText("企业信息")
    }

}
