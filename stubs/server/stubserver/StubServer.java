// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1
// (JDK HttpServer + Gson) answering the calls in the app's services/*.java with state kept in
// memory and seeded from /stubserver/seed.json on the classpath (see StubData for the work).
//
// Every API answer is HTTP 200 with the envelope {"code", "msg", "data"}: code 200 and msg "OK"
// on success, otherwise e.g. 401 (no / bad token), 404 (no such topic, target, article, group)
// or 422 (bad input) with a message the app shows. The HTTP status stays 200 because Retrofit
// hands the app a body only for 2xx answers. Paths the server doesn't know get HTTP 404 with
// the same envelope. The token is read from the AUTHORIZATION header, raw or as "Bearer <t>".
// Pages are numbered from 1 (as the app sends them). GET /img/<name>.png answers a small
// solid-colour PNG drawn in code.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {

    private static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Integer> COLOURS = Map.of(
            "blue", 0x2F6FED, "red", 0xE5483B, "green", 0x3BA55C, "orange", 0xF08A24, "gray", 0x8A8F98,
            "purple", 0x8E5BD8, "teal", 0x1FA9A0, "yellow", 0xF2C233);
    private static final Map<String, byte[]> PNGS = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubData data;

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        data = new StubData(loadSeed(), this::abs);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:&lt;port&gt;/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.getBaseUrl());
    }

    // ---------------------------------------------------------------- what tests may read

    /** The posts stored for that user's mobile (seeded and posted), oldest first; null = the anonymous ones. */
    public List<Map<String, Object>> getRents(String mobileOrNullForAnonymous) {
        synchronized (data) {
            return data.rentsOfUser(mobileOrNullForAnonymous);
        }
    }

    /** The user's follows as "subject_matter_id/target_id" strings (e.g. "501/1001"), oldest first. */
    public Set<String> getFollows(String mobile) {
        synchronized (data) {
            return data.followsOf(mobile);
        }
    }

    /** The last body posted to /api/evbedex/v2/topics/{id}/targets, parsed (integers as Long), or null. */
    public Map<String, Object> getLastTargetsQuery() {
        synchronized (data) {
            return data.lastTargetsQuery();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher img = Pattern.compile("/img/([A-Za-z0-9_-]+)\\.png").matcher(path);
            if (method.equals("GET") && img.matches()) {
                send(ex, 200, "image/png", PNGS.computeIfAbsent(img.group(1), StubServer::png));
            } else {
                JsonObject reply;
                int status = 200;
                try {
                    JsonElement d;
                    synchronized (data) {
                        d = route(method, path, query(ex.getRequestURI().getRawQuery()),
                                token(ex.getRequestHeaders().getFirst("AUTHORIZATION")), body);
                    }
                    reply = envelope(200, "OK", d);
                } catch (StubData.ApiError e) {
                    reply = envelope(e.code, e.getMessage(), e.data);
                    if (e.code == 404 && e.getMessage().startsWith("Not Found")) status = 404;
                }
                send(ex, status, "application/json; charset=utf-8", OUT.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    OUT.toJson(envelope(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static final Pattern GROUP_TOPICS = Pattern.compile("/api/evbedex/v2/groups/(-?\\d+)/topics");
    private static final Pattern TOPIC_TARGETS = Pattern.compile("/api/evbedex/v2/topics/(-?\\d+)/targets");
    private static final Pattern TOPIC_SCREEN = Pattern.compile("/api/evbedex/v2/topics/(-?\\d+)/screen");
    private static final Pattern GROUP_ARTICLES = Pattern.compile("/api/evbedex/v2/groups/([^/]+)/articles");
    private static final Pattern ARTICLE = Pattern.compile("/api/evbedex/v2/articles/([^/]+)");

    private JsonElement route(String method, String path, Map<String, String> q, String token, byte[] body) {
        Matcher m;
        switch (method + " " + path) {
            case "POST /api/sys/v2/register": return data.register(json(body));
            case "POST /api/sys/v2/login": return data.login(json(body));
            case "POST /api/evbedex/v2/targets": return data.targets(null, json(body), token);
            case "POST /api/evbedex/v2/follows/check": return data.followCheck(json(body), token);
            case "POST /api/evbedex/v2/follows": return data.follow(json(body), token, true);
            case "DELETE /api/evbedex/v2/follows": return data.follow(json(body), token, false);
            case "GET /api/evbedex/v2/follows":
                return data.follows(StubData.intOf(prim(q.get("page")), 1), StubData.intOf(prim(q.get("per")), 10), token);
            case "GET /api/v2/projects/show_project_bids":
                return data.targetInfo(q.getOrDefault("subject_matter_id", ""), q.getOrDefault("target_id", ""), token);
            case "GET /api/evbedex/v2/investments": return data.rentsOf(q.getOrDefault("category", ""), token);
            case "POST /api/evbedex/v2/investments": return data.postRent(json(body), token, false);
            case "POST /api/evbedex/v2/investments/nobody": return data.postRent(json(body), null, true);
            default: break;
        }
        if (method.equals("GET") && (m = GROUP_TOPICS.matcher(path)).matches()) return data.topicsOfGroup(Integer.parseInt(m.group(1)));
        if (method.equals("POST") && (m = TOPIC_TARGETS.matcher(path)).matches()) return data.targets(Integer.parseInt(m.group(1)), json(body), token);
        if (method.equals("GET") && (m = TOPIC_SCREEN.matcher(path)).matches()) return data.screen(Integer.parseInt(m.group(1)));
        if (method.equals("GET") && (m = GROUP_ARTICLES.matcher(path)).matches()) return data.articlesOfGroup(decode(m.group(1)));
        if (method.equals("GET") && (m = ARTICLE.matcher(path)).matches()) return data.article(decode(m.group(1)));
        throw new StubData.ApiError(404, "Not Found: " + method + " " + path);
    }

    private static JsonObject envelope(int code, String msg, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", d);
        return o;
    }

    /** An empty body is an empty object; anything but a JSON object is a 422. */
    private static JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // falls through to the error below
        }
        throw new StubData.ApiError(422, "请求体不是合法的JSON对象");
    }

    private static JsonElement prim(String s) {
        return s == null ? null : new com.google.gson.JsonPrimitive(s);
    }

    private static String token(String header) {
        if (header == null) return null;
        String h = header.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 48x48 PNG of one colour: a named one (blue, red, ...) or one derived from the name. */
    private static byte[] png(String name) {
        int rgb = COLOURS.getOrDefault(name, name.hashCode() & 0xFFFFFF);
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
