/*
 * Stands in for the app's REST backend (http://<host>/viva/api/v1), which can't be had here.
 * A small working replacement, in memory, built on the JDK's com.sun.net.httpserver and Gson:
 * every route of service/api.java and service/MyRestAdapter, taking the fields the app sends and
 * answering in the shapes its Gson models read.
 * Uploaded files and the generated default images are served at http://127.0.0.1:<port>/viva/files/<name>.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ReplacementServer {

    static final String API_PREFIX = "/viva/api/v1";
    static final String FILES_PREFIX = "/viva/files/";

    /** Default images (solid-colour PNGs), by file name. */
    static final Map<String, byte[]> DEFAULT_IMAGES = new LinkedHashMap<>();

    static {
        DEFAULT_IMAGES.put(Routes.DEFAULT_USER, png(96, 96, 0x5C7CA8));
        DEFAULT_IMAGES.put(Routes.DEFAULT_COVER, png(320, 120, 0x2E4A6E));
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Routes routes;
    private Store store = new Store();

    /** Binds 127.0.0.1:port (0 = any free port); call start() to serve. */
    public ReplacementServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        routes = new Routes("http://127.0.0.1:" + http.getAddress().getPort() + FILES_PREFIX);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    public ReplacementServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The app's endpoint: http://127.0.0.1:<port>/viva/api/v1 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PREFIX;
    }

    /** A fresh empty store (users, posts, files, outbox...). */
    public synchronized void reset() {
        store = new Store();
    }

    /** The e-mails the server "sent" (e.g. password reset codes), oldest first. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(store.outbox);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ReplacementServer server = new ReplacementServer(port).start();
        System.out.println("Replacement server at " + server.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.startsWith(FILES_PREFIX) && method.equals("GET")) {
                serveFile(ex, java.net.URLDecoder.decode(path.substring(FILES_PREFIX.length()), "UTF-8"));
                return;
            }
            if (!path.startsWith(API_PREFIX)) {
                sendJson(ex, 200, Routes.error("Unknown route"));
                return;
            }
            Request req = new Request(method, path.substring(API_PREFIX.length()), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("X-Authorization"),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            Routes.Reply reply;
            synchronized (this) {
                reply = routes.handle(store, req);
            }
            sendJson(ex, reply.status, reply.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 200, Routes.error("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            Store.FileData f = store.files.get(name);
            if (f != null) {
                bytes = f.bytes;
                type = f.contentType;
            } else {
                bytes = DEFAULT_IMAGES.get(name);
                type = "image/png";
            }
        }
        if (bytes == null) {
            byte[] msg = "Not found".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(404, msg.length);
            ex.getResponseBody().write(msg);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] png(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
