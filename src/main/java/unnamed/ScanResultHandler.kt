/*
 * Sends the user on after start-up, login, WeChat login and code scans. Most methods build an
 * ARouter path, some adding string or int extras, and call navigation(). The agreement and
 * customer-service entries instead pass a fixed web address and a page title to
 * SchemeRouter.route. The object keeps no state, so its methods can be called in any order.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/** 启动、登录、扫码后的跳转 */
object ScanResultHandler {
    private const val SERVICE_AGREEMENT = "https://app.company.example/#/contract/servicePolicy"
    private const val CUSTOMER_SERVICE = "https://app.company.example/#/customerService"

    /** 已登录启动：进主页，有 [url] 时由主页再打开 */
    fun openMain(url: String) {
        ARouter.getInstance().build("/main/Main").withString("url", url).navigation()
    }

    /** 登录页的用户服务协议 */
    fun openServiceAgreement() {
        SchemeRouter.route(SERVICE_AGREEMENT, "用户服务协议")
    }

    fun handleLoginSuccess() {
        // Unlike openMain, this sets no url extra.
        ARouter.getInstance().build("/main/Main").navigation()
    }

    /** 微信登录未绑手机号时去绑定 */
    fun handleBindPhone(mobile: String?) {
        ARouter.getInstance().build("/user/bind_mobile").withString("key_telephone", mobile).navigation()
    }

    /** 扫到的券码去核销页 */
    fun handleScanResult(pz: String, type: Int, suId: Int, appId: String) {
        ARouter.getInstance().build("/main/card_write_off")
            .withString("key_voucher_pz_number", pz)
            .withInt("key_voucher_type", type)
            .withInt("suId", suId)
            .withString("appId", appId)
            .navigation()
    }

    /** 我的页「联系客服」 */
    fun openCustomerService() {
        SchemeRouter.route(CUSTOMER_SERVICE, "联系客服")
    }

    /** 重新扫码 */
    fun resetScanner() {
        ARouter.getInstance().build("/user/charge/off").navigation()
    }
}
