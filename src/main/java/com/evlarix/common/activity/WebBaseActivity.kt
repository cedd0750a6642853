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
 * Base of the web screens: the layout's WebView ([getWebView]) runs the page's scripts and storage,
 * follows links inside the screen, hands the page title to [onReceivedTitle], and the back key goes
 * back in the page's history first.
 *
 * The WebView is the platform's, not Tencent X5's (tbssdk): X5 runs on a browser core of Android
 * native libraries that a JVM (Robolectric) cannot load, while the platform WebView is the one
 * Robolectric stands in for.
 */
abstract class WebBaseActivity<V : ViewDataBinding, VM : BaseViewModel<*, *>> : MvvmBaseActivity<V, VM>() {

    abstract fun getWebView(): WebView

    /** The page's own title, once it is known. */
    open fun onReceivedTitle(title: String?) {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = getWebView()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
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
