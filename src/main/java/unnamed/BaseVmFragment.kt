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
 * Base of the app's fragments: creates the view model (attached to the fragment as its view),
 * inflates the layout's binding, then [initData] and, unless loading waits for the first resume,
 * [loadData]. Page statistics run while the fragment is resumed; a fragment with @Subscribe
 * methods is registered on the EventBus.
 */
abstract class BaseVmFragment<V : ViewDataBinding, VM : ViewModel> : Fragment(), IBaseView {
    lateinit var binding: V
    val viewDataBinding: V get() = binding
    lateinit var viewModel: VM
    val helper: LogBean by lazy { LogBean() }
    private var loaded = false

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    open fun getPageName(): String? = null

    /** 1 for the main screen's tab pages. */
    open fun getPageType(): Int = 0

    /** Whether the page statistics run. */
    open fun isEnabledPage(): Boolean = true

    open fun isImmersionBarEnabled(): Boolean = true

    open fun initImmersionBar() {}

    open fun isSwipeEnabled(): Boolean = false

    /** Load on the first resume instead of when the view is made. */
    open fun isLazyLoadEnabled(): Boolean = false

    open fun initData() {}

    open fun loadData() {}

    open fun refreshData() {}

    open fun onVisible() {}

    open fun onFragmentResume() {}

    open fun initListeners() {}

    /** The main screen selected this fragment's tab. */
    fun onTabSelected() {
        if (getPageType() == 1 && isImmersionBarEnabled()) initImmersionBar()
        onVisible()
    }

    fun pagingHelper(): LogBean = helper

    /** Hands the binding's lifecycle-aware views the fragment's view lifecycle again. */
    fun reloadLifeCycleAwareViews() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        activity?.finish()
    }
}
