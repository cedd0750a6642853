package com.evlarix.weilan.ui.activity

import unnamed.DialogCallback

internal object NoopDialogCallback : DialogCallback {
    override fun onCancel() {}
}
