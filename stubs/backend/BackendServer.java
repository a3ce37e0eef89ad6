/*
 * A stand-in for the app's backend (the server at SERVICE_HOST). A small HTTP server on 127.0.0.1
 * that answers the endpoints of UserService and VideoService under /index/Api/ from state it keeps
 * in memory: accounts, SMS codes (logged instead of sent), tokens, VIP, avatars, comments, plus the
 * video catalogue from catalogue.json next to this class. Point the app at it with the system
 * property video.service.host set to baseUrl().
 * Run alone: java backend.BackendServer [port]   (default port 8080; 0 picks a free port)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final String API_PATH = "/index/Api/";

    /** Settings answered by get_param_value. Advertising ships on. */
    public volatile int appVersion = 1;
    public volatile int advertisingStatus = 1;
    /** When true, get_param_value answers HTTP 500. */
    public volatile boolean paramValueFails = false;

    private static final int PAGE_SIZE = 10;
    private static final int TYPE_REGISTER = 1;
    private static final int TYPE_FORGET = 3;

    private static class User {
        String id, mobile, password, token, nickname, introduction = "", avatar = "";
        int isVip;
        byte[] avatarBytes;
        String avatarType;
    }

    private static class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonArray catalogue;
    private final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // mobile#type -> code
    private final Map<String, String> lastCodes = new HashMap<>();  // mobile -> last code sent
    private final Map<String, List<JsonObject>> comments = new HashMap<>(); // broatcast_id -> newest first
    private HttpServer server;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("catalogue.json");
        if (in == null) throw new IllegalStateException("catalogue.json not found next to BackendServer");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalogue = gson.fromJson(reader, JsonObject.class).getAsJsonArray("videos");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds 127.0.0.1 at the given port (0 = any free port) and starts serving. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base URL the app's Retrofit takes: http://127.0.0.1:PORT/index/Api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** Test hook: the last SMS code sent to this mobile (any type), or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API_PATH)) {
                String endpoint = path.substring(API_PATH.length());
                if (endpoint.equals("get_param_value") && paramValueFails) {
                    send(ex, 500, "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject answer = api(endpoint, ex);
                if (answer == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/avatar/") && avatarOwner(path) != null) {
                send(ex, 200, avatarOwner(path).avatarType, avatarOwner(path).avatarBytes);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String endpoint, HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> p = new HashMap<>(parseForm(ex.getRequestURI().getRawQuery()));
        Part file = null;
        if (contentType.startsWith("multipart/form-data")) {
            for (Part part : parseMultipart(body, contentType)) {
                if (part.filename != null) file = part;
                else p.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
        } else {
            p.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        String mobile = p.getOrDefault("mobile", "");
        User byToken = usersByToken.get(p.getOrDefault("token", ""));
        switch (endpoint) {
            case "send_sms_code": {
                if (mobile.isEmpty()) return result("status", 0, "手机号不能为空", new JsonObject());
                int low = new int[]{1000, 10000, 100000}[random.nextInt(3)];
                String code = String.valueOf(low + random.nextInt(9 * low));
                codes.put(mobile + "#" + p.getOrDefault("type", ""), code);
                lastCodes.put(mobile, code);
                System.out.println("SMS code for " + mobile + ": " + code);
                return result("status", 1, "发送验证码成功", new JsonObject());
            }
            case "register": {
                String password = p.getOrDefault("password", "");
                if (usersByMobile.containsKey(mobile)) return result("status", 0, "该手机号已注册", new JsonObject());
                if (!checkCode(mobile, TYPE_REGISTER, p.get("code"))) return result("status", 0, "验证码错误", new JsonObject());
                if (password.isEmpty()) return result("status", 0, "密码不能为空", new JsonObject());
                User user = new User();
                user.id = String.valueOf(usersById.size() + 1);
                user.mobile = mobile;
                user.password = password;
                user.token = UUID.randomUUID().toString().replace("-", "");
                user.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
                usersByMobile.put(mobile, user);
                usersById.put(user.id, user);
                usersByToken.put(user.token, user);
                return result("status", 1, "注册成功", new JsonObject());
            }
            case "login_by_password": {
                User user = usersByMobile.get(mobile);
                if (user == null) return result("stauts", 0, "用户不存在", new JsonObject());
                if (!user.password.equals(p.get("password"))) return result("stauts", 0, "密码错误", new JsonObject());
                JsonObject data = new JsonObject();
                data.addProperty("access_token", user.token);
                data.add("user_info", userInfo(user));
                return result("stauts", 1, "登录成功", data);
            }
            case "get_user_info": {
                if (byToken == null) return result("stauts", 0, "请先登录", new JsonObject());
                JsonObject data = new JsonObject();
                data.add("user_info", userInfo(byToken));
                return result("stauts", 1, "获取成功", data);
            }
            case "edit_user_info": {
                if (byToken == null) return result("status", 0, "请先登录", new JsonObject());
                if (p.containsKey("nickname")) byToken.nickname = p.get("nickname");
                if (p.containsKey("introduction")) byToken.introduction = p.get("introduction");
                if (file != null && file.bytes.length > 0) {
                    byToken.avatarBytes = file.bytes;
                    byToken.avatarType = file.contentType != null ? file.contentType : "image/png";
                    int dot = file.filename.lastIndexOf('.');
                    byToken.avatar = "avatar/" + byToken.id + (dot >= 0 ? file.filename.substring(dot) : ".png");
                }
                return result("status", 1, "修改成功", new JsonObject());
            }
            case "find_password_step1": {
                User user = usersByMobile.get(mobile);
                if (user == null) return result("stauts", 0, "用户不存在", new JsonObject());
                if (!checkCode(mobile, TYPE_FORGET, p.get("code"))) return result("stauts", 0, "验证码错误", new JsonObject());
                JsonObject data = new JsonObject();
                data.addProperty("user_id", user.id);
                return result("stauts", 1, "验证成功", data);
            }
            case "find_password_step2": {
                User user = usersById.get(p.getOrDefault("user_id", ""));
                if (user == null) return result("stauts", 0, "用户不存在", new JsonObject());
                if (p.getOrDefault("password", "").isEmpty()) return result("stauts", 0, "密码不能为空", new JsonObject());
                user.password = p.get("password");
                return result("stauts", 1, "修改密码成功", new JsonObject());
            }
            case "comment_list": {
                List<JsonObject> all = comments.getOrDefault(p.getOrDefault("broatcast_id", ""), new ArrayList<>());
                int page = Math.max(1, parseInt(p.get("page"), 1));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) list.add(all.get(i));
                JsonObject data = new JsonObject();
                data.addProperty("current_page", page);
                data.add("data", list);
                data.addProperty("last_page", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
                data.addProperty("per_page", PAGE_SIZE);
                data.addProperty("total", all.size());
                return result("status", 1, "获取成功", data);
            }
            case "comments": {
                if (byToken == null) return result("status", 0, "请先登录", new JsonObject());
                String content = p.getOrDefault("content", "");
                if (content.trim().isEmpty()) return result("status", 0, "评论内容不能为空", new JsonObject());
                JsonObject comment = new JsonObject();
                comment.addProperty("avatar", byToken.avatar);
                comment.addProperty("content", content);
                comment.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                comment.addProperty("nickname", byToken.nickname);
                comments.computeIfAbsent(p.getOrDefault("broatcast_id", ""), k -> new ArrayList<>()).add(0, comment);
                return result("status", 1, "评论成功", new JsonObject());
            }
            case "set_vip": {
                if (byToken == null) return result("status", 0, "请先登录", new JsonObject());
                byToken.isVip = parseInt(p.get("is_vip"), 0) == 1 ? 1 : 0;
                return result("status", 1, "设置成功", new JsonObject());
            }
            case "get_param_value": {
                JsonObject data = new JsonObject();
                data.addProperty("app_version", appVersion);
                data.addProperty("advertising_status", advertisingStatus);
                return result("status", 1, "获取数据成功", data);
            }
            case "broatcast_info": {
                String id = p.getOrDefault("broatcast_id", "");
                for (JsonElement element : catalogue) {
                    JsonObject video = element.getAsJsonObject();
                    if (video.get("id").getAsString().equals(id)) {
                        JsonObject data = video.deepCopy();
                        for (JsonElement m : data.getAsJsonArray("materials")) {
                            JsonObject material = m.getAsJsonObject();
                            material.addProperty("url", material.get("url").getAsString().replace("{host}", rootUrl()));
                        }
                        return result("status", 1, "获取成功", data);
                    }
                }
                return result("status", 0, "视频不存在", null);
            }
            default:
                return null;
        }
    }

    private boolean checkCode(String mobile, int type, String code) {
        String key = mobile + "#" + type;
        if (code == null || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("avatar", user.avatar);
        info.addProperty("introduction", user.introduction);
        info.addProperty("nickname", user.nickname);
        info.addProperty("is_vip", user.isVip);
        return info;
    }

    /** statusKey is "status" or, for the answers the app reads that way, "stauts". */
    private static JsonObject result(String statusKey, int status, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The user whose uploaded avatar /avatar/<user_id>.<ext> names, or null. */
    private User avatarOwner(String path) {
        String name = path.substring("/avatar/".length());
        User user = usersById.get(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
        return user != null && user.avatarBytes != null ? user : null;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /** Splits a multipart/form-data body; ISO-8859-1 maps bytes to chars one to one. */
    private static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return parts;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + Pattern.quote(b.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part part = new Part();
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            part.name = name.find() ? name.group(1) : "";
            part.filename = filename.find() ? filename.group(1) : null;
            part.contentType = type.find() ? type.group(1).trim() : null;
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.add(part);
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.baseUrl());
        System.out.println("Point the app at it with -Dvideo.service.host=" + backend.baseUrl());
    }
}
