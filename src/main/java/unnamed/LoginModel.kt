package unnamed

import com.evlarix.common.bean.UserBean
import kotlinx.coroutines.withContext

class LoginModel : BaseModel() {

    suspend fun loginByPassword(account : String, password : String) : RequestResult<UserBean> {
        return withContext(mw0.b()) {
            val loginByPassword = ApiClientHolder.Companion.instance().loginService().loginByPassword(account, password)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun loginByPhoneCode(phone : String, code : String) : RequestResult<UserBean> {
        return withContext(mw0.b()) {
            val loginByPassword = ApiClientHolder.Companion.instance().loginService().loginByPhoneCode(phone, code)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun sendVerifyCode(phone : String, type : Int?) : RequestResult<Any> {
        return withContext(mw0.b()){
            val loginByPassword = ApiClientHolder.Companion.instance().loginService().sendVerifyCode(phone, type)
            loginByPassword.awaitResult<Any>().result()
        }
    }

    suspend fun loginByWx(openId : String) : RequestResult<UserBean> {
        return withContext(mw0.b()) {
            val loginByPassword = ApiClientHolder.Companion.instance().loginService().loginByWx(openId)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun bindWx(openId : String) : RequestResult<UserBean> {
        return withContext(mw0.b()) {
            val loginByPassword = ApiClientHolder.Companion.instance().loginService().bindWx(openId)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

    suspend fun bindPhoneCode(phone : String, code : String) : RequestResult<UserBean> {
        return withContext(mw0.b()) {
            val loginByPassword = ApiClientHolder.Companion.instance().loginService().bindPhoneCode(phone, code)
            loginByPassword.awaitResult<UserBean>().result()
        }
    }

}
