// 服务端替身的一部分（见 ApiServer）：检查更新和统计上报。
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class AppEndpoints {
    static void register(ApiServer server, Store store) {
        server.handle("/v1/app/checkUpdate", false, call -> {
            JsonObject release = store.root().getAsJsonObject("appRelease");
            int installed = call.intParam("versionCode", 0);
            int newest = release.get("currentVersionCode").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("apkUrl", release.get("apkUrl").getAsString());
            info.addProperty("currentVersion", release.get("currentVersion").getAsString());
            info.addProperty("currentVersionCode", newest);
            info.addProperty("description", release.get("description").getAsString());
            info.addProperty("isLatest", installed >= newest);
            info.addProperty("needUpgrade", installed < release.get("minVersionCode").getAsInt());
            return info;
        });

        server.handle("/v1/log/report", false, call -> {
            store.list("logs").addAll(new JsonParser().parse(call.required("logs")).getAsJsonArray());
            JsonObject kept = new JsonObject();
            kept.addProperty("count", store.list("logs").size());
            return kept;
        });
    }
}
