/*
 * Shows a web page in a WebView, taking the URL and an optional title from the intent extras "url"
 * and "title". onCreate sets a back-style title bar from that title and then loads the URL. When
 * the page reports its own title, onReceivedTitle uses it only if no title extra was given.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.WebBase2Activity
import unnamed.ActivityWebLayoutBinding
import unnamed.BaseViewModel
import unnamed.TitleBarStyle

/** 内置浏览器：打开 extra url，标题用 extra title，没有则用网页标题 */
@Route(path = "/common/web")
class WebActivity : WebBase2Activity<ActivityWebLayoutBinding, BaseViewModel<Any, Any>>() {

    /**
     * A missing extra becomes "", which onReceivedTitle reads as having no fixed title.
     */
    private val pageTitle: String by lazy { intent.getStringExtra("title") ?: "" }

    override fun getUrl(): String = intent.getStringExtra("url") ?: ""

    override fun getWebView(): WebView = binding.webView

    override fun getLayoutId(): Int = R.layout.activity_web_layout

    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<Any, Any>? = null

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackTitle(pageTitle, TitleBarStyle.BACK)
        getWebView().loadUrl(getUrl())
    }

    override fun onReceivedTitle(title: String?) {
        if (pageTitle.isEmpty()) showBackTitle(title, TitleBarStyle.BACK)
    }
}
