package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's SOAP service (appservice.asmx): not the real service. Plain HTTP on 127.0.0.1,
 * dispatches on the URL's op parameter to the handlers registered in OPS (one class per mapper area),
 * keeps its data in memory in a Store seeded from stubserver/seed.txt.
 */
public class StubServer {
    /** One server op: the request's fields and the store in, the reply out. */
    public interface Op { Reply run(Req q, Store s); }

    public static final Map<String, Op> OPS = new HashMap<>();
    static {
        UserOps.register(OPS);
        PickerOps.register(OPS);
        AccountOps.register(OPS);
        TransOps.register(OPS);
        HomeOps.register(OPS);
        CoopOps.register(OPS);
        QiYeOps.register(OPS);
    }

    private final HttpServer http;
    private final Store store;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start() { return start(0); }

    public static StubServer start(int port) {
        try {
            return new StubServer(port, Store.seed());
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public Store store() { return store; }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/files/")) {
            byte[] f;
            synchronized (store) { f = store.files.get(ex.getRequestURI().getPath().substring(7)); }
            ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
            try (OutputStream o = ex.getResponseBody()) { if (f != null) o.write(f); }
            return;
        }
        String op = "";
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String p : query.split("&"))
            if (p.startsWith("op=")) op = URLDecoder.decode(p.substring(3), StandardCharsets.UTF_8);
        byte[] body = ex.getRequestBody().readAllBytes();
        Reply r;
        synchronized (store) {
            try {
                Req q = Req.parse(op, new ByteArrayInputStream(body));
                q.host = ex.getRequestHeaders().getFirst("Host");
                Op h = OPS.get(op);
                r = h == null ? Reply.err("0", "未知的操作:" + op) : h.run(q, store);
            } catch (Exception e) {
                r = Reply.err("0", "系统错误:" + e.getMessage());
            }
        }
        byte[] out = r.envelope(op.matches("\\w+") ? op : "Unknown").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    /** Standalone: java stubserver.StubServer [port]; prints the base URL and runs until killed. */
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }
}
