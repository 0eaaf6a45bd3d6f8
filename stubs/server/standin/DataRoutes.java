// Stand-in server (see StandInServer): the requests of the Data tab: statistics, hot words, map, media, issue analysis, search.
// Everything is computed from s.data: the documents ("docs"), and from seed-data.json the statistic keys
// ("statistics"), hot-word tags, channels, the area tree ("areas"), issue figures ("issues"), the counted searches
// ("searchStats"), the channels' codes ("mediumCodes"), the navigation tree ("navigation") and the media sources ("sources").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class DataRoutes {

    static void register(StandInServer s) {
        s.route("datas/api/base/statistic/valueList", call -> statistics(s, call));
        s.route("datas/api/hotspot/hotword/hotWordsTop", call -> hotWords(s, call));
        s.route("datas/api/gonggao/doc/search", call -> search(s, call));
        s.route("datas/api/gonggao/searchwordstat/pageList", call -> hotSearches(s, call));
        s.route("datas/api/dicttool/common/area/pageList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject area : objects(s.data.getAsJsonArray("areas"))) {
                if (area.get("parentId").getAsString().equals(str(call.param("parentId")))) {
                    JsonObject item = new JsonObject();
                    item.add("id", area.get("id"));
                    item.add("name", area.get("name"));
                    list.add(item);
                }
            }
            return page(list, num(call.param("pageNum"), 0), num(call.param("pageSize"), 100));
        });
        s.route("datas/api/webcollection/navigation/getSonsPageList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject node : objects(s.data.getAsJsonArray("navigation"))) {
                if (node.get("parentId").getAsString().equals(str(call.param("parentId")))) list.add(node);
            }
            // pages counted from 1 here ("0" is taken as the first page too)
            return page(list, Math.max(num(call.param("pageNum"), 1) - 1, 0), num(call.param("pageSize"), 200));
        });
        s.route("datas/api/gonggao/subscription/getSourceByCondition", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject source : objects(s.data.getAsJsonArray("sources"))) {
                if (!anyOf(call.param("infoType"), source.get("infoType").getAsString())) continue;
                if (!anyOf(call.param("navId"), source.get("navId").getAsString())) continue;
                if (!str(call.param("keyword")).isEmpty() && !source.get("content").getAsString().contains(call.param("keyword"))) continue;
                if (!str(call.param("mediaAreaCode")).isEmpty() && !inArea(source.get("mediaAreaCode").getAsString(), call.param("mediaAreaCode"))) continue;
                if ("1".equals(call.param("trustSrc")) && source.get("trustSrc").getAsInt() != 1) continue;
                list.add(source);
            }
            JsonObject page = page(list, num(call.param("pageNum"), 0), num(call.param("pageSize"), 10));
            page.add("pageItems", page.remove("content"));
            return page;
        });
        s.route("datas/api/gonggao/zixunku/news/analysis/reportArea", call -> {
            // the propagation map of the Data tab: documents of the medium per area under docAreaCode
            List<JsonObject> docs = docs(s, doc -> inDates(doc, call.param("startPublishTime"), call.param("endPublishTime"))
                    && sameMedium(doc, call.param("mediaUnitName")));
            JsonArray content = new JsonArray();
            for (JsonObject area : areasUnder(s, call.param("docAreaCode"))) {
                int count = 0;
                for (JsonObject doc : docs) if (inArea(doc.get("areaCode").getAsString(), area.get("id").getAsString())) count++;
                JsonObject item = new JsonObject();
                item.add("key", area.get("id"));
                item.add("name", area.get("name"));
                item.addProperty("sortValue", count);
                item.addProperty("value", String.valueOf(count));
                content.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("content", content);
            return answer;
        });
        s.route("datas/api/gonggao/zixunku/news/analysis/reportAreaCount", call -> {
            List<JsonObject> docs = analysisDocs(s, call);
            List<JsonObject> issues = issues(s, call);
            JsonArray issue = new JsonArray(), report = new JsonArray();
            for (JsonObject area : areasUnder(s, call.param("docAreaCode"))) {
                String code = area.get("id").getAsString();
                int count = 0, original = 0, issued = 0;
                for (JsonObject doc : docs) {
                    if (inArea(doc.get("areaCode").getAsString(), code)) {
                        count++;
                        if ("1".equals(str(doc, "original"))) original++;
                    }
                }
                for (JsonObject i : issues) if (inArea(i.get("areaCode").getAsString(), code)) issued += i.get("count").getAsInt();
                JsonObject r = new JsonObject();
                r.addProperty("key", code);
                r.add("name", area.get("name"));
                r.addProperty("count", count);
                r.addProperty("originalCount", original);
                r.addProperty("reportCount", count);
                report.add(r);
                JsonObject i = new JsonObject();
                i.addProperty("key", code);
                i.add("name", area.get("name"));
                i.addProperty("count", issued);
                issue.add(i);
            }
            JsonObject answer = new JsonObject();
            answer.add("issue", issue);
            answer.add("report", report);
            return answer;
        });
        s.route("datas/api/gonggao/zixunku/news/analysis/reportMediumCount", call -> {
            List<JsonObject> docs = analysisDocs(s, call);
            JsonArray answer = new JsonArray();
            for (Map.Entry<String, JsonElement> channel : s.data.getAsJsonObject("channels").entrySet()) {
                int count = 0;
                for (JsonObject doc : docs) if (channel.getKey().equals(str(doc, "infoType"))) count++;
                JsonObject item = new JsonObject();
                item.addProperty("key", channel.getKey());
                item.add("name", channel.getValue());
                item.addProperty("count", count);
                answer.add(item);
            }
            return answer;
        });
        s.route("datas/api/gonggao/zixunku/news/analysis/reportTrendCount", call -> trend(s, call));
    }

    // ------------------------------------------------------------------ statistics and hot words

    private static Object statistics(StandInServer s, StandInServer.Call call) {
        JsonObject defs = s.data.getAsJsonObject("statistics");
        JsonArray answer = new JsonArray();
        for (String key : str(call.param("key")).split(";")) {
            if (!defs.has(key)) continue;
            JsonObject def = defs.getAsJsonObject(key);
            Set<String> distinct = new HashSet<>();
            int count = 0;
            for (JsonObject doc : objects(s.data.getAsJsonArray("docs"))) {
                boolean match = !def.has("hours") || hoursAgo(doc) <= def.get("hours").getAsDouble();
                for (Map.Entry<String, JsonElement> e : def.entrySet()) {
                    if (Arrays.asList("name", "hours", "distinct").contains(e.getKey())) continue;
                    match &= e.getValue().getAsString().equals(str(doc, e.getKey()));
                }
                if (!match) continue;
                count++;
                if (def.has("distinct")) distinct.add(str(doc, def.get("distinct").getAsString()));
            }
            JsonObject item = new JsonObject();
            item.addProperty("staKey", key);
            item.add("staName", def.get("name"));
            item.addProperty("staValue", def.has("distinct") ? distinct.size() : count);
            answer.add(item);
        }
        return answer;
    }

    /** taskTag = tag + range ("_24" hours, "_3_day", "_7_day"): words of the documents' keywords, counted in titles and keywords. */
    private static Object hotWords(StandInServer s, StandInServer.Call call) {
        String taskTag = str(call.param("taskTag"));
        double hours = taskTag.endsWith("_7_day") ? 168 : taskTag.endsWith("_3_day") ? 72 : 24;
        String tag = taskTag.replaceFirst("_(24|3_day|7_day)$", "");
        JsonObject filter = s.data.getAsJsonObject("hotWordTags").getAsJsonObject(tag);
        Set<String> vocabulary = new java.util.TreeSet<>();
        for (JsonObject doc : objects(s.data.getAsJsonArray("docs"))) vocabulary.addAll(words(str(doc, "keyWords")));
        List<JsonObject> docs = docs(s, doc -> {
            if (hoursAgo(doc) > hours) return false;
            if (filter != null) for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
                if (!e.getValue().getAsString().equals(str(doc, e.getKey()))) return false;
            }
            return true;
        });
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String word : vocabulary) {
            int n = 0;
            for (JsonObject doc : docs) if (str(doc, "title").contains(word) || words(str(doc, "keyWords")).contains(word)) n++;
            if (n > 0) counts.put(word, n);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted.subList(0, Math.min(sorted.size(), num(call.param("top"), 50)))) {
            JsonObject item = new JsonObject();
            item.addProperty("hotWord", e.getKey());
            item.addProperty("ratio", (double) e.getValue());
            answer.add(item);
        }
        return answer;
    }

    // ------------------------------------------------------------------ search

    /** The filters every news list sends (keys absent or empty do not filter); pages count from 1. */
    private static Object search(StandInServer s, StandInServer.Call call) {
        String range = str(call.param("searchRange"));
        List<JsonObject> docs = docs(s, doc -> {
            if (!inDates(doc, call.param("startDate"), call.param("endDate"))) return false;
            String all = text(doc, "");
            for (String w : words(call.param("searchWordKj"))) if (!all.contains(w)) return false;
            String text = text(doc, range);
            for (String w : words(call.param("searchWordAnd"))) if (!text.contains(w)) return false;
            List<String> any = words(call.param("searchWordOr"));
            if (!any.isEmpty() && any.stream().noneMatch(text::contains)) return false;
            for (String w : words(call.param("searchWordNot"))) if (text.contains(w)) return false;
            if (!str(call.param("authors")).isEmpty() && !str(doc, "authors").contains(call.param("authors"))) return false;
            if (!str(call.param("srcName")).isEmpty() && !str(doc, "srcName").contains(call.param("srcName"))) return false;
            if (!str(call.param("docAreaCode")).isEmpty() && !inArea(str(doc, "areaCode"), call.param("docAreaCode"))) return false;
            String mediaArea = doc.has("mediaAreaCode") ? str(doc, "mediaAreaCode") : str(doc, "areaCode");
            if (!str(call.param("mediaAreaCodes")).isEmpty() && !inArea(mediaArea, call.param("mediaAreaCodes"))) return false;
            if (!anyOf(call.param("fieldCode"), str(doc, "field"))) return false;
            if (!anyOf(call.param("infoType"), str(doc, "infoType"))) return false;
            if (!anyOf(call.param("status"), str(doc, "taskStatus"))) return false;
            if (!anyOf(call.param("siteName"), str(doc, "siteName"))) return false;
            // the advanced search's picked media, as the list's text: "[name, name]"
            if (!anyOf(str(call.param("sourceRange")).replaceAll("[\\[\\]]", ""), str(doc, "siteName"))) return false;
            if (!str(call.param("mediaUnitName")).isEmpty() && !sameMedium(doc, call.param("mediaUnitName"))) return false;
            if ("1".equals(call.param("isHasPicture")) && str(doc, "pictures").isEmpty() && str(doc, "firstPicture").isEmpty()) return false;
            if ("1".equals(call.param("isHasVideo")) && str(doc, "video").isEmpty()) return false;
            if (("1".equals(call.param("isOnlyOriginal")) || "1".equals(call.param("original"))) && !"1".equals(str(doc, "original"))) return false;
            if ("1".equals(call.param("isOnlyHome")) && !"1".equals(str(doc, "isTop"))) return false;
            if ("1".equals(call.param("isOnlyHigh")) && !"1".equals(str(doc, "isHigh"))) return false;
            if ("1".equals(call.param("trustSrc")) && !"1".equals(str(doc, "trustSrc"))) return false;
            int length = text(doc, "content").length();
            if (!str(call.param("minWordNum")).isEmpty() && length < num(call.param("minWordNum"), 0)) return false;
            if (!str(call.param("maxWordNum")).isEmpty() && length > num(call.param("maxWordNum"), Integer.MAX_VALUE)) return false;
            // keys of other lists (library, navigation): only documents that carry the field are told apart by it
            for (String key : new String[]{"libraryid", "navId"}) {
                if (!str(call.param(key)).isEmpty() && doc.has(key) && !str(doc, key).equals(call.param(key))) return false;
            }
            return true;
        });
        List<String> searched = new ArrayList<>(words(call.param("searchWordKj")));
        searched.addAll(words(call.param("searchWordAnd")));
        sort(docs, call, searched);
        count(s, str(call.param("searchWordKj")).trim().isEmpty() ? call.param("searchWordAnd") : call.param("searchWordKj"));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject doc : docs) {
            JsonObject copy = doc.deepCopy();
            copy.remove("content");
            // relative file paths become URLs of this server (empty ones stay empty)
            for (String key : new String[]{"srcUrl", "firstPicture", "pictures", "video", "logo"}) {
                if (!str(copy, key).isEmpty() && !str(copy, key).startsWith("http")) copy.addProperty(key, s.url() + str(copy, key));
            }
            shown.add(copy);
        }
        return page(shown, Math.max(num(call.param("pageNum"), 1) - 1, 0), num(call.param("pageSize"), 10));
    }

    /** sorts = "[+-]key;..." (urlTime = publishing time, ceilRelation = hits of the searched words, top = front-page first); or sortField + sortOrder. */
    private static void sort(List<JsonObject> docs, StandInServer.Call call, List<String> searched) {
        List<String> keys = new ArrayList<>();
        for (String k : str(call.param("sorts")).split(";")) if (!k.trim().isEmpty()) keys.add(k.trim());
        if (!str(call.param("sortField")).isEmpty()) keys.add(("asc".equalsIgnoreCase(call.param("sortOrder")) ? "+" : "-") + call.param("sortField"));
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String k : keys) {
            boolean asc = !k.startsWith("-");
            String key = k.replaceFirst("^[+-]", "");
            Comparator<JsonObject> c;
            if (key.equals("urlTime") || key.equals("pubTime")) {
                c = Comparator.comparing(doc -> str(doc, "pubTime"));
            } else if (key.equals("ceilRelation")) {
                c = Comparator.comparingInt(doc -> {
                    int hits = 0;
                    for (String w : searched) if (str(doc, "title").contains(w)) hits++;
                    return hits;
                });
            } else if (key.equals("top")) {
                c = Comparator.comparing(doc -> str(doc, "isTop"));
            } else {
                c = Comparator.comparingDouble(doc -> {
                    try {
                        return Double.parseDouble(str(doc, key));
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                });
            }
            order = order.thenComparing(asc ? c : c.reversed());
        }
        docs.sort(order);
    }

    /** Each searched word is counted for the hot searches. */
    private static void count(StandInServer s, String word) {
        if (word == null || word.trim().isEmpty()) return;
        JsonArray stats = s.data.getAsJsonArray("searchStats");
        for (JsonObject stat : objects(stats)) {
            if (stat.get("searchWord").getAsString().equals(word.trim())) {
                stat.addProperty("searchNum", stat.get("searchNum").getAsInt() + 1);
                return;
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("id", stats.size() + 1);
        stat.addProperty("searchWord", word.trim());
        stat.addProperty("searchNum", 1);
        stat.addProperty("orderNum", stats.size() + 1);
        stats.add(stat);
    }

    private static Object hotSearches(StandInServer s, StandInServer.Call call) {
        List<JsonObject> stats = objects(s.data.getAsJsonArray("searchStats"));
        stats.sort(Comparator.comparingInt((JsonObject o) -> o.get("searchNum").getAsInt()).reversed());
        return page(stats, num(call.param("pageNum"), 0), num(call.param("pageSize"), 20));
    }

    // ------------------------------------------------------------------ issue analysis

    /** Documents of the analysis filters: publishing dates, medium, channels, sites, keywords, original only. */
    private static List<JsonObject> analysisDocs(StandInServer s, StandInServer.Call call) {
        String range = str(call.param("searchRange"));
        return docs(s, doc -> {
            if (!inDates(doc, call.param("startPubTime"), call.param("endPubTime"))) return false;
            if (!sameMedium(doc, call.param("mediaUnitName"))) return false;
            // medium: the channels' codes (szb, website, ...), each standing for an infoType ("mediumCodes")
            JsonObject codes = s.data.getAsJsonObject("mediumCodes");
            String medium = str(doc, "infoType");
            for (Map.Entry<String, JsonElement> e : codes.entrySet()) if (e.getValue().getAsString().equals(medium)) medium = e.getKey();
            if (!anyOf(call.param("medium"), medium)) return false;
            if (!anyOf(call.param("siteName"), str(doc, "siteName"))) return false;
            String text = text(doc, range);
            for (String w : words(call.param("searchWordAnd"))) if (!text.contains(w)) return false;
            List<String> any = words(call.param("searchWordOr"));
            if (!any.isEmpty() && any.stream().noneMatch(text::contains)) return false;
            for (String w : words(call.param("searchWordNot"))) if (text.contains(w)) return false;
            return !"true".equals(call.param("isOriginal")) || "1".equals(str(doc, "original"));
        });
    }

    /** Issue figures of the medium within the issue years (startIssueTime..endIssueTime). */
    private static List<JsonObject> issues(StandInServer s, StandInServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : objects(s.data.getAsJsonArray("issues"))) {
            String year = new SimpleDateFormat("yyyy").format(issueMonth(i));
            if (!str(call.param("startIssueTime")).isEmpty() && year.compareTo(call.param("startIssueTime")) < 0) continue;
            if (!str(call.param("endIssueTime")).isEmpty() && year.compareTo(call.param("endIssueTime")) > 0) continue;
            if (!sameMedium(i, call.param("mediaUnitName"))) continue;
            list.add(i);
        }
        return list;
    }

    private static Date issueMonth(JsonObject issue) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -issue.get("monthsAgo").getAsInt());
        return c.getTime();
    }

    /** Report and issue counts per day, month or year over the publishing dates (the issue years when only issue is asked). */
    private static Object trend(StandInServer s, StandInServer.Call call) throws ParseException {
        String dimension = str(call.param("timeDimension")).isEmpty() ? "month" : call.param("timeDimension");
        String pattern = dimension.equals("day") ? "yyyy-MM-dd" : dimension.equals("year") ? "yyyy" : "yyyy-MM";
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd"), key = new SimpleDateFormat(pattern);
        boolean report = str(call.param("dataType")).contains("report");
        Date start = report ? day.parse(call.param("startPubTime")) : day.parse(call.param("startIssueTime") + "0101");
        Date end = report ? day.parse(call.param("endPubTime")) : day.parse(call.param("endIssueTime") + "1231");
        Map<String, int[]> buckets = new LinkedHashMap<>();
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        while (!c.getTime().after(end)) {
            buckets.put(key.format(c.getTime()), new int[2]);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonObject doc : analysisDocs(s, call)) {
            int[] b = buckets.get(key.format(time.parse(str(doc, "pubTime"))));
            if (b != null) b[0]++;
        }
        for (JsonObject i : issues(s, call)) {
            int[] b = buckets.get(key.format(issueMonth(i)));
            if (b != null && inArea(i.get("areaCode").getAsString(), str(call.param("docAreaCode")).isEmpty() ? "001" : call.param("docAreaCode"))) {
                b[1] += i.get("count").getAsInt();
            }
        }
        JsonObject answer = new JsonObject();
        for (int k = 0; k < 2; k++) {
            JsonArray data = new JsonArray();
            List<String> values = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, int[]> e : buckets.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("key", e.getKey());
                item.addProperty("name", e.getKey());
                item.addProperty("count", e.getValue()[k]);
                data.add(item);
                values.add(String.valueOf(e.getValue()[k]));
                total += e.getValue()[k];
            }
            JsonObject part = new JsonObject();
            part.addProperty("countNumber", String.valueOf(total));
            part.addProperty("countValues", String.join(",", values));
            part.add("countData", data);
            answer.add(k == 0 ? "report" : "issue", part);
        }
        return answer;
    }

    // ------------------------------------------------------------------ helpers

    /** The areas one level under the code (the code itself when it has none). */
    private static List<JsonObject> areasUnder(StandInServer s, String code) {
        String parent = str(code).isEmpty() ? "001" : code;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject area : objects(s.data.getAsJsonArray("areas"))) if (area.get("parentId").getAsString().equals(parent)) list.add(area);
        if (list.isEmpty()) {
            for (JsonObject area : objects(s.data.getAsJsonArray("areas"))) if (area.get("id").getAsString().equals(parent)) list.add(area);
        }
        return list;
    }

    /** A code of the list (",", ";") covers the area: "001" is the whole country, "330000" covers "330100". */
    private static boolean inArea(String areaCode, String codes) {
        for (String code : codes.split("[,;]")) {
            code = code.trim();
            if (code.isEmpty()) continue;
            if (code.equals("001") && !areaCode.equals("000999")) return true;
            String prefix = code.replaceFirst("(00)+$", "");
            if (!prefix.isEmpty() && areaCode.startsWith(prefix)) return true;
        }
        return false;
    }

    /** The medium (a site's name); empty or "全部" is every medium. */
    private static boolean sameMedium(JsonObject o, String medium) {
        if (str(medium).isEmpty() || "全部".equals(medium)) return true;
        return medium.equals(o.has("mediaUnitName") ? str(o, "mediaUnitName") : str(o, "siteName"));
    }

    /** Empty list = no filter; else the value is one of the list (",", ";"). */
    private static boolean anyOf(String list, String value) {
        if (str(list).trim().isEmpty()) return true;
        for (String v : list.split("[,;]")) if (v.trim().equals(value)) return true;
        return false;
    }

    /** yyyyMMdd bounds (inclusive) on the document's publishing day. */
    private static boolean inDates(JsonObject doc, String start, String end) {
        String day = str(doc, "pubTime").replaceAll("[^0-9]", "");
        day = day.length() >= 8 ? day.substring(0, 8) : day;
        if (!str(start).isEmpty() && day.compareTo(start) < 0) return false;
        return str(end).isEmpty() || day.compareTo(end) <= 0;
    }

    private static double hoursAgo(JsonObject doc) {
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(doc, "pubTime"));
            return (System.currentTimeMillis() - time.getTime()) / 3_600_000.0;
        } catch (ParseException e) {
            return Double.MAX_VALUE;
        }
    }

    /** The searched text: "title", "content" (without tags) or all of title, abstract, keywords and content. */
    private static String text(JsonObject doc, String range) {
        String content = str(doc, "content").replaceAll("<[^>]*>", "");
        if (range.equals("title")) return str(doc, "title");
        if (range.equals("content")) return content;
        return str(doc, "title") + " " + str(doc, "abstracts") + " " + str(doc, "keyWords") + " " + content;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : str(text).split("[\\s,;，；]+")) if (!w.isEmpty()) words.add(w);
        return words;
    }

    private static List<JsonObject> docs(StandInServer s, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject doc : objects(s.data.getAsJsonArray("docs"))) if (filter.test(doc)) list.add(doc);
        return list;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** A page (index from 0) in the paging fields of the app's beans. */
    private static JsonObject page(List<JsonObject> list, int index, int size) {
        size = Math.max(size, 1);
        JsonArray content = new JsonArray();
        for (int i = index * size; i < Math.min(list.size(), (index + 1) * size); i++) content.add(list.get(i));
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("number", index);
        page.addProperty("numberOfElements", content.size());
        page.addProperty("size", size);
        page.addProperty("totalElements", list.size());
        page.addProperty("totalPages", (list.size() + size - 1) / size);
        page.addProperty("first", index == 0);
        page.addProperty("last", (index + 1) * size >= list.size());
        return page;
    }

    private static int num(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String str(String value) {
        return value == null ? "" : value;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
