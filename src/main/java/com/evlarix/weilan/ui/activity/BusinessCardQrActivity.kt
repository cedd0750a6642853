/*
 * Shows one user's business card. The user id comes from the launching intent and is passed to the
 * view model, which loads that user's detail. Each detail the view model emits is drawn into the
 * share card view and kept for sharing. The save button asks the card view to save itself, and the
 * share button opens a share dialog with the kept detail. Tapping the telephone, wx, email or
 * address text opens a call popup with that text.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CallPhonePopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import unnamed.ActivityBusinessCardQrLayoutBinding
import unnamed.BusinessCardViewModel
import unnamed.CardInfoModel
import unnamed.DialogBuilder
import unnamed.ShareDialogHelper
import unnamed.TitleBarStyle
import androidx.lifecycle.ViewModelProvider

@Route(path = "/user/my_qr_business_card")
class BusinessCardQrActivity :
    MvvmBase2Activity<ActivityBusinessCardQrLayoutBinding, BusinessCardViewModel>() {
    /**
     * Defaults to 0 when the intent has no "key_mp_user_id" extra, and that 0 is still passed to
     * loadUserDetail.
     */
    private var mpUserId: Int = 0
    /**
     * Set only by the detail observer. shareCard checks isInitialized, so a share tap before the
     * first detail arrives does nothing instead of throwing.
     */
    private lateinit var mUserDetailVm: CardInfoModel

    override fun getPageName(): String = "app_user_business_card_qr"

    override fun getLayoutId(): Int = R.layout.activity_business_card_qr_layout

    override fun createViewModel(): BusinessCardViewModel =
        ViewModelProvider(this).get(BusinessCardViewModel::class.java)

    override fun getVariableId(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mpUserId = intent.getIntExtra("key_mp_user_id", 0)

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true).init()
        showBackTitle("", TitleBarStyle.BACK)
        showContent()

        // The load is requested before the observer is attached, and the result is read back
        // through getUserDetail below.
        viewModel.loadUserDetail(mpUserId)

        viewModel.getUserDetail().observe(this) {
            viewDataBinding.shareCardView.bindUserDetail(it)
            // Keeping the latest detail means sharing uses the same data the card view is showing.
            mUserDetailVm = it
        }

        viewDataBinding.saveButton.setOnClickListener {
            viewDataBinding.shareCardView.requestSaveCard(this)
        }
        viewDataBinding.shareButton.setOnClickListener {
            shareCard()
        }
        viewDataBinding.tvTelephone.setOnClickListener {
            dialPhone(viewDataBinding.tvTelephone.text.toString())
        }
        // Like the telephone row, this row passes its own visible text to the call popup.
        viewDataBinding.tvWx.setOnClickListener {
            dialPhone(viewDataBinding.tvWx.text.toString())
        }
        viewDataBinding.tvEmail.setOnClickListener {
            dialPhone(viewDataBinding.tvEmail.text.toString())
        }
        viewDataBinding.tvAddress.setOnClickListener {
            dialPhone(viewDataBinding.tvAddress.text.toString())
        }

    }

    override fun loadData() {
        viewModel.refresh()
    }

    // 拨打联系人电话
    private fun dialPhone(phone: String?) {
        // Null or empty text shows no popup, so an unfilled row does nothing when tapped.
        if (!phone.isNullOrEmpty()) {
            val builder = DialogBuilder.Builder(this)
            builder.setDismissOnTouchOutside(false)
            builder.setHasShadowBg(true)
            builder.setDestroyOnDismiss(true)
            val customPopup: BasePopupView = CallPhonePopup(this, phone, 1)
            builder.setCustomView(customPopup)
            customPopup.show()
        }
    }

    /**
     * 分享名片
     */
    private fun shareCard() {
        if (::mUserDetailVm.isInitialized) ShareDialogHelper.showShareInfo(this, mUserDetailVm, helper)
    }
}
