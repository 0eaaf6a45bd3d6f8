// Stand-in server (see StandInServer): the requests of the Ranking tab: banner, billboards, hot news, media matrix, outlets, subscriptions.
// Data (seed-ranking.json): "outletGroups", "outlets" (each with the ids of its documents, "docIds"), "recommends" (banner
// items naming a document by "sid"), and each document's figures (readCount, approveCount, lookedCount). A cycle's lists
// (day, week, month, quarter) count the documents published within that length of time before now; an outlet's figures
// are summed from its documents. Subscriptions: s.data.users.<id>.subscriptions, an array of outlet ids.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class RankingRoutes {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyyMMdd";

    static void register(StandInServer s) {
        // 分组：每组带它的媒体数
        s.route("datas/api/billboard/group/list", call -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("outletGroups")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonObject o : outlets(s)) {
                    if (o.get("groupId").getAsInt() == g.get("id").getAsInt()) count++;
                }
                g.addProperty("mediaCount", count);
                groups.add(g);
            }
            return page(groups, call);
        });

        // 推荐轮播：按 sorts 排序（"-" 为倒序），标题等取自所指的文章
        s.route("datas/api/billboard/recommend/list", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("recommends")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject doc = doc(s, item.get("sid").getAsString());
                item.addProperty("title", doc.get("title").getAsString());
                item.addProperty("siteName", doc.get("siteName").getAsString());
                item.addProperty("pubTime", doc.get("pubTime").getAsString());
                item.addProperty("readCount", figure(doc, "readCount"));
                item.addProperty("approveCount", figure(doc, "approveCount"));
                item.addProperty("lookedCount", figure(doc, "lookedCount"));
                item.addProperty("url", s.url() + doc.get("srcUrl").getAsString());
                items.add(item);
            }
            sort(items, call.param("sorts"));
            return page(items, call);
        });

        // 发布榜 / 媒体矩阵 / 订阅推荐：周期、地区、分组、名称筛选，按 sortField（缺省为传播指数）倒序
        s.route("management/app/subscribeData", call -> {
            String cycle = call.param("listCycle");
            String area = call.param("areacode");
            String group = call.param("groupid");
            String name = call.param("siteNameTitle");
            JsonObject user = s.userById(call.param("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : outlets(s)) {
                if (area != null && !area.isEmpty() && !"001".equals(area) && !area.equals(o.get("areaCode").getAsString())) continue;
                if (group != null && !group.isEmpty() && !group.equals(o.get("groupId").getAsString())) continue;
                if (name != null && !name.isEmpty() && !o.get("siteName").getAsString().contains(name)) continue;
                List<JsonObject> docs = docsIn(s, o, cycle);
                if (docs.isEmpty()) continue;
                JsonObject row = figures(s, o, docs);
                row.addProperty("listTimeRange", call.param("listTimeRange"));
                row.addProperty("listType", cycle);
                row.addProperty("sub", subscriptions(user).contains(o.get("id")));
                rows.add(row);
            }
            String field = call.param("sortField");
            String by = field == null || field.isEmpty() ? "listCeiIndex" : field;
            rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get(by).getAsDouble()).reversed());
            return page(rows, call);
        });

        // 热文榜：周期与分组（sonChannelIdList，逗号分隔的分组 id）筛选，按 sorts 排序
        s.route("datas/api/billboard/hotnews/list", call -> {
            String cycle = call.param("listCycle");
            String groups = call.param("sonChannelIdList");
            List<JsonObject> rows = new ArrayList<>();
            int id = 0;
            for (JsonObject o : outlets(s)) {
                if (groups != null && !groups.isEmpty() && !List.of(groups.split(",")).contains(o.get("groupId").getAsString())) continue;
                for (JsonObject doc : docsIn(s, o, cycle)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", ++id);
                    row.addProperty("sid", doc.get("id").getAsString());
                    row.addProperty("title", doc.get("title").getAsString());
                    row.addProperty("abstracts", doc.get("abstracts").getAsString());
                    row.addProperty("siteId", o.get("siteId").getAsInt());
                    row.addProperty("siteName", o.get("siteName").getAsString());
                    row.addProperty("uid", o.get("uid").getAsString());
                    row.addProperty("channel", o.get("channel").getAsString());
                    row.addProperty("medium", o.get("mediaUnitName").getAsString());
                    row.addProperty("pubTime", doc.get("pubTime").getAsString());
                    row.addProperty("coverImage", doc.get("firstPicture").getAsString());
                    row.addProperty("url", s.url() + doc.get("srcUrl").getAsString());
                    row.addProperty("readCount", figure(doc, "readCount"));
                    row.addProperty("approveCount", figure(doc, "approveCount"));
                    row.addProperty("lookedCount", figure(doc, "lookedCount"));
                    row.addProperty("listCycle", cycle);
                    row.addProperty("listTimeRange", call.param("listTimeRange"));
                    rows.add(row);
                }
            }
            sort(rows, call.param("sorts"));
            return page(rows, call);
        });

        // 媒体资料
        s.route("datas/api/billboard/info/mediaInfo", call -> {
            JsonObject o = outlet(s, "uid", call.param("uid"), call.param("infoType"));
            if (o == null) return new StandInServer.Reply(404, "媒体不存在", null);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"siteId", "account", "usertitle", "verify", "description", "logo", "fans", "followers"}) {
                info.add(k, o.get(k));
            }
            info.addProperty("pubcount", o.getAsJsonArray("docIds").size());
            info.addProperty("appSubscribeCount", subscribers(s, o));
            return StartRoutes.withUrls(s, info, "logo");
        });

        // 公众号昨日（日榜）数据
        s.route("datas/api/billboard/infotypeboard/weichartId", call -> {
            JsonObject o = outlet(s, "recid", call.param("recid"), null);
            if (o == null) return new StandInServer.Reply(404, "媒体不存在", null);
            JsonObject row = figures(s, o, docsIn(s, o, "day"));
            row.addProperty("listType", 0);
            return row;
        });

        // 微信趋势：startDate..endDate 的每一天，由当天发布的文章算出
        s.route("datas/api/billboard/infotypeboard/weichartboardTrend", call -> {
            JsonObject o = outlet(s, "siteName", call.param("sitename"), null);
            if (o == null) return new StandInServer.Reply(404, "媒体不存在", null);
            return trend(s, o, call.param("startDate"), call.param("endDate"), (value, docs) -> {
                int reading = sum(docs, "readCount"), praise = sum(docs, "approveCount");
                value.addProperty("reading", reading);
                value.addProperty("praise", praise);
                value.addProperty("headlineReadings", max(docs, "readCount"));
                value.addProperty("reprints", sum(docs, "lookedCount"));
                value.addProperty("listCeiIndex", cei(reading, praise));
            });
        });

        // 发文趋势
        s.route("datas/api/billboard/infotypeboard/infotypepubArticlesTrend", call -> {
            JsonObject o = outlet(s, "siteName", call.param("sitename"), call.param("infoType"));
            if (o == null) return new StandInServer.Reply(404, "媒体不存在", null);
            return trend(s, o, call.param("startDate"), call.param("endDate"), (value, docs) -> {
                int original = 0;
                for (JsonObject d : docs) if ("1".equals(d.get("original").getAsString())) original++;
                value.addProperty("reportNum", docs.size());
                value.addProperty("originalNum", original);
                value.addProperty("notOriginalNum", docs.size() - original);
                value.addProperty("headlineReadings", max(docs, "readCount"));
                value.addProperty("shareLikes", sum(docs, "approveCount"));
                value.addProperty("forward", sum(docs, "lookedCount"));
            });
        });

        // 媒体的文章列表，按发布时间倒序分页
        s.route("datas/api/billboard/doc/infoTypePageList", call -> {
            JsonObject o = outlet(s, "siteName", call.param("siteName"), call.param("infoType"));
            List<JsonObject> rows = new ArrayList<>();
            if (o != null) {
                for (JsonObject doc : docsIn(s, o, null)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("sid", doc.get("id").getAsString());
                    row.addProperty("docId", doc.get("docId").getAsString());
                    row.addProperty("title", doc.get("title").getAsString());
                    row.addProperty("syAbstract", doc.get("abstracts").getAsString());
                    row.addProperty("authors", doc.get("authors").getAsString());
                    row.addProperty("siteName", o.get("siteName").getAsString());
                    row.addProperty("srcName", doc.get("srcName").getAsString());
                    row.addProperty("mediaUnitName", o.get("mediaUnitName").getAsString());
                    row.addProperty("channel", o.get("channel").getAsString());
                    row.addProperty("uid", o.get("uid").getAsString());
                    row.addProperty("firstPic", doc.get("firstPicture").getAsString());
                    row.addProperty("pictures", doc.get("pictures").getAsString());
                    row.addProperty("original", doc.get("original").getAsString());
                    row.addProperty("pubTime", doc.get("pubTime").getAsString());
                    row.addProperty("infoType", doc.get("infoType").getAsString());
                    row.addProperty("count1", figure(doc, "approveCount"));
                    row.addProperty("count2", figure(doc, "lookedCount"));
                    row.addProperty("count3", 0);
                    row.addProperty("count4", figure(doc, "readCount"));
                    rows.add(row);
                }
            }
            sort(rows, "-pubTime");
            return page(rows, call);
        });

        // 订阅 / 取消订阅：两组请求（管理端与榜单端）改的是同一份用户订阅
        s.route("management/app/saveSubscribe/new", call -> subscribe(s, call.param("userid"), call.param("scienceId"), true));
        s.route("datas/api/billboard/mediaranklist/subscribe", call -> subscribeAll(s, call, true));
        s.route("management/app/cancelSubscribe", call -> subscribe(s, call.param("userid"), call.param("scienceId"), false));
        s.route("datas/api/billboard/mediaranklist/unsubscribe", call -> subscribeAll(s, call, false));
        s.route("management/app/getSub", call -> {
            JsonObject o = outletById(s, call.param("scienceId"));
            return o != null && subscriptions(s.userById(call.param("userid"))).contains(o.get("id"));
        });
    }

    private interface DayValue {
        void fill(JsonObject value, List<JsonObject> docs);
    }

    private static Object subscribeAll(StandInServer s, StandInServer.Call call, boolean on) {
        Object answer = null;
        for (JsonElement id : call.json.getAsJsonObject().getAsJsonArray("siteid")) {
            answer = subscribe(s, call.param("userid"), id.getAsString(), on);
            if (answer instanceof StandInServer.Reply) return answer;
        }
        return answer;
    }

    /** Adds or removes the outlet (named by its siteId or recid) in the user's subscriptions. */
    private static Object subscribe(StandInServer s, String userId, String id, boolean on) {
        JsonObject user = s.userById(userId);
        if (user == null) return new StandInServer.Reply(401, "未登录", null);
        JsonObject o = outletById(s, id);
        if (o == null) return new StandInServer.Reply(404, "媒体不存在", null);
        JsonArray subs = subscriptions(user);
        if (on && !subs.contains(o.get("id"))) subs.add(o.get("id"));
        if (!on) subs.remove(o.get("id"));
        return null;
    }

    private static JsonArray subscriptions(JsonObject user) {
        if (user == null) return new JsonArray();
        if (!user.has("subscriptions")) user.add("subscriptions", new JsonArray());
        return user.getAsJsonArray("subscriptions");
    }

    private static int subscribers(StandInServer s, JsonObject o) {
        int count = 0;
        for (String id : s.data.getAsJsonObject("users").keySet()) {
            JsonObject user = s.data.getAsJsonObject("users").getAsJsonObject(id);
            if (user.has("subscriptions") && user.getAsJsonArray("subscriptions").contains(o.get("id"))) count++;
        }
        return count;
    }

    private static List<JsonObject> outlets(StandInServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("outlets")) list.add(e.getAsJsonObject());
        return list;
    }

    /** The outlet whose field equals the value (and ranked on that info type, when one is given), or null. */
    private static JsonObject outlet(StandInServer s, String field, String value, String infoType) {
        for (JsonObject o : outlets(s)) {
            if (o.get(field).getAsString().equals(value) && (infoType == null || infoType.equals(o.get("infoType").getAsString()))) return o;
        }
        return null;
    }

    /** An outlet named by its siteId or by its recid (the subscription lists send the recid). */
    private static JsonObject outletById(StandInServer s, String id) {
        JsonObject o = outlet(s, "siteId", id, null);
        return o != null ? o : outlet(s, "recid", id, null);
    }

    private static JsonObject doc(StandInServer s, String id) {
        JsonObject doc = s.doc(id);
        if (doc == null) throw new IllegalArgumentException("no doc " + id);
        return doc;
    }

    /** The outlet's documents published within the cycle's length before now (all of them for no cycle). */
    private static List<JsonObject> docsIn(StandInServer s, JsonObject o, String cycle) {
        long hours = cycle == null ? Long.MAX_VALUE / 3_600_000L
                : "day".equals(cycle) ? 24 : "week".equals(cycle) ? 24 * 7 : "month".equals(cycle) ? 24 * 30 : "quarter".equals(cycle) ? 24 * 91 : -1;
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement id : o.getAsJsonArray("docIds")) {
            JsonObject doc = doc(s, id.getAsString());
            if (System.currentTimeMillis() - time(doc.get("pubTime").getAsString()) <= hours * 3_600_000L) docs.add(doc);
        }
        return docs;
    }

    /** A billboard row: the outlet's names and ids with the figures summed from the documents. */
    private static JsonObject figures(StandInServer s, JsonObject o, List<JsonObject> docs) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"listId", "siteId", "siteName", "uid", "recid", "channel", "mediaUnitName"}) row.add(k, o.get(k));
        row.addProperty("logo", s.url() + o.get("logo").getAsString());
        for (JsonElement g : s.data.getAsJsonArray("outletGroups")) {
            if (g.getAsJsonObject().get("id").equals(o.get("groupId"))) row.add("groupName", g.getAsJsonObject().get("groupName"));
        }
        int reading = sum(docs, "readCount"), praise = sum(docs, "approveCount"), n = Math.max(docs.size(), 1);
        int original = 0;
        for (JsonObject d : docs) if ("1".equals(d.get("original").getAsString())) original++;
        row.addProperty("reading", reading);
        row.addProperty("praise", praise);
        row.addProperty("shareLikes", sum(docs, "lookedCount"));
        row.addProperty("headlineReadings", max(docs, "readCount"));
        row.addProperty("reprints", 0);
        row.addProperty("avgReading", reading / n);
        row.addProperty("maxReading", max(docs, "readCount"));
        row.addProperty("avgPraise", praise / n);
        row.addProperty("maxPraise", max(docs, "approveCount"));
        row.addProperty("avgDayReading", reading / n);
        row.addProperty("avgDayPraise", praise / n);
        row.addProperty("hotnewsCount", docs.size());
        row.addProperty("originalNum", original);
        row.addProperty("reportNum", docs.size());
        row.addProperty("listCeiIndex", cei(reading, praise));
        row.addProperty("newListCeiIndex", cei(reading, praise));
        row.addProperty("addedValue", 0);
        row.addProperty("appSubscribeCount", "" + subscribers(s, o));
        row.addProperty("pubStatus", "1");
        row.addProperty("updateTime", new SimpleDateFormat(TIME, Locale.CHINA).format(new Date()));
        return row;
    }

    /** The day-by-day trend {date: [yyyyMMdd...], value: [...]} of the outlet's documents from start to end. */
    private static JsonObject trend(StandInServer s, JsonObject o, String start, String end, DayValue fill) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat(DAY, Locale.CHINA);
        JsonArray dates = new JsonArray(), values = new JsonArray();
        Calendar c = Calendar.getInstance();
        c.setTime(day.parse(start));
        Date last = day.parse(end);
        while (!c.getTime().after(last)) {
            String d = day.format(c.getTime());
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject doc : docsIn(s, o, null)) {
                if (day.format(new Date(time(doc.get("pubTime").getAsString()))).equals(d)) docs.add(doc);
            }
            JsonObject value = new JsonObject();
            fill.fill(value, docs);
            dates.add(d);
            values.add(value);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject trend = new JsonObject();
        trend.add("date", dates);
        trend.add("value", values);
        return trend;
    }

    /** 传播指数：阅读与点赞的对数加权 */
    private static double cei(int reading, int praise) {
        return Math.round((7 * Math.log1p(reading) + 3 * Math.log1p(praise)) * 100) / 100.0;
    }

    private static int figure(JsonObject doc, String key) {
        return doc.has(key) ? doc.get(key).getAsInt() : 0;
    }

    private static int sum(List<JsonObject> docs, String key) {
        int sum = 0;
        for (JsonObject d : docs) sum += figure(d, key);
        return sum;
    }

    private static int max(List<JsonObject> docs, String key) {
        int max = 0;
        for (JsonObject d : docs) max = Math.max(max, figure(d, key));
        return max;
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text);
        }
    }

    /** Sorts by "field" (ascending) or "-field" (descending); numbers as numbers, other values as text. */
    private static void sort(List<JsonObject> rows, String sorts) {
        if (sorts == null || sorts.isEmpty()) return;
        boolean desc = sorts.startsWith("-");
        String key = desc ? sorts.substring(1) : sorts;
        Comparator<JsonObject> by = (a, b) -> {
            JsonElement x = a.get(key), y = b.get(key);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            if (x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
            return x.getAsString().compareTo(y.getAsString());
        };
        rows.sort(desc ? by.reversed() : by);
    }

    /** A page of the list (pageNum counts from 0) in the paged shape of the app's list beans. */
    private static JsonObject page(List<JsonObject> rows, StandInServer.Call call) {
        int num = call.param("pageNum") == null ? 0 : Integer.parseInt(call.param("pageNum"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        JsonArray content = new JsonArray();
        for (int i = num * size; i < Math.min(rows.size(), (num + 1) * size); i++) content.add(rows.get(i));
        int pages = (rows.size() + size - 1) / size;
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", rows.size());
        page.addProperty("totalPages", pages);
        page.addProperty("size", size);
        page.addProperty("number", num);
        page.addProperty("numberOfElements", content.size());
        page.addProperty("first", num == 0);
        page.addProperty("last", num >= pages - 1);
        return page;
    }
}
