// Stand-in for the app's web API (it cannot be had here): a small HTTPS server on 127.0.0.1 that
// computes each answer from the request and the seed data in seed.json. Started in the JVM that
// runs the app (tests, start example); it points the app's setting flw.api.url at itself.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final Gson GSON = new Gson();

    private final JsonObject seed;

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
     * flw.api.url to it. Returns that URL.
     */
    public static synchronized String start() throws Exception {
        String running = System.getProperty("flw.api.url");
        if (running != null) {
            return running;
        }
        JsonObject seed;
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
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
        server.start();

        String base = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("flw.api.url", base + "api/");
        return base + "api/";
    }

    private void handle(HttpExchange exchange) {
        int code = 200;
        JsonElement answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement body = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
            }
            answer = route(exchange.getRequestMethod(), path.split("/"), query, body);
        } catch (Status status) {
            code = status.code;
            answer = error(status.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = error(String.valueOf(e));
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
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

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject data(JsonElement value) {
        JsonObject object = new JsonObject();
        object.add("data", value);
        return object;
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
