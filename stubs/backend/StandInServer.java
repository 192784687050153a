// Stand-in for the app's server, which can't be had: a plain HTTP server on 127.0.0.1 that answers each
// call with the JSON file a run gives it (<folder>/<path with "/" as "_">.json, e.g. api_Moment_LikeUser.json)
// or else with an empty success envelope, and logs what the app sends. A file <path>.error.json is answered
// instead, with HTTP status 500, as the server answers a failed call (e.g. an expired sign-in). The app finds
// it through the setting "lanririo.server" (Config.SERVER). Start: java backend.StandInServer [port] [folder].
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StandInServer {
    /** Read by Response (status, message, content) and by MyResponse (code, message, data). */
    public static final String EMPTY_SUCCESS = "{\"status\":\"200\",\"code\":200,\"message\":\"\",\"content\":null,\"data\":null}";
    private static final String[] LOGGED_HEADERS = {"Content-Type", "token", "uuid", "platform", "clientver",
            "timestamp", "nonce", "signature"};

    /** One call as the app sent it. */
    public static class Request {
        public final String method, path, query, body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + headers + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final File folder;
    private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();

    public StandInServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The next call that arrived, waiting up to the given seconds; null if none. */
    public Request takeRequest(long seconds) throws InterruptedException {
        return requests.poll(seconds, TimeUnit.SECONDS);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        for (String name : LOGGED_HEADERS) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) request.headers.put(name, value);
        }
        System.out.println("stand-in server: " + request);
        requests.add(request);

        String name = path.replaceAll("^/+", "").replace('/', '_');
        File error = new File(folder, name + ".error.json");
        File file = error.isFile() ? error : new File(folder, name + ".json");
        byte[] answer = file.isFile() ? Files.readAllBytes(file.toPath()) : EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(error.isFile() ? 500 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8900;
        File folder = new File(args.length > 1 ? args[1] : "backend");
        StandInServer server = new StandInServer(port, folder).start();
        System.out.println("stand-in server: http://127.0.0.1:" + server.getPort() + "/ answering from " + folder.getAbsolutePath());
    }
}
