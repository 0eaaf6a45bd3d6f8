// Stand-in server (see StandInServer): the requests of the Special tab: feature libraries, archive, front pages, people, organisations, study.
// Data: seed-special.json (specialLibs with their properties, the libraries each doc belongs to ("libs"), the site tree,
// orgs, people, studies and the relative "group..." image paths the app asks for; the regions are the Data tab's "areas").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SpecialRoutes {

    static final String NO_RIGHT = "用户对当前数据无权限";

    static void register(StandInServer s) {
        registerDetails(s);
        // the feature libraries; a web library's relative url is answered as a URL of this server
        s.route("datas/api/manage/datacheck/buildLib", call -> {
            JsonArray libs = new JsonArray();
            for (JsonElement lib : s.data.getAsJsonArray("specialLibs")) {
                JsonObject copy = StartRoutes.withUrls(s, lib.getAsJsonObject(), "url");
                copy.remove("properties");
                libs.add(copy);
            }
            return libs;
        });
        // documents: the column "tszy:<libId>" limits them to that library's documents
        // (doc/search and the navigation tree are the Data tab's paths too, registered before this file: the requests
        // of the libraries' columns are answered here, the others by the Data tab's route; the region tree of the
        // archive's filter is the Data tab's area/pageList)
        StandInServer.Route dataSearch = s.routeFor("datas/api/gonggao/doc/search");
        s.route("datas/api/gonggao/doc/search", call -> columnLib(call).isEmpty() ? dataSearch.answer(call) : searchDocs(s, call));
        s.route("datas/api/gonggao/doc/searchTszy", call -> searchDocs(s, call));
        // the site tree of the libraries: the children of parentId
        StandInServer.Route dataSons = s.routeFor("datas/api/webcollection/navigation/getSonsPageList");
        s.route("datas/api/webcollection/navigation/getSonsPageList", call -> columnLib(call).isEmpty() ? dataSons.answer(call) : sons(s, call));
    }

    /** The children of parentId in the site tree, paged from 1. */
    private static JsonObject sons(StandInServer s, StandInServer.Call call) {
        List<JsonObject> sons = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("siteTree")) {
            JsonObject node = e.getAsJsonObject();
            if (str(node, "parentId").equals(orEmpty(call.param("parentId")))) {
                JsonObject son = new JsonObject();
                son.add("id", node.get("id"));
                son.add("name", node.get("name"));
                son.add("type", node.get("type"));
                sons.add(son);
            }
        }
        return page(sons, call, 1);
    }

    /** Library properties, people, organisations, study, images. */
    private static void registerDetails(StandInServer s) {
        // a library's properties: its channels (content) and sites (contents), each as JSON text
        s.route("datas/api/gonggao/zixunku/library/properties/detail", call -> {
            JsonObject lib = lib(s, call.param("id"));
            if (lib == null || !lib.has("properties")) return new StandInServer.Reply(500, "库不存在", null);
            JsonObject properties = lib.getAsJsonObject("properties");
            JsonObject detail = new JsonObject();
            detail.addProperty("content", String.valueOf(properties.get("content")));
            detail.addProperty("contents", String.valueOf(properties.get("contents")));
            return detail;
        });

        // people, searched by name (and organisation), pages counted from 0
        s.route("datas/api/gonggao/zixunku/people/search", call -> {
            String name = orEmpty(call.param("peopleName"));
            String orgId = orEmpty(call.param("orgid"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("people")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "peopleName").contains(name)) continue;
                if (!orgId.isEmpty() && !p.getAsJsonArray("orgIds").contains(new JsonPrimitive(Integer.parseInt(orgId)))) continue;
                found.add(person(s, p));
            }
            return page(found, call, 0);
        });
        s.route("datas/api/gonggao/zixunku/people/get", call -> {
            JsonObject p = byId(s.data.getAsJsonArray("people"), call.param("id"));
            if (p == null) return new StandInServer.Reply(500, NO_RIGHT, null);
            JsonObject detail = person(s, p);
            detail.addProperty("peopleid", p.get("id").getAsInt());
            JsonArray news = new JsonArray();
            for (JsonElement n : p.getAsJsonArray("news")) {
                JsonObject item = n.getAsJsonObject().deepCopy();
                item.addProperty("peopleid", p.get("id").getAsInt());
                news.add(item);
            }
            detail.add("peopleNews", news);
            JsonArray orgs = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("orgIds")) orgs.add(org(s, byId(s.data.getAsJsonArray("orgs"), id.getAsString())));
            detail.add("org", orgs);
            return detail;
        });
        // organisations, searched by name (and type), pages counted from 0
        s.route("datas/api/gonggao/zixunku/org/search", call -> {
            String name = orEmpty(call.param("orgName"));
            String type = orEmpty(call.param("orgType"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("orgs")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "orgName").contains(name) && (type.isEmpty() || type.equals(str(o, "orgType")))) found.add(org(s, o));
            }
            return page(found, call, 0);
        });
        s.route("datas/api/gonggao/zixunku/org/get", call -> {
            JsonObject o = byId(s.data.getAsJsonArray("orgs"), call.param("id"));
            return o == null ? new StandInServer.Reply(500, NO_RIGHT, null) : org(s, o);
        });
        // an organisation's members, pages counted from 0
        s.route("datas/api/gonggao/zixunku/org/people/list", call -> {
            JsonPrimitive orgId = new JsonPrimitive(Integer.parseInt(call.param("orgid")));
            List<JsonObject> members = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("people")) {
                JsonObject p = e.getAsJsonObject();
                if (p.getAsJsonArray("orgIds").contains(orgId)) {
                    JsonObject member = person(s, p);
                    member.addProperty("orgid", orgId.getAsInt());
                    members.add(member);
                }
            }
            return page(members, call, 0);
        });

        // study library: themes with their counts, the list of a theme in the column's library, a detail
        s.route("datas/api/gonggao/yanxiku/groupNameList", call -> {
            JsonArray themes = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("studies")) {
                String group = str(e.getAsJsonObject(), "groupName");
                JsonObject theme = null;
                for (JsonElement t : themes) if (group.equals(str(t.getAsJsonObject(), "key"))) theme = t.getAsJsonObject();
                if (theme == null) {
                    theme = new JsonObject();
                    theme.addProperty("key", group);
                    theme.addProperty("value", 0);
                    themes.add(theme);
                }
                theme.addProperty("value", theme.get("value").getAsInt() + 1);
            }
            return themes;
        });
        s.route("datas/api/gonggao/yanxiku/pageList", call -> {
            String lib = columnLib(call);
            String group = orEmpty(call.param("groupName"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("studies")) {
                JsonObject st = e.getAsJsonObject();
                if (str(st, "libId").equals(lib) && (group.isEmpty() || group.equals(str(st, "groupName")))) found.add(study(st));
            }
            found.sort(Comparator.comparing((JsonObject o) -> str(o, "pubTime")).reversed());
            return page(found, call, 1);
        });
        s.route("datas/api/gonggao/yanxiku/detail", call -> {
            String lib = columnLib(call);
            for (JsonElement e : s.data.getAsJsonArray("studies")) {
                JsonObject st = e.getAsJsonObject();
                if (str(st, "sid").equals(call.param("sid")) && str(st, "libId").equals(lib)) return study(st);
            }
            return new StandInServer.Reply(500, NO_RIGHT, null);
        });

        // the image server's relative "group..." paths of the data, served from files/
        for (Map.Entry<String, JsonElement> image : s.data.getAsJsonObject("groupImages").entrySet()) {
            s.route(image.getKey(), call -> {
                java.nio.file.Path file = StandInServer.HOME.resolve(image.getValue().getAsString());
                return new StandInServer.Raw(Files.probeContentType(file), Files.readAllBytes(file));
            });
        }
    }

    /**
     * The documents of the column's library that pass the screens' filters, sorted and paged (pages from 1).
     * Column "tszy:<libId>": documents whose "libs" hold libId; another column ("mtzy:...", ""): every document.
     */
    static Object searchDocs(StandInServer s, StandInServer.Call call) throws ParseException {
        String column = orEmpty(call.headers.get("kjrb-columnid"));
        String lib = column.startsWith("tszy:") ? column.substring(5) : "";
        if (!orEmpty(call.param("libraryid")).isEmpty()) lib = call.param("libraryid");
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start = orEmpty(call.param("startDate")), end = orEmpty(call.param("endDate"));
        Set<String> navSites = sitesUnder(s, orEmpty(call.param("navId")));
        String word = orEmpty(call.param("searchWordKj"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("docs")) {
            JsonObject doc = e.getAsJsonObject();
            if (!lib.isEmpty() && (!doc.has("libs") || !doc.getAsJsonArray("libs").contains(new JsonPrimitive(Integer.parseInt(lib))))) continue;
            String pubDay = day.format(time.parse(str(doc, "pubTime")));
            if (!start.isEmpty() && pubDay.compareTo(start) < 0) continue;
            if (!end.isEmpty() && pubDay.compareTo(end) > 0) continue;
            if (!word.isEmpty() && !str(doc, "title").contains(word) && !str(doc, "content").contains(word)) continue;
            if (navSites != null && !navSites.contains(str(doc, "siteName"))) continue;
            if (!oneOf(call.param("infoType"), str(doc, "infoType"))) continue;
            if (!oneOf(call.param("siteName"), str(doc, "siteName"))) continue;
            if (!oneOf(call.param("mediaUnitName"), str(doc, "mediaUnitName"))) continue;
            if (!oneOf(call.param("status"), str(doc, "taskStatus"))) continue;
            if (!oneOf(call.param("fieldCode"), str(doc, "field"))) continue;
            if (!areaIn(call.param("docAreaCode"), str(doc, "areaCode"))) continue;
            if ("1".equals(call.param("original")) && !"1".equals(str(doc, "original"))) continue;
            if ("1".equals(call.param("trustSrc")) && !"1".equals(str(doc, "trustSrc"))) continue;
            if ("1".equals(call.param("isOnlyHigh")) && !"1".equals(str(doc, "isHigh"))) continue;
            JsonObject item = doc.deepCopy();
            item.remove("libs");
            item.remove("content");
            item.remove("hoursAgo");
            found.add(item);
        }
        found.sort(order(orEmpty(call.param("sorts")), word));
        return page(found, call, 1);
    }

    /** "-field;+field" (urlTime/urlDate/loadTime = publication time, ceilRelation = relevance, top, counters); newest first by default. */
    private static Comparator<JsonObject> order(String sorts, String word) {
        Comparator<JsonObject> order = null;
        for (String key : sorts.split(";")) {
            if (key.length() < 2) continue;
            boolean desc = key.charAt(0) == '-';
            String field = key.substring(1);
            Comparator<JsonObject> c;
            if (Arrays.asList("urlTime", "urlDate", "loadTime").contains(field)) {
                c = Comparator.comparing((JsonObject o) -> str(o, "pubTime"));
            } else if (field.equals("ceilRelation")) {
                c = Comparator.comparingInt((JsonObject o) -> word.isEmpty() ? 0 : str(o, "title").split(word, -1).length);
            } else if (field.equals("top")) {
                c = Comparator.comparing((JsonObject o) -> str(o, "isTop"));
            } else {
                c = Comparator.comparingDouble((JsonObject o) -> o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0);
            }
            if (desc) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> str(o, "pubTime")).reversed();
        return order == null ? newest : order.thenComparing(newest);
    }

    /** Names of every node under navId in the site tree; null when navId is empty (no filter). */
    private static Set<String> sitesUnder(StandInServer s, String navId) {
        if (navId.isEmpty()) return null;
        Set<String> names = new HashSet<>();
        List<String> parents = new ArrayList<>(List.of(navId));
        while (!parents.isEmpty()) {
            String parent = parents.remove(0);
            for (JsonElement e : s.data.getAsJsonArray("siteTree")) {
                JsonObject node = e.getAsJsonObject();
                if (str(node, "parentId").equals(parent)) {
                    names.add(str(node, "name"));
                    parents.add(str(node, "id"));
                }
            }
        }
        return names;
    }

    /** Empty filter: any value; else one of its ";"-separated values. */
    private static boolean oneOf(String filter, String value) {
        return filter == null || filter.isEmpty() || Arrays.asList(filter.split(";")).contains(value);
    }

    /** Area codes ";"-separated; "001" is the whole country, a province code ("440000") holds its cities. */
    private static boolean areaIn(String codes, String area) {
        if (codes == null || codes.isEmpty()) return true;
        for (String code : codes.split(";")) {
            String prefix = code.replaceAll("0+$", "");
            if (code.equals("001") || code.equals(area) || (!prefix.isEmpty() && area.startsWith(prefix))) return true;
        }
        return false;
    }

    /** A page of the list as the app's page beans read it; base is the number of the first page (0 or 1). */
    static JsonObject page(List<JsonObject> all, StandInServer.Call call, int base) {
        int size = call.param("pageSize") == null ? 10 : Integer.parseInt(call.param("pageSize"));
        int number = call.param("pageNum") == null ? base : Integer.parseInt(call.param("pageNum"));
        int from = Math.max(0, (number - base) * size);
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) content.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("number", number);
        page.addProperty("size", size);
        page.addProperty("numberOfElements", content.size());
        page.addProperty("totalElements", all.size());
        page.addProperty("totalPages", (all.size() + size - 1) / size);
        return page;
    }

    private static JsonObject person(StandInServer s, JsonObject p) {
        JsonObject person = p.deepCopy();
        person.remove("news");
        List<String> names = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("orgIds")) names.add(str(byId(s.data.getAsJsonArray("orgs"), id.getAsString()), "orgName"));
        person.remove("orgIds");
        person.addProperty("orgName", String.join("；", names));
        return person;
    }

    private static JsonObject org(StandInServer s, JsonObject o) {
        JsonObject org = o.deepCopy();
        int count = 0;
        for (JsonElement e : s.data.getAsJsonArray("people")) {
            if (e.getAsJsonObject().getAsJsonArray("orgIds").contains(o.get("id"))) count++;
        }
        org.addProperty("peopleCount", count);
        return org;
    }

    private static JsonObject study(JsonObject st) {
        JsonObject copy = st.deepCopy();
        copy.remove("libId");
        return copy;
    }

    private static JsonObject lib(StandInServer s, String libId) {
        for (JsonElement e : s.data.getAsJsonArray("specialLibs")) {
            if (str(e.getAsJsonObject(), "libId").equals(libId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String columnLib(StandInServer.Call call) {
        String column = orEmpty(call.headers.get("kjrb-columnid"));
        return column.startsWith("tszy:") ? column.substring(5) : "";
    }

    private static JsonObject byId(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static String orEmpty(String v) {
        return v == null ? "" : v;
    }
}
