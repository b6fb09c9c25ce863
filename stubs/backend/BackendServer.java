// Stands in for the app's backend (the v2/app/... API and its web pages), which cannot be had.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A plain HTTP server on a loopback port with the backend's state in memory, seeded from
 * stubs/backend/seed.json (read relative to the working directory, the project root). Every
 * reply is computed from the request and that state; the JSON endpoints are in {@link Api},
 * the web pages the app opens in {@link Pages}.
 */
public final class BackendServer {
    static final Gson GSON = new Gson();
    static final String SEED = "stubs/backend/seed.json";

    final HttpServer http;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    // state: users by id, sessions (cookie -> user id), pending OTPs (user id -> code), orders,
    // payments and recharges by id, seat and slot passes, subscriptions, star ratings by food id,
    // SSO login tokens (token -> user id once signed in on the SSO page)
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final List<JsonObject> passes = new ArrayList<>();
    final List<JsonObject> subscriptions = new ArrayList<>();
    final Map<String, List<Double>> ratings = new HashMap<>();
    final Map<String, String> ssoLogins = new HashMap<>();
    final Api api = new Api(this);
    final Pages pages = new Pages(this);
    int serial = 1000;

    BackendServer(JsonObject seed, int port) throws IOException {
        this.seed = seed;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(str(user.getAsJsonObject(), "userid"), user.getAsJsonObject());
        }
        // the users' meal plans already subscribed
        for (JsonElement sub : seed.has("subscriptions") ? seed.getAsJsonArray("subscriptions") : new JsonArray()) {
            subscriptions.add(sub.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on the given loopback port (0: a free one) with the state of the seed file. */
    public static BackendServer start(int port) throws IOException {
        String text = Files.readString(Path.of(SEED), StandardCharsets.UTF_8);
        return new BackendServer(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's setting (SharedPreferences beta_test, key "Base URL "). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    /** One request: its path under the base URL, the fields of its JSON or form body and query, its user. */
    static final class Req {
        final String method;
        final String path;
        final JsonObject body = new JsonObject();
        final List<String> setCookies = new ArrayList<>();
        String token = "";
        JsonObject user;
        // a cookie was sent that names no session (signed out elsewhere, or the server started again)
        boolean sessionLost;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String s(String key) {
            return str(body, key);
        }

        double d(String key) {
            return num(body, key);
        }

        JsonObject o(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonArray a(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    /** A refused request: answered 400 with the message, as the app's handlers read it. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** A reply that is not JSON: an HTML page or a redirect. */
    record Reply(int status, String type, String body, String location) {
        static Reply html(String body) {
            return new Reply(200, "text/html", body, null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/html", "", location);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                Req r = read(ex);
                reply = route(r);
                for (String cookie : r.setCookies) {
                    ex.getResponseHeaders().add("Set-Cookie", cookie);
                }
            }
        } catch (RuntimeException e) {
            // a request the endpoint could not read: answered like a refusal, so the app shows the message
            e.printStackTrace();
            reply = new Reply(400, "application/json", fail("The request could not be handled: " + e).toString(), null);
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type() + "; charset=utf-8");
        if (reply.location() != null) {
            ex.getResponseHeaders().set("Location", reply.location());
        }
        ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceFirst("^/+", ""));
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        addFields(r.body, ex.getRequestURI().getRawQuery());
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> r.body.add(e.getKey(), e.getValue()));
        } else if (!text.isEmpty()) {
            addFields(r.body, text);
        }
        Map<String, String> cookies = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                cookies.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        // the app sends its cookie in the Cookie header and, on legacy calls, in the body field "cookie"
        for (String token : new String[]{cookies.get("cookie"), cookies.get("session"), r.s("cookie")}) {
            if (token != null && sessions.containsKey(token)) {
                r.token = token;
                r.user = users.get(sessions.get(token));
            }
        }
        r.sessionLost = r.user == null && (cookies.get("cookie") != null || !r.s("cookie").isEmpty());
        return r;
    }

    // form or query fields; Volley sends GET fields in the query, nested values as JSON text
    private static void addFields(JsonObject into, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            JsonElement parsed = null;
            if (value.startsWith("{") || value.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(value);
                } catch (RuntimeException e) {
                    parsed = null;
                }
            }
            into.add(key, parsed != null ? parsed : j(value));
        }
    }

    private Reply route(Req r) {
        boolean api = r.path.startsWith("v2/app/") || r.path.equals("changepassword") || r.path.equals("updatemypassword");
        String path = r.path.startsWith("v2/app/") ? r.path.substring(7) : r.path;
        try {
            Object out = api ? this.api.handle(r, path) : null;
            if (out == null) {
                out = pages.handle(r, path);
            }
            if (out == null) {
                return new Reply(404, "application/json", fail("No such endpoint: " + r.path).toString(), null);
            }
            return out instanceof Reply reply ? reply : new Reply(200, "application/json", out.toString(), null);
        } catch (Fail f) {
            return Pages.isPage(path)
                    ? new Reply(400, "text/html", Pages.page("Sorry", Pages.esc(f.getMessage())), null)
                    : new Reply(400, "application/json", fail(f.getMessage()).toString(), null);
        }
    }

    static JsonObject fail(String message) {
        return obj("result", "fail", "message", message, "extras", message);
    }

    // ---- state shared by the endpoints and the pages ----

    /** The signed-in user of the request, or the "invalid cookie" refusal the app answers by signing out. */
    JsonObject user(Req r) {
        if (r.user == null) {
            throw new Fail("invalid cookie");
        }
        return r.user;
    }

    /** Opens a session for the user; the cookie goes back as the app reads it (Set-Cookie "cookie"). */
    void signIn(Req r, JsonObject user) {
        r.token = token();
        r.user = user;
        sessions.put(r.token, str(user, "userid"));
        r.setCookies.add("cookie=" + r.token + "; Path=/");
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String nextId(String prefix) {
        return prefix + (++serial);
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> all(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || str(o, key).equals(value) || str(o.getAsJsonObject("extras"), key).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The venue a request is about: its "location" field, else the user's, else the first one. */
    JsonObject location(Req r) {
        JsonObject loc = find("locations", "locationid", r.s("location"));
        if (loc == null && r.user != null) {
            loc = find("locations", "locationid", str(r.user, "location"));
        }
        return loc != null ? loc : seed.getAsJsonArray("locations").get(0).getAsJsonObject();
    }

    /** LocationDTO: the venue with the auth settings, theme, currency and general settings of the seed. */
    JsonObject locationDto(JsonObject loc) {
        JsonObject dto = pub(loc);
        dto.add("auth_settings", seed.get("auth_settings"));
        dto.add("theme", seed.get("theme"));
        dto.add("extras", obj("currency", seed.get("currency")));
        dto.add("generalsettings", seed.get("generalsettings"));
        if (loc.has("_features")) {
            // a venue's own feature switches over the common ones
            JsonObject settings = seed.getAsJsonObject("generalsettings").deepCopy();
            loc.getAsJsonObject("_features").entrySet().forEach(e -> settings.getAsJsonObject("features").add(e.getKey(), e.getValue()));
            dto.add("generalsettings", settings);
        }
        if (loc.has("_vflows")) {
            // a venue's own home flows after the common ones
            JsonObject settings = dto.getAsJsonObject("generalsettings").deepCopy();
            settings.getAsJsonObject("dynamiclanding").getAsJsonArray("vflows").addAll(loc.getAsJsonArray("_vflows").deepCopy());
            dto.add("generalsettings", settings);
        }
        if (loc.has("_frontend_extras")) {
            // a venue's own front-end switches (e.g. cost centres) over the common ones
            JsonObject settings = dto.getAsJsonObject("generalsettings").deepCopy();
            loc.getAsJsonObject("_frontend_extras").entrySet().forEach(e -> settings.getAsJsonObject("frontend_extras").add(e.getKey(), e.getValue()));
            dto.add("generalsettings", settings);
        }
        if (loc.has("_bannerads")) {
            // a venue's own banner ads, each opening its page
            JsonObject settings = dto.getAsJsonObject("generalsettings").deepCopy();
            JsonArray ads = new JsonArray();
            loc.getAsJsonArray("_bannerads").forEach(e -> {
                JsonObject ad = pub(e.getAsJsonObject());
                ad.addProperty("weburl", baseUrl() + "v2/app/pages/" + str(e.getAsJsonObject(), "_page"));
                ads.add(ad);
            });
            settings.getAsJsonObject("dynamiclanding").add("bannerads", ads);
            dto.add("generalsettings", settings);
        }
        return dto;
    }

    JsonObject foodcourt(String id) {
        return find("foodcourts", "id", id);
    }

    JsonObject restaurant(String uniqid) {
        return find("restaurants", "uniqid", uniqid);
    }

    /** A food of the menu by its id ("fc:restaurant:food", any "~suffix" of a cart line dropped). */
    JsonObject food(String foodid) {
        String id = foodid.split("~")[0];
        String[] parts = id.split(":");
        JsonObject rest = parts.length > 1 ? restaurant(parts[0] + ":" + parts[1]) : null;
        if (rest != null) {
            for (JsonElement e : rest.getAsJsonArray("menu")) {
                if (str(e.getAsJsonObject(), "foodid").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String restaurantIdOf(String foodid) {
        String[] parts = foodid.split("~")[0].split(":");
        return parts.length > 1 ? parts[0] + ":" + parts[1] : "";
    }

    /** Average star rating and count of a food: models/menu/Rating. */
    JsonObject rating(String foodid) {
        List<Double> stars = ratings.getOrDefault(foodid, List.of());
        double sum = 0;
        for (double star : stars) {
            sum += star;
        }
        return obj("star", stars.isEmpty() ? 0 : money(sum / stars.size()), "totalstarcount", stars.size());
    }

    void addBalance(JsonObject user, String kind, double amount) {
        user.addProperty(kind, money(num(user, kind) + amount));
    }

    String currency() {
        return str(seed.getAsJsonObject("currency"), "symbol");
    }

    String amount(double value) {
        return (value < 0 ? "-" : "") + currency() + String.format(Locale.ROOT, "%.2f", Math.abs(value));
    }

    // ---- JSON helpers ----

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                o.add((String) pairs[i], j(pairs[i + 1]));
            }
        }
        return o;
    }

    static JsonArray arr(Iterable<?> values) {
        JsonArray a = new JsonArray();
        values.forEach(v -> a.add(j(v)));
        return a;
    }

    static JsonElement j(Object value) {
        return value == null ? JsonNull.INSTANCE : value instanceof JsonElement e ? e : GSON.toJsonTree(value);
    }

    /** A deep copy without the keys starting with "_", which stay on the server. */
    static JsonObject pub(JsonObject o) {
        return strip(o).getAsJsonObject();
    }

    private static JsonElement strip(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(v -> copy.add(strip(v)));
            return copy;
        }
        if (!e.isJsonObject()) {
            return e.deepCopy();
        }
        JsonObject copy = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(kv -> {
            if (!kv.getKey().startsWith("_")) {
                copy.add(kv.getKey(), strip(kv.getValue()));
            }
        });
        return copy;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }
}
