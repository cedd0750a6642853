/*
 * Base activity that builds each screen as a vertical column: a code-built title bar on top and
 * the data-binding layout below it, filling the remaining height. onCreate registers with EventBus
 * when any public method carries @Subscribe, creates the view model and attaches it to the page,
 * inflates and binds the layout, and then calls loadData once. onResume calls loadData again on
 * later resumes, but only after setReloadOnResume(true). The title helpers reveal the bar and set
 * its text, color and right-side button. The IBaseView callbacks share one lazily created loading
 * popup and show messages as toasts.
 */
package com.evlarix.base.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.core.BasePopupView
import unnamed.BaseViewModel
import unnamed.IBaseView
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/**
 * 页面基类：标题栏在设置标题前隐藏；ViewModel 绑到布局变量 [getVariableId] 后调用 [loadData]。
 * 有 @Subscribe 方法的页面会注册 EventBus。
 */
abstract class MvvmBaseActivity<V : ViewDataBinding, VM : BaseViewModel<*, *>> : AppCompatActivity(), IBaseView {
    lateinit var binding: V
    val viewDataBinding: V get() = binding
    lateinit var viewModel: VM

    private lateinit var titleBar: LinearLayout
    private lateinit var titleText: TextView
    private lateinit var titleButton: TextView
    private var loadingPopup: BasePopupView? = null
    private var reloadOnResume = false
    private var resumed = false

    abstract fun getLayoutId(): Int

    abstract fun getVariableId(): Int

    abstract fun createViewModel(): VM?

    abstract fun loadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Class.methods lists only public methods, inherited ones included, so a private
        // @Subscribe handler does not cause registration. EventBus rejects a subscriber that has
        // no such methods, which is why the check comes first.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) EventBus.getDefault().register(this)
        // createViewModel may return null, and viewModel then stays uninitialized. A subclass that
        // returns null must not read viewModel.
        createViewModel()?.let {
            viewModel = it
            it.attachUi(this)
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(createTitleBar())
        // The root is passed only for layout params (attachToRoot is false). The next line adds
        // the view with height 0 and weight 1, so it takes all the height left under the title
        // bar.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), root, false)
        root.addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Lets LiveData used in layout expressions observe with this activity's lifecycle.
        binding.lifecycleOwner = this
        // A variable id of 0 or less means the layout gets no view model variable. The
        // isInitialized check covers createViewModel returning null.
        if (getVariableId() > 0 && this::viewModel.isInitialized) {
            binding.setVariable(getVariableId(), viewModel)
        }
        // Binds immediately, so the views hold their values before loadData runs.
        binding.executePendingBindings()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // resumed is still false on the first onResume after onCreate, so the load already done in
        // onCreate is not repeated.
        if (resumed && reloadOnResume) loadData()
        resumed = true
    }

    private fun createTitleBar(): View {
        // 48 dp in pixels. For example, density 3.0 gives 144 px, and each side padding below is a
        // third of that, 48 px.
        val height = (48 * resources.displayMetrics.density).toInt()
        titleBar = LinearLayout(this)
        titleBar.gravity = Gravity.CENTER_VERTICAL
        // Stays hidden until showBackTitle, showTitle or showTitleWithText runs. setTitleAndMode
        // does not show it.
        titleBar.visibility = View.GONE
        val back = TextView(this)
        back.text = "返回"
        back.setPadding(height / 3, 0, height / 3, 0)
        back.setOnClickListener { onBackClick() }
        titleText = TextView(this)
        titleText.gravity = Gravity.CENTER
        titleText.textSize = 17f
        titleButton = TextView(this)
        titleButton.setPadding(height / 3, 0, height / 3, 0)
        // INVISIBLE rather than GONE, so it keeps its padded width in the row until
        // showTitleWithText gives it text and shows it.
        titleButton.visibility = View.INVISIBLE
        titleBar.addView(back, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height))
        titleBar.addView(titleText, LinearLayout.LayoutParams(0, height, 1f))
        titleBar.addView(titleButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height))
        return titleBar
    }

    fun showBackTitle(title: String?, style: TitleBarStyle) {
        titleBar.visibility = View.VISIBLE
        titleText.text = title
    }

    fun showTitle(title: String?, style: TitleBarStyle, colorRes: Int) {
        showBackTitle(title, style)
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    fun showTitleWithText(title: String?, style: TitleBarStyle, text: String, onTitleButtonClickListener: () -> Unit) {
        showBackTitle(title, style)
        titleButton.text = text
        titleButton.visibility = View.VISIBLE
        titleButton.setOnClickListener { onTitleButtonClickListener() }
    }

    fun setTitleAndMode(title: String?, colorRes: Int) {
        titleText.text = title
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    fun setReloadOnResume(reload: Boolean) {
        reloadOnResume = reload
    }

    open fun onContentReady() {
        showContent()
    }

    /** 标题栏返回 */
    open fun onBackClick() {
        finish()
    }

    /** 系统返回键，关闭页面前调用 */
    open fun onBackRequested() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The subclass hook runs before the default back handling.
        onBackRequested()
        super.onBackPressed()
    }

    override fun showLoading() {
        // Created on the first call and reused for every later showLoading and hideLoading.
        if (loadingPopup == null) loadingPopup = XPopup.Builder(this).asLoading()
        loadingPopup?.show()
    }

    override fun hideLoading() {
        loadingPopup?.dismiss()
    }

    override fun showContent() {
        hideLoading()
    }

    override fun showFailure(s: String) {
        hideLoading()
        ToastUtils.show(s)
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }

    open fun onSuccess() {}

    open fun onFailure(message: String) {
        ToastUtils.show(message)
    }

    open fun onError(message: String?) {}

    open fun onExit() {}

    open fun onDataError(message: String?) {}

    open fun onDataLoaded() {}

    open fun onRequestFinished(message: String?) {}
}
