package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import ps.center.library.http.base.ServerSettings;

/**
 * Stand-in for the maker's backend (user center, business gateway), which can't be had here. It
 * runs on this machine at the address of servers.properties and answers from the data files in
 * stubs/backend/data, keeping its users in memory. Bodies go out as the real backend's do:
 * URL-encoded Base64 of the JSON envelope {"code", "msg", "data"}.
 */
public class BackendServer {
    static final Path DATA = Path.of("stubs/backend/data");
    private static final Gson gson = new Gson();
    private static HttpServer server;

    static final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private static final AtomicLong nextUid = new AtomicLong(10000);
    static final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private static final AtomicLong nextOrder = new AtomicLong();
    private static JsonObject config;
    private static JsonObject adConfig;
    private static JsonObject clockConfig;
    /** The lite ad requests (kind "request" and slot) and reports received, in order: kind and query, the price decrypted. */
    public static final List<JsonObject> liteTracking = new CopyOnWriteArrayList<>();
    /** How often each file was fetched. */
    public static final Map<String, Integer> fileHits = new ConcurrentHashMap<>();
    /** The headers of the last request, as the app sent them. */
    public static volatile Map<String, String> lastHeaders = new HashMap<>();

    public static synchronized void start() throws IOException {
        if (server != null) return;
        URI address = URI.create(ServerSettings.get("business_base_url"));
        config = read("config.json").getAsJsonObject();
        adConfig = read("ad_config.json").getAsJsonObject();
        clockConfig = read("clock_config.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", address.getPort()), 0);
        server.createContext("/center/", BackendServer::center);
        server.createContext("/business/request", BackendServer::business);
        server.createContext("/files/", BackendServer::file);
        server.createContext("/get/ad", LiteAdServer::ad);
        server.createContext("/lite/track/", LiteAdServer::track);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** A test's own call: the server goes away, as with no network, until start() runs again. */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** The config the stand-in serves; a test may change it. */
    public static JsonObject config() {
        return config;
    }

    /** The ad config the stand-in serves; a test may change it. */
    public static JsonObject adConfig() {
        return adConfig;
    }

    /** The clock-in config the stand-in serves; a test may change it. */
    public static JsonObject clockConfig() {
        return clockConfig;
    }

    /** A test's own call: makes the user VIP, as a paid order would. */
    public static void setVip(long uid, boolean vip) {
        users.get(uid).addProperty("isVip", vip);
    }

    /** The payment provider's notice that an order was paid: the order's user becomes VIP. */
    public static void orderPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("status", "1");
        setVip(order.get("uid").getAsLong(), true);
    }

    /**
     * A test's own call: the user's clock-in cycle began startDaysAgo days ago and the given
     * days (as days ago) are signed.
     */
    public static void clockHistory(long uid, int startDaysAgo, int... signedDaysAgo) {
        ClockStandIn.Record record = ClockStandIn.record(uid);
        record.start = java.time.LocalDate.now().minusDays(startDaysAgo);
        for (int daysAgo : signedDaysAgo) record.signed.add(java.time.LocalDate.now().minusDays(daysAgo));
    }

    static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(name)));
    }

    private static void center(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/center/".length());
        JsonObject params = body(exchange);
        switch (path) {
            case "launch/on_activate": {
                // A start that names a user it already has keeps that user; only 0 or an unknown uid makes a new one.
                long uid = uid(exchange);
                if (!users.containsKey(uid)) {
                    uid = nextUid.incrementAndGet();
                    JsonObject user = new JsonObject();
                    user.addProperty("uid", uid);
                    user.addProperty("nickname", "用户" + uid);
                    user.addProperty("isVip", false);
                    user.addProperty("mobile_brand", params.has("mobile_brand") ? params.get("mobile_brand").getAsString() : "");
                    users.put(uid, user);
                }
                JsonObject data = new JsonObject();
                data.addProperty("uid", uid);
                reply(exchange, 200, "ok", data);
                return;
            }
            case "pay/general_temp":
                reply(exchange, 200, "ok", read("pay_page.json"));
                return;
            case "pay/gen_create": {
                JsonObject order = new JsonObject();
                order.addProperty("order_no", "O" + nextOrder.incrementAndGet());
                order.addProperty("uid", uid(exchange));
                order.addProperty("price_id", params.get("price_id").getAsString());
                order.addProperty("pay_type", params.get("pay_type").getAsString());
                order.addProperty("status", "0");
                orders.put(order.get("order_no").getAsString(), order);
                reply(exchange, 200, "ok", order);
                return;
            }
            case "pay/order": {
                JsonObject order = orders.get(params.get("order_no").getAsString());
                if (order == null || order.get("uid").getAsLong() != uid(exchange)) reply(exchange, 404, "no such order", null);
                else reply(exchange, 200, "ok", order);
                return;
            }
            case "user/test_play": {
                JsonObject user = users.get(uid(exchange));
                if (user == null) reply(exchange, 401, "unknown user", null);
                else if (user.has("trial")) reply(exchange, 409, "trial already claimed", null);
                else {
                    int days = config.getAsJsonObject("standard_conf").getAsJsonObject("test_play").getAsJsonObject("func").get("days").getAsInt();
                    user.addProperty("trial", true);
                    user.addProperty("isVip", true);
                    user.addProperty("vip_end_time", java.time.LocalDate.now().plusDays(days).toString());
                    reply(exchange, 200, "ok", user);
                }
                return;
            }
            case "user/info": {
                JsonObject user = users.get(uid(exchange));
                if (user == null) reply(exchange, 401, "unknown user", null);
                else reply(exchange, 200, "ok", user);
                return;
            }
            default:
                reply(exchange, 404, "no such address: " + path, null);
        }
    }

    private static void business(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        String path = request.get("path").getAsString();
        JsonObject params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
        switch (path) {
            case "/api/config/getConfig":
                reply(exchange, 200, "ok", config);
                return;
            case "/api/config/getAdConfig":
                reply(exchange, 200, "ok", adConfig);
                return;
            case "/api/common/imageCheck": {
                JsonObject verdict = new JsonObject();
                String reason = ImageCheck.reject(params.get("image").getAsString());
                verdict.addProperty("status", reason == null ? "1" : "0");
                verdict.addProperty("reason", reason);
                reply(exchange, 200, "ok", verdict);
                return;
            }
            case "/api/clock/getConfig":
                reply(exchange, 200, "ok", clockConfig);
                return;
            case "/api/clock/status":
                reply(exchange, 200, "ok", ClockStandIn.status(uid(exchange)));
                return;
            case "/api/clock/create": {
                String[] refusal = new String[1];
                JsonObject response = ClockStandIn.create(uid(exchange), params.get("kind").getAsString(), refusal);
                if (response == null) reply(exchange, 409, refusal[0], null);
                else reply(exchange, 200, "ok", response);
                return;
            }
            case "/api/clock/buNumber": {
                JsonObject response = new JsonObject();
                response.addProperty("status", "0");
                response.addProperty("num", String.valueOf(ClockStandIn.record(uid(exchange)).makeUpsLeft));
                reply(exchange, 200, "ok", response);
                return;
            }
            case "/api/material/getWallpaperList": {
                JsonArray all = read("wallpapers.json").getAsJsonArray();
                int page = params.get("page").getAsInt();
                int total = params.get("total").getAsInt();
                JsonArray slice = new JsonArray();
                for (int i = page * total; i < Math.min(all.size(), (page + 1) * total); i++) slice.add(all.get(i));
                reply(exchange, 200, "ok", slice);
                return;
            }
            case "/api/weather/byWeatherCityList":
                reply(exchange, 200, "ok", read("cities.json"));
                return;
            case "/api/weather/byWeatherPrediction": {
                JsonObject forecasts = read("weather.json").getAsJsonObject();
                String code = params.has("city_code") && !params.get("city_code").isJsonNull() ? params.get("city_code").getAsString() : "";
                if (forecasts.has(code)) reply(exchange, 200, "ok", forecasts.get(code));
                else reply(exchange, 404, "unknown city: " + code, null);
                return;
            }
            default:
                reply(exchange, 404, "no such path: " + path, null);
        }
    }

    private static void file(HttpExchange exchange) throws IOException {
        Path file = DATA.resolve("files").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        fileHits.merge(file.getFileName().toString(), 1, Integer::sum);
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().add("Content-Type", file.toString().endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static long uid(HttpExchange exchange) {
        String uid = exchange.getRequestHeaders().getFirst("uid");
        return uid == null || uid.isEmpty() ? 0 : Long.parseLong(uid);
    }

    static JsonObject body(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((key, values) -> headers.put(key.toLowerCase(), values.get(0)));
        lastHeaders = headers;
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        // The data files name the stand-in's own files by path; they go out as full addresses.
        String json = gson.toJson(envelope).replace("\"/files/", "\"" + ServerSettings.get("business_base_url") + "files/");
        String encoded = URLEncoder.encode(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), "UTF-8");
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
