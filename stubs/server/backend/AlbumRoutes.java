// Stand-in for the backend's album, last-play, artist, tag and recommendation paths: album detail
// with its episodes, the user's last play of an album and its position, an artist and their albums,
// the episodes of the albums carrying a tag, and related artists and albums; all from data.json and
// the per-user plays and favourites.
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class AlbumRoutes {
    private AlbumRoutes() {
    }

    static void register(BackendServer b) {
        // The album and one page of its episodes; flag is 1 on each when the user keeps the album.
        b.routes.put("album/res/list", req -> {
            String code = str(req, "albumCode");
            int flag = b.favourites.getOrDefault(user(req), Collections.emptyList()).contains(code) ? 1 : 0;
            JsonArray list = new JsonArray();
            for (JsonObject e : episodes(b, Collections.singletonList(code))) {
                JsonObject res = e.deepCopy();
                res.addProperty("flag", flag);
                list.add(res);
            }
            JsonObject answer = ok("album", b.album(code));
            answer.add("pb", page(list, req));
            return answer;
        });
        // The episode the user last played in that album, or no resCode when none was played.
        b.routes.put("user/play/last/res", req -> {
            JsonObject play = lastPlay(b, req, "albumCode", str(req, "albumCode"));
            JsonObject answer = ok(null, null);
            if (play != null) {
                answer.addProperty("resCode", str(play, "resCode"));
                answer.addProperty("sort", play.get("sort").getAsInt());
            }
            return answer;
        });
        // The seconds reached in that episode when it is the last one played of its album, else 0.
        b.routes.put("user/play/last/process", req -> {
            String resCode = str(req, "resCode");
            JsonObject play = lastPlay(b, req, "resCode", resCode);
            JsonObject answer = ok("process", play == null ? new JsonPrimitive(0) : play.get("process"));
            JsonObject episode = find(b.data.getAsJsonArray("episodes"), "code", resCode);
            int sort = episode == null ? 0 : episode.get("sort").getAsInt();
            answer.addProperty("sort", sort);
            return answer;
        });
        b.routes.put("res/artist/info", req -> ok("artist", find(b.data.getAsJsonArray("artists"), "code", str(req, "artistCode"))));
        b.routes.put("res/artist/albumlist", req -> {
            JsonArray albums = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("albums")) {
                if (str(e.getAsJsonObject(), "artistCode").equals(str(req, "artistCode"))) {
                    albums.add(e);
                }
            }
            return ok("pb", page(albums, req));
        });
        // The episodes of the albums carrying any of the tags in tagId (a comma-separated link value).
        b.routes.put("tag/res/list", req -> {
            JsonObject tagAlbums = b.data.getAsJsonObject("tagAlbums");
            List<String> albums = new ArrayList<>();
            for (String tagId : str(req, "tagId").split(",")) {
                if (tagAlbums.has(tagId)) {
                    tagAlbums.getAsJsonArray(tagId).forEach(a -> albums.add(a.getAsString()));
                }
            }
            JsonArray list = new JsonArray();
            episodes(b, albums).forEach(list::add);
            return ok("pb", page(list, req));
        });
        // Related artists: those of the request's sect first, then the others.
        b.routes.put("recommand/artist/list", req -> {
            JsonArray list = new JsonArray();
            items(b, "artists").sorted(Comparator.comparing(a -> !str(a, "sect").equals(str(req, "sect")))).forEach(list::add);
            return ok("pb", page(list, req));
        });
        // Recommended albums. splendid (an album's page): the other albums of that album's sect.
        b.routes.put("recommand/splendid/album", req -> {
            String code = str(req, "code");
            String sect = str(b.album(code), "sect");
            return ok("data", first(req, items(b, "albums").filter(a -> str(a, "sect").equals(sect) && !str(a, "code").equals(code))));
        });
        // album (guess-you-like): those of the sects the user played first.
        b.routes.put("recommand/album", req -> {
            List<String> sects = new ArrayList<>();
            b.plays.getOrDefault(user(req), Collections.emptyList()).forEach(p -> sects.add(str(b.album(str(p, "albumCode")), "sect")));
            return ok("data", first(req, items(b, "albums").sorted(Comparator.comparing(a -> !sects.contains(str(a, "sect"))))));
        });
        // local (hot here, where every user is): those played by the most users first.
        b.routes.put("recommand/local/album", req -> ok("data", first(req, items(b, "albums").sorted(Comparator.comparingLong(
                a -> -b.plays.values().stream().filter(ps -> ps.stream().anyMatch(p -> str(p, "albumCode").equals(str(a, "code")))).count())))));
    }

    /** The data file's items of that list, in its order. */
    private static Stream<JsonObject> items(BackendServer b, String list) {
        return StreamSupport.stream(b.data.getAsJsonArray(list).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** The first count albums (10 when not given) of those. */
    private static JsonArray first(JsonObject req, Stream<JsonObject> albums) {
        JsonArray out = new JsonArray();
        albums.limit(req.has("count") ? req.get("count").getAsInt() : 10).forEach(out::add);
        return out;
    }

    /** A test's own call: the user played that episode, up to process seconds, last of its album. */
    public static void played(BackendServer b, String user, String resCode, int process) {
        JsonObject episode = find(b.data.getAsJsonArray("episodes"), "code", resCode);
        JsonObject play = new JsonObject();
        play.addProperty("albumCode", str(episode, "albumCode"));
        play.addProperty("resCode", resCode);
        play.add("sort", episode.get("sort"));
        play.addProperty("process", process);
        play.addProperty("playTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        List<JsonObject> plays = b.plays.computeIfAbsent(user, u -> new ArrayList<>());
        plays.removeIf(p -> str(p, "albumCode").equals(str(episode, "albumCode")));
        plays.add(0, play);
    }

    /** A test's call: the album keeps no episodes, as one that has none yet. */
    public static void removeEpisodes(BackendServer b, String albumCode) {
        JsonArray episodes = b.data.getAsJsonArray("episodes");
        for (int i = episodes.size() - 1; i >= 0; i--) {
            if (str(episodes.get(i).getAsJsonObject(), "albumCode").equals(albumCode)) episodes.remove(i);
        }
    }

    /** The episodes of those albums, in the data file's order. */
    private static List<JsonObject> episodes(BackendServer b, List<String> albumCodes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("episodes")) {
            if (albumCodes.contains(str(e.getAsJsonObject(), "albumCode"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The request user's play entry whose key has that value, or null. */
    private static JsonObject lastPlay(BackendServer b, JsonObject req, String key, String value) {
        for (JsonObject play : b.plays.getOrDefault(user(req), Collections.emptyList())) {
            if (str(play, key).equals(value)) {
                return play;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
