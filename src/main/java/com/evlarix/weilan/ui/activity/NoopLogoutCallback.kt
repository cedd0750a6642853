/*
 * Cancel callback for the logout confirm dialog; cancelling keeps the session.
 */
package com.evlarix.weilan.ui.activity

import com.lxj.xpopup.interfaces.OnCancelListener

internal object NoopLogoutCallback : OnCancelListener {
    override fun onCancel() {}
}
