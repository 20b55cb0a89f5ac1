// Stand-in for the app's backend: a JDK-only HTTP server for the feeds and images of http://media.example/status/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Serves, from the files under stubs/server (read relative to the working directory, the project
 * directory):
 * <ul>
 * <li>/status/api/categories and /status/api/apps: data/categories.json and data/apps.json as they are;
 * <li>/status/api/quotes and /status/api/images ?catid=&token=: one page of data/quotes/CATID.jsonl or
 * data/images/CATID.jsonl (one entry a line) as {"data":[...],"token":"NEXT"}, the token being the
 * next page's number, "0" on the last page; a category without a file gets a reply without "data";
 * <li>/status/NAME: the image file images/NAME, 404 when there is none.
 * </ul>
 * It answers proxy-form requests (absolute URI in the request line) alike, so the app reaches it
 * through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
public class BackendServer {
    public static final int QUOTES_PER_PAGE = 10;
    public static final int IMAGES_PER_PAGE = 6;

    private static final Path ROOT = Paths.get("stubs", "server");

    /** Starts on 127.0.0.1:port (0 = any free port); getAddress().getPort() tells it, stop(0) ends it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server;
    }

    /** Usage: BackendServer [PORT]; prints the port it listens on. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            switch (path) {
                case "/status/api/categories":
                case "/status/api/apps":
                    send(exchange, 200, "application/json", Files.readAllBytes(ROOT.resolve("data")
                            .resolve(path.substring("/status/api/".length()) + ".json")));
                    break;
                case "/status/api/quotes":
                    send(exchange, 200, "application/json", page("quotes", query, QUOTES_PER_PAGE));
                    break;
                case "/status/api/images":
                    send(exchange, 200, "application/json", page("images", query, IMAGES_PER_PAGE));
                    break;
                default:
                    Path dir = ROOT.resolve("images");
                    Path file = path.startsWith("/status/") ? dir.resolve(path.substring("/status/".length())).normalize() : null;
                    if (file != null && file.startsWith(dir) && Files.isRegularFile(file)) {
                        send(exchange, 200, "image/png", Files.readAllBytes(file));
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One page of a category's feed; token is the page number, absent = 0. */
    private static byte[] page(String feed, Map<String, String> query, int size) throws IOException {
        String catId = query.getOrDefault("catid", "");
        Path file = ROOT.resolve("data").resolve(feed).resolve(catId + ".jsonl");
        String reply;
        if (!catId.matches("\\d+") || !Files.isRegularFile(file)) {
            reply = "{\"message\":\"no such category\"}";
        } else {
            List<String> entries = Files.readAllLines(file, StandardCharsets.UTF_8).stream()
                    .filter(line -> !line.trim().isEmpty()).collect(Collectors.toList());
            int page = Integer.parseInt(query.getOrDefault("token", "0"));
            int from = Math.min(page * size, entries.size());
            int to = Math.min(from + size, entries.size());
            int next = to < entries.size() ? page + 1 : 0;
            reply = "{\"data\":[" + String.join(",", entries.subList(from, to)) + "],\"token\":\"" + next + "\"}";
        }
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
