package com.evlarix.weilan.ui.widget.dialog

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import retrofit2.Call
import unnamed.ErrorHandler

fun hide(view: View) {
    KeyboardUtils.hideSoftInput(view)
}

fun Call<*>.reportFailure(code: Int, message: String?) {
    ErrorHandler.handle(code, message ?: "")
}
