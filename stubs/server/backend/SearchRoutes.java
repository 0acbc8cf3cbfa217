// The backend replacement's search part: search/album/list and search/artist/list are BackendServer's
// own routes; this adds the test call that gives one letter more albums than a page holds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SearchRoutes {
    /**
     * A test's own call: adds count albums (codes "seed01"...) whose letters start with letter, each
     * a copy of the first album under a numbered name, after the data file's albums.
     */
    public static void seedAlbums(BackendServer b, String letter, int count) {
        JsonArray albums = b.data.getAsJsonArray("albums");
        JsonObject first = albums.get(0).getAsJsonObject();
        for (int i = 1; i <= count; i++) {
            JsonObject album = first.deepCopy();
            album.addProperty("code", String.format("seed%02d", i));
            album.addProperty("name", "剧目" + i);
            album.addProperty("letter", letter.toLowerCase() + "seed" + i);
            albums.add(album);
        }
    }
}
