// The backend replacement's web pages: the activity page an act element opens and the page a link
// element names, and the port in the data file's own addresses.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * act/login_ad.jsp (on the API base, the activity page of an actCode) and web/notice.html are
 * small pages that tell the app's bridge their first screen shows. A page element's address in
 * data.json names its port as ${backend.port}: it is replaced by the port this server listens on.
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
        b.webPages.put("act/login_ad.jsp", "<html><body><h1>名家活动</h1><script>AndroidWebView.setHomePageVisible(true)</script></body></html>");
        b.webPages.put("web/notice.html", "<html><body><h1>戏曲知识</h1><script>AndroidWebView.setHomePageVisible(true)</script></body></html>");
    }
}
