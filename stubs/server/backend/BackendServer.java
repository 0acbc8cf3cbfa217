// Stand-in for the app's backend servers (ROP, UBP and pay APIs): a small HTTP server on 127.0.0.1
// that answers the paths the app calls from its own data file, data.json beside this file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Every answer is {"code":10000000,"text":"ok", ...} with the fields flat at the top level, as the
 * app's response beans read them. Paths are matched on their tail, after any API_ROP/ or API_UBP/
 * root. Nobody is signed in unless a phone code is verified (UserRoutes) or a test calls signIn;
 * nobody is VIP unless a test calls setVip.
 */
public class BackendServer {
    /** The port url_config.properties names: 18080, or -Dbackend.port for a second checkout. */
    public static final int PORT = Integer.getInteger("backend.port", 18080);
    static final int SUCCESS = 10000000;

    final JsonObject data;
    final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    /** Signed-in memberIds, keyed by the app's userId (a test's signIn) or by the memberId itself (a verified login code). */
    final Map<String, String> sessions = new HashMap<>();
    /** The login code last sent to each phone number (send/login/code). */
    final Map<String, String> loginCodes = new HashMap<>();
    /** Web pages served as HTML, by path tail. */
    final Map<String, String> webPages = new HashMap<>();
    private final Set<String> vipMembers = new HashSet<>();
    /** What each user did, keyed by user(req): episodes played, most recent first, and favourite album codes. */
    final Map<String, List<JsonObject>> plays = new HashMap<>();
    final Map<String, List<String>> favourites = new HashMap<>();
    private HttpServer server;

    public BackendServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("user/login/init", this::loginInit);
        routes.put("page/get", req -> ok("page", page(str(req, "code"))));
        routes.put("recommand/local/sect", req -> ok("data", data.get("sects")));
        routes.put("page/popup/get", req -> ok("popups", data.get("popups")));
        routes.put("apkversion/get", req -> ok("listApkversion", new JsonArray()));
        routes.put("search/album/list", req -> ok("pb", page(filter(data.getAsJsonArray("albums"), req), req)));
        routes.put("search/artist/list", req -> ok("pb", page(filter(data.getAsJsonArray("artists"), req), req)));
        UserRoutes.register(this);
        AlbumRoutes.register(this);
        PlayRoutes.register(this);
        HomeRoutes.register(this);
        WebRoutes.register(this);
        PayRoutes.register(this);
    }

    /** Starts listening on 127.0.0.1:PORT. */
    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** A test's own call: from now on login/init answers this user as the given member. */
    public void signIn(String userId, String memberId) {
        sessions.put(userId, memberId);
    }

    /** A test's own call: the code the backend sent to that phone number, or null. */
    public String loginCode(String phone) {
        return loginCodes.get(phone);
    }

    /** A test's own call: the user played the album's first episode at playTime ("yyyy-MM-dd HH:mm:ss"). */
    public void addPlay(String user, String albumCode, String playTime) {
        JsonObject play = new JsonObject();
        play.addProperty("albumCode", albumCode);
        play.addProperty("resCode", albumCode + "e1");
        play.addProperty("sort", 1);
        play.addProperty("process", 0);
        play.addProperty("playTime", playTime);
        plays.computeIfAbsent(user, k -> new java.util.ArrayList<>()).add(0, play);
    }

    /** A test's own call: the user keeps the album among the favourites. */
    public void addFavourite(String user, String albumCode) {
        favourites.computeIfAbsent(user, k -> new java.util.ArrayList<>()).add(0, albumCode);
    }

    /** A test's own call: the member's login/init answers a VIP order (for 31 days). */
    public void setVip(String memberId) {
        vipMembers.add(memberId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().endsWith(".png")) {
            // Every picture the data file names is the one placeholder beside this file.
            byte[] png = Files.readAllBytes(Paths.get("stubs/server/backend/img.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        String tail = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/(API_[A-Z]+/)?", "");
        if (webPages.containsKey(tail)) {
            byte[] html = webPages.get(tail).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
            return;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject req;
        try {
            req = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            req = new JsonObject();
        }
        Function<JsonObject, JsonObject> route = routes.get(tail);
        if (route == null) {
            System.out.println("backend: no route for " + tail + ", answering ok");
        }
        byte[] answer = new Gson().toJson(route == null ? ok(null, null) : route.apply(req)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private JsonObject loginInit(JsonObject req) {
        String memberId = sessions.getOrDefault(str(req, "userId"), sessions.get(str(req, "memberId")));
        JsonObject user = data.getAsJsonObject("defaults").deepCopy();
        if (memberId != null) {
            user.addProperty("memberId", memberId);
            user.addProperty("nickName", "会员" + memberId.substring(Math.max(0, memberId.length() - 4)));
            user.addProperty("headImg", "img/head.png");
        }
        JsonObject status = memberId == null ? new JsonObject() : PayRoutes.of(this).status(memberId, vipMembers.contains(memberId));
        JsonObject statusMap = new JsonObject();
        statusMap.add("lyhxcx", status);
        JsonObject answer = ok("userVo", user);
        answer.add("statusMap", statusMap);
        return answer;
    }

    /** The page of that code, or an empty one; its lists are never null. */
    private JsonObject page(String code) {
        JsonObject page = data.getAsJsonObject("pages").has(code)
                ? data.getAsJsonObject("pages").getAsJsonObject(code).deepCopy() : new JsonObject();
        for (String list : new String[]{"pagerecs", "extrecs", "layrecs", "dynrecs", "videolist", "floors"}) {
            if (!page.has(list)) {
                page.add(list, new JsonArray());
            }
        }
        return page;
    }

    /** Items of the request's sect (any of sect[]), whose letter starts with the request's letter. */
    private static JsonArray filter(JsonArray items, JsonObject req) {
        Set<String> sects = new HashSet<>();
        if (req.has("sect") && req.get("sect").isJsonArray()) {
            req.getAsJsonArray("sect").forEach(s -> sects.add(s.getAsString()));
        }
        String letter = str(req, "letter").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if ((sects.isEmpty() || sects.contains(str(item, "sect"))) && str(item, "letter").startsWith(letter)) {
                out.add(item);
            }
        }
        return out;
    }

    /** One page of items: cur is 1-based; pb carries the counts the app pages by. */
    static JsonObject page(JsonArray items, JsonObject req) {
        int cur = Math.max(1, req.has("cur") ? req.get("cur").getAsInt() : 1);
        int size = req.has("pageSize") && req.get("pageSize").getAsInt() > 0 ? req.get("pageSize").getAsInt() : 10;
        int total = items.size();
        int totalPage = Math.max(1, (total + size - 1) / size);
        JsonArray list = new JsonArray();
        for (long i = (long) (cur - 1) * size; i < Math.min(total, (long) cur * size); i++) {
            list.add(items.get((int) i));
        }
        JsonObject pb = new JsonObject();
        pb.add("dataList", list);
        pb.addProperty("cur", cur);
        pb.addProperty("pageSize", size);
        pb.addProperty("totalCount", total);
        pb.addProperty("totalPage", totalPage);
        pb.addProperty("start", (cur - 1) * size);
        pb.addProperty("first", 1);
        pb.addProperty("pre", Math.max(1, cur - 1));
        pb.addProperty("next", Math.min(totalPage, cur + 1));
        pb.addProperty("last", totalPage);
        return pb;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", SUCCESS);
        answer.addProperty("text", "ok");
        if (key != null) {
            answer.add(key, value);
        }
        return answer;
    }

    /** The user a request speaks for: its userId (the member id once signed in), else its memberId. */
    static String user(JsonObject req) {
        return !str(req, "userId").isEmpty() ? str(req, "userId") : str(req, "memberId");
    }

    /** The album of that code in the data file, or null. */
    JsonObject album(String code) {
        for (JsonElement e : data.getAsJsonArray("albums")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }
}
