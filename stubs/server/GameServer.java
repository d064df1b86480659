/*
 * Stand-in for the game's servers (not rebuilt here): one small HTTP server on 127.0.0.1, at the port that
 * src/main/assets/config.json names, for the example and the tests.
 * - POST /ab {"device", "lang"}: each experiment of the data file gets a variant chosen from the device id;
 *   POST /ab/test: the last variant of each. The reply: {"contents": {name: variant}, "country": the
 *   language's country ("en-US" gives "US", else ""), "time": this server's clock}.
 * - POST /track [events]: keeps each event; GET /track lists all kept events as a JSON array.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

public class GameServer {
    public static final int PORT = 18765;
    public static final File EXPERIMENTS = new File("stubs/server/experiments.json");

    private final HttpServer http;
    private final JSONObject experiments;
    private final long clockOffsetMillis;
    private final JSONArray events = new JSONArray();

    /** Serves on PORT; its clock runs clockOffsetMillis ahead of this machine's. */
    public GameServer(long clockOffsetMillis) throws IOException {
        try {
            experiments = new JSONObject(new String(Files.readAllBytes(EXPERIMENTS.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad " + EXPERIMENTS, e);
        }
        this.clockOffsetMillis = clockOffsetMillis;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/ab", exchange -> handle(exchange, () -> assign(read(exchange), false)));
        http.createContext("/ab/test", exchange -> handle(exchange, () -> assign(read(exchange), true)));
        http.createContext("/track", exchange -> handle(exchange, () -> track(exchange)));
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    /** The last event kept with that name, or null. */
    public synchronized JSONObject event(String name) {
        for (int i = events.length() - 1; i >= 0; i--) {
            JSONObject event = events.optJSONObject(i);
            if (event != null && name.equals(event.optString("name"))) {
                return event;
            }
        }
        return null;
    }

    private String assign(String body, boolean test) throws JSONException {
        JSONObject request = new JSONObject(body);
        String device = request.optString("device");
        String lang = request.optString("lang");
        JSONObject contents = new JSONObject();
        Iterator<String> names = experiments.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONArray variants = experiments.getJSONArray(name);
            int index = test ? variants.length() - 1 : Math.floorMod(device.hashCode(), variants.length());
            contents.put(name, variants.getJSONObject(index));
        }
        int dash = lang.indexOf('-');
        String country = dash < 0 ? "" : lang.substring(dash + 1);
        return new JSONObject().put("contents", contents).put("country", country).put("time", now()).toString();
    }

    private synchronized String track(HttpExchange exchange) throws IOException, JSONException {
        if ("POST".equals(exchange.getRequestMethod())) {
            JSONArray posted = new JSONArray(read(exchange));
            for (int i = 0; i < posted.length(); i++) {
                events.put(posted.get(i));
            }
            return "{}";
        }
        return events.toString();
    }

    private interface Reply {
        String body() throws IOException, JSONException;
    }

    private static void handle(HttpExchange exchange, Reply reply) throws IOException {
        int code = 200;
        String body;
        try {
            body = reply.body();
        } catch (JSONException e) {
            code = 400;
            body = new JSONObject().toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
