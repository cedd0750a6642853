/*
 * Collects a name, phone and remark in a bottom sheet and submits them to mark the record given by
 * targetId as a customer. The caller must supply targetId through updateTargetId before the user
 * taps the set-as view. onCreate wires that view to check both required fields and then call
 * requestSetAsCustomer. The request runs asynchronously under a loading popup. On response code 0
 * it logs the result, posts CustomerSetEvent on EventBus and closes the sheet.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.customer.CustomerInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClientHolder
import unnamed.CustomerSetEvent
import unnamed.LogBean
import unnamed.ToastUtils
import unnamed.customer

class SetAsCustomerPopup(
        context: Context,
        private val sourceType: Int,
        private val logBean: LogBean
) : BottomPopupView(context) {

    private val nameView: TextView by lazy { findViewById(R.id.name) }
    private val phoneView: TextView by lazy { findViewById(R.id.phone) }
    private val remarkView: TextView by lazy { findViewById(R.id.remark) }
    private val setAsView: TextView by lazy { findViewById(R.id.set_as) }

    /**
     * Stays 0 until updateTargetId is called. A value of 0 makes requestSetAsCustomer stop with a
     * toast and send nothing.
     */
    private var targetId: Int = 0

    override fun getImplLayoutId() = R.layout.view_set_as_customer

    override fun onCreate() {
        super.onCreate()
        setAsView.setOnClickListener {
            // Only emptiness is checked, so a name made only of spaces passes and is sent as
            // typed.
            if (nameView.text.isNullOrEmpty()) {
                ToastUtils.show(resources.getText(R.string.add_new_name))
                return@setOnClickListener
            }
            if (phoneView.text.isNullOrEmpty()) {
                ToastUtils.show(resources.getText(R.string.add_new_phone))
                return@setOnClickListener
            }
            requestSetAsCustomer(targetId, nameView.text.toString(), phoneView.text.toString(), sourceType, remarkView.text.toString())
        }
    }

    fun updateTargetId(targetId: Int) {
        this.targetId = targetId
    }

    private fun requestSetAsCustomer(targetId: Int, name: String, phone: String, sourceType: Int, remark: String) {
        if (targetId == 0) {
            ToastUtils.show("网络请求失败")
            return
        }

        KeyboardUtils.hideSoftInput(this)

        //显示弹出层
        val loading: BasePopupView = XPopup.Builder(context).asLoading()
        // Each callback dismisses this loading popup as its first step, so it closes on every
        // outcome.
        loading.show()

        ApiClientHolder.instance.customer()
                .setAsCustomer(targetId, name, phone, sourceType, remark)
                .enqueue(object : Callback<ApiResultBean<CustomerInfo>> {
                    override fun onFailure(call: Call<ApiResultBean<CustomerInfo>>, t: Throwable) {
                        loading.dismiss()
                        ToastUtils.show("网络请求失败")
                        // Transport failures are reported with code -10000, apart from server
                        // codes and from the -10001 used for an empty body.
                        call.reportFailure(code = -10000, message = t.message)
                    }

                    override fun onResponse(call: Call<ApiResultBean<CustomerInfo>>, response: Response<ApiResultBean<CustomerInfo>>) {
                        loading.dismiss()
                        response.body()?.let {
                            if (it.code == 0) {
                                ToastUtils.show("设置成功")
                                // If data or customerUid is null, 0 is used as the uid in both the
                                // log and the event.
                                val customerUid = it.data?.customerUid
                                // This reads the field, not the parameter. A targetId changed
                                // through updateTargetId while the call was in flight is the one
                                // that gets logged and posted.
                                logBean.report(204, this@SetAsCustomerPopup.targetId, customerUid ?: 0)
                                EventBus.getDefault().post(CustomerSetEvent(this@SetAsCustomerPopup.targetId, customerUid ?: 0, name, phone))
                                dismiss()
                            } else {
                                // A non-zero code keeps the sheet open and shows the server's
                                // message, so the user can submit again.
                                ToastUtils.show(it.message)
                                call.reportFailure(code = it.code, message = it.message)
                            }
                        } ?: kotlin.run {
                            ToastUtils.show("设置失败")
                            call.reportFailure(code = -10001, message = "response body is null")
                        }
                    }
                })
    }

}
