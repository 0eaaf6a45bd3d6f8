// Stand-in server (see StandInServer): the requests of the Project tab: custom topics, categories, projects, terms.
// Kept per user (s.data.users.<id>): "groups" (categories), "folders" (projects, with their groupId) and "conditions"
// (terms, with their columnId and every field the edit screen sends). A project's information is the documents that
// match one of its submitted terms (status 1). Also (used by the term editor): the region tree (area/pageList, data
// "areas") and the media source picker (navigation/getSonsPageList and subscription/getSourceByCondition, data
// "mediaNavigation" and "mediaSources"), which belong to the Data area.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class ProjectRoutes {

    private static final String BASE = "datas/api/gonggao/subscription/";
    private static final StandInServer.Reply NO_LOGIN = new StandInServer.Reply(401, "未登录", null);

    static void register(StandInServer s) {
        // 分组（专题分类）
        s.route(BASE + "pageListGroup", call -> {
            JsonObject user = orVisitor(s.user(call));
            return springPage(list(user, "groups"), call, 1);
        });
        s.route(BASE + "saveGroup", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            String id = call.param("id"), name = call.param("groupName");
            JsonObject group = empty(id) ? null : find(list(user, "groups"), "id", id);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("id", nextId(s, "groups", "id"));
                group.addProperty("userName", user.get("userName").getAsString());
                group.addProperty("createTime", StandInServer.now());
                list(user, "groups").add(group);
            }
            group.addProperty("groupName", name);
            // the group's projects carry its name
            for (JsonElement f : list(user, "folders")) {
                if (same(f, "groupId", group.get("id").getAsString())) f.getAsJsonObject().addProperty("groupName", name);
            }
            return true;
        });
        s.route(BASE + "deleteGroupById", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            String id = call.param("id");
            for (JsonElement f : list(user, "folders").deepCopy()) {
                if (same(f, "groupId", id)) deleteFolder(user, f.getAsJsonObject().get("columnId").getAsString());
            }
            return remove(list(user, "groups"), e -> same(e, "id", id)) > 0;
        });

        // 专题（栏目 / 文件夹）
        s.route(BASE + "pageListFolder", call -> {
            JsonObject user = orVisitor(s.user(call));
            String groupId = call.param("groupId"), name = call.param("folderName");
            JsonArray folders = new JsonArray();
            for (JsonElement f : list(user, "folders")) {
                if (!empty(groupId) && !same(f, "groupId", groupId)) continue;
                if (!empty(name) && !f.getAsJsonObject().get("columnName").getAsString().contains(name)) continue;
                folders.add(f);
            }
            return springPage(folders, call, 1);
        });
        s.route(BASE + "saveFolder", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            String columnId = call.param("columnId");
            JsonObject folder = empty(columnId) ? null : find(list(user, "folders"), "columnId", columnId);
            if (folder == null) {
                if (find(list(user, "groups"), "id", call.param("groupId")) == null) {
                    return new StandInServer.Reply(500, "分组不存在", null);
                }
                folder = new JsonObject();
                folder.addProperty("columnId", String.valueOf(nextId(s, "folders", "columnId")));
                folder.addProperty("groupId", Integer.parseInt(call.param("groupId")));
                folder.addProperty("groupName", call.param("groupName"));
                folder.addProperty("createTime", StandInServer.now());
                list(user, "folders").add(folder);
            }
            folder.addProperty("columnName", call.param("columnName"));
            return folder;
        });
        s.route(BASE + "deleteFolderById", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            return deleteFolder(user, call.param("id"));
        });

        // 方案（条件）
        s.route(BASE + "pageListConditionNames", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            JsonArray names = new JsonArray();
            for (JsonElement c : list(user, "conditions")) {
                if (!same(c, "columnId", call.param("columnId"))) continue;
                JsonObject name = new JsonObject();
                for (String key : new String[]{"id", "columnId", "name", "status"}) name.add(key, c.getAsJsonObject().get(key));
                names.add(name);
            }
            return springPage(names, call, 1);
        });
        s.route(BASE + "saveConditionName", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            String columnId = call.param("columnId");
            if (find(list(user, "folders"), "columnId", columnId) == null) return new StandInServer.Reply(500, "专题不存在", null);
            JsonObject c = new JsonObject();
            int id = nextId(s, "conditions", "id");
            c.addProperty("id", id);
            c.addProperty("columnId", columnId);
            c.addProperty("name", call.param("name"));
            c.addProperty("status", 0);
            for (String key : new String[]{"pubStart", "pubEnd", "hasAndKeywords", "hasOrKeywords", "filterAndKeywords",
                    "columnTheme", "columnArea", "columnAreaWords"}) c.addProperty(key, "");
            for (String key : new String[]{"isHasPicture", "isHasVideo", "isOnlyOriginal", "isOnlyHome", "isOnlyHigh"}) c.addProperty(key, 0);
            c.addProperty("trustSrc", "0");
            c.add("records", new JsonArray());
            c.addProperty("createTime", StandInServer.now());
            list(user, "conditions").add(c);
            return id;
        });
        s.route(BASE + "findConditionById", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            JsonObject c = find(list(user, "conditions"), "id", call.param("id"));
            return c == null ? new StandInServer.Reply(500, "方案不存在", null) : c;
        });
        s.route(BASE + "saveCondition", call -> saveCondition(s, call, false));
        s.route(BASE + "submitCondition", call -> saveCondition(s, call, true));
        s.route(BASE + "deleteConditionById", call -> {
            JsonObject user = s.user(call);
            if (user == null) return NO_LOGIN;
            String id = call.param("id");
            return remove(list(user, "conditions"), e -> same(e, "id", id)) > 0;
        });

        // 专题信息：与专题下已提交方案相符的文章，按发布时间倒序分页
        s.route(BASE + "pageListSubscriptionData", call -> {
            JsonObject user = orVisitor(s.user(call));
            List<JsonObject> terms = new ArrayList<>();
            for (JsonElement c : list(user, "conditions")) {
                if (same(c, "columnId", call.param("columnId")) && c.getAsJsonObject().get("status").getAsInt() == 1) {
                    terms.add(c.getAsJsonObject());
                }
            }
            List<JsonObject> docs = new ArrayList<>();
            for (JsonElement d : s.data.getAsJsonArray("docs")) {
                JsonObject doc = d.getAsJsonObject();
                if (!inDays(doc, call.param("startDate"), call.param("endDate"))) continue;
                for (JsonObject term : terms) {
                    if (matches(term, doc)) {
                        docs.add(doc);
                        break;
                    }
                }
            }
            docs.sort((a, b) -> b.get("pubTime").getAsString().compareTo(a.get("pubTime").getAsString()));
            int pageNum = intParam(call, "pageNum", 1), pageSize = intParam(call, "pageSize", 10);
            JsonArray items = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(docs.size(), pageNum * pageSize); i++) {
                JsonObject doc = docs.get(i), item = new JsonObject();
                for (String key : new String[]{"docId", "infoType", "title", "siteName", "pubTime", "firstPicture"}) item.add(key, doc.get(key));
                item.add("id", doc.get("id"));
                items.add(item);
            }
            JsonObject page = new JsonObject();
            page.addProperty("totalCount", docs.size());
            page.addProperty("totalPageCount", (docs.size() + pageSize - 1) / pageSize);
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.add("pageItems", items);
            return page;
        });

        // 地区（Data 区域的接口，方案编辑的地区选择用到）：parentId 的下级，页码从 0 开始
        // 媒体来源（Data 区域的接口，方案编辑选择信息源时用到）：导航的下级栏目，及按渠道、栏目筛选的来源
    }

    /** Save (submit = false) or submit a term with every field the edit screen sends; submit marks it submitted. */
    private static Object saveCondition(StandInServer s, StandInServer.Call call, boolean submit) {
        JsonObject user = s.user(call);
        if (user == null) return NO_LOGIN;
        JsonObject c = find(list(user, "conditions"), "id", call.param("id"));
        if (c == null) return new StandInServer.Reply(500, "方案不存在", null);
        JsonObject body = call.json.getAsJsonObject();
        for (String key : new String[]{"columnTheme", "columnArea", "columnAreaWords", "hasAndKeywords", "hasOrKeywords",
                "filterAndKeywords", "pubStart", "pubEnd", "trustSrc"}) {
            if (body.has(key)) c.add(key, body.get(key));
        }
        for (String key : new String[]{"isHasPicture", "isHasVideo", "isOnlyOriginal", "isOnlyHome", "isOnlyHigh"}) {
            if (body.has(key)) c.addProperty(key, "1".equals(body.get(key).getAsString()) ? 1 : 0);
        }
        // without "records" the screen has no source selected
        c.add("records", body.has("records") ? body.get("records") : new JsonArray());
        if (submit) c.addProperty("status", 1);
        return true;
    }

    /** A document matches a term: every "and" word, one "or" word, no "not" word, in its time window, areas, sources and flags. */
    static boolean matches(JsonObject term, JsonObject doc) {
        String text = str(doc, "title") + str(doc, "abstracts") + str(doc, "content") + str(doc, "keyWords");
        for (String w : words(str(term, "hasAndKeywords"))) if (!text.contains(w)) return false;
        List<String> any = words(str(term, "hasOrKeywords"));
        if (!any.isEmpty() && any.stream().noneMatch(text::contains)) return false;
        for (String w : words(str(term, "filterAndKeywords"))) if (text.contains(w)) return false;
        if (!inDays(doc, str(term, "pubStart"), str(term, "pubEnd"))) return false;
        List<String> areas = words(str(term, "columnArea"));
        if (!areas.isEmpty() && !areas.contains("001") && areas.stream().noneMatch(a -> inArea(a, str(doc, "areaCode")))) return false;
        JsonArray records = term.has("records") && term.get("records").isJsonArray() ? term.getAsJsonArray("records") : new JsonArray();
        if (records.size() > 0) {
            boolean found = false;
            for (JsonElement r : records) found |= str(r.getAsJsonObject(), "sourceName").equals(str(doc, "siteName"));
            if (!found) return false;
        }
        if (flag(term, "isHasPicture") && str(doc, "firstPicture").isEmpty()) return false;
        if (flag(term, "isHasVideo") && str(doc, "video").isEmpty()) return false;
        return !flag(term, "isOnlyOriginal") || "1".equals(str(doc, "original"));
    }

    /** A province code (..0000) holds every code that starts like it; other codes match themselves. */
    private static boolean inArea(String area, String docArea) {
        return area.equals(docArea) || (area.endsWith("0000") && docArea.startsWith(area.substring(0, 2)));
    }

    /** The document's day (pubTime) lies between start and end (yyyyMMdd, empty = open). */
    private static boolean inDays(JsonObject doc, String start, String end) {
        String day = str(doc, "pubTime").replaceAll("[^0-9]", "");
        day = day.length() >= 8 ? day.substring(0, 8) : day;
        if (!empty(start) && day.compareTo(start.replaceAll("[^0-9]", "")) < 0) return false;
        return empty(end) || day.compareTo(end.replaceAll("[^0-9]", "")) <= 0;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.trim().split("[\\s;,；，|]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    private static boolean flag(JsonObject o, String key) {
        return "1".equals(str(o, key));
    }

    /** The tab asks for its lists on its own, logged in or not: a visitor gets what a user with no data gets. */
    private static JsonObject orVisitor(JsonObject user) {
        return user == null ? new JsonObject() : user;
    }

    /** Deleting a project removes its terms. */
    private static boolean deleteFolder(JsonObject user, String columnId) {
        remove(list(user, "conditions"), e -> same(e, "columnId", columnId));
        return remove(list(user, "folders"), e -> same(e, "columnId", columnId)) > 0;
    }

    /** A Spring page of the list; firstPage is the number the app sends for the first page (1 or 0). */
    static JsonObject springPage(JsonArray all, StandInServer.Call call, int firstPage) {
        int number = Math.max(0, intParam(call, "pageNum", firstPage) - firstPage), size = intParam(call, "pageSize", 10);
        JsonArray content = new JsonArray();
        for (int i = number * size; i < Math.min(all.size(), (number + 1) * size); i++) content.add(all.get(i));
        int totalPages = (all.size() + size - 1) / size;
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", number);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("offset", number * size);
        pageable.addProperty("paged", true);
        pageable.addProperty("unpaged", false);
        // Unlike a Spring Data Page serialized by Jackson, this object has no "sort" or "empty"
        // field, and its "pageable" has no "sort".
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.add("pageable", pageable);
        page.addProperty("totalElements", all.size());
        page.addProperty("totalPages", totalPages);
        page.addProperty("last", number >= totalPages - 1);
        page.addProperty("first", number == 0);
        page.addProperty("size", size);
        page.addProperty("number", number);
        page.addProperty("numberOfElements", content.size());
        return page;
    }

    private static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    /** The next id of that kind, over every user's lists. */
    private static int nextId(StandInServer s, String key, String idKey) {
        int max = 0;
        for (String id : s.data.getAsJsonObject("users").keySet()) {
            JsonObject user = s.data.getAsJsonObject("users").getAsJsonObject(id);
            if (!user.has(key)) continue;
            for (JsonElement e : user.getAsJsonArray(key)) max = Math.max(max, e.getAsJsonObject().get(idKey).getAsInt());
        }
        return max + 1;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) if (same(e, key, value)) return e.getAsJsonObject();
        return null;
    }

    private static int remove(JsonArray array, Predicate<JsonElement> which) {
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (which.test(array.get(i))) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private static boolean same(JsonElement e, String key, String value) {
        JsonElement v = e.getAsJsonObject().get(key);
        return value != null && v != null && !v.isJsonNull() && v.getAsString().equals(value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int intParam(StandInServer.Call call, String key, int fallback) {
        try {
            return Integer.parseInt(call.param(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
