/*
 * Loads a voucher's details and writes it off through the voucher API, sending each outcome to the
 * attached activity. loadVoucherDetail keeps the four request parameters, so loadVoucher can be
 * run again and writeOff reuses them.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.base.activity.MvvmBaseActivity
import com.evlarix.weilan.bean.voucher.VoucherInfo
import kotlinx.coroutines.launch

/** 卡券核销：查不到走 onError（页面提示重新扫码），核销成功关闭页面 */
class CardWriteOffViewModel : BaseViewModel<MvvmBaseActivity<*, *>, Any>() {
    private val voucher = MutableLiveData<VoucherInfo>()

    private var pz = ""
    private var type = 0
    private var suId = 0
    private var appId = ""

    fun getVoucher(): LiveData<VoucherInfo> = voucher

    fun loadVoucherDetail(pz: String, type: Int, suId: Int, appId: String) {
        this.pz = pz
        this.type = type
        this.suId = suId
        this.appId = appId
        loadVoucher()
    }

    fun loadVoucher() {
        // An empty pz means no voucher was set yet, so no request is made.
        if (pz.isEmpty()) return
        viewModelScope.launch {
            when (val result = ApiClientHolder.instance.voucherApi().getVoucherDetail(pz, type, suId, appId).await().result()) {
                is RequestResult.Success -> {
                    voucher.value = result.data
                    view.showContent()
                }
                is RequestResult.Error -> view.onError(result.message)
            }
        }
    }

    fun writeOff() {
        view.showLoading()
        viewModelScope.launch {
            val result = ApiClientHolder.instance.voucherApi().writeOff(pz, type, suId, appId).await().result()
            // Loading is hidden before branching, so it ends on both success and error.
            view.hideLoading()
            when (result) {
                is RequestResult.Success -> {
                    voucher.value = result.data
                    ToastUtils.show("核销成功")
                    // On success the page closes; on error it stays open and shows the message.
                    view.onExit()
                }
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }
}
