/*
 * Stand-in for the servers the app talks to and that cannot be had here: the app's backend
 * (NetService, base https://api.business.example/), Aliyun OSS (PutObject uploads with the STS
 * credentials the backend hands out, objects served back by GET, as are the QR pictures it draws
 * with ZXing) and WeChat's OAuth endpoints (sns/oauth2/access_token, sns/userinfo, bare JSON).
 * A plain JDK HTTP server on a loopback port with an in-memory store seeded from seed.json next
 * to this file. The app is pointed at it by the system property zb.server (see ServerHost in
 * architecture/api/network).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Nothing written survives a stop: each start reloads seed.json, draws the portraits afresh and
 * forgets every token, upload, SMS code and WeChat code. The real backend, OSS and WeChat keep
 * their data.
 */
public final class StubServer {

    /** Account in its deregistration period (Error.UNSUBSCRIBE of the app). */
    public static final int UNSUBSCRIBE = 2001;
    /** Third-party login needs a mobile bound first (Error.BIND_WX of the app). */
    public static final int BIND_WX = 2002;
    /** Any other refused request. */
    public static final int FAILED = 1;
    /** The request needs a valid token (Error.TOKEN_EXPIRED of the app). */
    public static final int NOT_LOGGED_IN = 401;

    /** Tells whether an order has been paid; the default answers unpaid. */
    public interface PayProvider {
        boolean isPaid(String orderCode);
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final HttpServer http;
    private final ExecutorService pool;
    private final ScheduledExecutorService idleWatch;
    private final long idleMillis;
    private volatile long lastUse = System.currentTimeMillis();
    private volatile boolean stopped;

    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> aesKeys = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsCounts = new HashMap<>();
    private final Map<String, JsonObject> ossGrants = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<String, String> wxCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Map<String, String> wxNames = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private volatile PayProvider payProvider = orderCode -> false;
    private long nextId = 100000;

    private StubServer(int port, long idleMillis) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("server/seed.json not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Seed orders awaiting payment are placed as the server starts, so their 15-minute pay window is open.
        for (JsonElement e : db.getAsJsonArray("orders"))
            if (i(e.getAsJsonObject(), "orderState") == 1) e.getAsJsonObject().addProperty("createTime", now());
        this.idleMillis = idleMillis;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(daemon("stub-server"));
        idleWatch = Executors.newSingleThreadScheduledExecutor(daemon("stub-server-idle"));
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // A seed user's imgUrl names an object key: the portrait is a picture generated here and served back by GET.
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String key = s(u, "imgUrl");
            if (key.isEmpty() || key.contains("://")) continue;
            u.addProperty("imgUrl", servePng(key, portrait(i(u, "userId"))));
        }
    }

    /** A 64x64 PNG: a disc in a colour of the user's own on white. */
    private static byte[] portrait(long userId) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = Color.HSBtoRGB((userId % 12) / 12f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++)
                img.setRGB(x, y, (x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) < 32 * 32 ? colour : 0xFFFFFF);
        return png(img);
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Starts on the loopback address; port 0 takes a free one. Stops after 10 idle minutes. */
    public static StubServer start(int port) throws IOException {
        return start(port, TimeUnit.MINUTES.toMillis(10));
    }

    public static StubServer start(int port, long idleMillis) throws IOException {
        StubServer s = new StubServer(port, idleMillis);
        s.http.start();
        s.idleWatch.scheduleWithFixedDelay(() -> {
            if (System.currentTimeMillis() - s.lastUse > s.idleMillis) s.stop();
        }, 1, 1, TimeUnit.SECONDS);
        return s;
    }

    /** For example http://127.0.0.1:41234/ — the value for the zb.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        http.stop(0);
        pool.shutdownNow();
        idleWatch.shutdownNow();
    }

    public boolean isStopped() {
        return stopped;
    }

    /** The last SMS code sent to this mobile for this sendType (for_login, for_reset_pwd, ...). */
    public synchronized String smsCode(String mobile, String sendType) {
        return smsCodes.get(sendType + "|" + mobile);
    }

    /** What the WeChat app would hand to the app after the user agrees: a one-time OAuth code. */
    public synchronized String issueWxCode(String openId, String nickname) {
        String code = "wxcode-" + randomString(12);
        wxCodes.put(code, openId);
        wxNames.put(openId, nickname);
        return code;
    }

    public void setPayProvider(PayProvider provider) {
        payProvider = provider;
    }

    /** Feedback and reports received, newest last. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        long idleMinutes = args.length > 1 ? Long.parseLong(args[1]) : 60;
        StubServer s = start(port, TimeUnit.MINUTES.toMillis(idleMinutes));
        System.out.println("Stub server at " + s.baseUrl() + " (stops after " + idleMinutes
                + " idle minutes); run the app with -Dzb.server=" + s.baseUrl());
        while (!s.isStopped()) Thread.sleep(1000);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        lastUse = System.currentTimeMillis();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            // Any PUT is stored whole under its key, with the query ignored, so an OSS multipart
            // part upload would replace the object. DELETE, POST and HEAD get the backend's JSON
            // answer here instead of the DeleteObject, multipart and HeadObject replies that OSS
            // gives.
            if (method.equals("PUT")) {
                ossPut(ex, path, body);
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.startsWith("sns/")) {
                JsonElement r;
                synchronized (this) {
                    r = wechat(path, p);
                }
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("GET") && ossGet(ex, path)) return;
            JsonObject out = new JsonObject();
            try {
                JsonElement result;
                synchronized (this) {
                    result = api(path, p, ex.getRequestHeaders().getFirst("token"));
                }
                out.addProperty("returnCode", 0);
                out.addProperty("returnMsg", "success");
                out.add("result", result == null ? new JsonObject() : result);
            } catch (ApiError e) {
                out.addProperty("returnCode", e.code);
                out.addProperty("returnMsg", e.getMessage());
                out.add("result", JsonNull.INSTANCE);
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- OSS

    /** Path-style /bucket/key, or /key when the bucket is in the Host name. */
    private String objectKey(HttpExchange ex, String path) {
        String bucket = db.getAsJsonObject("oss").get("bucketName").getAsString();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && host.startsWith(bucket + ".")) return path;
        return path.startsWith(bucket + "/") ? path.substring(bucket.length() + 1) : null;
    }

    private void ossPut(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = objectKey(ex, path);
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        synchronized (this) {
            JsonObject grant = token == null ? null : ossGrants.get(token);
            String error = null;
            // Only the AccessKeyId between "OSS " and the colon in Authorization is compared with
            // the grant, and the signature after the colon is never checked. OSS recomputes the
            // signature from the AccessKeySecret and refuses a mismatch with
            // SignatureDoesNotMatch.
            if (key == null) error = "NoSuchBucket";
            else if (grant == null || auth == null
                    || !auth.startsWith("OSS " + grant.get("AccessKeyId").getAsString() + ":"))
                error = "InvalidAccessKeyId";
            else if (grant.get("expires").getAsLong() < System.currentTimeMillis()) error = "SecurityTokenExpired";
            else if (!key.startsWith(grant.get("dir").getAsString())) error = "AccessDenied";
            if (error != null) {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error
                        + "</Code><Message>" + error + "</Message><RequestId>" + randomString(8)
                        + "</RequestId></Error>";
                ex.getResponseHeaders().set("x-oss-request-id", randomString(8));
                send(ex, error.equals("NoSuchBucket") ? 404 : 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
                ex.close();
                return;
            }
            // The body is stored as sent, with no Content-MD5 check, whereas OSS refuses an upload
            // whose Content-MD5 header does not match the body.
            objects.put(key, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // A PUT with no Content-Type is always stored as application/octet-stream, whereas OSS
            // first derives the type from the key's file extension.
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) hex.append(String.format("%02X", b));
            ex.getResponseHeaders().set("ETag", "\"" + hex + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", randomString(8));
        send(ex, 200, "application/xml", new byte[0]);
        ex.close();
    }

    private boolean ossGet(HttpExchange ex, String path) throws IOException {
        String key = objectKey(ex, path);
        byte[] data;
        String type;
        synchronized (this) {
            // No signature or token is looked at on GET, so any stored object can be read, whereas
            // OSS applies the object's or bucket's ACL to an unsigned request.
            if (key == null || !objects.containsKey(key)) {
                // A key with no object falls through to the backend's JSON "接口不存在" answer with
                // HTTP 200, where OSS would answer 404 with a NoSuchKey error.
                if (!objects.containsKey(path)) return false;
                key = path;
            }
            data = objects.get(key);
            type = objectTypes.get(key);
        }
        // The whole object is always sent with status 200 and no ETag or Last-Modified header.
        // Range and conditional request headers are ignored, whereas OSS answers a Range request
        // with 206 and that part alone.
        send(ex, 200, type, data);
        ex.close();
        return true;
    }

    // ---------------------------------------------------------------- WeChat OAuth

    private JsonElement wechat(String path, Map<String, String> p) {
        JsonObject r = new JsonObject();
        if (path.equals("sns/oauth2/access_token")) {
            // The code is removed before appid, secret and grant_type are checked, so even a
            // refused request uses it up. Codes never lapse here, whereas WeChat's expire after
            // five minutes unused.
            String openId = wxCodes.remove(p.getOrDefault("code", ""));
            // The appid and secret only have to be non-blank; WeChat checks that they belong to a
            // registered app and that the secret matches.
            if (blank(p.get("appid")) || blank(p.get("secret"))) return wxError(40013, "invalid appid");
            if (!"authorization_code".equals(p.get("grant_type"))) return wxError(40002, "invalid grant_type");
            if (openId == null) return wxError(40029, "invalid code");
            String token = "wxtoken-" + randomString(16);
            // The token never expires here despite expires_in 7200, and it stays valid until the
            // server stops.
            wxTokens.put(token, openId);
            r.addProperty("access_token", token);
            r.addProperty("expires_in", 7200);
            r.addProperty("openid", openId);
            // The refresh token is neither stored nor accepted anywhere, because
            // sns/oauth2/refresh_token is not served.
            r.addProperty("refresh_token", "wxrefresh-" + randomString(16));
            r.addProperty("scope", "snsapi_userinfo");
            // unionid is always given here, made from the openId, whereas WeChat includes it only
            // when the app is bound to an Open Platform account.
            r.addProperty("unionid", "union-" + openId);
            return r;
        }
        if (path.equals("sns/userinfo")) {
            String openId = wxTokens.get(p.getOrDefault("access_token", ""));
            if (openId == null) return wxError(40001, "invalid access_token");
            if (!openId.equals(p.get("openid"))) return wxError(40003, "invalid openid");
            r.addProperty("city", "Hangzhou");
            r.addProperty("country", "CN");
            // headimgurl is empty for every user, whereas WeChat gives the address of the user's
            // avatar when the user has one.
            r.addProperty("headimgurl", "");
            r.addProperty("nickname", wxNames.getOrDefault(openId, "WeChat user"));
            r.addProperty("openid", openId);
            r.add("privilege", new JsonArray());
            r.addProperty("province", "Zhejiang");
            r.addProperty("sex", 0);
            r.addProperty("unionid", "union-" + openId);
            return r;
        }
        // Every other sns path, including sns/oauth2/refresh_token and sns/auth, which WeChat does
        // serve, gets errcode 40066 here.
        return wxError(40066, "invalid url");
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("errcode", code);
        r.addProperty("errmsg", msg);
        return r;
    }

    // ---------------------------------------------------------------- the backend

    private JsonElement api(String path, Map<String, String> p, String token) {
        switch (path) {
            // ----- account
            case "com/user/getAesKey": return aesKey(p);
            case "com/user/login": return login(p);
            case "com/user/sendSMS": return sendSms(p, token);
            case "com/user/verifySMSCode": return verifySms(p, token);
            case "com/user/thirdPartyLogin": return thirdPartyLogin(p);
            case "com/user/bindingThirdParty": return bindThirdParty(p, token);
            case "com/user/cleanThirdParty": {
                JsonObject u = user(token);
                u.addProperty("wxOpenId", "");
                u.addProperty("isBindWx", 0);
                return new JsonObject();
            }
            case "com/user/cancelLogOut": {
                JsonObject u = userBy("mobile", p.get("mobile"));
                if (u == null || i(u, "status") != 1) throw new ApiError(FAILED, "该账号没有注销申请");
                u.addProperty("status", 0);
                return new JsonObject();
            }
            case "com/user/flushToken": {
                user(token);
                JsonObject r = new JsonObject();
                r.addProperty("token", token);
                return r;
            }
            case "com/user/clearUserToken": {
                if (token != null) tokens.remove(token);
                String id = p.get("userId");
                if (id != null) tokens.values().removeIf(v -> String.valueOf(v).equals(id));
                return new JsonObject();
            }
            case "com/jgPush/recordPushClient":
                user(token).addProperty("registrationId", req(p, "registrationId"));
                return new JsonObject();
            case "inner/userCenter/getUserById": {
                JsonObject u = userBy("userId", req(p, "userId"));
                if (u == null) throw new ApiError(FAILED, "用户不存在");
                return userInfo(u);
            }
            case "com/common/pass/getRongCloudUserInfo": return rongUser(p);
            case "inner/userCenter/queryUserIntegralRule": return dailyTasks(user(token));
            case "inner/userAttention/editAttention": return follow(p, token);

            // ----- home
            case "inner/index/getAppSysNavigation": return db.get("navigation");
            case "inner/sysArea/getAreaList": return areas();
            case "com/advert/newReadAdvertDetail": return adverts(p);
            case "bus/industry/pass/list": return db.get("industries");
            case "inner/infoCategory/getRecomCategoryList": return categories(p);
            case "bus/shop/pass/list": return shops(p);
            case "bus/shop/saveShop": return saveShop(p, token);
            case "bus/index/indexSearch": return search(p);
            case "inner/info/pass/getTopList": {
                JsonArray r = new JsonArray();
                for (JsonElement w : db.getAsJsonArray("hotWords")) {
                    JsonObject o = new JsonObject();
                    o.add("name", w);
                    r.add(o);
                }
                return r;
            }
            case "inner/info/pass/infoRecruitmentPage":
                return page(filter("jobs", o -> inArea(o, p) && matches(o, "type", p.get("type"))), p, "records");
            case "inner/info/pass/getCategoryAllInfoList": return infos(p);
            case "bus/index/getVersion": return db.get("version");
            case "inner/zbDoc/getDocImgByNo": {
                String no = req(p, "no");
                JsonElement doc = db.getAsJsonObject("docs").get(no);
                if (doc == null) throw new ApiError(FAILED, "文档不存在");
                JsonObject r = new JsonObject();
                r.addProperty("qrCode", servePng("docs/" + no + ".png", qrPng(doc.getAsString())));
                return r;
            }
            case "com/file/getSTSAuth": return stsAuth(p, token);

            // ----- circle
            case "inner/info/pass/topicTypePage": return topicTypes(p);
            case "inner/info/pass/infoTopicPage": return posts(p, token);
            case "inner/info/pass/getInfoTopicById": return postDetail(p, token);
            case "inner/info/pushInfoTopic": return publish(p, token);
            case "inner/info/editInfoTopic": return editPost(p, token);
            case "inner/info/saveVoteRecord": return vote(p, token);
            case "inner/info/likeTopic": return likePost(p, token);
            case "inner/review/reviewOrReplyInfo": return comment(p, token);
            case "inner/review/userLikeReview": return likeReview(p, token);
            case "inner/feedback/saveFeedback": {
                JsonObject u = user(token);
                req(p, "infoId");
                if (blank(p.get("reportReasons")) && blank(p.get("tutsauBody")))
                    throw new ApiError(FAILED, "请选择举报原因");
                JsonObject f = gson.toJsonTree(p).getAsJsonObject();
                f.addProperty("userId", i(u, "userId"));
                feedback.add(f);
                return new JsonObject();
            }
            case "inner/zbCommon/operationShare": return share(p);
            case "inner/info/getTopicOrJobShareImg": {
                String id = req(p, "publishInfoId");
                String channel = p.getOrDefault("shareChannel", "");
                JsonObject r = new JsonObject();
                r.addProperty("qrCodeUrl", "https://api.shop.example/h5/app/#/share?id=" + id);
                // the poster: a picture of the QR code of the post's share page
                JsonArray urls = new JsonArray();
                urls.add(servePng("share/" + id + "-" + channel + ".png",
                        qrPng("https://api.shop.example/h5/app/#/share?id=" + id + "&channel=" + channel)));
                r.add("zbShareUrl", urls);
                return r;
            }

            // ----- notices and groups
            case "bus/notice/getMessageByUserId": return notices(optUser(token));
            case "bus/notice/updateUserNoticeIsRead": {
                long uid = i(user(token), "userId");
                String type = req(p, "noticeType");
                for (JsonElement e : db.getAsJsonArray("notices")) {
                    JsonObject n = e.getAsJsonObject();
                    if (i(n, "userId") == uid && (type.equals("1") || s(n, "type").equals(type)))
                        n.addProperty("read", true);
                }
                return new JsonObject();
            }
            case "com/chatGroup/queryChatGroupList": return groups(p, token);
            case "com/chatGroup/getChatGroupInfo": return groupDetail(group(p), optUser(token));
            case "com/chatGroup/queryChatGroupUserList": {
                JsonObject g = group(p);
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement m : g.getAsJsonArray("members")) rows.add(member(g, m.getAsLong()));
                return page(rows, p, "rows");
            }
            case "com/chatGroup/join": {
                JsonObject g = group(p);
                long uid = i(user(token), "userId");
                JsonArray m = g.getAsJsonArray("members");
                if (i(g, "groupState") == 2) throw new ApiError(FAILED, "群聊已解散");
                if (joinState(g, uid) == 2) throw new ApiError(FAILED, "你已被移出该群，无法再加入");
                if (!m.contains(new com.google.gson.JsonPrimitive(uid))) {
                    if (m.size() >= i(g, "userLimit")) throw new ApiError(FAILED, "群成员已满");
                    m.add(uid);
                }
                return new JsonObject();
            }
            case "com/chatGroup/quit": {
                JsonObject g = group(p);
                long uid = i(user(token), "userId");
                if (i(g, "ownerId") == uid) throw new ApiError(FAILED, "群主不能退出群聊");
                if (!g.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(uid)))
                    throw new ApiError(FAILED, "你不在该群聊中");
                return new JsonObject();
            }
            case "com/chatGroup/manageOutUser": {
                JsonObject g = group(p);
                long uid = i(user(token), "userId");
                long out = Long.parseLong(req(p, "userId"));
                if (i(g, "ownerId") != uid) throw new ApiError(FAILED, "只有群主可以移除成员");
                if (out == uid) throw new ApiError(FAILED, "不能移除自己");
                if (!g.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(out)))
                    throw new ApiError(FAILED, "该用户不在群聊中");
                if (!g.has("outUsers")) g.add("outUsers", new JsonArray());
                g.getAsJsonArray("outUsers").add(out);
                return new JsonObject();
            }
            case "com/chatGroup/updateChatGroup": {
                JsonObject g = group(p);
                if (i(g, "ownerId") != i(user(token), "userId")) throw new ApiError(FAILED, "只有群主可以修改群信息");
                if (p.containsKey("name")) {
                    if (blank(p.get("name"))) throw new ApiError(FAILED, "群名称不能为空");
                    g.addProperty("name", p.get("name"));
                }
                if (p.containsKey("notice")) g.addProperty("notice", p.get("notice"));
                if (!blank(p.get("groupState"))) g.addProperty("groupState", Integer.parseInt(p.get("groupState")));
                return new JsonObject();
            }

            // ----- orders and payments
            case "bus/order/queryOrderList": {
                long uid = i(user(token), "userId");
                String state = p.get("orderState");
                return page(orders(o -> i(o, "userId") == uid && (blank(state) || s(o, "orderState").equals(state))), p, "rows");
            }
            case "bus/order/queryOrderAfterSaleList": {
                long uid = i(user(token), "userId");
                return page(orders(o -> i(o, "userId") == uid && i(o, "auditState") != 0), p, "rows");
            }
            case "bus/order/getOrderInfo": return orderDetail(order("id", req(p, "id"), user(token)));
            case "bus/order/payOrder": {
                JsonObject o = order("orderCode", req(p, "orderCode"), user(token));
                if (i(o, "orderState") != 1) throw new ApiError(FAILED, "订单状态不可支付");
                if (o.get("payMoney").getAsDouble() == 0) {
                    markPaid(o);
                    return new JsonObject();
                }
                return payParams(req(p, "payType"), s(o, "orderCode"));
            }
            case "bus/orderErrands/payOrderErrands":
            case "bus/webJoin/payJoinOrder":
            case "bus/rewardTask/payActivityOrder": {
                user(token);
                String id = !blank(p.get("orderCode")) ? p.get("orderCode")
                        : !blank(p.get("errandsCode")) ? p.get("errandsCode") : req(p, "activityId");
                return payParams(req(p, "payType"), id);
            }
            case "bus/order/otherPayCallBack": {
                String code = req(p, "orderCode");
                JsonObject o = null;
                for (JsonElement e : db.getAsJsonArray("orders"))
                    if (s(e.getAsJsonObject(), "orderCode").equals(code)) o = e.getAsJsonObject();
                if (o == null) throw new ApiError(FAILED, "订单不存在");
                if (i(o, "payState") != 2) {
                    if (!payProvider.isPaid(code)) throw new ApiError(FAILED, "订单未支付");
                    markPaid(o);
                }
                JsonObject r = new JsonObject();
                r.addProperty("orderCode", code);
                r.addProperty("payState", 2);
                return r;
            }
            case "bus/order/refundOrder": {
                JsonObject o = order("orderCode", req(p, "orderCode"), user(token));
                if (i(o, "payState") != 2 || i(o, "orderState") != 6) throw new ApiError(FAILED, "该订单不能退款");
                if (i(o, "auditState") != 0) throw new ApiError(FAILED, "退款申请已提交");
                o.addProperty("auditState", 1);
                o.addProperty("refundRemark", p.getOrDefault("remark", ""));
                o.addProperty("returnsType", p.getOrDefault("returnsType", "1"));
                return new JsonObject();
            }
            case "bus/rewardTask/acceptPayment":
                user(token);
                req(p, "activityId");
                return new JsonObject();
            default:
                throw new ApiError(404, "接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject user(String token) {
        JsonObject u = optUser(token);
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    private JsonObject optUser(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : userBy("userId", String.valueOf(id));
    }

    private JsonObject userBy(String field, String value) {
        if (value == null) return null;
        for (JsonElement e : db.getAsJsonArray("users"))
            if (s(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject aesKey(Map<String, String> p) {
        String key = randomString(16);
        aesKeys.put(req(p, "loginName"), key);
        JsonObject r = new JsonObject();
        r.addProperty("aesKey", key);
        return r;
    }

    /** AES/ECB/PKCS5Padding over Base64 with the key string's UTF-8 bytes, as the app's AesUtil. */
    private String decrypt(String mobile, String cipherText) {
        String key = aesKeys.remove(mobile);
        if (key == null) throw new ApiError(FAILED, "请先获取密钥");
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(FAILED, "密码错误");
        }
    }

    private JsonObject login(Map<String, String> p) {
        String mobile = req(p, "loginName");
        JsonObject u = userBy("mobile", mobile);
        if (u == null) {
            aesKeys.remove(mobile);
            throw new ApiError(FAILED, "账号不存在");
        }
        String password = decrypt(mobile, req(p, "password"));
        if (!password.equals(s(u, "password"))) throw new ApiError(FAILED, "密码错误");
        return loginResult(u, 0);
    }

    private JsonObject loginResult(JsonObject u, int isReg) {
        if (i(u, "status") == 1) throw new ApiError(UNSUBSCRIBE, "账号注销审核中");
        String token = "tk-" + randomString(24);
        tokens.put(token, i(u, "userId"));
        JsonObject r = new JsonObject();
        r.addProperty("isReg", isReg);
        r.addProperty("mid", i(u, "userId"));
        r.addProperty("token", token);
        r.addProperty("from", "from_zb_user");
        r.addProperty("channel", 1);
        JsonObject brief = new JsonObject();
        brief.addProperty("userId", i(u, "userId"));
        brief.addProperty("mobile", s(u, "mobile"));
        r.add("user", brief);
        r.add("userInfo", userInfo(u));
        // the IM stand-in (io.rong) connects the user that the token names
        r.addProperty("messageToken", s(u, "messageUserId"));
        r.addProperty("messageUserId", s(u, "messageUserId"));
        return r;
    }

    private JsonObject userInfo(JsonObject u) {
        long id = i(u, "userId");
        int following = 0, fans = 0;
        for (JsonElement e : db.getAsJsonArray("follows")) {
            if (i(e.getAsJsonObject(), "userId") == id) following++;
            if (i(e.getAsJsonObject(), "attentionId") == id) fans++;
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"userId", "nickName", "imgUrl", "mobile", "isBindWx", "isSetPassWord",
                "isWebmaster", "userRole", "totalScore", "accountBalance"}) r.add(k, u.get(k));
        r.addProperty("attentionCount", String.valueOf(following));
        r.addProperty("fansCount", String.valueOf(fans));
        return r;
    }

    private JsonObject sendSms(Map<String, String> p, String token) {
        String mobile = req(p, "mobile");
        String type = req(p, "sendType");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(FAILED, "手机号格式不正确");
        JsonObject owner = userBy("mobile", mobile);
        if (type.equals("for_reset_pwd") && owner == null) throw new ApiError(FAILED, "账号不存在");
        if (type.equals("for_binding_mobile")) {
            JsonObject u = user(token);
            if (owner != null) throw new ApiError(FAILED, owner == u ? "与当前手机号相同" : "该手机号已被绑定");
        }
        int count = smsCounts.merge(mobile + "|" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), 1, Integer::sum);
        if (count > 10) throw new ApiError(FAILED, "今日发送次数已达上限");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(type + "|" + mobile, code);
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("sendCount", count);
        return r;
    }

    private JsonObject verifySms(Map<String, String> p, String token) {
        String mobile = req(p, "mobile");
        String type = req(p, "sendType");
        String code = smsCodes.get(type + "|" + mobile);
        if (code == null || !code.equals(p.get("code"))) throw new ApiError(FAILED, "验证码错误");
        JsonObject u = userBy("mobile", mobile);
        switch (type) {
            case "for_login": {
                smsCodes.remove(type + "|" + mobile);
                if (u != null) return loginResult(u, 0);
                return loginResult(newUser(mobile, "用户" + mobile.substring(7)), 1);
            }
            case "for_reset_pwd": {
                if (u == null) throw new ApiError(FAILED, "账号不存在");
                String password = decrypt(mobile, req(p, "password"));
                if (password.length() < 6) throw new ApiError(FAILED, "密码至少6位");
                smsCodes.remove(type + "|" + mobile);
                u.addProperty("password", password);
                u.addProperty("isSetPassWord", 1);
                return loginResult(u, 0);
            }
            case "for_binding_mobile": {
                JsonObject me = user(token);
                if (u != null) throw new ApiError(FAILED, "该手机号已被绑定");
                smsCodes.remove(type + "|" + mobile);
                me.addProperty("mobile", mobile);
                JsonObject r = loginResult(me, 0);
                tokens.remove(r.get("token").getAsString());
                r.addProperty("token", token);
                return r;
            }
            case "for_binding_third_party": {
                String openId = req(p, "openId");
                JsonObject bound = userBy("wxOpenId", openId);
                if (bound != null && bound != u) throw new ApiError(FAILED, "该微信已绑定其他账号");
                smsCodes.remove(type + "|" + mobile);
                int isReg = 0;
                if (u == null) {
                    u = newUser(mobile, blank(p.get("thirdPartNickname")) ? "用户" + mobile.substring(7) : p.get("thirdPartNickname"));
                    isReg = 1;
                }
                u.addProperty("wxOpenId", openId);
                u.addProperty("isBindWx", 1);
                return loginResult(u, isReg);
            }
            default:
                throw new ApiError(FAILED, "未知的验证类型");
        }
    }

    private JsonObject newUser(String mobile, String nickName) {
        JsonObject u = new JsonObject();
        long id = ++nextId;
        u.addProperty("userId", id);
        u.addProperty("mobile", mobile);
        u.addProperty("password", "");
        u.addProperty("nickName", nickName);
        u.addProperty("imgUrl", servePng("portrait/" + id + ".png", portrait(id)));
        u.addProperty("isBindWx", 0);
        u.addProperty("wxOpenId", "");
        u.addProperty("isSetPassWord", 0);
        u.addProperty("isWebmaster", 0);
        u.addProperty("userRole", 1);
        u.addProperty("totalScore", "0");
        u.addProperty("accountBalance", 0.0);
        u.addProperty("status", 0);
        u.addProperty("messageUserId", "rc" + id);
        u.addProperty("signature", "");
        db.getAsJsonArray("users").add(u);
        return u;
    }

    private JsonObject thirdPartyLogin(Map<String, String> p) {
        JsonObject u = userBy("wxOpenId", req(p, "openId"));
        if (u == null) throw new ApiError(BIND_WX, "请绑定手机号");
        return loginResult(u, 0);
    }

    private JsonObject bindThirdParty(Map<String, String> p, String token) {
        JsonObject me = user(token);
        String openId = req(p, "openId");
        JsonObject bound = userBy("wxOpenId", openId);
        if (bound != null && bound != me) {
            if (!"1".equals(p.get("isCover"))) throw new ApiError(FAILED, "该微信已绑定其他账号");
            bound.addProperty("wxOpenId", "");
            bound.addProperty("isBindWx", 0);
        }
        me.addProperty("wxOpenId", openId);
        me.addProperty("isBindWx", 1);
        return new JsonObject();
    }

    private JsonObject rongUser(Map<String, String> p) {
        JsonObject u = !blank(p.get("messageUserId")) ? userBy("messageUserId", p.get("messageUserId"))
                : userBy("userId", req(p, "mid"));
        if (u == null) throw new ApiError(FAILED, "用户不存在");
        JsonObject r = new JsonObject();
        r.addProperty("code", "ZB" + i(u, "userId"));
        r.addProperty("createTime", "2026-01-01 00:00:00");
        r.addProperty("userName", s(u, "nickName"));
        r.addProperty("userPortrait", s(u, "imgUrl"));
        r.addProperty("messageUserId", s(u, "messageUserId"));
        r.addProperty("signature", s(u, "signature"));
        r.addProperty("isBusiness", blank(s(u, "shopId")) ? 0 : 1);
        r.addProperty("shopId", s(u, "shopId"));
        r.addProperty("userId", String.valueOf(i(u, "userId")));
        return r;
    }

    private JsonObject dailyTasks(JsonObject u) {
        JsonArray list = new JsonArray();
        JsonObject done = u.has("tasksDone") ? u.getAsJsonObject("tasksDone") : new JsonObject();
        for (JsonElement e : db.getAsJsonArray("dailyTasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("doneNum", done.has(s(t, "eventType")) ? done.get(s(t, "eventType")).getAsInt() : 0);
            list.add(t);
        }
        JsonObject r = new JsonObject();
        r.add("dayList", list);
        return r;
    }

    /** Counts a daily task for the user and returns the score it earned (0 past its maximum). */
    private int earn(JsonObject u, String eventType) {
        for (JsonElement e : db.getAsJsonArray("dailyTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!s(t, "eventType").equals(eventType)) continue;
            if (!u.has("tasksDone")) u.add("tasksDone", new JsonObject());
            JsonObject done = u.getAsJsonObject("tasksDone");
            int n = done.has(eventType) ? done.get(eventType).getAsInt() : 0;
            if (n >= i(t, "maxNum")) return 0;
            done.addProperty(eventType, n + 1);
            int score = (int) i(t, "score");
            u.addProperty("totalScore", String.valueOf(Long.parseLong(s(u, "totalScore")) + score));
            return score;
        }
        return 0;
    }

    private JsonObject follow(Map<String, String> p, String token) {
        long uid = i(user(token), "userId");
        long target = Long.parseLong(req(p, "attentionId"));
        if (target == uid) throw new ApiError(FAILED, "不能关注自己");
        if (userBy("userId", String.valueOf(target)) == null) throw new ApiError(FAILED, "用户不存在");
        JsonArray follows = db.getAsJsonArray("follows");
        follows.asList().removeIf(e -> i(e.getAsJsonObject(), "userId") == uid && i(e.getAsJsonObject(), "attentionId") == target);
        // attentionState carries the state the caller shows before the tap (the app's 1 not
        // following, 2 following, 3 both ways): 1 follows, the others stop.
        if ("1".equals(req(p, "attentionState"))) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", uid);
            f.addProperty("attentionId", target);
            follows.add(f);
        }
        JsonObject r = new JsonObject();
        r.addProperty("attentionState", attention(uid, target));
        return r;
    }

    /** The app's follow state of target as uid sees it: 1 not following, 2 following, 3 both ways. */
    private int attention(Long uid, long target) {
        if (uid == null || !following(uid, target)) return 1;
        return following(target, uid) ? 3 : 2;
    }

    private boolean following(long uid, long target) {
        for (JsonElement e : db.getAsJsonArray("follows"))
            if (i(e.getAsJsonObject(), "userId") == uid && i(e.getAsJsonObject(), "attentionId") == target) return true;
        return false;
    }

    // ---------------------------------------------------------------- home

    private JsonObject areas() {
        JsonArray hot = new JsonArray();
        Map<String, JsonArray> byIndex = new TreeMap<>();
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("cities")) cities.add(e.getAsJsonObject());
        cities.sort(Comparator.comparing((JsonObject c) -> -i(c, "hot")));
        for (JsonObject c : cities) {
            if (i(c, "hot") > 0) {
                JsonObject h = new JsonObject();
                h.addProperty("flourishLevel", i(c, "hot"));
                h.addProperty("paramValue", s(c, "areaName"));
                h.addProperty("paramKey", s(c, "no"));
                hot.add(h);
            }
        }
        cities.sort(Comparator.comparing((JsonObject c) -> s(c, "areaName")));
        for (JsonObject c : cities) {
            JsonObject n = new JsonObject();
            n.addProperty("areaName", s(c, "areaName"));
            n.addProperty("no", s(c, "no"));
            byIndex.computeIfAbsent(s(c, "index"), k -> new JsonArray()).add(n);
        }
        JsonArray list = new JsonArray();
        byIndex.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("index", k);
            o.add("data", v);
            list.add(o);
        });
        JsonObject r = new JsonObject();
        r.add("hotCity", hot);
        r.add("cityList", list);
        return r;
    }

    private JsonObject adverts(Map<String, String> p) {
        JsonArray codes = JsonParser.parseString(req(p, "posCodes")).getAsJsonArray();
        String area = p.getOrDefault("areaCode", "");
        JsonObject r = new JsonObject();
        for (JsonElement c : codes) {
            JsonArray list = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("adverts")) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "posCode").equals(c.getAsString()) && (blank(s(a, "areaCode")) || s(a, "areaCode").equals(area)))
                    list.add(a);
            }
            r.add(c.getAsString(), list);
        }
        return r;
    }

    private JsonArray categories(Map<String, String> p) {
        JsonArray r = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (matches(c, "categoryLevel", p.get("categoryLevel")) && matches(c, "pno", p.get("pno"))
                    && matches(c, "type", p.get("type"))) r.add(c);
        }
        return r;
    }

    private JsonObject shops(Map<String, String> p) {
        String industry = p.get("industryId");
        List<JsonElement> list = filter("shops", o -> inArea(o, p) && matches(o, "industryId", industry));
        Double lat = num(p.get("memberLat")), lng = num(p.get("memberLng"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            double km = lat == null || lng == null ? -1 : distanceKm(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
            o.addProperty("distanceKm", km);
            o.addProperty("shopDistanceStr", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km));
            rows.add(o);
        }
        String sort = p.getOrDefault("sortType", "0");
        if (sort.equals("1")) rows.sort(Comparator.comparingDouble(o -> o.getAsJsonObject().get("distanceKm").getAsDouble()));
        else if (sort.equals("2")) rows.sort(Comparator.comparingDouble(o -> -o.getAsJsonObject().get("score").getAsDouble()));
        else rows.sort(Comparator.comparingLong(o -> -i(o.getAsJsonObject(), "isTop")));
        return page(rows, p, "rows");
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject saveShop(Map<String, String> p, String token) {
        JsonObject u = user(token);
        JsonObject shop = new JsonObject();
        long id = ++nextId;
        shop.addProperty("id", id);
        shop.addProperty("name", req(p, "name"));
        shop.addProperty("title", p.get("name"));
        shop.addProperty("address", req(p, "address"));
        shop.addProperty("mobile", req(p, "mobile"));
        shop.addProperty("industryId", Long.parseLong(req(p, "industryId")));
        shop.addProperty("lat", Double.parseDouble(req(p, "lat")));
        shop.addProperty("lng", Double.parseDouble(req(p, "lng")));
        shop.addProperty("logUrl", p.getOrDefault("log", ""));
        shop.addProperty("openHour", p.getOrDefault("openHour", ""));
        shop.addProperty("openWeek", p.getOrDefault("openWeek", ""));
        shop.addProperty("areaNo", p.getOrDefault("areaNo", ""));
        shop.addProperty("ownerId", i(u, "userId"));
        for (String k : new String[]{"noteTitle", "infoRecruitmentTitle"}) shop.addProperty(k, "");
        shop.addProperty("viewCount", "0");
        shop.addProperty("score", "5");
        shop.addProperty("mainCerSta", 0);
        shop.addProperty("isTop", 0);
        shop.addProperty("auditStatus", 0);
        shop.add("actList", new JsonArray());
        db.getAsJsonArray("shops").add(shop);
        u.addProperty("shopId", String.valueOf(id));
        JsonObject r = new JsonObject();
        r.addProperty("shopId", String.valueOf(id));
        return r;
    }

    private JsonObject search(Map<String, String> p) {
        String kind = req(p, "indexSearchEnum").trim();
        String kw = p.getOrDefault("keywords", "").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> rows = new ArrayList<>();
        switch (kind) {
            case "INDEX_GOODS":
                rows = filter("goods", o -> has(kw, o, "title") || mealText(o).toLowerCase(Locale.ROOT).contains(kw));
                break;
            case "INDEX_SHOP":
                rows = filter("shops", o -> has(kw, o, "name", "title", "address"));
                break;
            case "INDEX_INFO_TOPIC":
                for (JsonElement e : filter("posts", o -> has(kw, o, "title", "content"))) {
                    JsonObject post = e.getAsJsonObject(), r = new JsonObject();
                    JsonObject vote = post.getAsJsonObject("vote");
                    r.add("title", post.get("title"));
                    r.add("content", post.get("content"));
                    r.add("contentType", post.get("contentType"));
                    r.add("id", post.get("id"));
                    r.add("imgList", post.get("imgList"));
                    r.add("publishTime", post.get("createTime"));
                    r.addProperty("voteEndTime", vote == null ? null : s(vote, "endTime"));
                    r.addProperty("voteCount", vote == null ? 0 : voters(vote).size());
                    JsonObject topic = topicType(s(post, "topicId"));
                    r.addProperty("topicName", topic == null ? null : s(topic, "topicName"));
                    r.addProperty("imgUrl", topic == null ? null : s(topic, "imgUrl"));
                    r.add("userImgList", new JsonArray());
                    r.addProperty("pipNumber", 0);
                    r.addProperty("colour", "#FF7A45");
                    rows.add(r);
                }
                break;
            case "INDEX_INFO":
                for (JsonElement e : filter("infos", o -> has(kw, o, "title", "categoryName1", "categoryName2"))) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("id", Long.parseLong(s(o, "id")));
                    o.add("imgList", o.get("imgUrls"));
                    o.add("viewCountStr", o.get("pageViewStr"));
                    rows.add(o);
                }
                break;
            case "INDEX_JOB":
                for (JsonElement e : filter("jobs", o -> has(kw, o, "title", "contentSub", "shopName"))) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.add("jobType", o.get("type"));
                    o.add("name", o.get("shopName"));
                    rows.add(o);
                }
                break;
            default:
                throw new ApiError(FAILED, "不支持的搜索类型: " + kind);
        }
        JsonObject r = new JsonObject();
        r.add("page", page(rows, p, "rows"));
        JsonArray high = new JsonArray();
        if (!kw.isEmpty()) high.add(p.get("keywords").trim());
        r.add("highList", high);
        return r;
    }

    private JsonObject infos(Map<String, String> p) {
        // the app sends the category's no under "category"
        String cat = p.get("category");
        return page(filter("infos", o -> inArea(o, p)
                && (blank(cat) || s(categoryById(s(o, "categoryId")), "no").equals(cat))), p, "records");
    }

    private JsonObject categoryById(String id) {
        for (JsonElement e : db.getAsJsonArray("categories"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return new JsonObject();
    }

    private JsonObject stsAuth(Map<String, String> p, String token) {
        user(token);
        JsonArray files;
        try {
            files = JsonParser.parseString(req(p, "originalFileInfoArr")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(FAILED, "文件信息格式错误");
        }
        if (files.isEmpty()) throw new ApiError(FAILED, "文件为空");
        String fileType = req(p, "fileType");
        JsonObject oss = db.getAsJsonObject("oss");
        JsonObject r = new JsonObject();
        r.addProperty("AccessKeyId", "STS." + randomString(16));
        r.addProperty("AccessKeySecret", randomString(30));
        r.addProperty("SecurityToken", randomString(40));
        r.addProperty("Expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .format(new Date(System.currentTimeMillis() + 3600_000)));
        r.addProperty("dir", fileType + "/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "/");
        r.add("host", oss.get("host"));
        r.add("bucketName", oss.get("bucketName"));
        r.addProperty("callbackUrl", "");
        r.addProperty("callbackBody", "");
        JsonArray names = new JsonArray();
        for (int n = 0; n < files.size(); n++) names.add(randomString(20).toLowerCase(Locale.ROOT));
        r.add("uploadNameList", names);
        JsonObject grant = r.deepCopy();
        grant.addProperty("expires", System.currentTimeMillis() + 3600_000);
        ossGrants.put(s(r, "SecurityToken"), grant);
        return r;
    }

    // ---------------------------------------------------------------- circle

    private JsonObject topicType(String id) {
        for (JsonElement e : db.getAsJsonArray("topicTypes"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject topicView(JsonObject t) {
        JsonObject r = t.deepCopy();
        List<JsonElement> posts = filter("posts", o -> s(o, "topicId").equals(s(t, "id")));
        JsonArray imgs = new JsonArray();
        List<Long> people = new ArrayList<>();
        for (JsonElement e : posts) {
            long uid = i(e.getAsJsonObject(), "createId");
            if (!people.contains(uid)) {
                people.add(uid);
                if (imgs.size() < 3) imgs.add(s(userBy("userId", String.valueOf(uid)), "imgUrl"));
            }
        }
        r.add("userImgList", imgs);
        r.addProperty("pipNumber", people.size());
        r.addProperty("topicCount", posts.size());
        return r;
    }

    private JsonObject topicTypes(Map<String, String> p) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("topicTypes")) rows.add(topicView(e.getAsJsonObject()));
        rows.sort(Comparator.comparingLong(o -> -i(o.getAsJsonObject(), "topicCount")));
        return page(rows, p, "records");
    }

    private JsonObject post(String id) {
        for (JsonElement e : db.getAsJsonArray("posts"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError(FAILED, "内容不存在或已删除");
    }

    private List<JsonObject> reviews(String postId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("reviews"))
            if (s(e.getAsJsonObject(), "publishInfoId").equals(postId)) r.add(e.getAsJsonObject());
        return r;
    }

    private JsonObject reviewView(JsonObject rv, Long me, boolean withReplies) {
        JsonObject u = userBy("userId", s(rv, "reviewUserId"));
        JsonObject r = new JsonObject();
        r.add("createDate", rv.get("createDate"));
        r.addProperty("publishInfoId", s(rv, "publishInfoId"));
        // the app tells a top-level comment by groupId "0" (its replies carry the comment's id)
        r.addProperty("groupId", blank(s(rv, "groupId")) ? "0" : s(rv, "groupId"));
        JsonArray likes = rv.getAsJsonArray("likeUsers");
        r.addProperty("likeCount", likes.size());
        r.addProperty("id", s(rv, "id"));
        r.addProperty("reviewUserImgUrl", u == null ? "" : s(u, "imgUrl"));
        r.addProperty("reviewUserName", u == null ? "" : s(u, "nickName"));
        r.addProperty("userIsLike", me != null && likes.contains(new com.google.gson.JsonPrimitive(me)) ? 1 : 0);
        r.add("reviewBody", rv.get("reviewBody"));
        r.add("replyUserName", rv.get("replyUserName"));
        r.addProperty("replyReviewId", i(rv, "replyReviewId"));
        r.addProperty("reviewType", i(rv, "reviewType"));
        r.addProperty("reviewUserId", s(rv, "reviewUserId"));
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonObject o : reviews(s(rv, "publishInfoId")))
                if (s(o, "groupId").equals(s(rv, "id"))) replies.add(reviewView(o, me, false));
            r.add("reviewList", replies);
        }
        return r;
    }

    private List<JsonObject> topLevelReviews(String postId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : reviews(postId)) if (blank(s(o, "groupId"))) r.add(o);
        r.sort(Comparator.comparing((JsonObject o) -> s(o, "createDate")).reversed());
        return r;
    }

    private List<JsonObject> voters(JsonObject vote) {
        List<JsonObject> r = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonElement opt : vote.getAsJsonArray("options"))
            for (JsonElement v : opt.getAsJsonObject().getAsJsonArray("voters"))
                if (!seen.contains(v.getAsLong())) {
                    seen.add(v.getAsLong());
                    r.add(userBy("userId", v.getAsString()));
                }
        return r;
    }

    private boolean voteOver(JsonObject vote) {
        return s(vote, "endTime").compareTo(now()) < 0;
    }

    private JsonObject voteView(JsonObject vote, Long me) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "name", "maxVote", "selectType", "voteImgUrl", "infoName", "createTime", "endTime"})
            r.add(k, vote.get(k));
        int total = 0, min = Integer.MAX_VALUE;
        for (JsonElement o : vote.getAsJsonArray("options")) {
            int n = o.getAsJsonObject().getAsJsonArray("voters").size();
            total += n;
            min = Math.min(min, n);
        }
        boolean mine = false;
        JsonArray list = new JsonArray();
        for (JsonElement e : vote.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject(), v = new JsonObject();
            int n = o.getAsJsonArray("voters").size();
            boolean chosen = me != null && o.getAsJsonArray("voters").contains(new com.google.gson.JsonPrimitive(me));
            mine |= chosen;
            v.add("id", o.get("id"));
            v.add("value", o.get("value"));
            v.addProperty("userIsSelect", chosen ? 1 : 0);
            v.addProperty("selectCount", n);
            v.addProperty("over", voteOver(vote));
            v.addProperty("isMin", n == min);
            v.addProperty("percent", total == 0 ? "0%" : Math.round(n * 100.0 / total) + "%");
            v.add("imgUrl", o.get("imgUrl"));
            list.add(v);
        }
        r.addProperty("infoIsVote", mine ? 1 : 0);
        r.addProperty("userIsVote", mine ? 1 : 0);
        r.add("selectValueList", list);
        r.addProperty("userCount", voters(vote).size());
        return r;
    }

    private String areaName(String no) {
        for (JsonElement e : db.getAsJsonArray("cities"))
            if (s(e.getAsJsonObject(), "no").equals(no)) return s(e.getAsJsonObject(), "areaName");
        return "";
    }

    private JsonObject postListView(JsonObject post, Long me) {
        JsonObject author = userBy("userId", s(post, "createId"));
        JsonObject topic = topicType(s(post, "topicId"));
        JsonObject vote = post.getAsJsonObject("vote");
        JsonArray imgs = post.getAsJsonArray("imgList");
        JsonObject r = new JsonObject();
        r.addProperty("id", i(post, "id"));
        r.addProperty("imgUrl", author == null ? "" : s(author, "imgUrl"));
        r.add("imgList", imgs);
        r.add("videoList", post.get("videoList"));
        JsonArray first = new JsonArray();
        for (JsonObject rv : topLevelReviews(s(post, "id"))) if (first.size() < 2) first.add(reviewView(rv, me, false));
        r.add("reviews", first);
        r.addProperty("nickName", author == null ? "" : s(author, "nickName"));
        r.add("title", post.get("title"));
        r.addProperty("attentionState", attention(me, i(post, "createId")));
        r.addProperty("voteName", vote == null ? null : s(vote, "name"));
        r.addProperty("voteImgUrl", vote == null ? null : s(vote, "voteImgUrl"));
        r.addProperty("topicName", topic == null ? "" : s(topic, "topicName"));
        r.addProperty("voteEndTime", vote == null ? null : s(vote, "endTime"));
        r.addProperty("userCount", vote == null ? 0 : voters(vote).size());
        r.addProperty("topicDesc", topic == null ? null : s(topic, "topicDesc"));
        r.addProperty("areaName", areaName(s(post, "areaNo")));
        r.add("showTimeStr", post.get("createTime"));
        int count = reviews(s(post, "id")).size();
        r.addProperty("reviewCountStr", String.valueOf(count));
        r.addProperty("reviewCount", count);
        r.add("indexContent", post.get("content"));
        JsonArray likes = post.getAsJsonArray("likeUsers");
        r.addProperty("likeCountStr", likes.size());
        r.addProperty("userIsLike", me != null && likes.contains(new com.google.gson.JsonPrimitive(me)) ? 1 : 0);
        r.add("contentType", post.get("contentType"));
        r.addProperty("createId", i(post, "createId"));
        return r;
    }

    private JsonObject posts(Map<String, String> p, String token) {
        JsonObject me = optUser(token);
        Long uid = me == null ? null : i(me, "userId");
        String topic = p.get("topicId");
        List<JsonElement> list = filter("posts", o -> inArea(o, p) && (blank(topic) || s(o, "topicId").equals(topic)));
        if ("2".equals(p.get("viewType"))) {
            list.sort(Comparator.comparingInt((JsonElement o) -> -(o.getAsJsonObject().getAsJsonArray("likeUsers").size()
                    + reviews(s(o.getAsJsonObject(), "id")).size())));
        } else {
            list.sort(Comparator.comparing((JsonElement o) -> s(o.getAsJsonObject(), "createTime")).reversed());
        }
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : list) rows.add(postListView(e.getAsJsonObject(), uid));
        return page(rows, p, "records");
    }

    private JsonObject postDetail(Map<String, String> p, String token) {
        JsonObject post = post(req(p, "id"));
        JsonObject me = optUser(token);
        Long uid = me == null ? null : i(me, "userId");
        post.addProperty("views", i(post, "views") + 1);
        JsonObject list = postListView(post, uid);
        JsonObject info = new JsonObject();
        info.add("content", post.get("content"));
        info.add("showTimeStr", list.get("showTimeStr"));
        info.add("imgUrl", list.get("imgUrl"));
        info.add("areaName", list.get("areaName"));
        info.add("attentionState", list.get("attentionState"));
        info.addProperty("title", postTitle(post));
        info.add("nickName", list.get("nickName"));
        info.add("likeCount", list.get("likeCountStr"));
        info.add("reviewCount", list.get("reviewCountStr"));
        info.add("indexContent", post.get("content"));
        info.addProperty("publishInfoId", s(post, "id"));
        info.addProperty("createId", s(post, "createId"));
        info.addProperty("id", s(post, "id"));
        info.add("imgList", post.get("imgList"));
        JsonObject vote = post.getAsJsonObject("vote");
        info.add("zbVote", vote == null ? JsonNull.INSTANCE : voteView(vote, uid));
        info.addProperty("topicId", s(post, "topicId"));
        info.add("userIsLike", list.get("userIsLike"));
        info.add("contentType", post.get("contentType"));
        List<JsonElement> top = new ArrayList<>();
        for (JsonObject rv : topLevelReviews(s(post, "id"))) top.add(reviewView(rv, uid, true));
        JsonObject topic = topicType(s(post, "topicId"));
        JsonObject r = new JsonObject();
        r.add("review", page(top, p, "records").get("records"));
        r.add("infoTopic", info);
        r.add("topicTypeDesc", topic == null ? new JsonObject() : topicView(topic));
        return r;
    }

    /** A post's title as the app reads it (edit form, share texts): the name of its topic. */
    private String postTitle(JsonObject post) {
        JsonObject topic = topicType(s(post, "topicId"));
        return topic == null ? s(post, "title") : s(topic, "topicName");
    }

    private static List<String> splitList(String s) {
        List<String> r = new ArrayList<>();
        if (s == null) return r;
        for (String part : s.split(",")) if (!part.trim().isEmpty()) r.add(part.trim());
        return r;
    }

    private void fillPost(JsonObject post, Map<String, String> p) {
        String content = p.getOrDefault("content", "");
        JsonArray imgs = new JsonArray(), videos = new JsonArray();
        for (String url : splitList(p.get("imgList"))) (url.endsWith(".mp4") ? videos : imgs).add(url);
        if (content.trim().isEmpty() && imgs.isEmpty() && videos.isEmpty() && blank(p.get("voteInfoJson")))
            throw new ApiError(FAILED, "内容不能为空");
        if (!blank(p.get("topicId")) && topicType(p.get("topicId")) == null) throw new ApiError(FAILED, "话题不存在");
        post.addProperty("title", p.getOrDefault("title", ""));
        post.addProperty("content", content);
        post.addProperty("contentType", Integer.parseInt(p.getOrDefault("contentType", "1")));
        post.add("imgList", imgs);
        post.add("videoList", videos);
        post.addProperty("topicId", p.getOrDefault("topicId", ""));
        if (p.containsKey("areaNo")) post.addProperty("areaNo", p.get("areaNo"));
    }

    private JsonObject publish(Map<String, String> p, String token) {
        JsonObject u = user(token);
        JsonObject post = new JsonObject();
        long id = ++nextId;
        post.addProperty("id", id);
        fillPost(post, p);
        post.addProperty("createId", i(u, "userId"));
        post.addProperty("createTime", now());
        post.add("likeUsers", new JsonArray());
        post.addProperty("shareCount", 0);
        if (!blank(p.get("voteInfoJson"))) post.add("vote", newVote(p.get("voteInfoJson")));
        db.getAsJsonArray("posts").add(post);
        JsonObject r = new JsonObject();
        r.addProperty("integral", earn(u, "publish"));
        r.addProperty("id", String.valueOf(id));
        return r;
    }

    private JsonObject newVote(String json) {
        JsonObject in;
        try {
            in = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(FAILED, "投票格式错误");
        }
        JsonElement values = in.get("selectValue");
        JsonArray opts = values == null ? new JsonArray()
                : values.isJsonArray() ? values.getAsJsonArray() : JsonParser.parseString(values.getAsString()).getAsJsonArray();
        JsonArray options = new JsonArray();
        for (JsonElement e : opts) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String value = e.isJsonObject() ? first(o, "name", "value", "title") : e.getAsString();
            if (blank(value)) continue;
            JsonObject opt = new JsonObject();
            opt.addProperty("id", ++nextId);
            opt.addProperty("value", value);
            opt.addProperty("imgUrl", first(o, "img"));
            opt.add("voters", new JsonArray());
            options.add(opt);
        }
        if (options.size() < 2) throw new ApiError(FAILED, "投票至少需要两个选项");
        if (blank(first(in, "name"))) throw new ApiError(FAILED, "投票标题不能为空");
        JsonObject vote = new JsonObject();
        vote.addProperty("id", String.valueOf(++nextId));
        vote.addProperty("name", first(in, "name"));
        vote.addProperty("infoName", first(in, "infoName"));
        vote.addProperty("voteImgUrl", first(in, "voteImg"));
        vote.addProperty("selectType", Integer.parseInt(blank(first(in, "selectType")) ? "0" : first(in, "selectType")));
        String max = first(in, "maxVote");
        vote.addProperty("maxVote", blank(max) ? 1 : Math.min(Integer.parseInt(max), options.size()));
        vote.addProperty("createTime", now());
        String end = first(in, "endTime");
        vote.addProperty("endTime", blank(end) ? format(System.currentTimeMillis() + 7L * 24 * 3600_000) : end);
        vote.add("options", options);
        return vote;
    }

    private JsonObject editPost(Map<String, String> p, String token) {
        JsonObject u = user(token);
        JsonObject post = post(req(p, "id"));
        if (i(post, "createId") != i(u, "userId")) throw new ApiError(FAILED, "只能编辑自己的内容");
        fillPost(post, p);
        return new JsonObject();
    }

    private JsonObject vote(Map<String, String> p, String token) {
        long uid = i(user(token), "userId");
        String voteId = req(p, "voteId");
        JsonObject vote = null;
        for (JsonElement e : db.getAsJsonArray("posts")) {
            JsonObject v = e.getAsJsonObject().getAsJsonObject("vote");
            if (v != null && s(v, "id").equals(voteId)) vote = v;
        }
        if (vote == null) throw new ApiError(FAILED, "投票不存在");
        if (voteOver(vote)) throw new ApiError(FAILED, "投票已结束");
        for (JsonObject v : voters(vote)) if (i(v, "userId") == uid) throw new ApiError(FAILED, "您已经投过票了");
        List<String> chosen = splitList(req(p, "voteResult"));
        if (chosen.isEmpty()) throw new ApiError(FAILED, "请选择投票选项");
        if (chosen.size() > i(vote, "maxVote")) throw new ApiError(FAILED, "最多选择" + i(vote, "maxVote") + "项");
        List<JsonObject> hit = new ArrayList<>();
        for (String c : chosen) {
            JsonObject found = null;
            for (JsonElement o : vote.getAsJsonArray("options"))
                if (s(o.getAsJsonObject(), "id").equals(c)) found = o.getAsJsonObject();
            if (found == null) throw new ApiError(FAILED, "投票选项不存在");
            hit.add(found);
        }
        for (JsonObject o : hit) o.getAsJsonArray("voters").add(uid);
        return voteView(vote, uid);
    }

    private JsonObject likePost(Map<String, String> p, String token) {
        JsonObject u = user(token);
        long uid = i(u, "userId");
        JsonObject post = post(req(p, "shareObjId"));
        if ("1".equals(p.get("isShare"))) {
            post.addProperty("shareCount", i(post, "shareCount") + 1);
            earn(u, "share");
        } else {
            JsonArray likes = post.getAsJsonArray("likeUsers");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid);
            if (!likes.remove(me)) likes.add(me);
        }
        JsonObject r = new JsonObject();
        r.addProperty("likeCount", post.getAsJsonArray("likeUsers").size());
        return r;
    }

    private JsonObject comment(Map<String, String> p, String token) {
        JsonObject u = user(token);
        JsonObject post = post(req(p, "publishInfoId"));
        String body = p.getOrDefault("reviewBody", "").trim();
        if (body.isEmpty()) throw new ApiError(FAILED, "评论内容不能为空");
        String type = p.getOrDefault("reviewType", "1");
        String group = type.equals("1") ? "" : req(p, "groupId");
        if (!group.isEmpty()) {
            boolean found = false;
            for (JsonObject rv : reviews(s(post, "id"))) found |= s(rv, "id").equals(group);
            if (!found) throw new ApiError(FAILED, "评论不存在");
        }
        JsonObject rv = new JsonObject();
        rv.addProperty("id", ++nextId);
        rv.addProperty("publishInfoId", i(post, "id"));
        rv.addProperty("groupId", group);
        rv.addProperty("reviewBody", body);
        rv.addProperty("reviewUserId", i(u, "userId"));
        rv.addProperty("replyUserId", type.equals("1") ? "" : p.getOrDefault("replyUserId", ""));
        rv.addProperty("replyUserName", type.equals("1") ? "" : p.getOrDefault("replyUserName", ""));
        String replyTo = p.get("replyReviewId");
        rv.addProperty("replyReviewId", type.equals("1") || blank(replyTo) ? 0 : Long.parseLong(replyTo));
        rv.addProperty("reviewType", Integer.parseInt(type));
        rv.addProperty("createDate", now());
        rv.add("likeUsers", new JsonArray());
        db.getAsJsonArray("reviews").add(rv);
        earn(u, "review");
        return reviewView(rv, i(u, "userId"), true);
    }

    private JsonObject likeReview(Map<String, String> p, String token) {
        long uid = i(user(token), "userId");
        String id = req(p, "reviewId");
        for (JsonElement e : db.getAsJsonArray("reviews")) {
            JsonObject rv = e.getAsJsonObject();
            if (!s(rv, "id").equals(id)) continue;
            JsonArray likes = rv.getAsJsonArray("likeUsers");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid);
            likes.remove(me);
            // isLike is the state the caller shows after the tap.
            if ("1".equals(p.get("isLike"))) likes.add(me);
            JsonObject r = new JsonObject();
            r.addProperty("likeCount", likes.size());
            return r;
        }
        throw new ApiError(FAILED, "评论不存在");
    }

    private JsonObject share(Map<String, String> p) {
        String id = req(p, "id");
        String type = p.getOrDefault("valueType", "0");
        JsonObject r = new JsonObject();
        String title = "";
        String content = "";
        if (type.equals("1")) {
            JsonObject post = post(id);
            title = postTitle(post);
            if (blank(title)) title = s(post, "content");
            content = s(post, "content");
        } else {
            for (JsonElement e : db.getAsJsonArray("jobs"))
                if (s(e.getAsJsonObject(), "id").equals(id)) {
                    title = s(e.getAsJsonObject(), "title");
                    content = s(e.getAsJsonObject(), "contentSub");
                }
            if (title.isEmpty()) throw new ApiError(FAILED, "分享内容不存在");
        }
        r.addProperty("title", title);
        r.addProperty("content", content);
        r.addProperty("imgUrl", "");
        r.addProperty("webPageUrl", "https://api.shop.example/h5/app/#/share?type=" + type + "&id=" + id);
        r.addProperty("describe", p.getOrDefault("describe", ""));
        return r;
    }

    // ---------------------------------------------------------------- notices, groups

    /** One row per notice kind; a caller without a token gets the kinds alone, with no counts or titles. */
    private JsonArray notices(JsonObject u) {
        Map<String, JsonObject> latest = new TreeMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (JsonElement e : db.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (u != null && i(n, "userId") != i(u, "userId")) continue;
            String type = s(n, "type");
            if (u != null && !n.get("read").getAsBoolean()) unread.merge(type, 1, Integer::sum);
            if (!latest.containsKey(type) || s(latest.get(type), "createTime").compareTo(s(n, "createTime")) < 0)
                latest.put(type, n);
        }
        JsonArray r = new JsonArray();
        latest.forEach((type, n) -> {
            JsonObject o = new JsonObject();
            o.add("imgUrl", n.get("imgUrl"));
            o.addProperty("missCount", unread.getOrDefault(type, 0));
            o.add("name", n.get("name"));
            o.addProperty("type", i(n, "type"));
            o.addProperty("title", u == null ? "" : s(n, "title"));
            o.addProperty("createTime", u == null ? "" : s(n, "createTime"));
            r.add(o);
        });
        return r;
    }

    private JsonObject group(Map<String, String> p) {
        String id = req(p, "rongCloudTokenId");
        for (JsonElement e : db.getAsJsonArray("groups"))
            if (s(e.getAsJsonObject(), "rongCloudTokenId").equals(id)) return e.getAsJsonObject();
        throw new ApiError(FAILED, "群聊不存在");
    }

    private boolean inGroup(JsonObject g, long uid) {
        return g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(uid));
    }

    /** The app's join states: 1 member, 2 removed by the owner (may not join again), 3 full, 0 may join. */
    private int joinState(JsonObject g, long uid) {
        if (inGroup(g, uid)) return 1;
        if (g.has("outUsers") && g.getAsJsonArray("outUsers").contains(new com.google.gson.JsonPrimitive(uid))) return 2;
        return g.getAsJsonArray("members").size() >= i(g, "userLimit") ? 3 : 0;
    }

    private JsonObject groups(Map<String, String> p, String token) {
        JsonObject me = optUser(token);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (i(g, "groupState") == 2) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "img", "name", "rongCloudTokenId"}) o.add(k, g.get(k));
            o.addProperty("joinState", joinState(g, me == null ? -1 : i(me, "userId")));
            o.addProperty("userCount", String.valueOf(g.getAsJsonArray("members").size()));
            o.addProperty("userLimit", s(g, "userLimit"));
            rows.add(o);
        }
        return page(rows, p, "rows");
    }

    private JsonObject member(JsonObject g, long uid) {
        JsonObject u = userBy("userId", String.valueOf(uid));
        JsonObject m = new JsonObject();
        m.addProperty("chatGroupId", s(g, "id"));
        m.addProperty("chatGroupRole", i(g, "ownerId") == uid ? 1 : 2);
        m.addProperty("messageUserId", u == null ? "" : s(u, "messageUserId"));
        m.addProperty("nickName", u == null ? "" : s(u, "nickName"));
        m.addProperty("portrait", u == null ? "" : s(u, "imgUrl"));
        m.addProperty("userId", String.valueOf(uid));
        return m;
    }

    private JsonObject groupDetail(JsonObject g, JsonObject me) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"groupState", "id", "name", "img", "notice", "rongCloudTokenId"}) r.add(k, g.get(k));
        // A group without a notice (none set, or cleared) answers none rather than an empty one.
        if (blank(s(g, "notice"))) r.add("notice", null);
        JsonArray members = g.getAsJsonArray("members");
        r.addProperty("userCount", members.size());
        long uid = me == null ? -1 : i(me, "userId");
        r.addProperty("chatGroupRole", i(g, "ownerId") == uid ? 1 : inGroup(g, uid) ? 2 : 0);
        r.addProperty("outType", inGroup(g, uid) ? 0 : 1);
        JsonArray list = new JsonArray();
        for (JsonElement m : members) if (list.size() < 15) list.add(member(g, m.getAsLong()));
        r.add("chatGroupUserList", list);
        return r;
    }

    // ---------------------------------------------------------------- orders

    private List<JsonElement> orders(Predicate<JsonObject> which) {
        List<JsonElement> rows = new ArrayList<>();
        List<JsonElement> all = filter("orders", which);
        all.sort(Comparator.comparing((JsonElement o) -> s(o.getAsJsonObject(), "createTime")).reversed());
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject(), r = new JsonObject();
            for (String k : new String[]{"id", "buyCount", "createTime", "payState", "payMoney", "orderState", "auditState", "orderCode"})
                r.add(k, o.get(k));
            JsonObject shop = byId("shops", s(o, "shopId"));
            r.addProperty("endTime", "");
            r.addProperty("payStateStr", i(o, "payState") == 2 ? "已支付" : "待支付");
            r.addProperty("shopName", s(shop, "name"));
            r.addProperty("shopImgUrl", s(shop, "logUrl"));
            r.add("orderDetailList", packages(o));
            rows.add(r);
        }
        return rows;
    }

    private JsonArray packages(JsonObject o) {
        JsonObject goods = byId("goods", s(o, "goodsId"));
        JsonObject pk = new JsonObject();
        pk.add("id", o.get("id"));
        pk.add("goodsId", o.get("goodsId"));
        JsonArray imgs = goods.getAsJsonArray("imgUrlList");
        pk.addProperty("goodsImg", imgs == null || imgs.isEmpty() ? "" : imgs.get(0).getAsString());
        pk.addProperty("goodsName", s(goods, "title"));
        pk.add("amount", o.get("payMoney"));
        JsonArray r = new JsonArray();
        r.add(pk);
        return r;
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement e : db.getAsJsonArray(list)) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return new JsonObject();
    }

    private JsonObject order(String field, String value, JsonObject u) {
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, field).equals(value) && i(o, "userId") == i(u, "userId")) return o;
        }
        throw new ApiError(FAILED, "订单不存在");
    }

    private void markPaid(JsonObject o) {
        o.addProperty("payState", 2);
        o.addProperty("orderState", 6);
        o.addProperty("payTime", now());
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject shop = byId("shops", s(o, "shopId"));
        JsonObject goods = byId("goods", s(o, "goodsId"));
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "orderState", "payMoney", "orderCode", "payTime", "payState", "createTime", "buyCount", "money"})
            r.add(k, o.get(k));
        r.add("shopName", shop.get("name"));
        r.add("shopImgUrl", shop.get("logUrl"));
        r.add("shopAddress", shop.get("address"));
        r.add("shopMobile", shop.get("mobile"));
        r.add("shopId", shop.get("id"));
        r.add("shopLat", shop.get("lat"));
        r.add("shopLng", shop.get("lng"));
        long left = 0;
        if (i(o, "orderState") == 1) {
            try {
                long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s(o, "createTime")).getTime();
                left = Math.max(0, (created + 15 * 60_000 - System.currentTimeMillis()) / 1000);
            } catch (java.text.ParseException e) {
                left = 0;
            }
        }
        r.addProperty("paySecond", left);
        JsonArray codes = new JsonArray();
        int usable = 0;
        boolean paid = i(o, "payState") == 2;
        for (int n = 0; paid && n < i(o, "buyCount"); n++) {
            JsonObject c = new JsonObject();
            c.addProperty("writeOffCode", s(o, "orderCode") + "-" + (n + 1));
            int used = i(o, "orderState") == 8 ? 1 : 0;
            c.addProperty("isWriteOff", used);
            if (used == 0) usable++;
            codes.add(c);
        }
        r.add("allOrderWriteOff", codes);
        r.addProperty("writeOffUsableCount", usable);
        if (codes.isEmpty()) {
            r.add("orderWriteOff", JsonNull.INSTANCE);
        } else {
            JsonObject first = codes.get(0).getAsJsonObject().deepCopy();
            first.addProperty("count", codes.size());
            first.addProperty("qrCode", Base64.getEncoder().encodeToString(qrPng(s(first, "writeOffCode"))));
            first.addProperty("sort", 1);
            r.add("orderWriteOff", first);
        }
        r.add("orderDetailList", packages(o));
        JsonObject meal = new JsonObject(), part = new JsonObject(), item = new JsonObject();
        item.addProperty("unit", "1");
        item.add("marketPrice", goods.get("marketPrice"));
        item.addProperty("name", mealText(goods));
        JsonArray items = new JsonArray();
        items.add(item);
        part.add("title", goods.get("title"));
        part.add("list", items);
        JsonArray parts = new JsonArray();
        parts.add(part);
        meal.add("meal", parts);
        r.add("setMealMap", meal);
        JsonObject rules = new JsonObject();
        JsonArray validity = new JsonArray();
        validity.add("Valid for 90 days after purchase");
        rules.add("validity", validity);
        rules.addProperty("unavailableDate", "");
        rules.addProperty("else", "");
        r.add("instructionMap", rules);
        return r;
    }

    private JsonObject payParams(String payType, String id) {
        JsonObject r = new JsonObject();
        switch (payType) {
            case "wx_pay":
            case "微信支付": // the app sends its wx_pay string resource
                r.addProperty("appid", "wx-stub-app");
                r.addProperty("noncestr", randomString(16));
                r.addProperty("package", "Sign=WXPay");
                r.addProperty("partnerid", "1900000000");
                r.addProperty("prepayid", "prepay-" + id);
                r.addProperty("sign", randomString(32));
                r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                return r;
            case "ali_pay":
            case "支付宝支付": // the app sends its ali_pay string resource
                r.addProperty("data", "app_id=stub&biz_content=" + id + "&sign=" + randomString(16));
                return r;
            default:
                throw new ApiError(FAILED, "不支持的支付方式");
        }
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject page(List<JsonElement> all, Map<String, String> p, String key) {
        int current = Math.max(1, parseInt(p.get("current"), 1));
        int size = Math.max(1, parseInt(p.get("size"), 20));
        int total = all.size();
        int pages = (total + size - 1) / size;
        int from = Math.min(total, (current - 1) * size);
        JsonArray rows = new JsonArray();
        for (JsonElement e : all.subList(from, Math.min(total, from + size))) rows.add(e);
        JsonObject r = new JsonObject();
        r.add(key, rows);
        r.addProperty("current", current);
        r.addProperty("offset", (current - 1) * size);
        r.addProperty("over", current >= pages);
        r.addProperty("pages", pages);
        r.addProperty("size", size);
        r.addProperty("total", total);
        return r;
    }

    private List<JsonElement> filter(String list, Predicate<JsonObject> which) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list)) if (which.test(e.getAsJsonObject())) r.add(e);
        return r;
    }

    private static boolean inArea(JsonObject o, Map<String, String> p) {
        String area = p.get("areaNo");
        return blank(area) || blank(s(o, "areaNo")) || s(o, "areaNo").equals(area);
    }

    private static boolean matches(JsonObject o, String field, String value) {
        return blank(value) || s(o, field).equals(value);
    }

    private static boolean has(String kw, JsonObject o, String... fields) {
        if (kw.isEmpty()) return true;
        for (String f : fields) if (s(o, f).toLowerCase(Locale.ROOT).contains(kw)) return true;
        return false;
    }

    /** A goods item's meal is held as the app reads it, JSON text {"remarks": …}; its words. */
    private static String mealText(JsonObject goods) {
        return s(JsonParser.parseString(s(goods, "meal")).getAsJsonObject(), "remarks");
    }

    /** A QR code of text as a PNG, drawn with ZXing. */
    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Keeps a PNG as an OSS object and answers the address this server serves it at. */
    private String servePng(String key, byte[] png) {
        objects.put(key, png);
        objectTypes.put(key, "image/png");
        return baseUrl() + s(db.getAsJsonObject("oss"), "bucketName") + "/" + key;
    }

    private static String first(JsonObject o, String... fields) {
        for (String f : fields) if (!blank(s(o, f))) return s(o, f);
        return "";
    }

    private static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long i(JsonObject o, String field) {
        String v = s(o, field);
        if (v.isEmpty()) return 0;
        return (long) Double.parseDouble(v);
    }

    private static int parseInt(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Double num(String v) {
        try {
            return blank(v) ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (blank(v)) throw new ApiError(FAILED, "缺少参数: " + key);
        return v;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private String randomString(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder(n);
        for (int k = 0; k < n; k++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }
}
