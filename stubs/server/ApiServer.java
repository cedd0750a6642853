// 替身：应用的 REST 服务端（真服务端拿不到）。基于 JDK 自带 HTTP 服务器的小服务端，数据在内存里，来自 stubs/server/seed.json；
// 请求是表单编码的 POST，按 ApiResultBean 的 JSON {code, message, data} 回答。启动：
//   mvn -q compile exec:java -Dexec.mainClass=server.ApiServer [-Dweilan.port=PORT]   （默认 8099）
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {
    /** 返回回答的 data；出错时抛 ApiException（带错误码） */
    public interface Handler {
        Object handle(Call call) throws ApiException;
    }

    public static class ApiException extends Exception {
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 一次请求：表单字段，带 token 时还有登录的用户 */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final JsonObject user;

        Call(String path, Map<String, String> params, JsonObject user) {
            this.path = path;
            this.params = params;
            this.user = user;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String required(String name) throws ApiException {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new ApiException(400, "缺少参数 " + name);
            return value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Gson gson = new Gson();

    private ApiServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        UserEndpoints.register(this, store);
        AppEndpoints.register(this, store);
        MessageEndpoints.register(this, store);
        VoucherEndpoints.register(this, store);
        DataEndpoints.register(this, store);
        CustomerEndpoints.register(this, store);
        MineEndpoints.register(this, store);
        WorkEndpoints.register(this, store);
    }

    /** 用 seed.json 的数据启动，端口为 0 时任选空闲端口 */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port, Store.seeded());
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** 需要登录的接口没有有效的 X-BFO-TOKEN 时回 1001 */
    public void handle(String path, boolean login, Handler handler) {
        handlers.put(path, handler);
        needsLogin.put(path, login);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        try {
            Handler handler = handlers.get(path);
            if (handler == null) throw new ApiException(404, "没有这个接口 " + path);
            JsonObject user = store.userOfToken(exchange.getRequestHeaders().getFirst("X-BFO-TOKEN"));
            if (needsLogin.get(path) && user == null) throw new ApiException(1001, "登录已过期，请重新登录");
            Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object data;
            synchronized (store) {
                data = handler.handle(new Call(path, params, user));
            }
            answer.addProperty("code", 0);
            answer.addProperty("message", "成功");
            answer.add("data", data == null ? new JsonObject() : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiException e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器错误 " + e);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.merge(name, value, (a, b) -> a + "," + b);
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("weilan.port", 8099));
        System.out.println("weilan server stand-in at " + server.baseUrl());
    }
}
