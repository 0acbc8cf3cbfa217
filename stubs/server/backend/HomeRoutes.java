// Stand-in routes of the home screen: each user's tab sections, the opera list's tag,
// month and history entries, registered by BackendServer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(BackendServer b) {
        // The sections each user saved, as [code, name] pairs in tab order.
        Map<String, JsonArray> saved = new HashMap<>();
        b.routes.put("page/setinf/save", req -> {
            saved.put(BackendServer.user(req), JsonParser.parseString(BackendServer.str(req, "sects")).getAsJsonArray());
            return BackendServer.ok(null, null);
        });
        // A user who saved gets every section: the saved ones set, in their order, then the others unset.
        b.routes.put("page/setinf/get", req -> {
            JsonArray mine = saved.get(BackendServer.user(req));
            JsonArray sects = new JsonArray();
            if (mine != null) {
                Set<String> set = new HashSet<>();
                for (JsonElement pair : mine) {
                    set.add(pair.getAsJsonArray().get(0).getAsString());
                    JsonObject sect = sect(b, pair.getAsJsonArray().get(0).getAsString());
                    if (sect != null) {
                        sect.addProperty("isset", 1);
                        sects.add(sect);
                    }
                }
                for (JsonElement e : b.data.getAsJsonArray("sects")) {
                    JsonObject sect = e.getAsJsonObject().deepCopy();
                    if (!set.contains(BackendServer.str(sect, "code"))) {
                        sect.addProperty("isset", 0);
                        sects.add(sect);
                    }
                }
            }
            JsonObject answer = BackendServer.ok("sects", sects);
            answer.addProperty("pageId", "ott_lyh4.0_dh");
            return answer;
        });
        // A tag's albums (data.json's tagAlbums, e.g. 27007 限时免费), a page at a time.
        b.routes.put("tag/album/list", req -> {
            JsonArray albums = new JsonArray();
            JsonObject tags = b.data.getAsJsonObject("tagAlbums");
            if (tags.has(BackendServer.str(req, "tagId"))) {
                for (JsonElement code : tags.getAsJsonArray(BackendServer.str(req, "tagId"))) {
                    albums.add(b.album(code.getAsString()));
                }
            }
            return BackendServer.ok("pb", BackendServer.page(albums, req));
        });
        // 最新上架: the last count albums of the catalogue, the newest first.
        b.routes.put("month/album/list", req -> {
            JsonArray all = b.data.getAsJsonArray("albums");
            int count = req.has("count") ? req.get("count").getAsInt() : 10;
            JsonArray albums = new JsonArray();
            for (int i = all.size() - 1; i >= Math.max(0, all.size() - count); i--) {
                albums.add(all.get(i));
            }
            return BackendServer.ok("data", albums);
        });
    }

    private static JsonObject sect(BackendServer b, String code) {
        for (JsonElement e : b.data.getAsJsonArray("sects")) {
            if (BackendServer.str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }
}
