/*
 * Function object that returns the status_bar_height dimension in pixels, so it can be passed
 * straight to lazy.
 */
package com.evlarix.weilan.ui.activity.login

import com.evlarix.weilan.R
import unnamed.ResourceUtil

internal object StatusBarHeightProvider : () -> Int {

    override fun invoke() = getStatusBarHeight()

    fun getStatusBarHeight(): Int {
        return ResourceUtil.getDimenPixels(R.dimen.status_bar_height)
    }
}
