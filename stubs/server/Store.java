// Part of the server stand-in (see ApiServer): its data in memory, seeded from seed.json.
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
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    /** Verification codes sent, by phone number (the SMS gateway is not here: they are printed). */
    public final Map<String, String> codes = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    /** The data of seed.json (stubs/server/seed.json under the working directory, or -Dweilan.seed). */
    public static Store seeded() throws IOException {
        Path seed = Paths.get(System.getProperty("weilan.seed", "stubs/server/seed.json"));
        return new Store(new JsonParser().parse(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public JsonObject root() {
        return data;
    }

    /** A named list of records, made empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first record of [list] whose [field] equals [value] (compared as text). */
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

    /** New login tokens for the user: {token, refreshToken}. */
    public JsonObject issueTokens(JsonObject user) {
        int id = user.get("id").getAsInt();
        String token = "tk-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        tokens.put(token, id);
        refreshTokens.put(refresh, id);
        JsonObject pair = new JsonObject();
        pair.addProperty("token", token);
        pair.addProperty("refreshToken", refresh);
        return pair;
    }

    public JsonObject userOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    public JsonObject userOfRefreshToken(String refreshToken) {
        Integer id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return id == null ? null : find("users", "id", id);
    }

    /** Ends every session (the tokens expire). */
    public void expireSessions() {
        tokens.clear();
    }
}
