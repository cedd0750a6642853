/*
 * Shows the profile of the user whose id arrives in the "key_mp_user_id" extra. The view model
 * loads the details, and the page offers business card, signature, further info and call actions,
 * plus two tabs of child fragments for that user. Several actions depend on whether the loaded
 * details mark the profile as the viewer's own. Scrolling the collapsing header past 200 swaps the
 * transparent header for a white title bar with a title, tracked by headerCollapsed. Details
 * reload after a signature edit returns RESULT_OK for request 1000, or on a UserInfoRefreshEvent
 * when the profile is the viewer's own.
 */
package com.evlarix.weilan.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CallPhonePopup
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppBarStateListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DialogBuilder
import unnamed.FragmentPagerListAdapter
import unnamed.ActivityPersonCenterLayoutBinding
import unnamed.PersonCenterViewModel
import unnamed.SchemeRouter
import unnamed.TitleBarStyle
import unnamed.UserInfoRefreshEvent
import androidx.lifecycle.ViewModelProvider

@Route(path = "/user/person_center")
class PersonCenterActivity: MvvmBase2Activity<ActivityPersonCenterLayoutBinding, PersonCenterViewModel>() {

    /**
     * Defaults to 0 when the extra is missing. It is read in onCreate before setupListeners
     * because the child fragments and the own-card route receive it when they are created.
     */
    private var mpUserId: Int = 0

    /**
     * Offset callbacks fire repeatedly while scrolling, so this flag makes the title and bar
     * styling switch only when the 200 threshold is crossed. Example: offsets -150, -250, -300,
     * -180 apply the collapsed style once at -250 and revert it once at -180.
     */
    private var headerCollapsed = false

    override fun createViewModel(): PersonCenterViewModel {
        return ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }

    override fun loadData() {
        // viewModel.init(mpUserId) in onCreate loads the page once the user id is known
    }

    private fun setupListeners() {
        binding.businessCard.setOnClickListener {
            // Before the details load, the value is null and isSelf is not true, so the else
            // branch runs and its let block does nothing.
            val userDetailInfo = viewModel.userDetailLiveData.value

            // The viewer's own profile opens the card page for the same user id. Any other profile
            // opens the shared card URL through SchemeRouter, only when that URL is non-empty,
            // with a title built from the user's name.
            if (userDetailInfo?.isSelf == true) {
                ARouter
                    .getInstance()
                    .build("/user/my_business_card")
                    .withInt("key_mp_user_id", mpUserId)
                    .navigation()

            } else {

                viewModel
                    .userDetailLiveData
                    .value
                    ?.let {
                        if (it.shareCardUrl?.isNotEmpty() == true) {
                            val url = viewModel.userDetailLiveData.value?.shareCardUrl ?: ""
                            val title = "${viewModel.userDetailLiveData.value?.userName}的名片"

                            SchemeRouter.route(url, title)
                        }
                    }

            }

        }

        binding.signInfo.setOnClickListener {
            val userDetailInfo = viewModel.userDetailLiveData.value

            // Only the owner can edit. Request code 1000 is matched in onActivityResult to reload
            // after a successful edit.
            if (userDetailInfo?.isSelf == true) {
                ARouter
                    .getInstance()
                    .build("/user/edit_sign_info")
                    .withString(
                        "key_sign_info",
                        viewModel.userDetailLiveData.value?.signature
                    )
                    .navigation(this@PersonCenterActivity, 1000)

            }
        }
        // Values are passed as display text and may be null when the details have not loaded yet.
        binding.moreInfo.setOnClickListener {
            ARouter.getInstance().build("/user/person_center_more")
                .withString("key_gender", viewModel.userDetailLiveData.value?.getGenderText())
                .withString("key_birthday", viewModel.userDetailLiveData.value?.birthday)
                .withString("key_address", viewModel.userDetailLiveData.value?.getRegionText())
                .navigation()
        }
        binding.callPhone.setOnClickListener {
            // Uses the number as currently displayed; empty text makes showCallPhoneDialog return
            // without a dialog.
            showCallPhoneDialog(binding.tvPhoneNum.text.toString())
        }

        // Tab titles line up by index with the fragments added below: share records first, then
        // dynamic.
        val tabArray = arrayListOf("分享记录", "动态")
        val adapter = FragmentPagerListAdapter(supportFragmentManager, 0)
        val fragments = ArrayList<Fragment>()

        val recordFragment =
            ARouter.getInstance().build("/mine/share_records")
                .withInt("key_mp_user_id", mpUserId)
                .navigation() as Fragment

        val dynamicFragment =
            ARouter.getInstance().build("/mine/my_dynamic")
                .withInt("key_mp_user_id", mpUserId)
                .navigation() as Fragment

        fragments.add(recordFragment)
        fragments.add(dynamicFragment)

        adapter.setData(fragments)
        binding.viewPage.offscreenPageLimit = 1
        binding.viewPage.adapter = adapter

        binding.tabLayout.setupWithViewPager(binding.viewPage)
        binding.tabLayout.setData(tabArray)

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {

                    }
                    State.COLLAPSED -> {

                    }
                    else -> {

                    }
                }
            }

            override fun onOffsetChanged(verticalOffset: Int, scrollRange: Int) {
                // 上滑超过200时显示标题栏
                if (abs(verticalOffset) > 200) {
                    if (!headerCollapsed) {
                        headerCollapsed = true
                        // May be null if the details have not loaded when the threshold is
                        // crossed.
                        val headerTitle = viewModel.userDetailLiveData.value?.getInfoTitle()

                        setTitleAndMode(
                            headerTitle,
                            R.color.color_white
                        )

                        binding.vLeft.visibility = View.VISIBLE
                        binding.vRight.visibility = View.VISIBLE

                        // Solid white status bar with dark font, sitting under the white title
                        // bar.
                        ImmersionBar.with(this@PersonCenterActivity)
                            .statusBarColor(R.color.color_white)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.color_white)
                            .navigationBarDarkIcon(true)
                            .fitsSystemWindows(true)
                            .autoDarkModeEnable(true)
                            .init()
                    }
                } else {
                    if (headerCollapsed) {
                        headerCollapsed = false
                        setTitleAndMode(
                            "",
                            R.color.transparent
                        )

                        binding.vLeft.visibility = View.GONE
                        binding.vRight.visibility = View.GONE

                        // Back to a transparent status bar so the expanded header shows through,
                        // as set first in onCreate.
                        ImmersionBar.with(this@PersonCenterActivity)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.color_white)
                            .navigationBarDarkIcon(true)
                            .fitsSystemWindows(true)
                            .autoDarkModeEnable(true)
                            .init()
                    }
                }
            }
        })

    }

    private fun showCallPhoneDialog(phone: String?) {
        // A null or empty number shows nothing.
        if (phone.isNullOrEmpty()) return

        val builder = DialogBuilder.Builder(this)
        builder.setDarkTheme(false)
        builder.setCancelable(true)
        builder.setDismissOnTouchOutside(true)
        val popup = CallPhonePopup(this, phone, 0, object : CallPhonePopup.CallListener {
            override fun onCallConfirmed() {
                // Reports an event through helper only when the user confirms the call in the
                // popup.
                helper.report(202)
            }
        })
        builder.asCustom(popup)
        popup.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled edits and other request codes leave the loaded details as they are.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The starting style matches the expanded header, with a transparent status bar and an
        // empty transparent title; headerCollapsed false stands for this state.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .init()

        showTitle("", TitleBarStyle.BACK, R.color.transparent)

        mpUserId = intent.getIntExtra("key_mp_user_id", 0)

        showContent()
        viewModel.init(mpUserId)

        setupListeners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserInfoRefreshEvent) {
        // Ignored for other users' profiles and before the details load, since isSelf is then not
        // true.
        if (viewModel.userDetailLiveData.value?.isSelf == true) {
            viewModel.refreshData()
        }
    }
    override fun getVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_center_layout
    }

    override fun getPageName(): String {
        return "app_user_person_center"
    }

}
