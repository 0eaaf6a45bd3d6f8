// Stand-in for the app's server (management/app, datas/api, kb/api and the analytics SDK's paths), for tests and the
// start example only: it does not ship in the app. A JDK HttpServer on a loopback port; its state is in memory, seeded
// from stubs/server/seed.json; every answer is the envelope BaseModel parses: {"code":..,"msg":..,"data":..}.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {

    public static final Path HOME = Paths.get("stubs/server");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the routes see it. */
    public static class Call {
        public String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonElement json;
        public byte[] body;

        public String param(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement e = json.getAsJsonObject().get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }
    }

    /** A full answer: a code other than 200, or a message. */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Raw bytes (a file) instead of the envelope. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public interface Route {
        Object answer(Call call) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Mutable state: the seed data as loaded, changed by the requests. */
    public JsonObject data;
    /** token -> user id of the logged-in sessions */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /**
     * Every request received, in order (path and parameters), for tests to read: a test may stream or iterate it
     * while the app's requests still arrive (each traversal reads a snapshot).
     */
    public final List<Call> received = new CopyOnWriteArrayList<>();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        reset();
        StartRoutes.register(this);
        AccountRoutes.register(this);
        // DataRoutes before SpecialRoutes: SpecialRoutes hands the Data tab's requests of their shared paths to its routes
        DataRoutes.register(this);
        ArticleRoutes.register(this);
        SpecialRoutes.register(this);
        RankingRoutes.register(this);
        ProjectRoutes.register(this);
        MineRoutes.register(this);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's Constant.API_SERVER setting is given: it ends in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void reset() throws IOException {
        data = read(HOME.resolve("seed.json"));
        // each area's data file (seed-<area>.json) is merged into the seed, object by object, in the order of their names
        List<Path> areas = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(HOME, "seed-*.json")) {
            files.forEach(areas::add);
        }
        Collections.sort(areas);
        for (Path area : areas) merge(data, read(area));
        // documents are dated relative to now ("hoursAgo"), so that the screens' time windows find them
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement doc : data.getAsJsonArray("docs")) {
            JsonObject o = doc.getAsJsonObject();
            if (o.has("hoursAgo")) {
                o.addProperty("pubTime", format.format(new Date(System.currentTimeMillis() - o.get("hoursAgo").getAsLong() * 3_600_000L)));
            }
        }
        sessions.clear();
        received.clear();
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Objects merge key by key; arrays of objects with an "id" merge element by id (new ids are appended). */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject same = byId(old.getAsJsonArray(), item);
                    if (same != null) merge(same, item.getAsJsonObject());
                    else old.getAsJsonArray().add(item);
                }
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonObject byId(JsonArray array, JsonElement item) {
        if (!item.isJsonObject() || !item.getAsJsonObject().has("id")) return null;
        for (JsonElement e : array) {
            if (e.isJsonObject() && item.getAsJsonObject().get("id").equals(e.getAsJsonObject().get("id"))) return e.getAsJsonObject();
        }
        return null;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered so far for the path, or null (for an area that answers part of another area's path). */
    Route routeFor(String path) {
        return routes.get(path);
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** The document of that id (d1, d2, …), or null. */
    public JsonObject doc(String id) {
        for (JsonElement doc : data.getAsJsonArray("docs")) {
            if (doc.getAsJsonObject().get("id").getAsString().equals(id)) return doc.getAsJsonObject();
        }
        return null;
    }

    /** The user of that id, or null. */
    public JsonObject userById(String id) {
        JsonObject users = data.getAsJsonObject("users");
        return id != null && users.has(id) ? users.getAsJsonObject(id) : null;
    }

    /** Now, as the app's times are written. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The user whose login token the request carries, or null. */
    public JsonObject user(Call call) {
        String id = sessions.get(String.valueOf(call.headers.get("token")));
        return id == null ? null : data.getAsJsonObject("users").getAsJsonObject(id);
    }

    private void handle(HttpExchange ex) throws IOException {
        Call call = new Call();
        call.method = ex.getRequestMethod();
        // the app joins its base URL with an extra "/": both forms name the same path
        // (read from the raw text: java.net.URI takes "//management/..." for a host)
        call.path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/").replaceFirst("^/", "");
        ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        parseQuery(ex.getRequestURI().getRawQuery(), call.params);
        call.body = readAll(ex.getRequestBody());
        String type = String.valueOf(call.headers.get("content-type"));
        String text = new String(call.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text, call.params);
        } else if (type.startsWith("application/json") && !text.isEmpty()) {
            call.json = JsonParser.parseString(text);
        }
        received.add(call);
        Object answer;
        Route route = routes.get(call.path);
        try {
            if (route != null) {
                answer = route.answer(call);
            } else if (file(call.path) != null) {
                Path file = file(call.path);
                answer = new Raw(Files.probeContentType(file), Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain", ("no route " + call.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
        } catch (Exception e) {
            answer = new Reply(500, String.valueOf(e), null);
        }
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            send(ex, 200, raw.type == null ? "application/octet-stream" : raw.type, raw.bytes);
            return;
        }
        Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(200, "success", answer);
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", reply.code);
        envelope.put("msg", reply.msg);
        envelope.put("data", reply.data);
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** A file under stubs/server/files named by the request path ("files/..."), or null. */
    private static Path file(String path) {
        Path file = HOME.resolve(path).normalize();
        return file.startsWith(HOME.resolve("files")) && Files.isRegularFile(file) ? file : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Runs the stand-in alone: java ... standin.StandInServer [port] */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("stand-in server at " + server.url());
    }
}
