/*
 * Stateless click handler that only shows a fixed toast and ignores which view was clicked.
 */
package unnamed

import android.view.View

object OrgStructureClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showText("组织架构")
    }

}
