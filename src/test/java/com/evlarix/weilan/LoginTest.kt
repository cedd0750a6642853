/*
 * Tests the sign-in paths of the app: the version check on the splash, phone with a code or
 * password, WeChat login and binding, session expiry, changing the API address, and usage logs.
 * Screens are built with Robolectric and driven by tapping their shown texts. Each test then waits
 * with idleUntil for replies from the server, whose store it reads and edits to set up or check
 * data. The login state is read back through the ILoginService that ARouter returns. WeChat's side
 * is played by weChatAnswers, which hands WXEntryActivity a success response.
 */
package com.evlarix.weilan

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.ui.activity.SplashActivity
import com.evlarix.weilan.ui.activity.login.BindMobileActivity
import com.evlarix.weilan.ui.activity.login.LoginActivity
import com.evlarix.weilan.ui.activity.login.MobileLoginActivity
import com.evlarix.weilan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.evlarix.base.base.BaseApplication
import server.ApiServer
import unnamed.ApiClientHolder
import unnamed.MmkvHelper
import unnamed.ShareLoginUtil

/** Jobs: update check, phone + code, phone + password, WeChat login and binding, session expiry. */
class LoginTest : AppTest() {
    /**
     * A getter, so each access asks ARouter again rather than keeping one instance.
     */
    private val loginService get() = ARouter.getInstance().navigation(ILoginService::class.java)

    /**
     * Pops the next intent from the shadow application's queue of started activities; yields null
     * when none was started.
     */
    private fun nextActivity() = shadowOf(app).nextStartedActivity?.component?.className

    /** WeChat answers the app: the response intent its entry activity handles. */
    private fun weChatAnswers(code: String) {
        // errCode 0 is success. Each test passes its own code, and its assertions show which user
        // that code leads to.
        val resp = SendAuth.Resp().apply { errCode = 0; this.code = code; state = "weilan_login" }
        // toBundle writes the response fields into the bundle, so WXEntryActivity reads them back
        // from its intent extras.
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    private fun typeCode(view: com.evlarix.weilan.ui.widget.view.VerificationCodeView, code: String) {
        val input = view.findViewById<EditText>(R.id.et_code_input)
        // Sets one character per text change, so the widget collects the digits as if they were
        // typed one by one.
        code.forEach { input.setText(it.toString()) }
    }

    @Test
    fun forcedUpdateStopsTheStartAndAFailedCheckGoesOn() {
        // Stored consent skips the privacy dialog, so the splash goes straight to the version
        // check.
        MmkvHelper.getInstance().mmkv.encode("key_app_privacy_dialog_flag", true)
        val release = server.store().root().getAsJsonObject("appRelease")
        // With currentVersionCode and minVersionCode both 5, the test expects a forced update: the
        // update button shows, no later option is offered, and the splash stays open.
        release.addProperty("currentVersionCode", 5)
        release.addProperty("minVersionCode", 5)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor(splash, "立即更新")
        assertFalse(texts(splash).contains("以后再说"))
        assertFalse(splash.isFinishing)

        // With the server stopped, the check fails and the splash must still finish; 15000 ms
        // leaves room for the request to time out.
        server.stop()
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil(15000) { second.isFinishing }
    }

    @Test
    fun phoneAndCodeLogsIn() {
        val screen = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        val binding = screen.viewDataBinding
        binding.codeEdit.setText("13800000001")
        tap(screen, "获取验证码")
        idleUntil { server.store().codes.containsKey("13800000001") }
        idleUntil { binding.tvGetVerification.text.endsWith("s后重新获取") }

        // Always differs from the issued code: 000000 unless the server happened to issue that, in
        // which case 999999.
        typeCode(binding.etVerification, "000000".takeIf { it != server.store().codes["13800000001"] } ?: "999999")
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(loginService.isLogin())

        // 自动填入以 0 开头的验证码
        server.store().codes["13800000001"] = "024681"
        // Empties the input and drops the six digits the widget kept from the failed try, so the
        // next entry starts from nothing.
        binding.etVerification.findViewById<EditText>(R.id.et_code_input).setText("")
        repeat(6) { binding.etVerification.codes.removeAt(binding.etVerification.codes.lastIndex) }
        binding.etVerification.findViewById<EditText>(R.id.et_code_input).setText("024681")
        idleUntil { screen.isFinishing }
        assertTrue(loginService.isLogin())
        assertEquals("13800000001", loginService.getUserInfo().wxUser.mobile)
    }

    @Test
    fun passwordLoginChecksTheRuleThenTheServer() {
        val screen = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        tap(screen, "密码登录")
        val binding = screen.viewDataBinding
        binding.codeEdit.setText("13800000001")
        // A two-character password breaks the 6-20 rule, so it is rejected locally; the toast is
        // read at once, with no idling.
        binding.etLoginPwd.setText("12")
        tap(screen, "登录")
        assertEquals("密码格式有误，应为6-20个英文或数字", ShadowToast.getTextOfLatestToast())

        // A wrong password of valid format goes to the server, whose error arrives later, hence
        // idleUntil.
        binding.etLoginPwd.setText("wrong2026")
        tap(screen, "登录")
        idleUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }

        binding.etLoginPwd.setText("weilan2026")
        tap(screen, "登录")
        idleUntil { screen.isFinishing }
        assertEquals(1, loginService.getUserInfo().bfoUser.id)
    }

    @Test
    fun weChatLoginOfAUserWithoutPhoneGoesOnToBindOne() {
        installWeChat()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login, "微信登录")
        // The tap only sends the SDK's auth intent to the WeChat package with the SENDAUTH command
        // type; nothing answers it until weChatAnswers.
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component?.packageName)
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, request.getIntExtra("_wxapi_command_type", 0))
        weChatAnswers("wx-auth-new")
        idleUntil { loginService.isLogin() }
        assertEquals("新朋友", loginService.getUserInfo().wxUser.nickName)
        // A WeChat user with no phone is logged in first and only then sent on to
        // BindMobileActivity.
        assertEquals(BindMobileActivity::class.java.name, nextActivity())

        // An empty key_telephone extra opens the binding screen with no number filled in.
        val bind = Robolectric.buildActivity(BindMobileActivity::class.java,
            Intent().putExtra("key_telephone", "")).setup().get()
        bind.viewDataBinding.codeEdit.setText("13900000009")
        tap(bind, "获取验证码")
        idleUntil { server.store().codes.containsKey("13900000009") }
        typeCode(bind.viewDataBinding.codeView, server.store().codes["13900000009"]!!)
        idleUntil { bind.isFinishing }
        assertEquals(1, loginService.getUserInfo().isBindPhone)
        // Binding is checked on both sides: the client's user info and the server's user record
        // found by its wxOpenId.
        assertEquals("13900000009", server.store().find("users", "wxOpenId", "wx-openid-new").get("telephone").asString)
    }

    @Test
    fun phoneUserWithoutWeChatBindsIt() {
        val screen = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        tap(screen, "密码登录")
        screen.viewDataBinding.codeEdit.setText("13800000002")
        screen.viewDataBinding.etLoginPwd.setText("chen123456")
        tap(screen, "登录")
        idleUntil { loginService.isLogin() }
        assertEquals(0, loginService.getUserInfo().isBindWx)

        // No login screen is open: the WeChat reply alone binds WeChat to the phone user, raising
        // isBindWx from 0 to 1.
        weChatAnswers("wx-auth-chen")
        idleUntil { loginService.getUserInfo().isBindWx == 1 }
        assertEquals("静静", loginService.getUserInfo().wxUser.nickName)
    }

    @Test
    fun expiredSessionOpensTheLoginScreenWhichKeepsBack() {
        login("13800000001", "weilan2026")
        // After expiry the next authenticated call returns code 1001, and the client then starts
        // LoginActivity with key_login_invalid_flag set.
        server.store().expireSessions()
        MmkvHelper.getInstance().mmkv.encode("key_app_privacy_dialog_flag", true)
        // The model is called directly under runBlocking, so the failure comes from the request
        // layer and not from a screen.
        val result = kotlinx.coroutines.runBlocking { unnamed.LoginModel().bindWx("wx-auth-li") }
        assertTrue(result is unnamed.RequestResult.Error && result.code == 1001)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("key_login_invalid_flag", false))

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Opened for an invalid session, the login screen does not finish on back.
        login.onBackPressed()
        assertFalse(login.isFinishing)
    }

    @Test
    fun changingTheApiAddressLogsOutAndTheNextStartUsesIt() {
        login("13800000001", "weilan2026")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.viewDataBinding
        // Eight logo taps leave the address field hidden; the ninth shows it.
        repeat(8) { binding.logo.performClick() }
        assertFalse(binding.etChangeApi.isShown)
        binding.logo.performClick()
        assertTrue(binding.etChangeApi.isShown)

        val other = ApiServer.start(0)
        binding.etChangeApi.setText(other.baseUrl())
        // Saving ends the process through System.exit, which trapExit intercepts. The asserts
        // after it check the logout, and that MMKV and the API client both hold the new address.
        val exited = trapExit { binding.btSave.performClick() }
        assertTrue(exited)
        assertFalse(loginService.isLogin())
        assertEquals(other.baseUrl(), MmkvHelper.getInstance().mmkv.getString("key_app_base_url_change_flag", ""))
        assertEquals(other.baseUrl(), ApiClientHolder.instance.baseUrl)
        other.stop()

    }

    /** A start after "13579" was stored as the API address. */
    class DebugCodeApp : FocusApplication() {
        /**
         * MMKV must be initialised before the key is written, and the key must be stored before
         * super.onCreate runs, for the start to see 13579.
         */
        override fun onCreate() {
            MMKV.initialize(this)
            MmkvHelper.getInstance().mmkv.putString("key_app_base_url_change_flag", "13579")
            super.onCreate()
        }
    }

    @Test
    @Config(application = DebugCodeApp::class)
    fun aDebugCodeTurnsOnDebugMode() {
        assertTrue(BaseApplication.getInstance().isDebug)
    }

    /** Runs [action], stopping the System.exit it calls; whether it called it. */
    private fun trapExit(action: () -> Unit): Boolean {
        // A local exception type, so the catch below takes only the trapped exit and not other
        // SecurityExceptions.
        class Exit : SecurityException()
        val previous = System.getSecurityManager()
        // checkPermission does nothing, so the installed manager lets every other check pass; only
        // checkExit throws.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exit()
        })
        try {
            action()
            // Reached only when action returned without calling System.exit.
            return false
        } catch (e: Exit) {
            return true
        } finally {
            // Puts the previous manager back even when action throws something else.
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun pageViewsAndEventsReachTheServer() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        tap(controller.get(), "微信登录")
        // Pausing and stopping take the app to the background. The logs must then hold the
        // app_login_home page view, event id 103 from the tap, and a background event.
        controller.pause().stop()
        idleUntil {
            val logs = server.store().list("logs").map { it.asJsonObject }
            logs.any { it.get("page")?.asString == "app_login_home" && it.get("type").asString == "page_view" } &&
                logs.any { it.get("eventId")?.asInt == 103 } && logs.any { it.get("event")?.asString == "background" }
        }
    }
}
