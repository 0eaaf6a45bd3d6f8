// Stand-in server (see StandInServer): the requests of articles: detail, like, collect, comment, report, download, proofreading.
// Per-user state is kept in s.data.users.<id>: likes (docIds), collections, comments, history (shapes in RULES.md);
// complaints in s.data.complaints; the proofreading dictionary in s.data.proofreadWords (seed-article.json).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ArticleRoutes {

    static void register(StandInServer s) {
        // 资讯详情：文档字段 + 纯文本 textContent（校对结果的 offset 以它为准）+ 稿件链接 urlName
        s.route("datas/api/gonggao/doc/detail", call -> {
            JsonObject doc = s.doc(call.param("docId"));
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            JsonObject detail = new JsonObject();
            detail.addProperty("sid", str(doc, "id"));
            detail.addProperty("title", str(doc, "title"));
            detail.addProperty("content", str(doc, "content"));
            detail.addProperty("textContent", text(str(doc, "content")));
            detail.addProperty("siteName", str(doc, "siteName"));
            detail.addProperty("srcName", str(doc, "srcName"));
            detail.addProperty("authors", str(doc, "authors"));
            detail.addProperty("pubTime", str(doc, "pubTime"));
            detail.addProperty("infoType", str(doc, "infoType"));
            detail.addProperty("keywords", str(doc, "keyWords"));
            detail.addProperty("channel", str(doc, "channel"));
            detail.addProperty("paperVersion", str(doc, "paperVersion"));
            // 图片、视频、稿件链接：相对路径成为本服务的地址（多张图片以 ";" 分隔）
            detail.addProperty("firstPicture", urls(s, str(doc, "firstPicture")));
            detail.addProperty("pictures", urls(s, str(doc, "pictures")));
            detail.addProperty("videos", urls(s, str(doc, "video")));
            detail.addProperty("urlName", urls(s, str(doc, "srcUrl")));
            return detail;
        });

        // 浏览记录：同一篇只留一条，最新的在前
        s.route("management/app/saveBrowsing", call -> {
            JsonObject user = s.userById(call.param("userid"));
            JsonObject doc = s.doc(call.param("articleId"));
            if (user == null) return new StandInServer.Reply(500, "用户不存在", null);
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            JsonArray history = list(user, "history");
            remove(history, str(doc, "id"));
            JsonObject see = new JsonObject();
            see.addProperty("docId", str(doc, "id"));
            see.addProperty("title", str(doc, "title"));
            see.addProperty("time", StandInServer.now());
            JsonArray updated = new JsonArray();
            updated.add(see);
            updated.addAll(history);
            user.add("history", updated);
            return null;
        });

        // 点赞、收藏、评论的状态与数量（数量为所有用户之和），评论按时间倒序
        s.route("management/app/articleInfo", call -> {
            String docId = call.param("articleId");
            JsonObject doc = s.doc(docId);
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            JsonObject me = s.userById(call.param("userid"));
            int likes = 0, collects = 0;
            JsonArray comments = new JsonArray();
            for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("users").entrySet()) {
                JsonObject user = e.getValue().getAsJsonObject();
                if (items(user, "likes").contains(new JsonPrimitive(docId))) likes++;
                if (find(items(user, "collections"), docId) != null) collects++;
                for (JsonElement c : items(user, "comments")) {
                    JsonObject comment = c.getAsJsonObject();
                    if (!docId.equals(str(comment, "docId"))) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", comment.get("id"));
                    item.addProperty("userid", e.getKey());
                    item.addProperty("username", str(user, "userNick"));
                    item.addProperty("userAvatar", str(user, "avatar"));
                    item.addProperty("createTime", str(comment, "createTime"));
                    item.addProperty("comment", str(comment, "comment"));
                    item.addProperty("infotype", str(doc, "infoType"));
                    comments.add(item);
                }
            }
            List<JsonElement> sorted = new ArrayList<>();
            comments.forEach(sorted::add);
            sorted.sort((a, b) -> str(b.getAsJsonObject(), "createTime").compareTo(str(a.getAsJsonObject(), "createTime")));
            JsonArray ordered = new JsonArray();
            sorted.forEach(ordered::add);
            JsonObject info = new JsonObject();
            info.addProperty("commentStatus", !doc.has("commentStatus") || doc.get("commentStatus").getAsBoolean());
            info.addProperty("isLike", me != null && items(me, "likes").contains(new JsonPrimitive(docId)));
            info.addProperty("isCollect", me != null && find(items(me, "collections"), docId) != null);
            info.addProperty("commentCount", ordered.size());
            info.addProperty("likeCount", likes);
            info.addProperty("collectCount", collects);
            info.add("list", ordered);
            return info;
        });

        // 点赞 status "0"，取消点赞 status "1"
        s.route("management/app/giveLike", call -> {
            JsonObject user = s.userById(call.param("userid"));
            JsonObject doc = s.doc(call.param("articleId"));
            if (user == null) return new StandInServer.Reply(500, "用户不存在", null);
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            JsonArray likes = list(user, "likes");
            JsonPrimitive id = new JsonPrimitive(str(doc, "id"));
            likes.remove(id);
            if ("0".equals(call.param("status"))) likes.add(id);
            return null;
        });

        // 收藏 status "0"，取消收藏 status "1"
        s.route("management/app/collect", call -> {
            JsonObject user = s.userById(call.param("userid"));
            JsonObject doc = s.doc(call.param("articleId"));
            if (user == null) return new StandInServer.Reply(500, "用户不存在", null);
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            if ("0".equals(call.param("status"))) collect(user, doc, null);
            else remove(list(user, "collections"), str(doc, "id"));
            return null;
        });

        // 收藏标记（数据平台）：flag "1" 记入收藏夹 collectionId，"0" 取消
        s.route("datas/api/gonggao/collection/mark", call -> {
            JsonObject user = s.user(call);
            JsonObject doc = s.doc(call.param("docId"));
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            if ("1".equals(call.param("flag"))) collect(user, doc, call.param("collectionId"));
            else remove(list(user, "collections"), str(doc, "id"));
            return null;
        });

        // 评论：记在评论人名下，id 全局递增
        s.route("management/app/comment", call -> {
            JsonObject user = s.userById(call.param("userid"));
            JsonObject doc = s.doc(call.param("articleId"));
            String text = call.param("comment");
            if (user == null) return new StandInServer.Reply(500, "请先登录", null);
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            if (text == null || text.trim().isEmpty()) return new StandInServer.Reply(500, "评论内容不能为空", null);
            int id = 0;
            for (Map.Entry<String, JsonElement> u : s.data.getAsJsonObject("users").entrySet()) {
                for (JsonElement c : items(u.getValue().getAsJsonObject(), "comments")) id = Math.max(id, c.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", id + 1);
            comment.addProperty("docId", str(doc, "id"));
            comment.addProperty("title", str(doc, "title"));
            comment.addProperty("comment", text);
            comment.addProperty("createTime", StandInServer.now());
            list(user, "comments").add(comment);
            return null;
        });

        // 举报
        s.route("datas/api/gonggao/zixunku/complaint/create", call -> {
            JsonObject doc = s.doc(call.param("sid"));
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            String description = call.param("description");
            if (description == null || description.trim().isEmpty()) return new StandInServer.Reply(500, "举报内容不能为空", null);
            if (!s.data.has("complaints")) s.data.add("complaints", new JsonArray());
            JsonArray complaints = s.data.getAsJsonArray("complaints");
            JsonObject user = s.user(call);
            JsonObject complaint = new JsonObject();
            complaint.addProperty("id", complaints.size() + 1);
            complaint.addProperty("sid", str(doc, "id"));
            complaint.addProperty("description", description);
            complaint.addProperty("complaintType", call.param("complaintType"));
            complaint.addProperty("complaintSource", call.param("complaintSource"));
            complaint.addProperty("userId", user == null ? "" : str(user, "id"));
            complaint.addProperty("createTime", StandInServer.now());
            complaints.add(complaint);
            return null;
        });

        // 稿件打包下载：zip 内一个 <docId>.html（标题、来源、时间、正文）
        s.route("datas/api/gonggao/kjrbExport/toZipByBySid", call -> {
            JsonObject doc = s.doc(call.param("sid"));
            if (doc == null) return new StandInServer.Reply(500, "文档不存在", null);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + str(doc, "title") + "</title></head><body>"
                    + "<h1>" + str(doc, "title") + "</h1><p>" + str(doc, "siteName") + " " + str(doc, "pubTime") + "</p>"
                    + str(doc, "content") + "</body></html>";
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(str(doc, "id") + ".html"));
                zip.write(html.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new StandInServer.Raw("application/zip", bytes.toByteArray());
        });

        // 校对结果：词表中的错词在正文纯文本中的每一处（type 1，offset/length 以 textContent 计），
        // 以及文档数据里的图片（type 2）、视频（type 3）校对结果
        s.route("datas/api/gonggao/proofread/result", call -> {
            JsonArray answer = new JsonArray();
            JsonElement sids = call.json == null ? null : call.json.getAsJsonObject().get("sid");
            if (sids == null || !sids.isJsonArray()) return new StandInServer.Reply(500, "参数错误", null);
            for (JsonElement sid : sids.getAsJsonArray()) {
                JsonObject doc = s.doc(sid.getAsString());
                if (doc == null) continue;
                JsonArray results = new JsonArray();
                String text = text(str(doc, "content"));
                JsonArray words = s.data.has("proofreadWords") ? s.data.getAsJsonArray("proofreadWords") : new JsonArray();
                for (JsonElement w : words) {
                    JsonObject word = w.getAsJsonObject();
                    String error = str(word, "errorWords");
                    for (int at = text.indexOf(error); at != -1; at = text.indexOf(error, at + 1)) {
                        JsonObject hit = StartRoutes.withUrls(s, word, "url");
                        hit.addProperty("type", 1);
                        hit.addProperty("offset", at);
                        hit.addProperty("length", error.length());
                        results.add(hit);
                    }
                }
                JsonObject proofread = doc.has("proofread") ? doc.getAsJsonObject("proofread") : new JsonObject();
                for (String kind : new String[]{"images", "videos"}) {
                    if (!proofread.has(kind)) continue;
                    for (JsonElement m : proofread.getAsJsonArray(kind)) {
                        JsonObject hit = StartRoutes.withUrls(s, m.getAsJsonObject(), "source", "videoPictureUrl", "url");
                        hit.addProperty("type", "images".equals(kind) ? 2 : 3);
                        results.add(hit);
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("sid", str(doc, "id"));
                result.add("resultVoList", results);
                answer.add(result);
            }
            return answer;
        });
    }

    /** The user's array under that key, created on first use. */
    private static JsonArray list(JsonObject user, String key) {
        if (!user.has(key) || !user.get(key).isJsonArray()) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    /** The user's array under that key, or an empty one (for reading). */
    private static JsonArray items(JsonObject user, String key) {
        return user.has(key) && user.get(key).isJsonArray() ? user.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String docId) {
        for (JsonElement e : items) {
            if (docId.equals(str(e.getAsJsonObject(), "docId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static void remove(JsonArray items, String docId) {
        JsonObject item;
        while ((item = find(items, docId)) != null) items.remove(item);
    }

    /** Adds the doc to the user's collections once; a folder id given marks it in that folder. */
    private static void collect(JsonObject user, JsonObject doc, String groupId) {
        JsonArray collections = list(user, "collections");
        JsonObject item = find(collections, str(doc, "id"));
        if (item == null) {
            item = new JsonObject();
            item.addProperty("docId", str(doc, "id"));
            item.addProperty("title", str(doc, "title"));
            item.addProperty("time", StandInServer.now());
            collections.add(item);
        }
        if (groupId != null) item.addProperty("groupId", groupId);
    }

    /** The plain text of an HTML content: tags dropped, the common entities decoded. */
    static String text(String html) {
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&");
    }

    private static String urls(StandInServer s, String paths) {
        String[] out = paths.split(";", -1);
        for (int i = 0; i < out.length; i++) {
            if (!out[i].isEmpty() && !out[i].startsWith("http")) out[i] = s.url() + out[i];
        }
        return String.join(";", out);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
