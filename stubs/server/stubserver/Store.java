package stubserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server's data, in memory: tables of rows (column -> text). Tests may read and change it
 * (hold the lock, synchronized (store), while a request may be running).
 */
public class Store {
    public final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    /** Last SMS code sent to each phone (the stand-in sends no SMS; tests read it here). */
    public final Map<String, String> codes = new HashMap<>();
    /** Order numbers a test has declared paid; payment stand-ins answer unpaid for all others. */
    public final Set<String> paid = new HashSet<>();
    /** Uploaded pictures by name, served at /files/name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    /** The table's rows, an empty table made when absent. */
    public List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** First row of the table whose column equals the value, or null. */
    public Map<String, String> find(String table, String column, String value) {
        for (Map<String, String> r : table(table)) if (value.equals(r.get(column))) return r;
        return null;
    }

    /** Back to the seed data (tests start from it). */
    public synchronized void reset() {
        tables.clear();
        tables.putAll(seed().tables);
        codes.clear();
        paid.clear();
        files.clear();
    }

    /** A new number for ids, order numbers and the like. */
    public int next() { return ++seq; }

    /**
     * Reads stubserver/seed.txt: "[table]" starts a table, its next line names the columns, each
     * further line is a row; fields are split by "|"; blank lines and lines starting with "#" are skipped.
     */
    static Store seed() {
        Store s = new Store();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.txt"), StandardCharsets.UTF_8))) {
            List<Map<String, String>> t = null;
            String[] cols = null;
            for (String l; (l = in.readLine()) != null; ) {
                if (l.isBlank() || l.startsWith("#")) continue;
                if (l.startsWith("[")) { t = s.table(l.substring(1, l.indexOf(']'))); cols = null; continue; }
                String[] v = l.split("\\|", -1);
                if (cols == null) { cols = v; continue; }
                Map<String, String> r = new LinkedHashMap<>();
                for (int i = 0; i < cols.length; i++) r.put(cols[i], i < v.length ? v[i] : "");
                t.add(r);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server seed unreadable", e);
        }
        return s;
    }
}
