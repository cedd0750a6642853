/*
 * Stateless click handler, used for LoginActivity's agreement link, that calls
 * ScanResultHandler.openServiceAgreement on every tap.
 */
package com.evlarix.weilan.ui.activity.login

import android.view.View
import unnamed.ScanResultHandler

internal object AgreementClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ScanResultHandler.openServiceAgreement()
    }
}
