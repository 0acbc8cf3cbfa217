// Stand-in routes for playing: play URLs, the episode lists the player pages through, and the
// play log that fills each user's history (the shared plays state).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * play/get/playurl hands out one media URL per episode and definition, which this server answers
 * with a small body (the host's decoder plays it for the episode's allTime). user/play/add/res opens
 * a play log for an episode and user/play/process/update writes the position reached into the
 * user's plays entry for that album, most recent first.
 */
public class PlayRoutes {
    private static final String[] DEFINITIONS = {"hd", "sd", "sk"};

    public static void register(BackendServer b) {
        // playhisId -> {user, albumCode, resCode}: process/update names only the ids.
        Map<String, String[]> logs = new HashMap<>();
        b.routes.put("play/get/playurl", req -> playUrl(b, BackendServer.str(req, "resCode")));
        b.routes.put("res/get/info", req -> BackendServer.ok("res", episode(b, BackendServer.str(req, "resCode"))));
        b.routes.put("recommand/res", req -> BackendServer.ok("pb", BackendServer.page(b.data.getAsJsonArray("episodes"), req)));
        b.routes.put("list/detail", req -> listDetail(b, req));
        b.routes.put("user/play/add/res", req -> addRes(b, logs, req));
        b.routes.put("user/play/process/update", req -> processUpdate(b, logs, req));
        for (String url : media(b).keySet()) {
            b.routes.put(url.replaceFirst("^http://[^/]+/", ""), req -> BackendServer.ok(null, null));
        }
    }

    /** A test's own look at the user's plays, most recent first. */
    public static List<JsonObject> plays(BackendServer b, String user) {
        return b.plays.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** Every media URL play/get/playurl hands out, with its length in ms (the episode's allTime). */
    public static Map<String, Integer> media(BackendServer b) {
        Map<String, Integer> media = new LinkedHashMap<>();
        for (JsonElement e : b.data.getAsJsonArray("episodes")) {
            for (String definition : DEFINITIONS) {
                media.put(mediaUrl(BackendServer.str(e.getAsJsonObject(), "code"), definition),
                        e.getAsJsonObject().get("allTime").getAsInt() * 1000);
            }
        }
        return media;
    }

    private static String mediaUrl(String code, String definition) {
        return "http://127.0.0.1:" + BackendServer.PORT + "/media/" + code + "_" + definition + ".mp4";
    }

    /** The episode of that code, or null. */
    static JsonObject episode(BackendServer b, String code) {
        for (JsonElement e : b.data.getAsJsonArray("episodes")) {
            if (BackendServer.str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject playUrl(BackendServer b, String code) {
        JsonObject episode = episode(b, code);
        if (episode == null) {
            return BackendServer.ok("playres", new JsonObject());
        }
        JsonObject urls = new JsonObject();
        for (String definition : DEFINITIONS) {
            urls.addProperty(definition, mediaUrl(code, definition));
        }
        JsonObject playres = new JsonObject();
        playres.addProperty("code", code);
        playres.addProperty("playurl", mediaUrl(code, "hd"));
        for (String key : new String[]{"allTime", "headTime", "tailTime"}) {
            playres.add(key, episode.get(key));
        }
        JsonObject answer = BackendServer.ok("playres", playres);
        answer.add("playUrls", urls);
        return answer;
    }

    /** A list (plist) is an album's episodes: the list's code is the album's. */
    private static JsonObject listDetail(BackendServer b, JsonObject req) {
        String code = BackendServer.str(req, "code");
        JsonObject album = b.album(code);
        JsonArray items = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("episodes")) {
            if (BackendServer.str(e.getAsJsonObject(), "albumCode").equals(code)) {
                items.add(e);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("code", code);
        list.addProperty("name", album == null ? "" : BackendServer.str(album, "name"));
        list.addProperty("freeFlag", album == null ? 0 : album.get("freeFlag").getAsInt());
        JsonObject answer = BackendServer.ok("list", list);
        answer.add("pb", BackendServer.page(items, req));
        return answer;
    }

    /** Opens a play log: the episode's album goes to the front of the user's plays. Adding the
     * episode that is already the user's latest answers 20000001 (the app keeps its ids then). */
    private static JsonObject addRes(BackendServer b, Map<String, String[]> logs, JsonObject req) {
        String user = BackendServer.user(req);
        JsonObject episode = episode(b, BackendServer.str(req, "resCode"));
        if (episode == null) {
            return BackendServer.ok(null, null);
        }
        List<JsonObject> plays = b.plays.computeIfAbsent(user, k -> new ArrayList<>());
        String albumCode = BackendServer.str(episode, "albumCode");
        String resCode = BackendServer.str(episode, "code");
        if (!plays.isEmpty() && BackendServer.str(plays.get(0), "resCode").equals(resCode)) {
            JsonObject answer = BackendServer.ok(null, null);
            answer.addProperty("code", 20000001);
            return answer;
        }
        JsonObject entry = take(plays, albumCode);
        if (entry == null || !BackendServer.str(entry, "resCode").equals(resCode)) {
            entry = new JsonObject();
            entry.addProperty("albumCode", albumCode);
            entry.addProperty("resCode", resCode);
            entry.add("sort", episode.get("sort"));
            entry.addProperty("process", 0);
        }
        entry.addProperty("playTime", now());
        plays.add(0, entry);
        String id = String.valueOf(logs.size() + 1);
        logs.put(id, new String[]{user, albumCode, resCode});
        JsonObject answer = BackendServer.ok(null, null);
        answer.addProperty("playhisId", id);
        answer.addProperty("playlogId", id);
        return answer;
    }

    /** The position reached (playTime, in seconds) goes into the user's entry for that episode. */
    private static JsonObject processUpdate(BackendServer b, Map<String, String[]> logs, JsonObject req) {
        String[] log = logs.get(BackendServer.str(req, "playhisId"));
        if (log == null) {
            return BackendServer.ok(null, null);
        }
        List<JsonObject> plays = b.plays.computeIfAbsent(log[0], k -> new ArrayList<>());
        for (int i = 0; i < plays.size(); i++) {
            JsonObject entry = plays.get(i);
            if (BackendServer.str(entry, "albumCode").equals(log[1]) && BackendServer.str(entry, "resCode").equals(log[2])) {
                entry.addProperty("process", req.has("playTime") ? req.get("playTime").getAsInt() : 0);
                entry.addProperty("playTime", now());
                plays.add(0, plays.remove(i));
            }
        }
        return BackendServer.ok(null, null);
    }

    /** Removes and returns the user's entry for that album, or null. */
    private static JsonObject take(List<JsonObject> plays, String albumCode) {
        for (int i = 0; i < plays.size(); i++) {
            if (BackendServer.str(plays.get(i), "albumCode").equals(albumCode)) {
                return plays.remove(i);
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
