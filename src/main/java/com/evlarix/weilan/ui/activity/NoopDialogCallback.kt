/*
 * Cancel callback for the clear-cache confirm dialog; cancelling leaves the cache untouched.
 */
package com.evlarix.weilan.ui.activity

import com.lxj.xpopup.interfaces.OnCancelListener

internal object NoopDialogCallback : OnCancelListener {
    override fun onCancel() {}
}
