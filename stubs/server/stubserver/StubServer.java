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
    /** Plain pages and outside services' stand-ins, by URL path: the reply's content type and body. */
    public interface Page { String[] run(Req q, Store s); }
    public static final Map<String, Page> PAGES = new HashMap<>();
    static {
        UserOps.register(OPS);
        PickerOps.register(OPS);
        AccountOps.register(OPS);
        TransOps.register(OPS);
        HomeOps.register(OPS);
        CoopOps.register(OPS);
        QiYeOps.register(OPS);
        VipOps.register(OPS, PAGES);
        PublishOps.register(OPS);
        CargoOps.register(OPS);
        CollectOps.register(OPS);
        MatchOps.register(OPS);
        MiscOps.register(OPS, PAGES);
        ForumOps.register(OPS);
        HelpOps.register(OPS);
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
        Map<String, String> params = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String p : query.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) params.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        String op = params.getOrDefault("op", "");
        Page page = PAGES.get(ex.getRequestURI().getPath());
        byte[] body = ex.getRequestBody().readAllBytes();
        Reply r = null;
        String[] res = null;
        synchronized (store) {
            try {
                Req q = Req.parse(op, new ByteArrayInputStream(body));
                q.host = ex.getRequestHeaders().getFirst("Host");
                Op h = OPS.get(op);
                if (page != null) { q.fields.putAll(params); res = page.run(q, store); }
                else r = h == null ? Reply.err("0", "未知的操作:" + op) : h.run(q, store);
            } catch (Exception e) {
                r = Reply.err("0", "系统错误:" + e.getMessage());
            }
        }
        if (res == null) res = new String[] {"text/xml; charset=utf-8", r.envelope(op.matches("\\w+") ? op : "Unknown")};
        byte[] out = res[1].getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res[0]);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    /** Standalone: java stubserver.StubServer [port]; prints the base URL and runs until killed. */
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }
}
