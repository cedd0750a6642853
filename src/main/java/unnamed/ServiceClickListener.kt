/*
 * Click handler that only delegates to ScanResultHandler.openCustomerService and ignores the
 * clicked view.
 */
package unnamed

import android.view.View

object ServiceClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ScanResultHandler.openCustomerService()
    }

}
