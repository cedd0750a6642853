// 服务端替身的一部分（见 ApiServer）：VoucherApi 的卡券，按二维码里的字段（pz、type、suId、appId）查找；核销把券标为已用并记下核销时间。
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class VoucherEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ApiServer server, Store store) {
        server.handle("/v1/voucher/detail", true, call -> voucher(store, call));

        server.handle("/v1/voucher/writeOff", true, call -> {
            JsonObject voucher = voucher(store, call);
            if (voucher.get("status").getAsInt() == 1) throw new ApiServer.ApiException(3002, "该券已核销");
            voucher.addProperty("status", 1);
            voucher.addProperty("checkTime", LocalDateTime.now().format(TIME));
            voucher.addProperty("checkUserId", call.user.get("id").getAsInt());
            return voucher;
        });
    }

    private static JsonObject voucher(Store store, ApiServer.Call call) throws ApiServer.ApiException {
        String pz = call.required("pz");
        String type = call.required("type");
        String suId = call.params.getOrDefault("suId", "0");
        String appId = call.params.getOrDefault("appId", "");
        for (JsonElement e : store.list("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("pzNumber").getAsString().equals(pz) && v.get("type").getAsString().equals(type)
                    && v.get("suId").getAsString().equals(suId) && v.get("appId").getAsString().equals(appId)) {
                return v;
            }
        }
        throw new ApiServer.ApiException(3001, "无法识别，请核对券码或重新扫描");
    }
}
