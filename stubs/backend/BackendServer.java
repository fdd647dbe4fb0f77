/*
 * BackendServer: a stand-in for the app's server, for tests and the local start.
 * It is a small in-process HTTP server (JDK HttpServer + Gson) that answers the app's API from the
 * data file backend/backend-data.json: outlets and outlet settings, offers, OTP login (the OTP SMS
 * goes to an in-memory outbox, see sentSms()), profile, web-login UUIDs, the Facebook token
 * exchange and push-id registration. State lives in memory only; each start() begins afresh.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final String DATA_RESOURCE = "backend/backend-data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long OTP_TTL_MILLIS = 10 * 60 * 1000;
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    private interface Route { JsonObject handle(JsonObject body, HttpExchange exchange); }
    private record Endpoint(String method, Route route) {}
    private record Otp(String code, long expiresAt) {}
    private static final class Diner {
        String id, companyGroupId, phone, name = "", fbId;
        JsonArray email = new JsonArray();
    }

    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    private final Map<String, JsonObject> outlets = new LinkedHashMap<>();
    private final JsonArray offers;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Object lock = new Object();
    // Mutable state, guarded by lock. Diners and OTPs are keyed by "<companyGroupId>|<phone>".
    private final Map<String, Diner> diners = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> pushIds = new LinkedHashMap<>();
    private final List<String> sms = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private BackendServer() throws IOException {
        JsonObject data = loadData();
        for (JsonElement e : data.getAsJsonArray("companyGroups")) put(groups, e);
        for (JsonElement e : data.getAsJsonArray("brands")) put(brands, e);
        for (JsonElement e : data.getAsJsonArray("outlets")) {
            JsonObject o = put(outlets, e);
            if (!brands.containsKey(str(o, "brand")) || !groups.containsKey(str(o, "companyGroupId")))
                throw new IllegalStateException("outlet " + str(o, "_id") + " has an unknown brand or company group");
        }
        offers = data.getAsJsonArray("offers");
        for (JsonElement e : data.getAsJsonArray("diners")) {
            JsonObject j = e.getAsJsonObject();
            Diner d = new Diner();
            d.id = str(j, "_id");
            d.companyGroupId = str(j, "companyGroupId");
            d.phone = str(j, "guestphoneno");
            d.name = str(j, "guestname");
            if (j.has("email")) d.email = j.getAsJsonArray("email");
            diners.put(d.companyGroupId + "|" + d.phone, d);
        }
        routes.put("/api/wla/initialSettings", new Endpoint("POST", this::initialSettings));
        routes.put("/api/wla/outlet/settings", new Endpoint("POST", this::outletSettings));
        routes.put("/api/offer/getWlaOffers", new Endpoint("POST", this::offers));
        routes.put("/api/dinein/generateOTP", new Endpoint("POST", this::generateOtp));
        routes.put("/api/dinein/verifyOTP", new Endpoint("POST", this::verifyOtp));
        routes.put("/api/dinein/updateProfile", new Endpoint("POST", this::updateProfile));
        routes.put("/api/auth/getUUIDForLoginDetailsApp", new Endpoint("POST", this::uuid));
        routes.put("/client/login/facebook", new Endpoint("GET", this::facebookLogin));
        routes.put("/client/diner/addWlaNotificationId", new Endpoint("POST", this::addPushId));
        routes.put("/client/removeWlaNotificationId", new Endpoint("POST", this::removePushId));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS texts "sent" so far, oldest first. */
    public List<String> sentSms() {
        synchronized (lock) { return List.copyOf(sms); }
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) {
        try {
            int code = 200;
            JsonObject out;
            Endpoint ep = routes.get(ex.getRequestURI().getPath());
            if (ep == null) {
                code = 404;
                out = msg(0, "Not found");
            } else if (!ep.method().equals(ex.getRequestMethod())) {
                code = 405;
                out = msg(0, "Method not allowed");
                ex.getResponseHeaders().add("Allow", ep.method());
            } else {
                JsonObject in = ep.method().equals("GET") ? query(ex) : body(ex);
                if (in == null) {
                    code = 400;
                    out = msg(0, "Malformed JSON body");
                } else {
                    synchronized (lock) { out = ep.route().handle(in, ex); }
                }
            }
            send(ex, code, out);
        } catch (IOException | RuntimeException e) {
            try { send(ex, 500, msg(0, "Internal error")); } catch (IOException | RuntimeException ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject out) throws IOException {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || cookie.isBlank() || cookie.equals("null"))
            ex.getResponseHeaders().add("Set-Cookie", "SESSIONID=" + randomHex(16) + "; Path=/");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** The JSON object body; {} when empty; null when it is not a JSON object. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static JsonObject query(HttpExchange ex) {
        JsonObject q = new JsonObject();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- settings, outlets, offers ----

    private JsonObject initialSettings(JsonObject b, HttpExchange ex) {
        String cgId = str(b, "cgId");
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        r.addProperty("status", groups.containsKey(cgId) ? 1 : 0);
        for (JsonObject o : outlets.values()) {
            if (!str(o, "companyGroupId").equals(cgId)) continue;
            JsonObject brand = brands.get(str(o, "brand")), item = new JsonObject(), br = new JsonObject();
            item.addProperty("_id", str(o, "_id"));
            item.add("address", o.get("address").deepCopy());
            item.addProperty("restaurantName", str(o, "restaurantName"));
            for (String k : new String[]{"_id", "brandName", "brandLogoUrl", "wlaAppSettings"}) br.add(k, brand.get(k).deepCopy());
            item.add("brand", br);
            list.add(item);
        }
        r.add("data", list);
        return r;
    }

    private JsonObject outletSettings(JsonObject b, HttpExchange ex) {
        JsonObject o = outlets.get(str(b, "resId")), r = new JsonObject(), rc = new JsonObject();
        if (o == null) {
            rc.addProperty("_id", "");
            rc.addProperty("cleintOTPResendTime", 0);
            r.addProperty("status", 0);
            r.add("resConfig", rc);
            r.add("banners", new JsonArray());
            r.addProperty("wlaUrl", "");
            return r;
        }
        String id = str(o, "_id");
        JsonObject brand = brands.get(str(o, "brand")), group = groups.get(str(o, "companyGroupId"));
        JsonObject address = o.getAsJsonObject("address");
        JsonObject urls = brand.getAsJsonObject("urls").deepCopy();
        urls.addProperty("map", "https://maps.google.com/maps?q=loc:" + address.get("latitude") + "," + address.get("longitude"));
        JsonObject wla = group.getAsJsonObject("wlaAppSettings").deepCopy();
        brand.getAsJsonObject("theme").entrySet().forEach(e -> wla.add(e.getKey(), e.getValue().deepCopy()));
        JsonObject rb = new JsonObject();
        for (String k : new String[]{"_id", "brandName", "brandLogoUrl"}) rb.add(k, brand.get(k).deepCopy());
        rb.add("wlaAppSettings", wla);
        JsonObject wlaObject = new JsonObject(), settings = new JsonObject();
        wlaObject.add("contactNumbers", o.get("contactNumbers").deepCopy());
        wlaObject.add("aboutUs", brand.get("aboutUs").deepCopy());
        wlaObject.addProperty("imageUrl", str(o, "imageUrl"));
        settings.addProperty("_id", id + "-settings");
        settings.add("wlaObject", wlaObject);
        JsonObject newWla = group.getAsJsonObject("blanketTimes").deepCopy();
        newWla.add("storeHours", storeHours(id, o.has("storeHours") ? o : group));

        rc.addProperty("_id", id);
        rc.add("address", address.deepCopy());
        rc.add("urls", urls);
        rc.add("countryInfo", group.get("countryInfo").deepCopy());
        rc.addProperty("restaurantName", str(o, "restaurantName"));
        rc.add("brand", rb);
        rc.addProperty("companyGroupId", str(group, "_id"));
        rc.add("outletSettings", settings);
        rc.add("newWla", newWla);
        rc.add("cleintOTPResendTime", group.get("cleintOTPResendTime"));
        r.addProperty("status", 1);
        r.add("resConfig", rc);
        r.add("banners", o.get("banners").deepCopy());
        r.addProperty("wlaUrl", str(o, "wlaUrl"));
        r.addProperty("wlaBrUrl", str(group, "wlaBrUrl"));
        return r;
    }

    /** Expands {"Monday": ["11:00-15:30", ...]} into {"Monday": [{_id, from, to}, ...]}. */
    private static JsonObject storeHours(String outletId, JsonObject source) {
        JsonObject in = source.getAsJsonObject("storeHours"), out = new JsonObject();
        for (String day : DAYS) {
            JsonArray slots = new JsonArray();
            int n = 0;
            for (JsonElement e : in.has(day) ? in.getAsJsonArray(day) : new JsonArray()) {
                String[] fromTo = e.getAsString().split("-", 2);
                JsonObject slot = new JsonObject();
                slot.addProperty("_id", outletId + "-" + day.substring(0, 3).toLowerCase() + "-" + (++n));
                slot.addProperty("from", fromTo[0]);
                slot.addProperty("to", fromTo.length > 1 ? fromTo[1] : "");
                slots.add(slot);
            }
            out.add(day, slots);
        }
        return out;
    }

    private JsonObject offers(JsonObject b, HttpExchange ex) {
        String restId = str(b, "restId");
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        r.addProperty("status", outlets.containsKey(restId) ? 200 : 404);
        for (JsonElement e : offers) {
            JsonObject src = e.getAsJsonObject();
            if (!outlets.containsKey(restId) || !src.getAsJsonArray("outlets").contains(new JsonPrimitive(restId))) continue;
            JsonObject offer = new JsonObject();
            src.entrySet().forEach(en -> {
                if (!List.of("outlets", "validFrom", "validTill").contains(en.getKey())) offer.add(en.getKey(), en.getValue().deepCopy());
            });
            for (String channel : new String[]{"pos", "onlineOrder", "dineIn"}) {
                offer.addProperty(channel + "ValidFrom", str(src, "validFrom"));
                offer.addProperty(channel + "ValidTill", str(src, "validTill"));
            }
            list.add(offer);
        }
        r.add("data", list);
        return r;
    }

    // ---- login and profile ----

    private JsonObject generateOtp(JsonObject b, HttpExchange ex) {
        String phone = str(b, "phoneNo").trim(), cg = str(b, "companyGroupId"), hash = str(b, "hash").trim();
        if (!phone.matches("\\d{8,15}")) return msg(0, "Invalid phone number");
        if (!cg.isEmpty() && !groups.containsKey(cg)) return msg(0, "Unknown company group");
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        otps.put(cg + "|" + phone, new Otp(code, System.currentTimeMillis() + OTP_TTL_MILLIS));
        String text = "<#> " + code + " is your OTP to sign in." + (hash.isEmpty() ? "" : " " + hash);
        sms.add(text);
        System.out.println("[BackendServer SMS to " + phone + "] " + text);
        Diner d = diners.get(cg + "|" + phone);
        JsonObject r = msg(1, "OTP sent to " + phone);
        r.addProperty("userExists", d != null && !d.name.isBlank() ? 1 : 0);
        return r;
    }

    private JsonObject verifyOtp(JsonObject b, HttpExchange ex) {
        String phone = str(b, "phoneNo").trim(), cg = str(b, "companyGroupId"), key = cg + "|" + phone;
        Otp otp = otps.get(key);
        if (otp == null || otp.expiresAt() < System.currentTimeMillis() || !otp.code().equals(str(b, "otp").trim()))
            return msg(0, "Invalid OTP");
        otps.remove(key);
        Diner d = diners.computeIfAbsent(key, k -> {
            Diner n = new Diner();
            n.id = randomHex(12);
            n.companyGroupId = cg;
            n.phone = phone;
            return n;
        });
        if (!str(b, "fbId").isBlank()) d.fbId = str(b, "fbId");
        String token = randomHex(24);
        tokens.put(token, key);
        JsonObject user = new JsonObject();
        user.addProperty("_id", d.id);
        user.add("email", d.email.deepCopy());
        user.addProperty("companyGroupId", d.companyGroupId);
        user.addProperty("guestphoneno", d.phone);
        user.addProperty("guestname", d.name);
        JsonObject r = msg(1, "OTP verified");
        r.addProperty("token", token);
        r.add("user", user);
        return r;
    }

    private Diner dinerOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String key = auth == null ? null : tokens.get(auth.trim());
        return key == null ? null : diners.get(key);
    }

    private JsonObject updateProfile(JsonObject b, HttpExchange ex) {
        Diner d = dinerOf(ex);
        if (d == null || !d.id.equals(str(b, "dinerId"))) return msg(0, "Unauthorized");
        String name = str(b, "customerName").trim();
        if (name.isEmpty()) return msg(0, "Name is required");
        d.name = name;
        return msg(1, "Profile updated");
    }

    private JsonObject uuid(JsonObject b, HttpExchange ex) {
        Diner d = dinerOf(ex);
        boolean ok = d != null && d.phone.equals(str(b, "guestphoneno").trim());
        JsonObject r = new JsonObject();
        r.addProperty("status", ok ? 1 : 0);
        r.addProperty("uniqueId", ok ? UUID.randomUUID().toString() : "");
        return r;
    }

    /** Cannot ask Facebook, so any non-empty token is accepted and mapped to a stable id. */
    private JsonObject facebookLogin(JsonObject q, HttpExchange ex) {
        String token = str(q, "access_token");
        if (token.isEmpty()) return msg(0, "Facebook login failed");
        String fbId = "fb-" + sha256Hex(token).substring(0, 8);
        Diner linked = diners.values().stream().filter(d -> fbId.equals(d.fbId)).findFirst().orElse(null);
        JsonObject fb = new JsonObject(), user = new JsonObject();
        fb.addProperty("id", fbId);
        fb.addProperty("access_token", token);
        for (String k : new String[]{"email", "firstName", "lastName"}) fb.addProperty(k, "");
        user.add("fb", fb);
        user.addProperty("customername", linked == null ? "" : linked.name);
        JsonObject r = msg(1, "");
        r.addProperty("userExists", linked != null && !linked.name.isBlank() ? 1 : 0);
        r.add("user", user);
        return r;
    }

    // ---- push registration ----

    private JsonObject addPushId(JsonObject b, HttpExchange ex) {
        String id = str(b, "notification_id").trim();
        if (id.isEmpty()) return result(0, "notification_id is required");
        pushIds.put(id, b.deepCopy());
        return result(1, "Notification id registered");
    }

    private JsonObject removePushId(JsonObject b, HttpExchange ex) {
        String id = str(b, "notification_id").trim();
        return pushIds.remove(id) != null ? result(1, "Notification id removed") : result(0, "Notification id not registered");
    }

    // ---- helpers ----

    private static JsonObject loadData() throws IOException {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream(DATA_RESOURCE);
        if (in == null) in = BackendServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE);
        if (in == null) throw new IOException("classpath resource " + DATA_RESOURCE + " not found");
        try (InputStream stream = in) {
            return JsonParser.parseString(new String(stream.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static JsonObject put(Map<String, JsonObject> map, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        map.put(str(o, "_id"), o);
        return o;
    }

    /** A field as a string; "" when absent, null or not a primitive. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static JsonObject msg(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("Msg", message);
        return r;
    }

    private static JsonObject result(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", code);
        r.addProperty("clientMessage", message);
        return r;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256Hex(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
