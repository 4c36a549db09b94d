// Stand-in for the app's backend, which can't be had here: the in-memory state of the stand-in
// server (users, tokens, follows, posts) seeded from seed.json, and the work each endpoint does.
// StubServer does the HTTP side; every method here runs under the StubData lock.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class StubData {

    /** A failed call: its code and message go into the response envelope. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final transient JsonElement data;

        ApiError(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        ApiError(int code, String msg) {
            this(code, msg, null);
        }
    }

    private static final class User {
        final String mobile;
        final String password;
        final LinkedHashSet<String> follows = new LinkedHashSet<>(); // "subject_matter_id/target_id", oldest first

        User(String mobile, String password) {
            this.mobile = mobile;
            this.password = password;
        }
    }

    private record Session(String mobile, long expiresAt) { }

    static final long TOKEN_LIFE = 7 * 86400L;
    /** Seed keys of a target that are not sent to the app. */
    private static final Set<String> INTERNAL = Set.of("topics", "start_in", "end_in", "result", "desc");
    private static final Map<String, String> STATUS_TEXT =
            Map.of("upcoming", "即将开始", "bidding", "竞价中", "sold", "已成交", "unsold", "已流拍");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Gson plain = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private final Function<String, String> abs; // relative path -> URL on this server
    private final JsonObject seed;
    private final List<JsonObject> topics = new ArrayList<>();
    private final List<JsonObject> targets = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<JsonObject> rents = new ArrayList<>();
    private Map<String, Object> lastTargetsQuery;
    private int rentSeq = 0;

    StubData(JsonObject seed, Function<String, String> abs) {
        this.seed = seed;
        this.abs = abs;
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("topics")) topics.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("targets")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("start_at", now + t.get("start_in").getAsLong());
            t.addProperty("end_at", now + t.get("end_in").getAsLong());
            targets.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(u.get("mobile").getAsString(), u.get("password").getAsString());
            users.put(user.mobile, user);
            if (u.has("token")) sessions.put(u.get("token").getAsString(), new Session(user.mobile, now + TOKEN_LIFE));
            if (u.has("follows")) for (JsonElement f : u.getAsJsonArray("follows")) user.follows.add(f.getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("rents")) {
            JsonObject r = e.getAsJsonObject();
            String owner = r.has("user") ? r.get("user").getAsString() : null;
            storeRent(r, owner, now + r.get("create_in").getAsLong());
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---------------------------------------------------------------- users and tokens

    JsonObject register(JsonObject body) {
        String mobile = str(body, "mobile").trim();
        String password = str(body, "password").trim();
        if (mobile.isEmpty() || password.isEmpty()) throw new ApiError(422, "手机号和密码不能为空");
        if (users.containsKey(mobile)) throw new ApiError(422, "该手机号已注册");
        users.put(mobile, new User(mobile, password));
        return issueToken(mobile);
    }

    JsonObject login(JsonObject body) {
        String mobile = str(body, "mobile").trim();
        String password = str(body, "password").trim();
        if (mobile.isEmpty() || password.isEmpty()) throw new ApiError(422, "手机号和密码不能为空");
        User user = users.get(mobile);
        if (user == null || !user.password.equalsIgnoreCase(password)) throw new ApiError(422, "手机号或密码错误");
        return issueToken(mobile);
    }

    private JsonObject issueToken(String mobile) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        long now = now();
        sessions.put(token.toString(), new Session(mobile, now + TOKEN_LIFE));
        JsonObject u = new JsonObject();
        u.addProperty("loginname", mobile);
        u.addProperty("accessToken", token.toString());
        u.addProperty("accessExpire", String.valueOf(now + TOKEN_LIFE));
        u.addProperty("refreshAfter", String.valueOf(now + TOKEN_LIFE / 2));
        return u;
    }

    /** The user of a token, or null for none / unknown / expired. */
    private User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt < now()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.mobile);
    }

    private User requireUser(String token, JsonElement dataOnError) {
        if (token == null || token.isEmpty()) throw new ApiError(401, "请先登录", dataOnError);
        User u = userOf(token);
        if (u == null) throw new ApiError(401, "登录已失效，请重新登录", dataOnError);
        return u;
    }

    // ---------------------------------------------------------------- topics and targets

    JsonObject topicsOfGroup(int group) {
        JsonArray list = new JsonArray();
        for (JsonObject t : topics) {
            if (t.has("group") && t.get("group").getAsInt() == group) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.get("id").getAsInt());
                o.addProperty("name", t.get("name").getAsString());
                o.addProperty("icon", abs.apply(t.get("icon").getAsString()));
                list.add(o);
            }
        }
        if (list.isEmpty()) throw new ApiError(404, "分组不存在");
        return page(list, 1, list.size());
    }

    private JsonObject topic(int id) {
        for (JsonObject t : topics) if (t.get("id").getAsInt() == id) return t;
        throw new ApiError(404, "栏目不存在");
    }

    private boolean inTopic(JsonObject target, JsonObject topic) {
        int id = topic.get("id").getAsInt();
        if (target.has("topics")) for (JsonElement e : target.getAsJsonArray("topics")) if (e.getAsInt() == id) return true;
        return topic.has("where") && matchesAll(target, conditions(topic.get("where")));
    }

    /** POST topics/{id}/targets (topicId != null) and POST targets (topicId == null: every target). */
    JsonObject targets(Integer topicId, JsonObject body, String token) {
        if (topicId != null) lastTargetsQuery = plain.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        JsonObject topic = topicId == null ? null : topic(topicId);
        User user = userOf(token);
        String text = str(body, "text").trim().toLowerCase();
        Set<String> areas = new HashSet<>();
        JsonElement areaIds = body.get("area_ids");
        if (areaIds != null && areaIds.isJsonArray()) for (JsonElement e : areaIds.getAsJsonArray()) areas.add(text(e));
        List<Cond> conds = conditions(body.get("filter"));
        JsonArray hits = new JsonArray();
        for (JsonObject t : targets) {
            if (topic != null && !inTopic(t, topic)) continue;
            if (!text.isEmpty() && !t.get("name").getAsString().toLowerCase().contains(text)) continue;
            if (!areas.isEmpty() && !areaMatch(t, areas)) continue;
            if (!matchesAll(t, conds)) continue;
            hits.add(targetView(t, user));
        }
        return page(hits, intOf(body.get("page"), 1), intOf(body.get("per"), 10));
    }

    JsonObject screen(int topicId) {
        JsonObject topic = topic(topicId);
        JsonArray names = topic.has("screen") ? topic.getAsJsonArray("screen") : seed.getAsJsonArray("default_screen");
        JsonArray options = new JsonArray();
        for (JsonElement n : names) options.add(seed.getAsJsonObject("screen_tabs").get(n.getAsString()).deepCopy());
        JsonObject screenJson = new JsonObject();
        screenJson.add("options", options);
        JsonObject data = new JsonObject();
        data.addProperty("topic_id", topicId);
        data.add("screen_json", screenJson);
        return data;
    }

    /** Phase at this moment: upcoming, bidding, or once ended the seed's result (sold / unsold). */
    private static String state(JsonObject t) {
        long now = now();
        if (t.get("start_at").getAsLong() > now) return "upcoming";
        if (t.get("end_at").getAsLong() >= now) return "bidding";
        return t.has("result") ? t.get("result").getAsString() : "sold";
    }

    private JsonObject targetView(JsonObject t, User user) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) if (!INTERNAL.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        o.addProperty("state", state(t));
        o.addProperty("attachment_mold", "image");
        o.addProperty("attachment_url", abs.apply(str(t, "attachment_url")));
        o.addProperty("auction_url", abs.apply(str(t, "auction_url")));
        o.addProperty("is_show", true);
        o.addProperty("is_investment", false);
        o.addProperty("is_collect", user != null && user.follows.contains(key(t)));
        return o;
    }

    private static String key(JsonObject t) {
        return t.get("subject_matter_id").getAsString() + "/" + t.get("target_id").getAsString();
    }

    private JsonObject findTarget(String subjectMatterId, String targetId, JsonElement dataOnError) {
        for (JsonObject t : targets) if (key(t).equals(subjectMatterId + "/" + targetId)) return t;
        throw new ApiError(404, "标的不存在", dataOnError);
    }

    // ---------------------------------------------------------------- filters

    private record Cond(String column, Set<String> values) { }

    /** A filter list [{column, comparison "in", value_arr}] or a map {column: value or [values]}. */
    private static List<Cond> conditions(JsonElement filter) {
        List<Cond> out = new ArrayList<>();
        if (filter == null || filter.isJsonNull()) return out;
        if (filter.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : filter.getAsJsonObject().entrySet()) out.add(new Cond(e.getKey(), texts(e.getValue())));
            return out;
        }
        if (!filter.isJsonArray()) throw new ApiError(422, "filter 格式错误");
        for (JsonElement e : filter.getAsJsonArray()) {
            if (!e.isJsonObject()) throw new ApiError(422, "filter 格式错误");
            JsonObject c = e.getAsJsonObject();
            String column = str(c, "column");
            String comparison = c.has("comparison") ? str(c, "comparison") : "in";
            if (column.isEmpty()) throw new ApiError(422, "filter 缺少 column");
            if (!comparison.equals("in")) throw new ApiError(422, "不支持的比较方式: " + comparison);
            out.add(new Cond(column, texts(c.has("value_arr") ? c.get("value_arr") : c.get("value"))));
        }
        return out;
    }

    private static Set<String> texts(JsonElement e) {
        Set<String> s = new HashSet<>();
        if (e == null || e.isJsonNull()) return s;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) s.add(text(x));
        else s.add(text(e));
        return s;
    }

    private static boolean matchesAll(JsonObject t, List<Cond> conds) {
        for (Cond c : conds) {
            if (c.values.isEmpty()) continue; // an empty value list narrows nothing
            if (c.column.equals("area_ids")) {
                if (!areaMatch(t, c.values)) return false;
                continue;
            }
            JsonElement v = c.column.equals("state") ? new JsonPrimitive(state(t)) : t.get(c.column);
            if (v == null || v.isJsonNull()) return false;
            boolean any = false;
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) any |= c.values.contains(text(x));
            } else {
                any = c.values.contains(text(v));
            }
            if (!any) return false;
        }
        return true;
    }

    /** A town id matches itself, its city (xxxx00) and its province (xx0000). */
    private static boolean areaMatch(JsonObject t, Set<String> wanted) {
        for (JsonElement e : t.getAsJsonArray("area_ids")) {
            String town = text(e);
            for (String w : wanted) {
                if (w.equals(town)) return true;
                if (w.length() == 6 && town.length() == 6) {
                    if (w.endsWith("0000") && town.startsWith(w.substring(0, 2))) return true;
                    if (w.endsWith("00") && !w.endsWith("0000") && town.startsWith(w.substring(0, 4))) return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- follows

    JsonObject followCheck(JsonObject body, String token) {
        User u = requireUser(token, new JsonObject());
        JsonObject t = findTarget(idOf(body, "subject_matter_id"), idOf(body, "target_id"), new JsonObject());
        return followData(t, u);
    }

    JsonObject follow(JsonObject body, String token, boolean add) {
        User u = requireUser(token, new JsonObject());
        JsonObject t = findTarget(idOf(body, "subject_matter_id"), idOf(body, "target_id"), new JsonObject());
        if (add) {
            u.follows.remove(key(t)); // re-following moves it to the newest end
            u.follows.add(key(t));
        } else {
            u.follows.remove(key(t));
        }
        return followData(t, u);
    }

    private static JsonObject followData(JsonObject t, User u) {
        JsonObject d = new JsonObject();
        d.addProperty("is_collect", u.follows.contains(key(t)));
        d.addProperty("subject_matter_id", t.get("subject_matter_id").getAsString());
        d.addProperty("target_id", t.get("target_id").getAsString());
        return d;
    }

    JsonObject follows(int page, int per, String token) {
        User u = requireUser(token, null);
        List<String> keys = new ArrayList<>(u.follows);
        JsonArray list = new JsonArray();
        for (int i = keys.size() - 1; i >= 0; i--) { // newest first
            for (JsonObject t : targets) if (key(t).equals(keys.get(i))) list.add(targetView(t, u));
        }
        return page(list, page, per);
    }

    // ---------------------------------------------------------------- target details

    JsonArray targetInfo(String subjectMatterId, String targetId, String token) {
        JsonObject t = findTarget(subjectMatterId, targetId, new JsonArray());
        User user = userOf(token); // the app sends no token here, so is_collect is normally false
        String state = state(t);
        long priceStart = Long.parseLong(str(t, "price_start"));
        String start = str(t, "price_start");
        String fin = str(t, "price_final");
        String current = state.equals("upcoming") || state.equals("unsold") ? start : fin;
        JsonObject d = seed.getAsJsonObject("info_defaults").deepCopy();
        d.addProperty("name", str(t, "name"));
        d.addProperty("target_id", str(t, "target_id"));
        d.addProperty("subject_matter_id", str(t, "subject_matter_id"));
        StringBuilder pcc = new StringBuilder();
        for (JsonElement a : t.getAsJsonArray("area_ids")) {
            JsonElement name = seed.getAsJsonObject("areas").get(text(a));
            pcc.append(pcc.length() > 0 ? "、" : "").append(name == null ? text(a) : name.getAsString());
        }
        d.addProperty("pcc_names", pcc.toString());
        d.addProperty("disposal_assets_name", str(t, "disposal_unit"));
        d.addProperty("start_price", start);
        d.addProperty("current_price", current);
        d.addProperty("total_price", state.equals("sold") ? fin : current);
        d.addProperty("bond", t.has("bond") ? str(t, "bond") : String.valueOf(priceStart / 10));
        d.addProperty("onlookers_number", str(t, "look_num"));
        d.addProperty("status", STATUS_TEXT.get(state));
        d.addProperty("is_collect", user != null && user.follows.contains(key(t)));
        d.addProperty("start_at", t.get("start_at").getAsLong());
        d.addProperty("end_at", t.get("end_at").getAsLong());
        d.addProperty("price_increase_range", t.has("price_increase_range") ? str(t, "price_increase_range")
                : String.valueOf(Math.max(1000L, priceStart / 100 / 1000 * 1000)));
        d.addProperty("sign_up", String.valueOf(t.get("enrollment").getAsInt()));
        d.addProperty("offer_number", str(t, "bid_num"));
        d.addProperty("enroll", String.valueOf(t.get("enrollment").getAsInt()));
        d.addProperty("img", abs.apply(str(t, "attachment_url")));
        d.addProperty("circulation_period", str(t, "circulation_period"));
        Map<String, String> vars = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) if (e.getValue().isJsonPrimitive()) vars.put(e.getKey(), e.getValue().getAsString());
        vars.put("desc", str(t, "desc"));
        vars.put("cover_area", str(t, "cover_area"));
        vars.put("start_date", TIME.format(Instant.ofEpochSecond(t.get("start_at").getAsLong()).atZone(ZoneId.systemDefault())));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("info_html").entrySet()) {
            String html = e.getValue().getAsString();
            for (Map.Entry<String, String> v : vars.entrySet()) html = html.replace("${" + v.getKey() + "}", v.getValue());
            d.addProperty(e.getKey(), html);
        }
        JsonArray out = new JsonArray();
        out.add(d);
        return out;
    }

    // ---------------------------------------------------------------- articles

    JsonObject articlesOfGroup(String group) {
        boolean known = false;
        for (JsonElement g : seed.getAsJsonArray("article_groups")) known |= g.getAsJsonObject().get("id").getAsString().equals(group);
        if (!known) throw new ApiError(404, "分组不存在");
        JsonArray list = new JsonArray();
        for (JsonObject a : articles) {
            if (!a.get("group_id").getAsString().equals(group)) continue;
            JsonObject o = a.deepCopy();
            o.remove("content"); // the list carries no bodies; GET articles/{uid} does
            o.addProperty("uid", str(a, "id"));
            list.add(o);
        }
        return page(list, 1, Math.max(1, list.size()));
    }

    JsonObject article(String uid) {
        for (JsonObject a : articles) {
            if (a.get("id").getAsString().equals(uid)) {
                JsonObject o = a.deepCopy();
                o.addProperty("uid", uid);
                return o;
            }
        }
        throw new ApiError(404, "文章不存在");
    }

    // ---------------------------------------------------------------- posts (rents)

    JsonObject rentsOf(String category, String token) {
        User u = requireUser(token, null);
        if (!category.isEmpty() && !category.equals("rent_out") && !category.equals("wanted")) throw new ApiError(422, "分类错误");
        JsonArray list = new JsonArray();
        for (int i = rents.size() - 1; i >= 0; i--) { // newest first
            JsonObject r = rents.get(i);
            if (u.mobile.equals(str(r, "user")) && (category.isEmpty() || category.equals(str(r, "category")))) list.add(r.deepCopy());
        }
        return page(list, 1, Math.max(1, list.size()));
    }

    JsonObject postRent(JsonObject body, String token, boolean anonymous) {
        User u = anonymous ? null : requireUser(token, null);
        String category = str(body, "category");
        if (!category.equals("rent_out") && !category.equals("wanted")) throw new ApiError(422, "分类错误");
        if (str(body, "mold").trim().isEmpty()) throw new ApiError(422, "类型不能为空");
        if (str(body, "contact").trim().isEmpty()) throw new ApiError(422, "联系人不能为空");
        if (str(body, "mobile").trim().isEmpty()) throw new ApiError(422, "手机号码不能为空");
        return storeRent(body, u == null ? null : u.mobile, now()).deepCopy();
    }

    private JsonObject storeRent(JsonObject body, String owner, long createAt) {
        JsonObject r = new JsonObject();
        r.addProperty("id", ++rentSeq);
        r.addProperty("user", owner);
        for (String k : new String[] {"category", "mold", "pcc", "contact", "mobile", "syqkText", "property_owner_nature",
                "cover_area", "current_usage", "other_information"}) {
            r.addProperty(k, str(body, k).trim());
        }
        for (String k : new String[] {"province_id", "city_id", "county_id"}) r.addProperty(k, intOf(body.get(k), 0));
        r.addProperty("area_name", str(r, "pcc"));
        r.addProperty("contactMobile", str(r, "mobile"));
        r.addProperty("create_at", createAt);
        r.addProperty("date", DAY.format(Instant.ofEpochSecond(createAt).atZone(ZoneId.systemDefault())));
        rents.add(r);
        return r;
    }

    // ---------------------------------------------------------------- test-visible reads

    List<Map<String, Object>> rentsOfUser(String mobile) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject r : rents) {
            JsonElement owner = r.get("user");
            boolean anon = owner == null || owner.isJsonNull();
            if (mobile == null ? anon : (!anon && owner.getAsString().equals(mobile))) {
                out.add(plain.fromJson(r, new TypeToken<Map<String, Object>>() { }.getType()));
            }
        }
        return out;
    }

    Set<String> followsOf(String mobile) {
        User u = users.get(mobile);
        return u == null ? new LinkedHashSet<>() : new LinkedHashSet<>(u.follows);
    }

    Map<String, Object> lastTargetsQuery() {
        return lastTargetsQuery;
    }

    // ---------------------------------------------------------------- helpers

    /** ResultData: the page under both "list" (topics, targets) and "data" (articles, rents). */
    private static JsonObject page(JsonArray all, int page, int per) {
        page = Math.max(1, page);
        per = Math.max(1, Math.min(100, per));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) slice.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add("list", slice);
        d.add("data", slice.deepCopy());
        d.addProperty("page", page);
        d.addProperty("per", per);
        d.addProperty("total", all.size());
        return d;
    }

    /** A value as text: numbers without a trailing ".0" (110101.0 -> "110101"). */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return new BigDecimal(e.getAsString()).stripTrailingZeros().toPlainString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k) {
        return o == null ? "" : text(o.get(k));
    }

    private static String idOf(JsonObject body, String k) {
        String v = str(body, k).trim();
        if (v.isEmpty()) throw new ApiError(422, "缺少参数 " + k, new JsonObject());
        return v;
    }

    static int intOf(JsonElement e, int dflt) {
        try {
            String s = text(e).trim();
            return s.isEmpty() ? dflt : new BigDecimal(s).intValue();
        } catch (NumberFormatException ex) {
            return dflt;
        }
    }
}
