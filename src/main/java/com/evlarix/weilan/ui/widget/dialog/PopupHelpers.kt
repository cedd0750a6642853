/*
 * Hands a failed call's code and message to ErrorHandler, sending a null message as empty text.
 */
package com.evlarix.weilan.ui.widget.dialog

import retrofit2.Call
import unnamed.ErrorHandler

fun Call<*>.reportFailure(code: Int, message: String?) {
    ErrorHandler.handle(code, message ?: "")
}
