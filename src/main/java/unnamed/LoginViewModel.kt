/*
 * Runs a login screen that supports phone plus SMS code, phone plus password, and WeChat
 * authorization, and keeps the form input in LiveData fields that the view binds to. setup must
 * run first: it stores the logger and loginType, then calls setupModel, which creates the
 * LoginModel and starts watching verifyCode so that a complete code triggers login or phone
 * binding. Every request runs in viewModelScope and branches on RequestResult. A success goes
 * through saveUser and then either a WeChat bind step or onLoginSuccess, and an error shows a
 * toast and is reported through onError. The codeSent flag links a failed send in sendVerifyCode
 * to the countdown in clickValidCode, which it stops.
 */
package unnamed

import android.text.SpannableString
import com.evlarix.weilan.R
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.base.base.BaseApplication
import com.evlarix.common.bean.UserBean
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.FocusApplication
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.umeng.message.PushAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class LoginViewModel : BaseViewModel<IBaseView, LoginModel>() {
    /**
     * Value 1 selects phone binding and 2 selects code login. With the default 0, the observer and
     * clickValidCode send nothing and only the countdown runs.
     */
    internal var loginType = 0
    /**
     * Assigned by setup. Every use goes through ?., so while it is null all logging and reporting
     * is skipped.
     */
    internal var logBean: LogBean? = null

    //手机号码
    val phoneNum: MutableLiveData<String> = MutableLiveData("")

    //验证码
    val verifyCode: MutableLiveData<String> = MutableLiveData("")

    //密码
    val password: MutableLiveData<String> = MutableLiveData("")

    //发送验证码按钮文字
    val codeButtonText = MutableLiveData("获取验证码")

    //发送验证码失败时置为 true，用于中断倒计时
    internal var codeSent = false

    /**
     * observeForever has no lifecycle owner, so the observer fires on every verifyCode value,
     * including the initial "".
     */
    override fun setupModel() {
        model = LoginModel()

        // 验证码输入完毕后，自动登录
        verifyCode.observeForever(object : Observer<String> {
            override fun onChanged(t: String) {
                //手机号码为11位
                val phone = phoneNum.value
                // Only lengths are checked, not digits. For example, phone "13800000000" (11
                // chars) with t "123456" (6 chars) fires the request for the current loginType.
                if (phone != null && phone.length == 11) {
                    //验证码为6位
                    if (t.length == 6) {
                        when (loginType) {
                            1 -> {
                                logBean?.log(103)
                                bindPhoneNum()
                            }
                            2 -> {
                                logBean?.log(103)
                                loginByPhoneCode()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Must be called before any request or click handler, because model is only assigned inside
     * setupModel.
     */
    fun setup(logBean: LogBean, loginType: Int = 0) {
        this.logBean = logBean
        this.loginType = loginType
        setupModel()
    }

    /**
     * Returns false while codeSent is true, that is, after a failed send until the countdown loop
     * clears the flag.
     */
    fun canSendCode(phoneNum: String): Boolean {
        return phoneNum.length == 11 && !codeSent
    }

    /**
     * The password check reads the password LiveData through validatePassword without showing a
     * toast.
     */
    fun canLoginByPassword(phoneNum: String, pwd: String): Boolean {
        return phoneNum.length == 11 && validatePassword()
    }

    /**
     * 获取验证码，开始倒计时
     */
    fun clickValidCode(view: View) {
        KeyboardUtils.hideSoftInput(view)
        // The button stays disabled until the countdown reaches 0 or a failed send is detected.
        view.isEnabled = false
        when (loginType) {
            1 -> sendVerifyCode()
            2 -> sendVerifyCode()
        }
        // For i from 59 down to 1 the text shows "59s后重新获取" … "1s后重新获取", each followed by a
        // one-second delay, and at i = 0 the button is re-enabled. sendVerifyCode runs in its own
        // coroutine, so a failure is noticed at the next tick. At that point the text resets, the
        // button is re-enabled, codeSent is cleared and the loop stops.
        viewModelScope.launch {
            for (i in 59 downTo 0) {
                if (codeSent) {
                    codeButtonText.value = "获取验证码"
                    view.isEnabled = true
                    codeSent = false
                    break
                } else {
                    when (i) {
                        0 -> {
                            codeButtonText.value = "获取验证码"
                            view.isEnabled = true
                        }
                        else -> {
                            codeButtonText.value = "${i}s后重新获取"
                            delay(1000)
                        }
                    }
                }
            }
        }
    }

    /**
     * 密码登录
     */
    fun onPasswordLoginClick(view: View) {
        logBean?.log(103)
        view.isEnabled = false
        // The request is launched asynchronously, so the button-enable block below runs alongside
        // it rather than after it.
        loginByPhonePwd()
        viewModelScope.launch(block = LoginButtonEnableDelay(view))
    }

    /**
     * 密码表单的登录按钮：先校验密码规则并提示
     */
    fun onActionClick(view: View) {
        // validatePassword(true) shows a format toast and returns false on a bad password, so no
        // request is sent.
        if (validatePassword(true)) onPasswordLoginClick(view)
    }

    /**
     * 用微信登录
     */
    fun onWxLoginClick(view: View) {
        logBean?.log(103)
        // The listener is set on the shared instance before startLogin, so the returned auth code
        // goes to loginByWxCode. Any earlier listener is replaced.
        ShareLoginUtil.getInstance().setListener(object : ShareLoginListener {
            override fun onAuthCode(code: String) {
                loginByWxCode(code)
            }
        })
        ShareLoginUtil.getInstance().startLogin()
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode() {
        viewModelScope.launch {
            // Passes type 1 only for loginType 2, and null in every other case.
            val type = if (loginType == 2) 1 else null
            when (val result = model.sendVerifyCode(phoneNum.value ?: "", type)) {
                is RequestResult.Success -> {
                }
                is RequestResult.Error -> {
                    val code = result.code
                    val message = result.message
                    // This flag is what stops the running countdown in clickValidCode.
                    codeSent = true
                    ToastUtils.showText(message)
                }
            }
        }
    }

    /**
     * 使用手机号和验证码登录
     */
    internal fun loginByPhoneCode() {
        viewModelScope.launch {
            val num = phoneNum.value ?: ""
            val code = verifyCode.value ?: ""
            when (val result = model.loginByPhoneCode(num, code)) {
                is RequestResult.Success -> {
                    val user = result.data
                    saveUser(user)
                    logBean?.log(104)
                    // When WeChat is not bound yet, authorization starts and its code goes to
                    // bindWeiXin. saveUser has already set the token headers on the shared client
                    // before that request. Otherwise the login finishes right away.
                    if (user.isBindWx == 0) {
                        ShareLoginUtil.getInstance()
                            .setListener(object : ShareLoginListener {
                                override fun onAuthCode(code: String) {
                                    bindWeiXin(code)
                                }
                            })
                        ShareLoginUtil.getInstance().startLogin()
                    } else {
                        onLoginSuccess()
                    }
                }
                is RequestResult.Error -> {
                    val code = result.code
                    val message = result.message
                    ToastUtils.showText(message)
                    onError(code, message ?: "")
                }
            }
        }
    }

    /**
     * 使用手机号和密码登录
     */
    fun loginByPhonePwd() {
        viewModelScope.launch {
            val num = phoneNum.value ?: ""
            val pwd = password.value ?: ""
            // Same success and error handling as loginByPhoneCode; only the request differs.
            when (val result = model.loginByPassword(num, pwd)) {
                is RequestResult.Success -> {
                    val user = result.data
                    saveUser(user)
                    logBean?.log(104)
                    if (user.isBindWx == 0) {
                        ShareLoginUtil.getInstance()
                            .setListener(object : ShareLoginListener {
                                override fun onAuthCode(code: String) {
                                    bindWeiXin(code)
                                }
                            })
                        ShareLoginUtil.getInstance().startLogin()
                    } else {
                        onLoginSuccess()
                    }
                }
                is RequestResult.Error -> {
                    val code = result.code
                    val message = result.message
                    ToastUtils.showText(message)
                    onError(code, message ?: "")
                }
            }
        }
    }

    /**
     * 使用微信登录
     */
    internal fun loginByWxCode(code: String) {
        viewModelScope.launch {
            // Exceptions from the request or the success branch end in a generic toast, without an
            // onError report.
            try {
                when (val result = model.loginByWx(code)) {
                    is RequestResult.Success -> {
                        val user = result.data
                        saveUser(user)
                        // If the phone is bound, the login completes. Otherwise the WeChat user's
                        // mobile, or "" when null, goes to ScanResultHandler.handleBindPhone.
                        // Event 104 is logged on either path.
                        if (user.isBindPhone == 1) {
                            onLoginSuccess()
                        } else {
                            val mobile = user.wxUser.mobile
                            ScanResultHandler.handleBindPhone(mobile ?: "")
                        }
                        logBean?.log(104)
                    }
                    is RequestResult.Error -> {
                        val code = result.code
                        val message = result.message
                        ToastUtils.showText(message)
                        onError(code, message ?: "")
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showText("登录失败请重试！")
                return@launch
            }
        }
    }

    /**
     * 保存用户信息
     */
    internal fun saveUser(user: UserBean) {
        // saved first: the push binding reads the signed-in user
        ARouter.getInstance()
            .navigation(ILoginService::class.java).saveUserInfo(user)
        // Push alias and tag binding only happens when the application instance is a
        // FocusApplication; any other application skips it.
        if (BaseApplication.getInstance() is FocusApplication) {
            val application = BaseApplication.getInstance() as FocusApplication
            application.bindPushAliasAndTags(
                PushAgent.getInstance(
                    BaseApplication.getInstance()
                )
            )
        }
        // The headers are set on the shared client, so later requests carry the new tokens. A null
        // refresh token is sent as "".
        ApiClientHolder.instance.setHeader("X-BFO-TOKEN", user.token)
        ApiClientHolder.instance.setHeader("X-BFO-REFRESHTOKEN", user.refreshToken ?: "")

    }

    /**
     * Runs ScanResultHandler, posts LoginSuccessEvent, flags a reload when other activities
     * remain, and then finishes the current screen, in that order.
     */
    internal fun onLoginSuccess() {
        ScanResultHandler.handleLoginSuccess()

        //通知登录成功
        EventBus.getDefault().post(LoginSuccessEvent())

        //如果还有其他页面
        if (AppManager.getInstance().activityCount > 1) {
            // More than one activity means earlier screens stay behind this one and are told to
            // reload.
            BaseApplication.getInstance().setNeedReload(true)
        }

        navigator().finish()
    }

    internal fun onError(code: Int, cause: String?) {
        // The error code and message are packed under "code" and "errorMsg" for the report under
        // event 104.
        val params = mapOf<String, Any?>(
            "code" to code,
            "errorMsg" to cause
        )
        logBean?.report(104, params)
    }

    /**
     * 绑定手机号
     */
    internal fun bindPhoneNum() {
        viewModelScope.launch {
            when (val result =
                model.bindPhoneCode(phoneNum.value ?: "", verifyCode.value ?: "")) {
                is RequestResult.Success -> {
                    val user = result.data
                    logBean?.log(104)
                    // The returned user is marked as phone-bound locally before it is saved.
                    user.isBindPhone = 1
                    saveUser(user)
                    onLoginSuccess()
                    navigator().finish()
                }
                is RequestResult.Error -> {
                    val code = result.code
                    val message = result.message
                    ToastUtils.showText(message)
                    onError(code, message ?: "")
                }
            }
        }
    }

    /**
     * 绑定微信账户
     */
    internal fun bindWeiXin(code: String) {
        viewModelScope.launch {
            when (val result = model.bindWx(code)) {
                is RequestResult.Success -> {
                    val user = result.data
                    logBean?.log(104)
                    // The returned user is marked as WeChat-bound locally before it is saved.
                    user.isBindWx = 1
                    saveUser(user)
                    onLoginSuccess()
                    navigator().finish()
                }
                is RequestResult.Error -> {
                    val code = result.code
                    val message = result.message
                    ToastUtils.showText(message)
                    onError(code, message ?: "")
                }
            }
        }
    }

    /**
     * 获取用户协议
     */
    fun buildAgreementText(): SpannableString {
        // Each key must appear word for word inside the sentence below, so that formatStringWith
        // can color that phrase with yellow_gray and attach its link.
        val agreementMap = mutableMapOf<String, String>()
        agreementMap.put(
            "${AppUtils.getAppName()}用户服务协议",
            "https://app.company.example/#/contract/servicePolicy"
        )
        agreementMap.put("隐私政策", "https://app.company.example/#/contract/privacyPolicy")
        return CommonUtil.formatStringWith(
            R.color.yellow_gray,
            "登录即代表你已阅读并同意${AppUtils.getAppName()}用户服务协议和隐私政策",
            agreementMap
        )
    }

    /**
     * 校验用户输入的密码
     */
    fun validatePassword(showError: Boolean = false): Boolean {
        // matches() requires the whole string to fit: 6 to 20 ASCII letters or digits. "abc123"
        // passes, while "abc12" (5 chars) and "abc 123" (a space) fail. A null password is checked
        // as "" and fails.
        val pattern = Pattern.compile("[0-9A-Za-z]{6,20}")
        val matcher = pattern.matcher(password.value ?: "")
        if (!matcher.matches()) {
            if (showError) ToastUtils.showText("密码格式有误，应为6-20个英文或数字")
            return false
        }
        return true
    }
}
