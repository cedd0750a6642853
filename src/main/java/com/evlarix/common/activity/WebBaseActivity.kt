/*
 * Base for web pages. After the parent onCreate has inflated the layout, it enables JavaScript and
 * DOM storage on the subclass's WebView, keeps navigation inside that WebView and forwards page
 * titles to onReceivedTitle. On destroy, the WebView is destroyed before the parent teardown runs.
 */
package com.evlarix.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.evlarix.base.activity.MvvmBaseActivity
import unnamed.BaseViewModel

/**
 * 网页基类：开启 JS 和 DOM storage，链接在本页打开，返回键先退网页历史。
 * 用系统 WebView 而非腾讯 X5（tbssdk）：X5 内核是 native 库，JVM（Robolectric）上加载不了。
 */
abstract class WebBaseActivity<V : ViewDataBinding, VM : BaseViewModel<*, *>> : MvvmBaseActivity<V, VM>() {

    abstract fun getWebView(): WebView

    open fun onReceivedTitle(title: String?) {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the binding exists before getWebView is called. The parent's loadData
        // therefore runs before these settings are applied.
        super.onCreate(savedInstanceState)
        val webView = getWebView()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient makes links load in this WebView instead of being handed to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                this@WebBaseActivity.onReceivedTitle(title)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (getWebView().canGoBack()) getWebView().goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        getWebView().destroy()
        super.onDestroy()
    }
}
