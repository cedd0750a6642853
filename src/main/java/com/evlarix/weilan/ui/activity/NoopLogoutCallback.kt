package com.evlarix.weilan.ui.activity

import unnamed.DialogCallback

internal object NoopLogoutCallback : DialogCallback {
    override fun onCancel() {}
}
