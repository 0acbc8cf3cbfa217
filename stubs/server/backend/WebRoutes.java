// The backend replacement's web pages: the activity page an act element opens and the page a link
// element names, and the port in the data file's own addresses.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * act/login_ad.jsp (on the API base, the activity page of an actCode) and web/notice.html answer
 * a small page; like every answer here it comes as the JSON envelope, the page's text under
 * "page". A page element's address in data.json names its port as ${backend.port}: it is
 * replaced by the port this server listens on.
 */
final class WebRoutes {
    private WebRoutes() {
    }

    static void register(BackendServer b) {
        for (Map.Entry<String, JsonElement> page : b.data.getAsJsonObject("pages").entrySet()) {
            for (Map.Entry<String, JsonElement> list : page.getValue().getAsJsonObject().entrySet()) {
                if (!list.getValue().isJsonArray()) continue;
                for (JsonElement e : list.getValue().getAsJsonArray()) {
                    JsonObject element = e.getAsJsonObject();
                    if (BackendServer.str(element, "eleValue").contains("${backend.port}")) {
                        element.addProperty("eleValue", BackendServer.str(element, "eleValue")
                                .replace("${backend.port}", String.valueOf(BackendServer.PORT)));
                    }
                }
            }
        }
        b.routes.put("act/login_ad.jsp", req -> BackendServer.ok("page", new JsonPrimitive(
                "<html><body><h1>名家活动</h1><script>AndroidWebView.setHomePageVisible(true)</script></body></html>")));
        b.routes.put("web/notice.html", req -> BackendServer.ok("page", new JsonPrimitive(
                "<html><body><h1>戏曲知识</h1><script>AndroidWebView.setHomePageVisible(true)</script></body></html>")));
    }
}
