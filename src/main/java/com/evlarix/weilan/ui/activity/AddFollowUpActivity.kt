/*
 * Follow-up entry page. It reads the target id from key_customer_id, giving 0 if the extra is
 * absent. It shows a live character counter, rejects blank text with a toast and sends the trimmed
 * content to the view model. finishPage posts CustomerChangedEvent so subscribed pages refresh,
 * then closes the page.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityAddFollowUpLayoutBinding
import unnamed.AddFollowUpViewModel
import unnamed.CustomerChangedEvent
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/** 给线索或客户（key_customer_id）写跟进 */
@Route(path = "/main/add_follow_up_customer")
class AddFollowUpActivity : MvvmBase2Activity<ActivityAddFollowUpLayoutBinding, AddFollowUpViewModel>() {
    private var customerId = 0

    override fun getLayoutId(): Int = R.layout.activity_add_follow_up_layout

    override fun getVariableId(): Int = 0

    override fun getPageName(): String = "app_add_follow_up"

    override fun createViewModel(): AddFollowUpViewModel = ViewModelProvider(this)[AddFollowUpViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerId = intent.getIntExtra("key_customer_id", 0)
        showBackTitle("写跟进", TitleBarStyle.BACK)
        viewModel.setLogBean(helper)
        viewDataBinding.etContent.doAfterTextChanged {
            // Shows the untrimmed length. For example, 12 typed characters show 12/200, and a null
            // editable counts as 0.
            viewDataBinding.tvWordCount.text = "${it?.length ?: 0}/$MAX_LENGTH"
        }
        viewDataBinding.tvSubmit.setOnClickListener {
            // Trimmed first, so whitespace-only input counts as empty and is never sent.
            val content = viewDataBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show("请输入跟进内容")
                return@setOnClickListener
            }
            viewModel.addFollowUpInfo(customerId, content)
        }
    }

    override fun loadData() {
    }

    /** 跟进已添加 */
    override fun finishPage() {
        EventBus.getDefault().post(CustomerChangedEvent())
        finish()
    }

    companion object {
        /**
         * Shown as the counter's denominator.
         */
        const val MAX_LENGTH = 200
    }
}
