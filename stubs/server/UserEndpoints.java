// 服务端替身的一部分（见 ApiServer）：UserApi 的接口。
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

class UserEndpoints {
    private static final SecureRandom random = new SecureRandom();

    static void register(ApiServer server, Store store) {
        Map<String, String> codes = store.codes;

        server.handle("/v1/user/code", false, call -> {
            String phone = call.required("telephone");
            if (!phone.matches("1\\d{10}")) throw new ApiServer.ApiException(2001, "手机号格式不正确");
            if ("1".equals(call.param("isCheckTel")) && store.find("users", "telephone", phone) == null) {
                throw new ApiServer.ApiException(2002, "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            System.out.println("[server] verification code for " + phone + ": " + code);
            JsonObject sent = new JsonObject();
            sent.addProperty("telephone", phone);
            return sent;
        });

        server.handle("/v1/user/login", false, call -> {
            String phone = call.required("telephone");
            JsonObject user = store.find("users", "telephone", phone);
            if (call.param("vCode") != null) {
                checkCode(codes, phone, call.param("vCode"));
                if (user == null) throw new ApiServer.ApiException(2002, "该手机号未注册");
            } else if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
                throw new ApiServer.ApiException(2004, "账号或密码错误");
            }
            return userBean(store, user);
        });

        server.handle("/v1/user/wxlogin", false, call -> {
            JsonObject authorization = authorization(store, call.required("wxCode"));
            String openId = authorization.get("openId").getAsString();
            JsonObject user = store.find("users", "wxOpenId", openId);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", store.nextId("users"));
                user.addProperty("telephone", "");
                user.addProperty("password", "");
                user.addProperty("isBindPhone", 0);
                user.addProperty("isBindWx", 1);
                JsonObject wxUser = new JsonObject();
                wxUser.addProperty("id", user.get("id").getAsInt());
                user.add("wxUser", wxUser);
                JsonObject bfoUser = new JsonObject();
                bfoUser.addProperty("id", user.get("id").getAsInt());
                user.add("bfoUser", bfoUser);
                store.list("users").add(user);
            }
            linkWeChat(user, authorization);
            return userBean(store, user);
        });

        server.handle("/v1/user/bindPhone", true, call -> {
            String phone = call.required("telephone");
            checkCode(codes, phone, call.param("vcode"));
            JsonObject owner = store.find("users", "telephone", phone);
            if (owner != null && owner != call.user) throw new ApiServer.ApiException(2005, "该手机号已绑定其他账号");
            call.user.addProperty("telephone", phone);
            call.user.getAsJsonObject("wxUser").addProperty("mobile", phone);
            call.user.addProperty("isBindPhone", 1);
            return userBean(store, call.user);
        });

        server.handle("/v1/user/bindWx", true, call -> {
            JsonObject authorization = authorization(store, call.required("wxCode"));
            JsonObject owner = store.find("users", "wxOpenId", authorization.get("openId").getAsString());
            if (owner != null && owner != call.user) throw new ApiServer.ApiException(2006, "该微信已绑定其他账号");
            linkWeChat(call.user, authorization);
            return userBean(store, call.user);
        });
    }

    private static void checkCode(Map<String, String> codes, String phone, String code) throws ApiServer.ApiException {
        if (code == null || !code.equals(codes.get(phone))) throw new ApiServer.ApiException(2003, "验证码错误");
        codes.remove(phone);
    }

    /** 代替微信回答：授权 code 对应的微信账号 */
    private static JsonObject authorization(Store store, String code) throws ApiServer.ApiException {
        // The code is looked up in the seeded "wxAuthorizations" list and is never removed or
        // timed out, so one code can log in or bind any number of times. WeChat itself accepts an
        // authorization code only once, and only for a few minutes.
        JsonObject authorization = store.find("wxAuthorizations", "code", code);
        if (authorization == null) throw new ApiServer.ApiException(40029, "微信授权失败，请重试");
        return authorization;
    }

    private static void linkWeChat(JsonObject user, JsonObject authorization) {
        user.addProperty("wxOpenId", authorization.get("openId").getAsString());
        user.addProperty("isBindWx", 1);
        JsonObject wxUser = user.getAsJsonObject("wxUser");
        wxUser.addProperty("nickName", authorization.get("nickName").getAsString());
        // Here the unionid is simply set equal to the openId. In WeChat a unionid is a separate
        // identifier, shared across one developer's apps, and it differs from the openid.
        wxUser.addProperty("unionid", authorization.get("openId").getAsString());
    }

    /** 应用的 UserBean：去掉私密字段，带新的登录 token */
    static JsonObject userBean(Store store, JsonObject user) {
        JsonObject bean = user.deepCopy();
        bean.remove("password");
        bean.remove("wxOpenId");
        JsonObject tokens = store.issueTokens(user);
        bean.add("token", tokens.get("token"));
        bean.add("refreshToken", tokens.get("refreshToken"));
        return bean;
    }
}
