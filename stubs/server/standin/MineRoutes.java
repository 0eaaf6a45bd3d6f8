// Stand-in server (see StandInServer): the requests of the Mine tab: live and vote, recommendations, collections, comments, history, messages.
// Data: "activities", "recommend" (doc ids) and per user "collectionFolders" and "messages" in seed-mine.json;
// the per-user "collections", "comments", "history" and "subscriptions" (written by the article and ranking routes) are read
// here, the subscribed outlets from the ranking data ("outlets" in seed-ranking.json). The subscribe/unsubscribe and
// subscribeData routes the Mine subscription screens call are the ranking screens' (RankingRoutes).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class MineRoutes {

    static void register(StandInServer s) {
        // live (activityType 1) and vote (2) activities, newest first, pages from 1
        s.route("management/app/getActivityList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("activityType").getAsString().equals(call.param("activityType"))) {
                    found.add(StartRoutes.withUrls(s, a, "link", "pictureUrl"));
                }
            }
            found.sort(Comparator.comparing((JsonObject a) -> a.get("updateTime").getAsString()).reversed());
            return page(found, call.param("pageNum"), call.param("pageSize"), 1);
        });
        // recommended articles: the documents named in "recommend", as RecommendBean, pages from 1
        s.route("kb/api/KjRecommendController/findRecommendByPage", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : s.data.getAsJsonArray("recommend")) {
                JsonObject doc = s.doc(id.getAsString());
                if (doc != null) found.add(detail(doc));
            }
            return page(found, call.param("pageNum"), call.param("pageSize"), 1);
        });

        // collection folders of the user; collectionId "0" lists every collection, another id that folder's
        s.route("datas/api/gonggao/collection/pageListFolder", call -> {
            JsonObject user = me(s, call, null);
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            List<JsonObject> folders = objects(list(user, "collectionFolders"));
            return pageBean(folders, call.param("pageNum"), call.param("pageSize"), 0);
        });
        s.route("datas/api/gonggao/collection/pageListList", call -> {
            JsonObject user = me(s, call, null);
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            String folder = call.param("collectionId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : newestFirst(list(user, "collections"))) {
                String group = c.has("groupId") && !c.get("groupId").isJsonNull() ? c.get("groupId").getAsString() : "0";
                if (folder == null || folder.equals("0") || folder.equals(group)) {
                    JsonObject doc = s.doc(c.get("docId").getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", found.size() + 1);
                    item.addProperty("docId", c.get("docId").getAsString());
                    item.addProperty("title", c.get("title").getAsString());
                    item.addProperty("createTime", c.get("time").getAsString());
                    item.addProperty("collectionId", Integer.parseInt(group));
                    item.addProperty("collectionFlag", "1");
                    if (doc != null) {
                        for (String key : new String[]{"siteName", "srcName", "authors", "firstPicture", "pictures", "video", "original", "infoType", "channel"}) {
                            if (doc.has(key)) item.add(key, doc.get(key));
                        }
                        item.add("url", doc.get("srcUrl"));
                    }
                    found.add(item);
                }
            }
            return pageBean(found, call.param("pageNum"), call.param("pageSize"), 1);
        });

        // my comments, newest first; "detail" is null when the article no longer exists
        s.route("management/app/getMyCommentList", call -> {
            JsonObject user = me(s, call, "userId");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : newestFirst(list(user, "comments"))) {
                JsonObject doc = s.doc(c.get("docId").getAsString());
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.addProperty("userid", user.get("id").getAsString());
                item.add("username", user.get("userNick"));
                item.add("userAvatar", user.get("avatar"));
                item.add("createTime", c.get("createTime"));
                item.add("comment", c.get("comment"));
                item.add("articleIntro", c.get("title"));
                item.add("infotype", doc == null ? null : doc.get("infoType"));
                item.add("detail", doc == null ? null : detail(doc));
                found.add(item);
            }
            return page(found, call.param("pageNum"), call.param("pageSize"), 1);
        });

        // browsing history, newest first
        s.route("management/app/getBrowsingList", call -> {
            JsonObject user = me(s, call, "userid");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : newestFirst(list(user, "history"))) {
                JsonObject doc = s.doc(h.get("docId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", found.size() + 1);
                item.add("articleId", h.get("docId"));
                item.add("createTime", h.get("time"));
                item.add("detail", doc == null ? null : detail(doc));
                found.add(item);
            }
            return page(found, call.param("pageNum"), call.param("pageSize"), 1);
        });

        // the outlets the user subscribed to, with their latest article; searchWord filters by name; pages from 0
        s.route("datas/api/billboard/mediaranklist/subscribedList", call -> {
            JsonObject user = me(s, call, "userid");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            String word = call.param("searchWord");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : list(user, "subscriptions")) {
                JsonObject outlet = outlet(s, id.getAsString());
                if (outlet == null || (word != null && !outlet.get("siteName").getAsString().contains(word))) continue;
                JsonObject item = new JsonObject();
                item.add("recid", outlet.get("recid"));
                item.add("uid", outlet.get("uid"));
                item.add("siteName", outlet.get("siteName"));
                item.add("mediaUnitName", outlet.get("mediaUnitName"));
                item.addProperty("logo", StartRoutes.withUrls(s, outlet, "logo").get("logo").getAsString());
                JsonObject latest = null;
                int count = 0;
                for (JsonElement docId : outlet.getAsJsonArray("docIds")) {
                    JsonObject doc = s.doc(docId.getAsString());
                    if (doc == null) continue;
                    count++;
                    if (latest == null || doc.get("pubTime").getAsString().compareTo(latest.get("pubTime").getAsString()) > 0) latest = doc;
                }
                item.addProperty("docCount", count);
                if (latest != null) {
                    item.add("docId", latest.get("docId"));
                    item.add("title", latest.get("title"));
                    item.add("syAbstract", latest.get("abstracts"));
                    item.add("authors", latest.get("authors"));
                    item.add("srcName", latest.get("srcName"));
                    item.add("original", latest.get("original"));
                    item.add("pictures", latest.get("pictures"));
                    item.add("pubTime", latest.get("pubTime"));
                }
                found.add(item);
            }
            return pageBean(found, call.param("pageNum"), call.param("pageSize"), 0);
        });

        // system messages: status "0" unread, "1" read
        s.route("management/app/userMessage/getList", call -> {
            JsonObject user = me(s, call, "userId");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            List<JsonObject> found = objects(list(user, "messages"));
            found.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed());
            return page(found, call.param("pageNum"), call.param("pageSize"), 1);
        });
        s.route("management/app/userMessage/notReadNum", call -> {
            JsonObject user = me(s, call, "userId");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            int unread = 0;
            for (JsonObject m : objects(list(user, "messages"))) {
                if (m.get("status").getAsString().equals("0")) unread++;
            }
            return unread;
        });
        s.route("management/app/userMessage/read", call -> {
            JsonObject user = me(s, call, "userId");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            List<String> ids = Arrays.asList(String.valueOf(call.param("ids")).split(","));
            for (JsonObject m : objects(list(user, "messages"))) {
                if (ids.contains(m.get("id").getAsString())) m.addProperty("status", "1");
            }
            return null;
        });
        s.route("management/app/userMessage/readAll", call -> {
            JsonObject user = me(s, call, "userId");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            for (JsonObject m : objects(list(user, "messages"))) m.addProperty("status", "1");
            return null;
        });
        s.route("management/app/userMessage/del", call -> {
            JsonObject user = me(s, call, "userId");
            if (user == null) return new StandInServer.Reply(401, "未登录", null);
            List<String> ids = Arrays.asList(String.valueOf(call.param("ids")).split(","));
            JsonArray messages = list(user, "messages");
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (ids.contains(messages.get(i).getAsJsonObject().get("id").getAsString())) messages.remove(i);
            }
            return null;
        });
    }

    /** The user of the request: by the login token, else by the user id parameter the screen sends. */
    private static JsonObject me(StandInServer s, StandInServer.Call call, String idKey) {
        JsonObject user = s.user(call);
        if (user == null && idKey != null && call.param(idKey) != null) {
            user = s.data.getAsJsonObject("users").getAsJsonObject(call.param(idKey));
        }
        return user;
    }

    /** A per-user array, created on first use. */
    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key) || !user.get(key).isJsonArray()) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> newestFirst(JsonArray array) {
        List<JsonObject> list = objects(array);
        list.sort(Comparator.comparing((JsonObject o) -> {
            JsonElement t = o.has("time") ? o.get("time") : o.get("createTime");
            return t == null || t.isJsonNull() ? "" : t.getAsString();
        }).reversed());
        return list;
    }

    private static JsonObject outlet(StandInServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("outlets")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A document in the fields of RecommendBean (also CommentBean.DetailBean and BrowserBean.DetailBean). */
    private static JsonObject detail(JsonObject doc) {
        JsonObject d = new JsonObject();
        d.add("sid", doc.get("docId"));
        d.add("title", doc.get("title"));
        d.add("authors", doc.get("authors"));
        d.add("content", doc.get("content"));
        d.add("firstPicture", doc.get("firstPicture"));
        d.add("infoType", doc.get("infoType"));
        d.add("keywords", doc.get("keyWords"));
        d.add("pictures", doc.get("pictures"));
        d.add("pubTime", doc.get("pubTime"));
        d.add("siteName", doc.get("siteName"));
        d.add("srcName", doc.get("srcName"));
        d.add("syAbstract", doc.get("abstracts"));
        d.add("urlName", doc.get("srcUrl"));
        d.add("videos", doc.get("video"));
        d.add("vitality", doc.get("hotNum"));
        return d;
    }

    /** One page of a list (the screens' first page number is given). */
    private static List<JsonObject> page(List<JsonObject> all, String pageNum, String pageSize, int first) {
        int size = pageSize == null ? Math.max(all.size(), 1) : Integer.parseInt(pageSize);
        int from = ((pageNum == null ? first : Integer.parseInt(pageNum)) - first) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(Math.max(from, 0), Math.min(from + size, all.size()));
    }

    /** One page with the paging fields of the app's page beans (content, totalPages, totalElements, size, number…). */
    private static JsonObject pageBean(List<JsonObject> all, String pageNum, String pageSize, int first) {
        int size = pageSize == null ? Math.max(all.size(), 1) : Integer.parseInt(pageSize);
        int number = (pageNum == null ? first : Integer.parseInt(pageNum)) - first;
        List<JsonObject> content = page(all, pageNum, String.valueOf(size), first);
        JsonObject bean = new JsonObject();
        JsonArray array = new JsonArray();
        content.forEach(array::add);
        bean.add("content", array);
        bean.addProperty("totalElements", all.size());
        bean.addProperty("totalPages", (all.size() + size - 1) / size);
        bean.addProperty("size", size);
        bean.addProperty("number", number);
        bean.addProperty("numberOfElements", content.size());
        bean.addProperty("first", number == 0);
        bean.addProperty("last", (number + 1) * size >= all.size());
        return bean;
    }
}
