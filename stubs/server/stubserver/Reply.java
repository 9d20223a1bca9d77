package stubserver;

import java.util.List;
import java.util.Map;

/**
 * Stand-in server: a reply's Root. Elements are written in the order added; rows are written with only
 * the listed fields ("Elem" or "Elem=column"), so a reply carries just what the reply bean declares.
 */
public class Reply {
    private final String code, desc;
    private final StringBuilder xml = new StringBuilder();

    private Reply(String code, String desc) { this.code = code; this.desc = desc; }

    public static Reply ok(String desc) { return new Reply("1", desc); }
    public static Reply err(String code, String desc) { return new Reply(code, desc); }

    /** A root-level element. */
    public Reply put(String name, String value) { el(xml, name, value); return this; }

    /** A single-object wrapper: exactly one listitem. */
    public Reply one(String wrapper, Map<String, String> row, String fields) {
        return list(wrapper, List.of(row), fields);
    }

    /** An implicit list: the wrapper always written, one listitem per row. */
    public Reply list(String wrapper, List<Map<String, String>> rows, String fields) {
        xml.append('<').append(wrapper).append('>');
        for (Map<String, String> row : rows) {
            xml.append("<listitem>");
            for (String f : fields.split(",")) {
                String[] p = f.trim().split("=");
                el(xml, p[0], row.get(p[p.length - 1]));
            }
            xml.append("</listitem>");
        }
        xml.append("</").append(wrapper).append('>');
        return this;
    }

    /** Rows per page of paged lists. */
    public static final int PAGE = 10;

    /** Page `page` (1-based) of rows under wrapper, after ItemCount (all rows) and, if pageCount, PageCount. */
    public Reply page(String wrapper, List<Map<String, String>> rows, String fields, String page, boolean pageCount) {
        int n = rows.size(), p = page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
        if (pageCount) put("PageCount", "" + (n + PAGE - 1) / PAGE);
        put("ItemCount", "" + n);
        return list(wrapper, rows.subList(Math.min(n, (p - 1) * PAGE), Math.min(n, p * PAGE)), fields);
    }

    String envelope(String op) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
            + "<soap:Body><" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result><Root xmlns=\"\">");
        el(b, "ReturnCode", code);
        el(b, "ReturnDesc", desc);
        return b.append(xml).append("</Root></").append(op).append("Result></").append(op)
            .append("Response></soap:Body></soap:Envelope>").toString();
    }

    private static void el(StringBuilder b, String name, String v) {
        b.append('<').append(name).append('>');
        if (v != null) b.append(v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        b.append("</").append(name).append('>');
    }
}
