/*
 * Fragment registered at the /mine/mine route, whose layout binding is backed by an ItemPresenter
 * view model. initData sets the presenter on the binding, wires the click listeners and starts the
 * first load. Both refreshData and a RefreshEvent received through the @Subscribe handler call
 * refresh. Most menu entries share stateless listener objects, while the two card entries read the
 * presenter's current card info when clicked.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/mine")
class ShareHomeFragment : BaseVmFragment<BaseDetailBinding3, ItemPresenter>() {
    override fun createViewModel(): ItemPresenter {
        // The presenter is scoped to this fragment, so it survives configuration changes but not
        // the fragment itself.
        return ViewModelProvider(this)[ItemPresenter::class.java]
    }

    fun bindClickListeners() {
        viewDataBinding.myBusinessCard.setOnClickListener {
            ARouter.getInstance().build("/user/my_business_card")
                .withInt("key_mp_user_id", viewModel.getCardInfo().value?.mpUid ?: 0)
                .navigation()
        }
        viewDataBinding.personCenter.setOnClickListener(PersonCenterClickListener)

        viewDataBinding.editBusinessCard.setOnClickListener {
            ARouter.getInstance().build("/user/edit_business_card")
                .withString("key_business_card_title", viewModel.getCardInfo().value?.getEditCardLabel())
                .navigation()
            // Hides the edit-card pop view and writes true under is_show_edit_card_pop in MMKV.
            viewDataBinding.ivEditCardPop.visibility = View.GONE
            MmkvHelper.getInstance().getMmkv().encode("is_show_edit_card_pop", true)
        }

        viewDataBinding.enterpriseInfo.setOnClickListener(EnterpriseInfoClickListener)

        viewDataBinding.orgStructure.setOnClickListener(OrgStructureClickListener)

        viewDataBinding.service.setOnClickListener(ServiceClickListener)

        viewDataBinding.feedback.setOnClickListener(FeedbackClickListener)

        viewDataBinding.setting.setOnClickListener(SettingClickListener)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.colorWhite)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "app_mine_home"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        viewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_layout
    }

    override fun initData() {
        super.initData()
        // The presenter is set on the binding before the listeners and loadData run, so the layout
        // is bound to it before the first load starts.
        viewDataBinding.setPresenter(viewModel)
        bindClickListeners()
        viewModel.loadData()
    }

    override fun refreshData() {
        viewModel.refresh()
    }

    override fun getPageType(): Int {
        return 1
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
