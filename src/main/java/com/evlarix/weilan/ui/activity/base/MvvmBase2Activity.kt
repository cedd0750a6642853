/*
 * Ties a LogBean tracker to the activity lifecycle. onCreate registers the page name and current
 * user and starts tracking, and onPause stops it. Each onResume after the first restarts it, or
 * registers the page if none is set, before starting it again. Subclasses supply getPageName and
 * may override the two skip checks.
 */
package com.evlarix.weilan.ui.activity.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.evlarix.base.activity.MvvmBaseActivity
import unnamed.AppSession
import unnamed.BaseViewModel
import unnamed.LogBean

abstract class MvvmBase2Activity<V : ViewDataBinding, VM : BaseViewModel<*, *>> :
    MvvmBaseActivity<V, VM>() {
    private var firstResume: Boolean = true

    val helper: LogBean by lazy { LogBean() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If only loading is skipped, no page is set here, so the second onResume finds hasPage
        // false and calls setPage instead of restart.
        if (!isStatsSkipped() && !isLoadSkipped()) {
            helper.setPage(getPageName(), AppSession.instance.currentUserId())
            helper.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isStatsSkipped()) {
            helper.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // 首次 onResume 时统计已在 onCreate 中开始
        if (firstResume) {
            firstResume = false
        } else if (!isStatsSkipped()) {
            if (!helper.hasPage()) {
                helper.setPage(getPageName(), AppSession.instance.currentUserId())
            } else {
                helper.restart()
            }
            helper.start()
        }
    }

    open fun isStatsSkipped(): Boolean = false
    open fun isLoadSkipped(): Boolean = false

    /** 获取页面名称 */
    abstract fun getPageName(): String
}
