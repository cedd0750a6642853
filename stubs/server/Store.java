// 服务端替身的一部分（见 ApiServer）：内存中的数据，来自 seed.json。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    /** 已发的验证码，按手机号（没有短信网关，只打印出来） */
    public final Map<String, String> codes = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    public static Store seeded() throws IOException {
        Path seed = Paths.get(System.getProperty("weilan.seed", "stubs/server/seed.json"));
        return new Store(new JsonParser().parse(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public JsonObject root() {
        return data;
    }

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        }
        return max + 1;
    }

    public JsonObject issueTokens(JsonObject user) {
        int id = user.get("id").getAsInt();
        String token = "tk-" + UUID.randomUUID();
        tokens.put(token, id);
        JsonObject pair = new JsonObject();
        pair.addProperty("token", token);
        pair.addProperty("refreshToken", "rt-" + UUID.randomUUID());
        return pair;
    }

    public JsonObject userOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    public void expireSessions() {
        tokens.clear();
    }
}
