package com.evlarix.weilan.ui.widget.dialog

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import retrofit2.Call
import unnamed.ErrorHandler

/** Hides the soft keyboard that the popup's input fields opened. */
fun hide(view: View) {
    KeyboardUtils.hideSoftInput(view)
}

/** Reports a request that failed to the network layer's error handler. */
fun Call<*>.reportFailure(code: Int, message: String?) {
    ErrorHandler.handle(code, message ?: "")
}
