// Stand-in server (see StandInServer): the requests of accounts: log in, register, passwords, profile, settings, security, feedback.
// It keeps the accounts in s.data.users, issues image captchas and SMS codes per phone and purpose (the SMS gateway is
// stood in for by its console), keeps uploaded pictures in memory and serves them back, and keeps the feedback.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {

    /** How long a captcha or an SMS code stays valid */
    static final long CODE_LIFE = 5 * 60_000L;
    /** SMS purposes (the app's "type"): 0 register, 1 log in, 2 reset password, 3 third-party bind, 4 bind phone */
    private static final String REGISTER = "0", LOGIN = "1", RESET = "2", THIRD_BIND = "3", BIND_PHONE = "4";
    /** The key the app signs third-party logins with (UserRestParamFactory) */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        // ---- captcha and SMS codes ----
        s.route("datas/api/ssorandomcode", call -> {
            String phone = call.param("userPhone"), type = call.param("type");
            String code = digits(4);
            keep(s, "captchas", phone, type, code);
            System.out.println("[stand-in captcha] " + phone + " type " + type + ": " + code);
            return Base64.getEncoder().encodeToString(captchaImage(code));
        });
        s.route("datas/api/ssosmssend", call -> {
            String phone = call.param("userPhone"), type = call.param("type");
            if (phone == null || type == null) return new StandInServer.Reply(400, "参数错误", null);
            // the purposes started from the login screens are guarded by the image captcha
            if (REGISTER.equals(type) || LOGIN.equals(type) || RESET.equals(type)) {
                if (!take(s, "captchas", phone, type, call.param("code"))) return new StandInServer.Reply(400, "图形验证码错误或已过期", null);
            }
            JsonObject owner = byField(s, "userPhone", phone);
            if (REGISTER.equals(type) && owner != null) return new StandInServer.Reply(400, "该手机号已注册", null);
            if ((LOGIN.equals(type) || RESET.equals(type)) && owner == null) return new StandInServer.Reply(400, "用户不存在", null);
            if (BIND_PHONE.equals(type) && owner != null) return new StandInServer.Reply(400, "该手机号已被绑定", null);
            String code = digits(6);
            keep(s, "smsCodes", phone, type, code);
            System.out.println("[stand-in SMS] " + phone + " type " + type + ": " + code);
            return null;
        });

        // ---- log in ----
        s.route("datas/api/ssoweblogin", call -> {
            String account = call.param("username");
            JsonObject user = byField(s, "userName", account);
            if (user == null) user = byField(s, "userPhone", account);
            if (user == null) return new StandInServer.Reply(400, "用户不存在", null);
            // the app sends md5(md5(password) + timestamp)
            String expected = md5(passwordMd5(user) + call.param("timestamp"));
            if (!expected.equals(call.param("password"))) return new StandInServer.Reply(400, "用户名或密码错误", null);
            return s.newToken(id(user));
        });
        s.route("datas/api/ssophonelogin", call -> {
            String phone = call.param("userPhone");
            JsonObject user = byField(s, "userPhone", phone);
            if (user == null) return new StandInServer.Reply(400, "用户不存在", null);
            if (!take(s, "smsCodes", phone, LOGIN, call.param("code"))) return new StandInServer.Reply(400, "验证码错误或已过期", null);
            return s.newToken(id(user));
        });
        s.route("datas/api/ssotpappcheck", call -> {
            String type = call.param("type"), openid = call.param("openid");
            String field = thirdField(type);
            if (field == null || openid == null) return new StandInServer.Reply(400, "参数错误", null);
            String sign = md5(type + openid + md5(SIGN_KEY + call.param("timestamp")));
            if (!sign.equals(call.param("sign"))) return new StandInServer.Reply(400, "签名错误", null);
            JsonObject user = byField(s, field, openid);
            if (user != null) return s.newToken(id(user));
            // not bound yet: the app binds a phone with this state (code 208)
            String state = UUID.randomUUID().toString().replace("-", "");
            JsonObject pending = new JsonObject();
            pending.addProperty("type", type);
            pending.addProperty("openid", openid);
            pending.addProperty("usernick", call.param("usernick"));
            pending.addProperty("avatar", call.param("avatar"));
            account(s).getAsJsonObject("thirdStates").add(state, pending);
            return new StandInServer.Reply(208, "请绑定手机号", state);
        });
        s.route("datas/api/ssotpbindphone", call -> {
            String phone = call.param("userPhone"), state = call.param("state");
            JsonObject pending = state == null ? null : account(s).getAsJsonObject("thirdStates").getAsJsonObject(state);
            if (pending == null || !pending.get("type").getAsString().equals(call.param("type"))) {
                return new StandInServer.Reply(400, "授权已失效，请重新登录", null);
            }
            if (!take(s, "smsCodes", phone, THIRD_BIND, call.param("code"))) return new StandInServer.Reply(400, "验证码错误或已过期", null);
            JsonObject user = byField(s, "userPhone", phone);
            if (user == null) {
                user = newUser(s, phone, str(pending, "usernick"), phone);
                user.addProperty("avatar", str(pending, "avatar"));
            }
            user.addProperty(thirdField(pending.get("type").getAsString()), pending.get("openid").getAsString());
            setPassword(user, call.param("password"), false);
            account(s).getAsJsonObject("thirdStates").remove(state);
            JsonObject login = new JsonObject();
            login.addProperty("access_token", s.newToken(id(user)));
            return login.toString();
        });

        // ---- register and passwords ----
        s.route("datas/api/phoneregister", call -> {
            String phone = call.param("userPhone"), name = call.param("userName");
            if (byField(s, "userPhone", phone) != null) return new StandInServer.Reply(400, "该手机号已注册", null);
            if (byField(s, "userName", name) != null) return new StandInServer.Reply(400, "用户名已存在", null);
            if (!take(s, "smsCodes", phone, REGISTER, call.param("code"))) return new StandInServer.Reply(400, "验证码错误或已过期", null);
            JsonObject user = newUser(s, name, name, phone);
            user.addProperty("location", call.param("region"));
            setPassword(user, call.param("password"), true);
            return new StandInServer.Reply(200, "注册成功", null);
        });
        s.route("datas/api/phoneresetpassword", call -> {
            String phone = call.param("userPhone");
            JsonObject user = byField(s, "userPhone", phone);
            if (user == null) return new StandInServer.Reply(400, "用户不存在", null);
            if (!take(s, "smsCodes", phone, RESET, call.param("code"))) return new StandInServer.Reply(400, "验证码错误或已过期", null);
            setPassword(user, call.param("password"), true);
            return null;
        });
        s.route("datas/api/manage/user/resetOriginPwd", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            if (!passwordMd5(user).equals(call.param("original"))) return new StandInServer.Reply(400, "原密码错误", null);
            setPassword(user, call.param("password"), true);
            return null;
        });

        // ---- profile ----
        s.route("datas/api/manage/user/uploadavatar", call -> {
            if (s.user(call) == null) return notLoggedIn();
            Part file = multipart(call).get("file");
            if (file == null || file.bytes.length == 0) return new StandInServer.Reply(400, "请选择图片", null);
            return s.url() + keepFile(s, "avatar", file);
        });
        s.route("datas/api/manage/user/setavatar", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            user.addProperty("avatar", call.param("avatar"));
            return null;
        });
        s.route("datas/api/manage/user/setusernick", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            user.addProperty("userNick", call.param("userNick"));
            return null;
        });
        s.route("datas/api/manage/user/setdescription", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            user.addProperty("userDescription", call.param("userDescription"));
            return null;
        });

        // ---- security ----
        s.route("datas/api/manage/user/bindopenid", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            String field = thirdField(call.param("type")), openid = call.param("openid");
            if (field == null) return new StandInServer.Reply(400, "参数错误", null);
            if ("1".equals(call.param("opType"))) {
                JsonObject owner = byField(s, field, openid);
                if (owner != null && owner != user) return new StandInServer.Reply(400, "该账号已绑定其他用户", null);
                user.addProperty(field, openid);
            } else {
                user.remove(field);
            }
            return null;
        });
        s.route("datas/api/manage/bind/phoneunbind", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            user.remove("userPhone");
            return null;
        });
        s.route("datas/api/manage/bind/phone", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            String phone = call.param("userPhone");
            JsonObject owner = byField(s, "userPhone", phone);
            if (owner != null && owner != user) return new StandInServer.Reply(400, "该手机号已被绑定", null);
            if (!take(s, "smsCodes", phone, BIND_PHONE, call.param("code"))) return new StandInServer.Reply(400, "验证码错误或已过期", null);
            user.addProperty("userPhone", phone);
            return null;
        });
        s.route("manage/user/closeaccount", call -> {
            JsonObject user = s.user(call);
            if (user == null) return notLoggedIn();
            String id = id(user);
            s.data.getAsJsonObject("users").remove(id);
            s.sessions.values().removeIf(id::equals);
            return null;
        });

        // ---- settings and feedback ----
        s.route("management/app/userMessage/isOn", call -> {
            JsonObject user = s.data.getAsJsonObject("users").getAsJsonObject(String.valueOf(call.param("userId")));
            if (user == null) return new StandInServer.Reply(400, "用户不存在", null);
            // status "0": messages on (the app sends "0" for a checked switch)
            return "0".equals(user.has("messageStatus") ? user.get("messageStatus").getAsString() : "0");
        });
        s.route("management/app/userMessage/updateStatus", call -> {
            JsonObject user = s.data.getAsJsonObject("users").getAsJsonObject(String.valueOf(call.param("userId")));
            if (user == null) return new StandInServer.Reply(400, "用户不存在", null);
            user.addProperty("messageStatus", call.param("status"));
            return null;
        });
        s.route("management/app/file", call -> {
            Map<String, Part> parts = multipart(call);
            Part file = parts.get("file");
            if (file == null || file.bytes.length == 0) return new StandInServer.Reply(400, "请选择文件", null);
            JsonArray files = account(s).getAsJsonArray("files");
            JsonObject kept = new JsonObject();
            kept.addProperty("id", files.size() + 1);
            kept.addProperty("type", parts.containsKey("type") ? parts.get("type").text() : null);
            kept.addProperty("url", keepFile(s, "file", file));
            files.add(kept);
            JsonArray ids = new JsonArray();
            ids.add(kept.get("id"));
            return ids;
        });
        s.route("management/app/idea/save", call -> {
            if (empty(call.param("content"))) return new StandInServer.Reply(400, "反馈内容不能为空", null);
            JsonArray feedbacks = account(s).getAsJsonArray("feedbacks");
            JsonObject idea = new JsonObject();
            idea.addProperty("id", feedbacks.size() + 1);
            for (String key : new String[]{"content", "ideaType", "pictureId", "phone", "userId", "userName"}) {
                idea.addProperty(key, call.param(key));
            }
            idea.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedbacks.add(idea);
            return null;
        });

        // ---- the pages PrivacyActivity shows ----
        for (String page : new String[]{"privacy.html", "agreement.html"}) {
            s.route("management/used/" + page, call -> {
                Path file = StandInServer.HOME.resolve("files/management/used/" + page);
                return new StandInServer.Raw("text/html;charset=utf-8", Files.readAllBytes(file));
            });
        }
    }

    // ---- accounts ----

    private static JsonObject account(StandInServer s) {
        return s.data.getAsJsonObject("account");
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static JsonObject byField(StandInServer s, String field, String value) {
        if (value == null) return null;
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("users").entrySet()) {
            JsonElement v = e.getValue().getAsJsonObject().get(field);
            if (v != null && v.isJsonPrimitive() && value.equals(v.getAsString())) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private static JsonObject newUser(StandInServer s, String name, String nick, String phone) {
        JsonObject users = s.data.getAsJsonObject("users");
        int id = 0;
        for (String key : users.keySet()) id = Math.max(id, Integer.parseInt(key));
        id++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userName", name);
        user.addProperty("userNick", nick);
        user.addProperty("userPhone", phone);
        user.addProperty("userDescription", "");
        user.addProperty("userType", 1);
        user.addProperty("userStatus", 1);
        user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.add("pages", new JsonArray());
        users.add(String.valueOf(id), user);
        return user;
    }

    /** The md5 of the user's password: kept as sent (register, reset, change) or computed from the plain one (seed, third-party bind). */
    private static String passwordMd5(JsonObject user) {
        if (user.has("passwordMd5")) return user.get("passwordMd5").getAsString();
        return user.has("password") ? md5(user.get("password").getAsString()) : "";
    }

    private static void setPassword(JsonObject user, String password, boolean isMd5) {
        user.remove("password");
        user.remove("passwordMd5");
        user.addProperty(isMd5 ? "passwordMd5" : "password", password);
    }

    private static String thirdField(String type) {
        if ("QQ".equals(type)) return "qqid";
        if ("WX".equals(type)) return "weixinid";
        if ("WB".equals(type)) return "weiboid";
        return null;
    }

    private static StandInServer.Reply notLoggedIn() {
        return new StandInServer.Reply(401, "未登录", null);
    }

    // ---- codes ----

    /** Keeps a code for this phone and purpose in s.data.account.<kind>."phone:type" = {code, expires}. */
    private static void keep(StandInServer s, String kind, String phone, String type, String code) {
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + CODE_LIFE);
        account(s).getAsJsonObject(kind).add(phone + ":" + type, entry);
    }

    /** Checks a code given for this phone and purpose; a right one is used up. */
    private static boolean take(StandInServer s, String kind, String phone, String type, String given) {
        JsonObject codes = account(s).getAsJsonObject(kind);
        JsonObject entry = codes.getAsJsonObject(phone + ":" + type);
        if (entry == null || given == null || entry.get("expires").getAsLong() < System.currentTimeMillis()) return false;
        if (!entry.get("code").getAsString().equalsIgnoreCase(given.trim())) return false;
        codes.remove(phone + ":" + type);
        return true;
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    /** Segments of each digit (a b c d e f g, seven-segment order). */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg"};

    /** A small PNG of the code, its digits drawn as seven-segment figures (no fonts needed). */
    static byte[] captchaImage(String code) throws Exception {
        int w = 16, h = 28, pad = 6;
        BufferedImage img = new BufferedImage(pad + code.length() * (w + pad), h + 2 * pad, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1E4F9C));
        for (int i = 0; i < code.length(); i++) {
            int x = pad + i * (w + pad), y = pad, t = 3, half = h / 2;
            for (char seg : SEGMENTS[code.charAt(i) - '0'].toCharArray()) {
                switch (seg) {
                    case 'a': g.fillRect(x, y, w, t); break;
                    case 'b': g.fillRect(x + w - t, y, t, half); break;
                    case 'c': g.fillRect(x + w - t, y + half, t, half); break;
                    case 'd': g.fillRect(x, y + h - t, w, t); break;
                    case 'e': g.fillRect(x, y + half, t, half); break;
                    case 'f': g.fillRect(x, y, t, half); break;
                    case 'g': g.fillRect(x, y + half - 1, w, t); break;
                    default: break;
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- uploads ----

    /** One part of a multipart body. */
    static final class Part {
        String fileName;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, Part> multipart(StandInServer.Call call) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = String.valueOf(call.headers.get("content-type"));
        int at = type.indexOf("boundary=");
        if (at < 0 || call.body == null) return parts;
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;          // after the delimiter and its CRLF
            int next = indexOf(body, delimiter, headStart);
            if (next < 0 || headStart > body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);   // without the CRLF before the delimiter
            part.fileName = headerValue(head, "filename");
            String name = headerValue(head, "name");
            if (name != null) parts.put(name, part);
            start = next;
        }
        return parts;
    }

    private static String headerValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * Keeps an uploaded file (Base64 in s.data.account.uploads) and serves it at the path returned
     * ("files/uploads/..."); after a reset the path answers "文件不存在".
     */
    private static String keepFile(StandInServer s, String prefix, Part file) {
        String ext = file.fileName != null && file.fileName.contains(".") ? file.fileName.substring(file.fileName.lastIndexOf('.')) : "";
        String path = "files/uploads/" + prefix + "-" + UUID.randomUUID().toString().replace("-", "") + ext;
        account(s).getAsJsonObject("uploads").addProperty(path, Base64.getEncoder().encodeToString(file.bytes));
        s.route(path, call -> {
            JsonElement kept = account(s).getAsJsonObject("uploads").get(path);
            if (kept == null) return new StandInServer.Reply(404, "文件不存在", null);
            String mime = java.net.URLConnection.guessContentTypeFromName(path);
            return new StandInServer.Raw(mime == null ? "application/octet-stream" : mime, Base64.getDecoder().decode(kept.getAsString()));
        });
        return path;
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : digest) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
