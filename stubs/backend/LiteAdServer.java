package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ps.center.library.http.base.ServerSettings;

/**
 * The lite ad server stand-in, in the backend stand-in: /get/ad notes the request and answers an
 * ad slot with the next of its bids from lite_ads.json, whose creatives and report addresses point
 * back here; a slot listed with no bids gets a seat without bids, and none is given while the ad
 * config turns the lite ads off. /lite/track/ records the reports it receives, the price macro
 * decrypted.
 */
class LiteAdServer {
    private static final Map<String, Integer> next = new ConcurrentHashMap<>();

    static void ad(HttpExchange exchange) throws IOException {
        JsonObject request = BackendServer.body(exchange);
        String slot = request.has("adslot") && !request.get("adslot").isJsonNull() ? request.get("adslot").getAsString() : "";
        JsonObject hit = new JsonObject();
        hit.addProperty("kind", "request");
        hit.addProperty("slot", slot);
        BackendServer.liteTracking.add(hit);
        JsonObject answer = new JsonObject();
        JsonObject slots = BackendServer.read("lite_ads.json").getAsJsonObject();
        boolean on = "1".equals(BackendServer.adConfig().getAsJsonObject("ad_conf").getAsJsonObject("lite").getAsJsonObject("comm").get("is_active").getAsString());
        if (!on || !slots.has(slot)) {
            answer.addProperty("code", 204);
            answer.addProperty("msg", "no fill");
        } else {
            JsonArray bids = slots.getAsJsonArray(slot);
            int index = next.merge(slot, 1, Integer::sum) - 1;
            JsonArray bid = new JsonArray();
            if (bids.size() > 0) bid.add(bids.get(index % bids.size()));
            JsonObject seat = new JsonObject();
            seat.add("bid", bid);
            JsonArray seatbid = new JsonArray();
            seatbid.add(seat);
            answer.addProperty("code", 200);
            answer.add("seatbid", seatbid);
        }
        String base = ServerSettings.get("business_base_url");
        byte[] bytes = answer.toString().replace("\"/files/", "\"" + base + "files/").replace("\"/lite/", "\"" + base + "lite/")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void track(HttpExchange exchange) throws IOException {
        String kind = exchange.getRequestURI().getPath().substring("/lite/track/".length());
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject hit = new JsonObject();
        hit.addProperty("kind", kind);
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            hit.addProperty(kv[0], kv[0].equals("price") ? decrypt(value) : value);
        }
        BackendServer.liteTracking.add(hit);
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }

    /** The price that Encode sealed; "?" when it does not open. */
    static String decrypt(String sealed) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ServerSettings.get("lite_ad_price_key").getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "?";
        }
    }
}
