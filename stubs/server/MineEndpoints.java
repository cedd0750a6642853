// 服务端替身的一部分（见 ApiServer）：“我的”页的接口（MineApi）：名片及编辑、签名、图片存储（OSS）凭证和上传地址、分享记录、
// 动态和反馈。名片在 "mineCards"（用户保存的内容），缺的从用户记录补；其余在 seed.json 的其他 "mine*" 键下。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MineEndpoints {
    private static final SecureRandom random = new SecureRandom();
    /** 应用保存的名片字段（CardInfoModel.toMap()），数字字段存为数字 */
    private static final String[] CARD_TEXTS = {"userName", "birthday", "mobile", "provinceName", "cityName",
            "regionName", "wxId", "email", "jobTitle", "address", "avatarUrl"};
    private static final String[] CARD_NUMBERS = {"gender", "provinceCode", "cityCode", "regionCode", "hideCard"};
    private static final int OSS_LIFETIME_SECONDS = 3600;

    static void register(ApiServer server, Store store) {
        // 已发的 OSS 安全令牌：token -> {accessKeyId, userId, expires}
        Map<String, JsonObject> ossTokens = new HashMap<>();

        server.handle("/v1/mine/userDetail", true, call -> detail(store, user(store, call, call.intParam("mpUid", 0))));

        server.handle("/v1/mine/saveCard", true, call -> {
            String userName = call.required("userName").trim();
            String mobile = call.param("mobile") == null ? "" : call.param("mobile").trim();
            if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw new ApiServer.ApiException(3002, "手机号格式不正确");
            JsonObject card = card(store, id(call.user));
            for (String field : CARD_TEXTS) {
                if (call.param(field) != null) card.addProperty(field, call.param(field).trim());
            }
            for (String field : CARD_NUMBERS) {
                if (call.param(field) != null) card.addProperty(field, call.intParam(field, 0));
            }
            card.addProperty("userName", userName);
            return detail(store, call.user);
        });

        server.handle("/v1/mine/saveSignature", true, call -> {
            String signature = call.param("signature") == null ? "" : call.param("signature").trim();
            card(store, id(call.user)).addProperty("signature", signature);
            JsonObject saved = new JsonObject();
            saved.addProperty("signature", signature);
            return saved;
        });

        server.handle("/v1/mine/ossSettings", true, call -> {
            JsonObject oss = store.root().getAsJsonObject("mineOss");
            String token = "sts-" + hex(16);
            JsonObject grant = new JsonObject();
            grant.addProperty("accessKeyId", "STS." + hex(8));
            grant.addProperty("userId", id(call.user));
            grant.addProperty("expires", System.currentTimeMillis() + OSS_LIFETIME_SECONDS * 1000L);
            ossTokens.put(token, grant);
            JsonObject settings = new JsonObject();
            settings.addProperty("AccessKeyId", grant.get("accessKeyId").getAsString());
            settings.addProperty("AccessKeySecret", hex(16));
            settings.addProperty("BucketName", oss.get("bucketName").getAsString());
            settings.addProperty("CdnDomain", oss.get("cdnDomain").getAsString());
            settings.addProperty("Endpoint", server.baseUrl() + "v1/mine/ossUpload");
            settings.addProperty("Expiration", OSS_LIFETIME_SECONDS);
            settings.addProperty("SecurityToken", token);
            return settings;
        });

        // 图片存储的替身，即 OSS 设置里的 Endpoint 地址
        server.handle("/v1/mine/ossUpload", false, call -> {
            // The AccessKeySecret issued by ossSettings is random and never stored, so this upload
            // is checked only against the token, key id, expiry and bucket. The real object
            // storage service also verifies a request signature made with that secret and refuses
            // any request whose signature does not match.
            JsonObject grant = ossTokens.get(call.required("securityToken"));
            if (grant == null || grant.get("expires").getAsLong() < System.currentTimeMillis()
                    || !grant.get("accessKeyId").getAsString().equals(call.param("accessKeyId"))) {
                throw new ApiServer.ApiException(4003, "上传凭证无效或已过期");
            }
            JsonObject oss = store.root().getAsJsonObject("mineOss");
            if (!oss.get("bucketName").getAsString().equals(call.param("bucketName"))) {
                throw new ApiServer.ApiException(4004, "存储空间不存在");
            }
            String key = call.required("objectKey");
            byte[] content;
            try {
                content = Base64.getDecoder().decode(call.required("content"));
            } catch (IllegalArgumentException e) {
                throw new ApiServer.ApiException(4005, "文件内容无效");
            }
            JsonArray objects = store.list("mineOssObjects");
            for (int i = objects.size() - 1; i >= 0; i--) {
                if (key.equals(objects.get(i).getAsJsonObject().get("objectKey").getAsString())) objects.remove(i);
            }
            JsonObject object = new JsonObject();
            object.addProperty("bucketName", call.param("bucketName"));
            object.addProperty("objectKey", key);
            object.addProperty("size", content.length);
            object.addProperty("content", call.param("content"));
            object.addProperty("mpUid", grant.get("userId").getAsInt());
            objects.add(object);
            JsonObject stored = new JsonObject();
            stored.addProperty("objectKey", key);
            stored.addProperty("url", oss.get("cdnDomain").getAsString() + "/" + key);
            return stored;
        });

        server.handle("/v1/mine/shareRecords", true, call -> page(store, "mineShareRecords", call));

        server.handle("/v1/mine/dynamics", true, call -> page(store, "mineDynamics", call));

        server.handle("/v1/mine/feedback", true, call -> {
            int type = call.intParam("type", -1);
            if (type < 0 || type > 3) throw new ApiServer.ApiException(3004, "请选择反馈类型");
            String contact = call.required("contact").trim();
            String content = call.required("content").trim();
            if (content.length() < 15) throw new ApiServer.ApiException(3005, "反馈信息至少不小于15个字");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", store.nextId("mineFeedback"));
            feedback.addProperty("mpUid", id(call.user));
            feedback.addProperty("type", type);
            feedback.addProperty("contact", contact);
            feedback.addProperty("content", content);
            feedback.addProperty("createTime", System.currentTimeMillis());
            store.list("mineFeedback").add(feedback);
            return feedback;
        });
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    /** mpUid 为 0 表示调用者本人 */
    private static JsonObject user(Store store, ApiServer.Call call, int mpUid) throws ApiServer.ApiException {
        if (mpUid == 0) return call.user;
        JsonObject user = store.find("users", "id", mpUid);
        if (user == null) throw new ApiServer.ApiException(3001, "用户不存在");
        return user;
    }

    private static JsonObject card(Store store, int mpUid) {
        JsonObject card = store.find("mineCards", "mpUid", mpUid);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("mpUid", mpUid);
            store.list("mineCards").add(card);
        }
        return card;
    }

    /** 应用的 UserDetailInfo：保存的名片，缺的从用户记录补 */
    private static JsonObject detail(Store store, JsonObject user) throws ApiServer.ApiException {
        int mpUid = id(user);
        JsonObject card = store.find("mineCards", "mpUid", mpUid);
        if (card == null) card = new JsonObject();
        JsonObject wx = user.has("wxUser") ? user.getAsJsonObject("wxUser") : new JsonObject();
        JsonObject bfo = user.has("bfoUser") ? user.getAsJsonObject("bfoUser") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("mpUid", mpUid);
        d.addProperty("userName", saved(card, "userName", text(wx, "userName"), text(wx, "nickName")));
        d.addProperty("avatarUrl", saved(card, "avatarUrl", text(wx, "avatarUrl")));
        d.addProperty("gender", card.has("gender") ? card.get("gender").getAsInt() : wx.has("gender") ? wx.get("gender").getAsInt() : 1);
        d.addProperty("companyName", text(bfo, "companyName"));
        d.addProperty("jobTitle", saved(card, "jobTitle", text(bfo, "jobTitle")));
        d.addProperty("mobile", saved(card, "mobile", text(wx, "mobile"), text(user, "telephone")));
        d.addProperty("wxId", saved(card, "wxId", text(wx, "wxId")));
        d.addProperty("email", saved(card, "email", text(wx, "email")));
        d.addProperty("address", text(card, "address"));
        d.addProperty("birthday", text(card, "birthday"));
        for (String field : new String[]{"provinceName", "cityName", "regionName", "tagName"}) d.addProperty(field, text(card, field));
        for (String field : new String[]{"provinceCode", "cityCode", "regionCode", "hideCard", "totalTarget", "completeTarget", "targetType", "ranking"}) {
            d.addProperty(field, card.has(field) ? card.get(field).getAsInt() : 0);
        }
        d.addProperty("signature", saved(card, "signature", text(wx, "signature")));
        JsonObject bfoInfo = new JsonObject();
        bfoInfo.addProperty("bfoUid", bfo.has("id") ? bfo.get("id").getAsInt() : mpUid);
        bfoInfo.addProperty("companyName", text(bfo, "companyName"));
        bfoInfo.addProperty("avatarUrl", text(bfo, "avatarUrl"));
        bfoInfo.addProperty("address", text(bfo, "addressPoi"));
        bfoInfo.addProperty("telephone", text(bfo, "telphone"));
        bfoInfo.addProperty("gsxz", text(bfo, "gsxz"));
        d.add("bfoInfo", bfoInfo);
        int filled = 0;
        for (String field : new String[]{"userName", "birthday", "mobile", "wxId", "email", "jobTitle", "provinceName", "address", "avatarUrl"}) {
            if (!d.get(field).getAsString().isEmpty()) filled++;
        }
        if (d.get("gender").getAsInt() > 0) filled++;
        d.addProperty("cardFinish", filled * 10);
        String shareCardUrl = store.root().getAsJsonObject("mineOss").get("shareCardUrl").getAsString() + mpUid;
        d.addProperty("shareCardUrl", shareCardUrl);
        d.addProperty("qrcode", qrCode(shareCardUrl));
        return d;
    }

    /** 某用户的记录（mpUid 为 0 表示本人），新的在前 */
    private static JsonObject page(Store store, String list, ApiServer.Call call) throws ApiServer.ApiException {
        int mpUid = id(user(store, call, call.intParam("mpUid", 0)));
        int pageIndex = Math.max(call.intParam("pageIndex", 1), 1);
        int pageSize = Math.max(call.intParam("pageSize", 10), 1);
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("mpUid").getAsInt() == mpUid) records.add(record);
        }
        records.sort((a, b) -> Long.compare(b.get("actionTime").getAsLong(), a.get("actionTime").getAsLong()));
        JsonArray items = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(records.size(), pageIndex * pageSize); i++) {
            items.add(records.get(i));
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("totalCount", records.size());
        pager.addProperty("totalPage", (records.size() + pageSize - 1) / pageSize);
        pager.addProperty("pageSize", pageSize);
        pager.addProperty("offset", (pageIndex - 1) * pageSize);
        pager.addProperty("pageIndex", pageIndex);
        JsonObject page = new JsonObject();
        page.add("list", items);
        page.add("pager", pager);
        return page;
    }

    /** 名片二维码：PNG 的 base64 */
    private static String qrCode(String text) throws ApiServer.ApiException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new ApiServer.ApiException(500, "二维码生成失败");
        }
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** 名片上保存过的值优先（即使为空），否则取第一个非空的 fallback */
    private static String saved(JsonObject card, String field, String... fallbacks) {
        if (card.has(field)) return text(card, field);
        for (String v : fallbacks) if (!v.isEmpty()) return v;
        return "";
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
