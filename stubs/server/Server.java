package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers the app talks to, which cannot be had here: a small JDK HTTP server
 * that answers, over the data set it ships (server/data.json) and the state it keeps in memory,
 * the app's own backend under "/api/…" (AppConfig.apiBaseUrl's path), TMDB under "/3/…" and
 * OpenSubtitles under "/search/…"; files it holds (subtitles, uploaded avatars) are under
 * "/storage/…", and the videos and HLS playlists the data's links name under their own paths (see
 * {@link Media}). Each start begins from the shipped data.
 */
public final class Server {

    /** A file the server serves: its content type and bytes. */
    record Blob(String type, byte[] bytes) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Router api = new Router();
    private final Router tmdb = new Router();
    private final Router root = new Router();
    private final Map<String, Blob> files = new HashMap<>();

    private Server(HttpServer http) {
        this.http = http;
        Catalog catalog = new Catalog();
        new Backend(catalog, new Accounts(catalog.data.getAsJsonArray("users")), files).routes(api);
        new Tmdb(catalog).routes(tmdb);
        new Subtitles(catalog, files).routes(root);
        new Media(catalog).routes(root);
        root.add("GET", "storage/{folder}/{file}", c -> {
            Blob blob = files.get(c.param("folder") + "/" + c.param("file"));
            if (blob == null) {
                throw new Failure(404, "Not Found");
            }
            return blob;
        });
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one). */
    public static Server start(int port) throws IOException {
        Server server = new Server(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    /** Returns the port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** Returns the server's address, e.g. "http://127.0.0.1:8080". */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Stops the server. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts a server on the port given (or a free one) and prints its address. */
    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = exchange.getRequestURI().getRawPath();
            Router router;
            String below;
            if (path.startsWith("/api/")) {
                router = api;
                below = path.substring(5);
            } else if (path.startsWith("/3/")) {
                router = tmdb;
                below = path.substring(3);
            } else {
                router = root;
                below = path.substring(1);
            }
            HttpCall call = new HttpCall(exchange.getRequestMethod(), below, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            synchronized (this) {
                answer = router.dispatch(call);
            }
        } catch (Failure f) {
            status = f.status;
            answer = f.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("message", "Server Error");
            answer = error;
        }
        byte[] bytes;
        String type;
        if (answer instanceof Blob) {
            bytes = ((Blob) answer).bytes();
            type = ((Blob) answer).type();
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
