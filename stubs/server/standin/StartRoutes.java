// Stand-in server (see StandInServer): the requests of the app's start — token, switch, splash, download report,
// user info and the latest version.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class StartRoutes {

    static void register(StandInServer s) {
        s.route("management/app/token/get", call -> UUID.randomUUID().toString().replace("-", ""));
        s.route("management/app/getSwitchStatus", call -> s.data.getAsJsonObject("app").get("switchStatus"));
        s.route("management/app/getStartPageInfo", call -> withUrls(s, s.data.getAsJsonObject("app").getAsJsonObject("splash"), "pictureUrl"));
        s.route("kb/api/KjAppPort/addAppDown", call -> {
            JsonObject down = new JsonObject();
            down.addProperty("appVersion", call.param("appVersion"));
            down.addProperty("downType", call.param("downType"));
            s.data.getAsJsonArray("appDowns").add(down);
            return null;
        });
        s.route("datas/api/userinfo", call -> {
            JsonObject user = s.user(call);
            return user == null ? new StandInServer.Reply(401, "未登录", null) : user;
        });
        s.route("management/app/version/getLatest", call -> {
            JsonObject version = s.data.getAsJsonObject("app").getAsJsonObject("version").deepCopy();
            withUrls(s, version.getAsJsonObject("android"), "versionUrl");
            return version;
        });
    }

    /** Relative file paths of the data are answered as URLs of this server. */
    static JsonObject withUrls(StandInServer s, JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String key : keys) {
            JsonElement v = copy.get(key);
            if (v != null && v.isJsonPrimitive() && !v.getAsString().startsWith("http")) {
                copy.addProperty(key, s.url() + v.getAsString());
            }
        }
        return copy;
    }
}
