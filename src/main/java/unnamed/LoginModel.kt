/*
 * Wraps the login service's account calls as suspend functions: password login, code login,
 * sending a code, loginByWx, bindWx and phone binding. Each call switches to Dispatchers.IO and
 * takes a request from ApiClientHolder.instance.loginService(). It then awaits the response and
 * converts it into a RequestResult through result(), so the calling thread is never blocked.
 * Callers must run these functions inside a coroutine, and the model keeps no state between calls.
 */
package unnamed

import com.evlarix.common.bean.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginModel : BaseModel() {

    suspend fun loginByPassword(account : String, password : String) : RequestResult<UserBean> {
        return withContext(Dispatchers.IO) {
            // The type argument of awaitResult sets the payload type that result() carries on
            // success.
            val loginByPassword = ApiClientHolder.instance.loginService().login(account, password)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun loginByPhoneCode(phone : String, code : String) : RequestResult<UserBean> {
        return withContext(Dispatchers.IO) {
            val loginByPassword = ApiClientHolder.instance.loginService().loginByCode(phone, code)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun sendVerifyCode(phone : String, type : Int?) : RequestResult<Any> {
        return withContext(Dispatchers.IO){
            // A null type is passed to the service unchanged.
            val loginByPassword = ApiClientHolder.instance.loginService().sendCode(phone, type)
            loginByPassword.awaitResult<Any>().result()
        }
    }

    suspend fun loginByWx(openId : String) : RequestResult<UserBean> {
        return withContext(Dispatchers.IO) {
            val loginByPassword = ApiClientHolder.instance.loginService().wxLogin(openId)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun bindWx(openId : String) : RequestResult<UserBean> {
        return withContext(Dispatchers.IO) {
            val loginByPassword = ApiClientHolder.instance.loginService().bindWx(openId)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun bindPhoneCode(phone : String, code : String) : RequestResult<UserBean> {
        return withContext(Dispatchers.IO) {
            val loginByPassword = ApiClientHolder.instance.loginService().bindPhone(phone, code)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

}
