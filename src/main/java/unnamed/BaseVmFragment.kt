/*
 * Drives a data-binding fragment through a fixed order: the view model is created and given the
 * fragment as its view, the layout is inflated, then initData runs and, unless lazy loading is on,
 * loadData. With lazy loading the first onResume calls loadData instead, and the loaded flag makes
 * sure only one of the two paths loads. Each resume also starts page statistics when a page name
 * is set, and each pause stops them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment 基类：创建 VM（以 fragment 为 view）、加载布局后 [initData]，非懒加载时接着 [loadData]。
 * resume 期间做页面统计；有 @Subscribe 方法的自动注册 EventBus。
 */
abstract class BaseVmFragment<V : ViewDataBinding, VM : ViewModel> : Fragment(), IBaseView {
    lateinit var binding: V
    val viewDataBinding: V get() = binding
    lateinit var viewModel: VM
    val helper: LogBean by lazy { LogBean() }
    /**
     * Stays true for the rest of the fragment's life, so a lazy fragment loads once even if its
     * view is recreated.
     */
    private var loaded = false

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    open fun getPageName(): String? = null

    /** 主页 tab 页为 1 */
    open fun getPageType(): Int = 0

    /** 是否做页面统计 */
    open fun isEnabledPage(): Boolean = true

    open fun isImmersionBarEnabled(): Boolean = true

    open fun initImmersionBar() {}

    open fun isSwipeEnabled(): Boolean = false

    /** 首次 resume 时才加载 */
    open fun isLazyLoadEnabled(): Boolean = false

    open fun initData() {}

    open fun loadData() {}

    open fun refreshData() {}

    open fun onVisible() {}

    open fun onFragmentResume() {}

    open fun initListeners() {}

    /** 主页切到本 tab */
    fun onTabSelected() {
        // The immersion bar is set up only for main-screen tab pages (type 1); other pages just
        // get onVisible.
        if (getPageType() == 1 && isImmersionBarEnabled()) initImmersionBar()
        onVisible()
    }

    fun reloadLifeCycleAwareViews() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scans public methods, inherited ones included, and registers only when one has
        // @Subscribe, since EventBus rejects subscribers without such methods.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model exists and knows its view before the layout is inflated, so binding setup
        // and initData can already use it.
        viewModel = createViewModel()
        (viewModel as? BaseViewModel<*, *>)?.attachUi(this)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        if (!isLazyLoadEnabled()) {
            loaded = true
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            loadData()
        }
        val page = getPageName()
        if (isEnabledPage() && page != null) {
            helper.setPage(page, AppSession.instance.currentUserId())
            helper.start()
        }
        onFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        helper.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.finish()
    }
}
