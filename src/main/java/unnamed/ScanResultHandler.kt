package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/** Where the app goes after a start, a login or a scan. */
object ScanResultHandler {
    private const val SERVICE_AGREEMENT = "https://app.company.example/#/contract/servicePolicy"
    private const val CUSTOMER_SERVICE = "https://app.company.example/#/customerService"

    /** A signed-in start: the main screen, which then opens [url] when there is one. */
    fun handle(url: String) {
        ARouter.getInstance().build("/main/Main").withString("url", url).navigation()
    }

    /** The login screen's agreement link. */
    fun handle() {
        SchemeRouter.route(SERVICE_AGREEMENT, "用户服务协议")
    }

    fun handleLoginSuccess() {
        ARouter.getInstance().build("/main/Main").navigation()
    }

    /** A WeChat user without a phone number goes on to bind one. */
    fun handleBindPhone(mobile: String?) {
        ARouter.getInstance().build("/user/bind_mobile").withString("key_telephone", mobile).navigation()
    }

    /** A scanned voucher code goes on to its write-off screen. */
    fun handleScanResult(pz: String, type: Int, suId: Int, appId: String) {
        ARouter.getInstance().build("/main/card_write_off")
            .withString("key_voucher_pz_number", pz)
            .withInt("key_voucher_type", type)
            .withInt("suId", suId)
            .withString("appId", appId)
            .navigation()
    }

    /** Mine's "contact customer service": the customer-service page. */
    fun open() {
        SchemeRouter.route(CUSTOMER_SERVICE, "联系客服")
    }

    /** Scan again. */
    fun resetScanner() {
        ARouter.getInstance().build("/user/charge/off").navigation()
    }
}
