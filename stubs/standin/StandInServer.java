// Stand-in for the app's web API and its search service (neither can be had here): a small HTTPS
// server on 127.0.0.1 that computes each answer from the request and the seed data in seed.json.
// Started in the JVM that runs the app (tests, start example); it points the app's settings
// flw.api.url and flw.search.url at itself, and the JVM's plain-HTTP proxy at its image listener,
// so that images on the outside hosts the app names load from here too.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.milelio.flw.api.CloudSearchHelper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final Gson GSON = new Gson();

    private final JsonObject seed;
    /** The search service's signing settings, as they stood when the server started. */
    private final String[] signing = {System.getProperty("flw.search.key", ""), System.getProperty("flw.search.secret", ""),
            System.getProperty("flw.search.region", "us-east-1"), System.getProperty("flw.search.service", "cloudsearch")};
    /** 127.0.0.1 and the port: stands for "{host}" in the seed's URLs. */
    private String host;

    private StandInServer(JsonObject seed) {
        this.seed = seed;
    }

    /** An answer other than 200, with its status code. */
    static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Starts the server once per JVM (port: setting flw.stub.port, 0 for any free one) and sets
     * flw.api.url to it; starts the image proxy on a free port and sets http.proxyHost and
     * http.proxyPort to it. Returns that URL.
     */
    public static synchronized String start() throws Exception {
        String running = System.getProperty("flw.api.url");
        if (running != null) {
            return running;
        }
        // The seed's dates stand in this year and the last: "{year}" and "{lastyear}"
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int year = LocalDate.now().getYear();
        JsonObject seed = GSON.fromJson(text.replace("{year}", String.valueOf(year))
                .replace("{lastyear}", String.valueOf(year - 1)), JsonObject.class);
        StandInServer api = new StandInServer(seed);

        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("flw.stub.keystore", "target/tls/server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        int port = Integer.parseInt(System.getProperty("flw.stub.port", "0"));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/", api::handle);
        server.createContext("/search/", api::handle);
        server.createContext("/img/", StandInServer::image);
        server.start();

        // Plain-HTTP requests (only images reach outside hosts) come here through the JVM's proxy settings
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", StandInServer::image);
        images.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(images.getAddress().getPort()));

        api.host = "127.0.0.1:" + server.getAddress().getPort();
        String base = "https://" + api.host + "/";
        System.setProperty("flw.api.url", base + "api/");
        System.setProperty("flw.search.url", base + "search/");
        return base + "api/";
    }

    private void handle(HttpExchange exchange) {
        int code = 200;
        JsonElement answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement body = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
            }
            if (path.equals("/search/2013-01-01/search")) {
                answer = search(path, query, exchange.getRequestHeaders());
            } else {
                answer = route(exchange.getRequestMethod(), path.substring("/api/".length()).split("/"), query, body);
            }
        } catch (Status status) {
            code = status.code;
            answer = error(status.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = error(String.valueOf(e));
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = GSON.toJson(answer).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            exchange.close();
        }
    }

    private JsonElement route(String method, String[] path, Map<String, String> query, JsonElement body) {
        String route = method + " " + String.join("/", path).replaceAll("/\\d+", "/{id}");
        switch (route) {
            case "POST user/login":
                return login(body.getAsJsonObject());
            case "GET articles":
                return data(page(newestFirst(articles(query.get("type"))), query));
            case "GET articles/{id}":
                return data(byId("articles", Integer.parseInt(path[1])));
            case "GET videos": // channel 0 is no channel: the videos of all of them
                String channel = "0".equals(query.get("channel")) ? null : query.get("channel");
                return data(page(newestFirst(where(list("videos"), "channel", channel)), query));
            case "GET images":
                return data(page(photos(query), query));
            case "GET galleries":
                return data(page(galleries(), query));
            case "GET aoy/{id}":
                return aoy(Integer.parseInt(path[1]));
            case "GET circuits/{id}":
                return data(byId("circuits", Integer.parseInt(path[1])));
            case "GET anglers/{id}":
                return data(anglerFeed(byId("anglers", Integer.parseInt(path[1]))));
            case "GET circuits/{id}/divisions":
                return divisions(byId("circuits", Integer.parseInt(path[1])));
            case "GET tournaments":
                return data(tournaments(query));
            case "GET tournaments/{id}":
                return data(tournament(Integer.parseInt(path[1])));
            case "GET tournaments/{id}/results":
                tournament(Integer.parseInt(path[1]));
                return named("results", toArray(results(path[1], query.get("type"))));
            case "GET standings":
                return named("standings", standings(query));
            case "GET events/upcoming":
                return data(named("tournament_events", upcoming(System.currentTimeMillis() / 1000)));
            case "GET events/live":
                return data(named("tournament_events", live(query.get("date"), System.currentTimeMillis() / 1000)));
            case "GET feeds/{id}/pro":
            case "GET feeds/{id}/co":
                return data(named(path[2], named("stmember", feed(path[1], path[2]))));
            default:
                throw new Status(404, "no such resource: " + String.join("/", path));
        }
    }

    /** Checks the user name and password against the seed users; answers the profile or 401. */
    private JsonElement login(JsonObject request) {
        String username = string(request, "username");
        String password = string(request, "password");
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equalsIgnoreCase(username)
                    && user.get("password").getAsString().equals(password)) {
                return data(user.get("profile"));
            }
        }
        throw new Status(401, "wrong username or password");
    }

    /** The articles, of one type when one is given; each also under the key article_id. */
    private List<JsonObject> articles(String type) {
        List<JsonObject> articles = where(list("articles"), "type", type);
        articles.forEach(article -> article.add("article_id", article.get("id")));
        return articles;
    }

    /** The photos of the query's category and gallery (either may be absent), newest first. */
    private List<JsonObject> photos(Map<String, String> query) {
        return newestFirst(where(where(list("photos"), "category", query.get("category")), "gallery", query.get("gallery")));
    }

    /** One entry per named gallery, newest first, its newest photo as the thumbnail. */
    private List<JsonObject> galleries() {
        Map<String, JsonObject> galleries = new LinkedHashMap<>();
        for (JsonObject photo : newestFirst(list("photos"))) {
            String name = string(photo, "gallery");
            if (!name.isEmpty() && !galleries.containsKey(name)) {
                JsonObject gallery = new JsonObject();
                gallery.addProperty("gallery", name);
                gallery.addProperty("thumbnail", "https://" + string(photo, "image_url"));
                galleries.put(name, gallery);
            }
        }
        return new ArrayList<>(galleries.values());
    }

    /** The items whose key has the value; all of them when the value is absent. */
    private static List<JsonObject> where(List<JsonObject> items, String key, String value) {
        if (value != null) {
            items.removeIf(item -> !value.equals(string(item, key)));
        }
        return items;
    }

    /**
     * The search: 403 unless the Authorization is the signature of this very request; otherwise the
     * documents of the fq content type whose title or names contain q, newest first, at most size.
     */
    private JsonObject search(String path, Map<String, String> query, Headers headers) {
        // Only q, fq, size and sort go into the expected signature, an absent one as an empty
        // value, whereas AWS signs exactly the query parameters the request carries; a client that
        // signs any other parameter gets 403 here.
        TreeMap<String, String> signed = new TreeMap<>();
        for (String name : new String[] {"q", "fq", "size", "sort"}) {
            signed.put(name, query.getOrDefault(name, ""));
        }
        String expected = CloudSearchHelper.authorization(headers.getFirst("Host"), path, signed,
                headers.getFirst("x-amz-date"), signing[0], signing[1], signing[2], signing[3]);
        // Unlike AWS, nothing here rejects a request whose x-amz-date has grown old.
        if (!expected.equals(headers.getFirst("Authorization"))) {
            throw new Status(403, "signature does not match");
        }
        // Only an fq of the form content_type:'angler' is unwrapped, giving angler; any other fq
        // stays whole, matches no document's content_type and so yields no hits, where CloudSearch
        // evaluates it as a structured query.
        String type = signed.get("fq").replaceAll("^content_type:'(.*)'$", "$1");
        // q is matched as a lowercase substring of title, firstname and lastname joined by spaces,
        // so q ike hits a title containing Pike; CloudSearch's default simple parser matches whole
        // terms instead.
        String q = signed.get("q").toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject document : documents()) {
            JsonObject fields = document.getAsJsonObject("fields");
            String text = (string(fields, "title") + " " + string(fields, "firstname") + " " + string(fields, "lastname"))
                    .toLowerCase(Locale.ROOT);
            if (type.equals(string(fields, "content_type")) && text.contains(q)) {
                hits.add(document);
            }
        }
        // The request's sort is signed but not applied: hits always come out in descending order
        // of their date string, whatever sort asks for.
        hits.sort(Comparator.comparing((JsonObject hit) -> string(hit.getAsJsonObject("fields"), "date")).reversed());
        int size = Integer.parseInt(signed.get("size"));
        // Answers only hits.hit, cut to size; CloudSearch also returns a status block and the
        // found and start counts.
        return named("hits", named("hit", toArray(hits.subList(0, Math.min(size, hits.size())))));
    }

    /** The search documents of all five types, made from the seed: ids carry their type's prefix. */
    private List<JsonObject> documents() {
        List<JsonObject> documents = new ArrayList<>();
        for (JsonObject article : list("articles")) {
            JsonObject document = document("ART" + article.get("id"), "article", article, "headline", "date");
            document.getAsJsonObject("fields").addProperty("thumbnail", string(article, "image_url").replace("{host}/", ""));
            documents.add(document);
        }
        for (JsonObject angler : list("anglers")) {
            documents.add(document("ANG" + angler.get("id"), "angler", angler, null, "firstname", "lastname"));
        }
        for (JsonObject tournament : list("tournaments")) {
            documents.add(document("TRN0" + tournament.get("Tournament_id"), "tournament", tournament, "name", "date"));
        }
        for (JsonObject photo : list("photos")) {
            JsonObject image = document("IMG" + photo.get("id"), "image", photo, "gallery", "date");
            image.getAsJsonObject("fields").addProperty("filepath", "/p" + photo.get("id") + ".jpg");
            documents.add(image);
        }
        for (JsonObject video : list("videos")) {
            JsonObject document = document("VID" + video.get("id"), "video", video, "title", "date");
            document.getAsJsonObject("fields").addProperty("filepath", "media/" + string(video, "filename"));
            document.getAsJsonObject("fields").addProperty("thumbnail", string(video, "videothumbnail").replace("{host}/", ""));
            documents.add(document);
        }
        return documents;
    }

    /** A document of the type, titled with the item's value under titleKey (if any), with the copied keys. */
    private static JsonObject document(String id, String type, JsonObject item, String titleKey, String... copied) {
        JsonObject fields = new JsonObject();
        fields.addProperty("content_type", type);
        if (titleKey != null) {
            fields.add("title", item.get(titleKey));
        }
        for (String key : copied) {
            fields.add(key, item.get(key));
        }
        JsonObject document = new JsonObject();
        document.addProperty("id", id);
        document.add("fields", fields);
        return document;
    }

    /** A circuit's anglers of the year, by points, highest first; those without points last. */
    private JsonObject aoy(int circuit) {
        byId("circuits", circuit);
        List<JsonObject> entries = where(list("aoy"), "circuit", String.valueOf(circuit));
        entries.sort(Comparator.comparingInt((JsonObject entry) -> entry.has("points") ? entry.get("points").getAsInt() : -1).reversed());
        return named("aoy", withAnglers(entries, "points", "divisionname"));
    }

    /** Each entry's angler (without career stats) with the entry's values under the keys. */
    private JsonArray withAnglers(List<JsonObject> entries, String... keys) {
        JsonArray anglers = new JsonArray();
        for (JsonObject entry : entries) {
            JsonObject angler = byId("anglers", entry.get("angler").getAsInt());
            angler.remove("stats");
            for (String key : keys) {
                angler.add(key, entry.get(key));
            }
            anglers.add(angler);
        }
        return anglers;
    }

    /**
     * The angler's summary (its image_url a full https URL), the articles, photos and videos that
     * name the angler, and results by division.
     */
    private JsonObject anglerFeed(JsonObject angler) {
        int id = angler.get("id").getAsInt();
        angler.addProperty("image_url", "https://" + string(angler, "image_url"));
        JsonObject feed = new JsonObject();
        feed.add("summary", angler);
        feed.add("articles", data(toArray(naming(articles(null), id))));
        feed.add("images", data(toArray(naming(list("photos"), id))));
        feed.add("videos", data(toArray(naming(list("videos"), id))));
        Map<String, JsonArray> divisions = new LinkedHashMap<>();
        for (JsonObject result : where(list("angler_results"), "angler", String.valueOf(id))) {
            divisions.computeIfAbsent(string(result, "division"), name -> new JsonArray()).add(result);
        }
        JsonArray results = new JsonArray();
        divisions.forEach((name, rows) -> {
            JsonObject division = new JsonObject();
            division.addProperty("circuitdivision_name", name);
            division.add("result", rows);
            results.add(division);
        });
        feed.add("results", results);
        return feed;
    }

    /** The circuit as a node whose data holds its divisions. */
    private static JsonObject divisions(JsonObject circuit) {
        JsonObject node = new JsonObject();
        node.add("id", circuit.get("id"));
        node.add("name", circuit.get("full_name"));
        node.add("data", circuit.get("divisions"));
        return node;
    }

    /** The tournaments of the query's year and circuit (either may be absent), by date, at most limit. */
    private JsonArray tournaments(Map<String, String> query) {
        List<JsonObject> tournaments = where(where(list("tournaments"), "year", query.get("year")), "circuit_id", query.get("circuit"));
        tournaments.sort(Comparator.comparing((JsonObject tournament) -> string(tournament, "date")));
        return page(tournaments, query);
    }

    /** One tournament's details, with empty venue lists where it has none, and its live feed urls. */
    private JsonObject tournament(int id) {
        JsonObject tournament = byId("tournaments", "Tournament_id", id);
        for (String venues : new String[] {"takeoffs", "weighins", "marinas", "housing", "hosts"}) {
            if (!tournament.has(venues)) {
                tournament.add(venues, new JsonArray());
            }
        }
        if (!tournament.has("meeting")) {
            JsonObject meeting = new JsonObject();
            meeting.add("city", tournament.get("city"));
            meeting.add("state", tournament.get("state"));
            tournament.add("meeting", meeting);
        }
        if (!tournament.has("offlimits")) {
            tournament.addProperty("offlimits", "");
        }
        JsonObject urls = new JsonObject();
        urls.add("pro_anglers", named("full", new JsonPrimitive("{host}/api/feeds/" + id + "/pro")));
        urls.add("co_anglers", named("full", new JsonPrimitive("{host}/api/feeds/" + id + "/co")));
        urls.addProperty("delay", 30000);
        tournament.add("urls", urls);
        return tournament;
    }

    /** A tournament's pro or co results, by place. */
    private List<JsonObject> results(String tournament, String type) {
        List<JsonObject> results = where(where(list("results"), "tournament", tournament), "type", type);
        results.sort(Comparator.comparingInt((JsonObject result) -> result.get("place").getAsInt()));
        return results;
    }

    /** A live leaderboard feed: the side's results keyed by member, each with its place. */
    private JsonObject feed(String tournament, String type) {
        tournament(Integer.parseInt(tournament));
        JsonObject members = new JsonObject();
        for (JsonObject result : results(tournament, type)) {
            JsonObject member = new JsonObject();
            member.add("firstname", result.get("mfname"));
            member.add("lastname", result.get("mlname"));
            member.add("day_1_4_weight", result.get("day_1_4_weight"));
            member.addProperty("place", result.get("place").getAsInt());
            members.add("m" + result.get("mfname").getAsString() + result.get("mlname").getAsString(), member);
        }
        return members;
    }

    /** That season's standings for the side, by ranking; 404 when there are none. */
    private JsonArray standings(Map<String, String> query) {
        List<JsonObject> entries = where(where(where(where(list("standings"), "circuit", query.get("circuit")),
                "division", query.get("division")), "year", query.get("year")), "type", query.get("type"));
        if (entries.isEmpty()) {
            throw new Status(404, "no standings");
        }
        entries.sort(Comparator.comparingInt((JsonObject entry) -> entry.get("ranking").getAsInt()));
        return withAnglers(entries, "points", "ranking");
    }

    /**
     * The events with their start and end epochs, relative to now (seconds): "now" started an hour
     * ago and runs three hours, "later today" lies between now and midnight, "next month" starts in
     * thirty days.
     */
    private List<JsonObject> events(long now) {
        long midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : list("events")) {
            JsonObject tournament = tournament(event.get("tournament").getAsInt());
            long start;
            long end;
            switch (string(event, "when")) {
                case "now":
                    start = now - 3600;
                    end = now + 3 * 3600;
                    break;
                case "later today":
                    start = now + (midnight - now) / 2;
                    end = midnight - 1;
                    break;
                default:
                    start = now + 30 * 86400;
                    end = start + 2 * 86400;
            }
            event.addProperty("start", start);
            event.addProperty("end", end);
            event.add("name", tournament.get("name"));
            event.add("circuit_id", tournament.get("circuit_id"));
            event.add("circuit_name", tournament.get("circuit_name"));
            event.add("year", tournament.get("year"));
            events.add(event);
        }
        events.sort(Comparator.comparingLong((JsonObject event) -> event.get("start").getAsLong()));
        return events;
    }

    /** The events not yet over, soonest first. */
    private JsonArray upcoming(long now) {
        JsonArray upcoming = new JsonArray();
        for (JsonObject event : events(now)) {
            if (event.get("end").getAsLong() > now) {
                JsonObject item = new JsonObject();
                item.add("tournament_id", event.get("tournament"));
                item.add("tname", event.get("name"));
                item.add("tyear", event.get("year"));
                item.add("circuitid", event.get("circuit_id"));
                item.add("circuitname", event.get("circuit_name"));
                item.addProperty("start_date", Instant.ofEpochSecond(event.get("start").getAsLong()).toString());
                item.add("starttime_active_epoch", event.get("start"));
                item.add("endtime_active_epoch", event.get("end"));
                item.addProperty("stream_url", "{host}/live/" + event.get("tournament") + ".m3u8");
                item.add("image_url", event.get("image_url"));
                item.add("upcoming_weighin_times", event.get("upcoming_weighin_times"));
                upcoming.add(item);
            }
        }
        return upcoming;
    }

    /** The events running on the day (yyyyMMdd, this machine's time zone), with their stream. */
    private JsonArray live(String date, long now) {
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        long from = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long to = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        JsonArray live = new JsonArray();
        for (JsonObject event : events(now)) {
            if (event.get("start").getAsLong() < to && event.get("end").getAsLong() >= from) {
                JsonObject item = new JsonObject();
                item.add("tournament_id", event.get("tournament"));
                item.add("name", event.get("name"));
                item.add("starttime_activate_epoch", event.get("start"));
                item.add("endtime_activate_epoch", event.get("end"));
                item.addProperty("stream_url", "{host}/live/" + event.get("tournament") + ".m3u8");
                live.add(item);
            }
        }
        return live;
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /** The items whose "anglers" name the angler, newest first. */
    private static List<JsonObject> naming(List<JsonObject> items, int angler) {
        items.removeIf(item -> !item.has("anglers") || !item.getAsJsonArray("anglers").contains(new JsonPrimitive(angler)));
        return newestFirst(items);
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** Copies of the seed's objects under the key, so that answers can add to them. */
    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(key)) {
            list.add(element.getAsJsonObject().deepCopy());
        }
        return list;
    }

    private JsonObject byId(String key, int id) {
        return byId(key, "id", id);
    }

    /** A copy of the seed object under the key whose idKey is the id; 404 when there is none. */
    private JsonObject byId(String key, String idKey, int id) {
        for (JsonObject object : list(key)) {
            if (object.get(idKey).getAsInt() == id) {
                return object;
            }
        }
        throw new Status(404, key + " " + id + " not found");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject item) -> string(item, "date")).reversed());
        return items;
    }

    /** One page of the items: the query's limit (all when absent) and 1-based page. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> query) {
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(items.size())));
        int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * limit;
        return toArray(items.subList(Math.min(Math.max(from, 0), items.size()), Math.min(from + limit, items.size())));
    }

    /** Any image: a small PNG of one colour, picked from its name. */
    private static void image(HttpExchange exchange) {
        try (OutputStream out = exchange.getResponseBody()) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x404040 | exchange.getRequestURI().getPath().hashCode() & 0xBFBFBF;
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 48; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            png.writeTo(out);
        } catch (Exception e) {
            exchange.close();
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject data(JsonElement value) {
        return named("data", value);
    }

    private static JsonObject error(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("error", message);
        return object;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
