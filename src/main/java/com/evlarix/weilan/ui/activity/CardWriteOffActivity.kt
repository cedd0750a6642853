/*
 * Shows a voucher so it can be written off. It reads the voucher number, type, suId and appId from
 * the intent. If the number is empty, or the base class later reports an error through onError, it
 * hides the content and shows a dialog whose buttons both close the page. Otherwise it wires the
 * close and write-off buttons and asks the view model to load the voucher detail.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityCardWriteOffLayoutBinding
import unnamed.CardWriteOffViewModel
import unnamed.DialogBuilder
import unnamed.ScanResultHandler
import unnamed.TitleBarStyle
import androidx.lifecycle.ViewModelProvider

@Route(path = "/main/card_write_off")
class CardWriteOffActivity : MvvmBase2Activity<ActivityCardWriteOffLayoutBinding, CardWriteOffViewModel>() {

    override fun getPageName(): String = "app_voucher_details"

    override fun getLayoutId(): Int {
        return R.layout.activity_card_write_off_layout
    }

    override fun getVariableId(): Int = 1

    override fun createViewModel(): CardWriteOffViewModel =
        ViewModelProvider(this).get(CardWriteOffViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true).init()

        showBackTitle(getString(R.string.card_write_off_title), TitleBarStyle.BACK)

        // Missing string extras become "", so a voucher number that is absent and one that is
        // empty both take the failure branch below.
        val pzNumber = intent.getStringExtra("key_voucher_pz_number") ?: ""
        val type = intent.getIntExtra("key_voucher_type", 0)
        val suId = intent.getIntExtra("suId", 0)
        val appId = intent.getStringExtra("appId") ?: ""

        // TextUtils.isEmpty is true only for null or a zero-length string. A number made only of
        // spaces still passes and is sent to the view model.
        if (TextUtils.isEmpty(pzNumber)) {
            viewDataBinding.llParent.visibility = View.INVISIBLE
            showScanFailedDialog()
        } else {
            viewDataBinding.llParent.visibility = View.VISIBLE
            // Listeners are bound only in the valid branch. In the failure branch the content
            // stays invisible, so its buttons cannot be reached.
            bindClickListeners()
            showContent()
            viewModel.loadVoucherDetail(pzNumber, type, suId, appId)
        }
    }

    /**
     * errorMsg is ignored. Every error reported here ends in the same hidden content and
     * scan-failed dialog as an empty voucher number.
     */
    override fun onError(errorMsg: String?) {
        viewDataBinding.llParent.visibility = View.INVISIBLE
        showScanFailedDialog()
    }

    override fun onExit() {
        super.onExit()
        finish()
    }

    //绑定按钮点击事件
    private fun bindClickListeners() {
        viewDataBinding.closeButton.setOnClickListener { finish() }
        viewDataBinding.writeOffButton.setOnClickListener { viewModel.writeOff() }
    }

    private fun showScanFailedDialog() {

        // Back press and auto dismiss are turned off, so the dialog closes only through its two
        // callbacks. Both callbacks finish the activity.
        val builder = DialogBuilder.Builder(this)
        builder.setDestroyOnDismiss(true)
        builder.setDismissOnBackPress(false)
        builder.setAutoDismiss(false)

        builder.showConfirm(
            "",
            "无法识别，请核对券码或重新扫描",
            "取消",
            "重新扫描",
            {
                //重新开启扫描
                ScanResultHandler.resetScanner()
                // Resets the scanner before finishing, so a new scan can start after this page
                // closes.
                finish()
            },
            {
                finish()
            },
            false
        ).show()

    }

    /**
     * Calls loadVoucher, not loadVoucherDetail. The detail load with its intent arguments runs
     * only once, from onCreate.
     */
    override fun loadData() {
        viewModel.loadVoucher()
    }
}
