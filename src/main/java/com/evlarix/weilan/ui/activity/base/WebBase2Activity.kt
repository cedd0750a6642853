/*
 * Applies the same lifecycle tracking as the MVVM base activity to web pages, keying the LogBean
 * by getUrl() instead of a page name. onCreate sets the page and starts tracking, and onPause
 * stops it. Each later onResume either restarts tracking or registers the page again, then starts
 * it.
 */
package com.evlarix.weilan.ui.activity.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.evlarix.common.activity.WebBaseActivity
import unnamed.AppSession
import unnamed.BaseViewModel
import unnamed.LogBean

abstract class WebBase2Activity<V : ViewDataBinding, VM : BaseViewModel<*, *>> :
    WebBaseActivity<V, VM>() {

    private var firstResume: Boolean = true

    val helper: LogBean by lazy { LogBean() }

    /**
     * Neither check is open and both return false, so every branch they guard runs for all
     * subclasses.
     */
    fun isStatsSkipped(): Boolean = false
    fun isLoadSkipped(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isStatsSkipped() && !isLoadSkipped()) {
            helper.setPage(getUrl(), AppSession.instance.currentUserId())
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
                helper.setPage(getUrl(), AppSession.instance.currentUserId())
            } else {
                helper.restart()
            }
            helper.start()
        }
    }

    /** 获取页面名称 */
    abstract fun getUrl(): String
}
