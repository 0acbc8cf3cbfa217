// Stand-in for the backend's user routes: phone-code login and logout, favourites, watch history,
// feedback, and the FAQ and privacy web pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A login code is made per phone number (always the same for a number) and written to the backend's own output (no text message
 * is sent); verifying it signs the member in, whose id is "m" and the phone number. Favourites and
 * plays are b.favourites / b.plays, keyed by user(req).
 */
public class UserRoutes {
    public static void register(BackendServer b) {
        b.routes.put("send/login/code", req -> {
            String phone = BackendServer.str(req, "phoneNumber");
            if (!phone.matches("1\\d{10}")) {
                return error(10000006, "手机号码错误");
            }
            // The same number always gets the same code, so a start command can type it.
            String code = String.format("%06d", Math.floorMod(phone.hashCode() * 7919, 1000000));
            b.loginCodes.put(phone, code);
            System.out.println("backend: login code for " + phone + ": " + code);
            return BackendServer.ok(null, null);
        });
        b.routes.put("verify/login/code", req -> {
            String phone = BackendServer.str(req, "phoneNumber");
            String code = BackendServer.str(req, "code");
            if (code.isEmpty() || !code.equals(b.loginCodes.get(phone))) {
                return error(10000007, "验证码错误");
            }
            b.loginCodes.remove(phone);
            String memberId = "m" + phone;
            b.sessions.put(memberId, memberId);
            JsonObject answer = BackendServer.ok("memberId", new com.google.gson.JsonPrimitive(memberId));
            answer.addProperty("phoneNumber", phone);
            return answer;
        });
        b.routes.put("product/member/logout", req -> {
            String memberId = BackendServer.str(req, "memberId");
            b.sessions.values().removeIf(memberId::equals);
            return BackendServer.ok(null, null);
        });
        // On login the device's own history and favourites join the member's (the member's first).
        b.routes.put("user/store/res/merge", req -> {
            String device = BackendServer.str(req, "userId");
            String member = BackendServer.str(req, "memberId");
            if (!device.isEmpty() && !member.isEmpty() && !device.equals(member)) {
                List<String> favourites = b.favourites.computeIfAbsent(member, k -> new ArrayList<>());
                for (String code : b.favourites.getOrDefault(device, new ArrayList<>())) {
                    if (!favourites.contains(code)) favourites.add(code);
                }
                List<JsonObject> plays = b.plays.computeIfAbsent(member, k -> new ArrayList<>());
                Set<String> played = new HashSet<>();
                plays.forEach(p -> played.add(BackendServer.str(p, "albumCode")));
                for (JsonObject p : b.plays.getOrDefault(device, new ArrayList<>())) {
                    if (played.add(BackendServer.str(p, "albumCode"))) plays.add(p.deepCopy());
                }
                plays.sort((x, y) -> BackendServer.str(y, "playTime").compareTo(BackendServer.str(x, "playTime")));
            }
            return BackendServer.ok(null, null);
        });

        b.routes.put("user/store/add/res", req -> {
            String album = BackendServer.str(req, "resCode");
            // Without an album code, sourceValue names the episode whose album is meant.
            for (JsonElement e : b.data.getAsJsonArray("episodes")) {
                if (album.isEmpty() && BackendServer.str(e.getAsJsonObject(), "code").equals(BackendServer.str(req, "sourceValue"))) {
                    album = BackendServer.str(e.getAsJsonObject(), "albumCode");
                }
            }
            List<String> favourites = b.favourites.computeIfAbsent(BackendServer.user(req), k -> new ArrayList<>());
            if (b.album(album) == null) {
                return error(10000006, "没有这部戏");
            }
            int limit = req.has("limitNum") ? req.get("limitNum").getAsInt() : 0;
            if (!favourites.contains(album) && limit > 0 && favourites.size() >= limit) {
                return error(20000006, "收藏已满");
            }
            favourites.remove(album);
            favourites.add(0, album);
            return BackendServer.ok(null, null);
        });
        b.routes.put("user/store/del/res", req -> {
            List<String> favourites = b.favourites.computeIfAbsent(BackendServer.user(req), k -> new ArrayList<>());
            if (req.has("range") && req.get("range").getAsInt() == 1) {
                favourites.clear();
            } else {
                favourites.removeAll(codes(req));
            }
            return BackendServer.ok(null, null);
        });
        b.routes.put("user/store/get/reslist", req -> {
            JsonArray albums = new JsonArray();
            for (String code : b.favourites.getOrDefault(BackendServer.user(req), new ArrayList<>())) {
                JsonObject album = b.album(code);
                if (album != null) albums.add(album);
            }
            return BackendServer.ok("albpb", BackendServer.page(albums, req));
        });

        // The plays are albums (resType 5): a delete of other resource types has nothing to remove.
        b.routes.put("user/play/get/reslist", req -> {
            JsonArray albums = new JsonArray();
            for (JsonObject play : b.plays.getOrDefault(BackendServer.user(req), new ArrayList<>())) {
                JsonObject album = b.album(BackendServer.str(play, "albumCode"));
                if (album == null) continue;
                album = album.deepCopy();
                album.add("playTime", play.get("playTime"));
                album.add("curNum", play.get("sort"));
                albums.add(album);
            }
            return BackendServer.ok("albpb", BackendServer.page(albums, req));
        });
        b.routes.put("user/play/del/res", req -> {
            List<JsonObject> plays = b.plays.computeIfAbsent(BackendServer.user(req), k -> new ArrayList<>());
            if (BackendServer.str(req, "resType").equals("5")) {
                if (BackendServer.str(req, "range").equals("1")) {
                    plays.clear();
                } else {
                    List<String> codes = codes(req);
                    plays.removeIf(p -> codes.contains(BackendServer.str(p, "albumCode")));
                }
            }
            return BackendServer.ok(null, null);
        });

        b.routes.put("user/feedback/getlist", req -> BackendServer.ok("list", b.data.get("feedbackProblems")));
        b.routes.put("user/feedback/add", req -> {
            System.out.println("backend: feedback from " + BackendServer.user(req) + ": problem " + BackendServer.str(req, "problemId"));
            return BackendServer.ok(null, null);
        });

        b.webPages.put("privacy.html", page("隐私政策", "本应用只在本机保存你的观看历史和收藏。"));
        b.webPages.put("epg_ott/question/answer.jsp", page("常见问题", "登录：在“我的”页点击登录，输入手机号和收到的验证码。"));
    }

    private static JsonObject error(int code, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("text", text);
        return answer;
    }

    private static List<String> codes(JsonObject req) {
        List<String> codes = new ArrayList<>();
        if (req.has("codes") && req.get("codes").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("codes")) codes.add(e.getAsString());
        }
        return codes;
    }

    private static String page(String title, String line) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + line + "</p></body></html>";
    }
}
