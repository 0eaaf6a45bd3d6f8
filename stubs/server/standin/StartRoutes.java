// Stand-in server (see StandInServer): the requests of the app's start — token, switch, splash, download report,
// user info and the latest version.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StartRoutes {

    static void register(StandInServer s) {
        s.route("management/app/token/get", call -> UUID.randomUUID().toString().replace("-", ""));
        s.route("management/app/getSwitchStatus", call -> s.data.getAsJsonObject("app").get("switchStatus"));
        s.route("management/app/getStartPageInfo", call -> withUrls(s, s.data.getAsJsonObject("app").getAsJsonObject("splash"), "pictureUrl", "startPageLink"));
        s.route("kb/api/KjAppPort/addAppDown", call -> {
            JsonObject down = new JsonObject();
            down.addProperty("appVersion", call.param("appVersion"));
            down.addProperty("downType", call.param("downType"));
            s.data.getAsJsonArray("appDowns").add(down);
            return null;
        });
        s.route("datas/api/userinfo", call -> {
            JsonObject user = s.user(call);
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.remove("passwordMd5");
            return info;
        });
        // the permission tree: 页面权限 → 前端页面权限 → each page, selected (1) when the user may open it
        s.route("datas/api/manage/datacheck/buildMenu", call -> {
            JsonObject user = s.user(call);
            JsonArray allowed = user == null ? new JsonArray() : user.getAsJsonArray("pages");
            JsonArray pages = new JsonArray();
            for (JsonElement name : s.data.getAsJsonArray("pages")) {
                JsonObject page = node(name.getAsString());
                page.addProperty("selected", allowed.contains(name) ? 1 : 0);
                pages.add(page);
            }
            JsonObject front = node("前端页面权限");
            front.add("sons", pages);
            JsonObject top = node("页面权限");
            top.add("sons", new JsonArray());
            top.getAsJsonArray("sons").add(front);
            JsonObject root = node("菜单");
            root.add("sons", new JsonArray());
            root.getAsJsonArray("sons").add(top);
            return root;
        });
        s.route("management/app/getGuidePageInfo", call -> {
            JsonObject guide = s.data.getAsJsonObject("app").getAsJsonObject("guide").deepCopy();
            JsonArray urls = new JsonArray();
            for (JsonElement url : guide.getAsJsonArray("urls")) urls.add(withUrls(s, url.getAsJsonObject(), "url"));
            guide.add("urls", urls);
            return guide;
        });
        // the bottom bar's package: bottom.json and its icons, zipped from files/navigation
        s.route("management/app/getNavigationBarInfo", call -> withUrls(s, s.data.getAsJsonObject("app").getAsJsonObject("navigationBar"), "fileUrl"));
        s.route("files/navigation.zip", call -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes);
                 DirectoryStream<Path> files = Files.newDirectoryStream(StandInServer.HOME.resolve("files/navigation"))) {
                for (Path file : files) {
                    zip.putNextEntry(new ZipEntry(file.getFileName().toString()));
                    zip.write(Files.readAllBytes(file));
                    zip.closeEntry();
                }
            }
            return new StandInServer.Raw("application/zip", bytes.toByteArray());
        });
        // the analytics SDK: event batches ({"data":[...]}, header TAAPPKEY), device ids and account changes
        s.route("ta", call -> {
            JsonObject batch = JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement event : batch.getAsJsonArray("data")) {
                event.getAsJsonObject().addProperty("appKey", call.headers.get("taappkey"));
                s.data.getAsJsonArray("ta").add(event);
            }
            return null;
        });
        s.route("openapi/appDeviceId", call -> {
            s.data.getAsJsonArray("taDevices").add(StandInServer.GSON.toJsonTree(call.params));
            return null;
        });
        s.route("openapi/appLoginUserInfo", call -> {
            s.data.getAsJsonArray("taAccounts").add(StandInServer.GSON.toJsonTree(call.params));
            return null;
        });
        s.route("management/app/version/getLatest", call -> {
            JsonObject version = s.data.getAsJsonObject("app").getAsJsonObject("version").deepCopy();
            withUrls(s, version.getAsJsonObject("android"), "versionUrl");
            return version;
        });
    }

    private static JsonObject node(String name) {
        JsonObject node = new JsonObject();
        node.addProperty("name", name);
        node.addProperty("selected", 1);
        return node;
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
