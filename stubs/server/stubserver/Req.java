package stubserver;

import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Stand-in server: one request, the URL op, the SOAP body's element and its fields (names case-insensitive). */
public class Req {
    public final String op;
    /** Element name inside soap:Body, e.g. GetRegisterCode posted to op Login_MobCode. */
    public String root = "";
    /** The request's Host header (host:port), for addresses of files the server keeps. */
    public String host = "";
    public final Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Req(String op) { this.op = op; }

    /** The field's text, "" when absent. */
    public String get(String name) { return fields.getOrDefault(name, ""); }

    static Req parse(String op, InputStream body) throws Exception {
        Req q = new Req(op);
        if (body.available() == 0) return q;
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document d = f.newDocumentBuilder().parse(body);
        Node b = d.getElementsByTagNameNS("*", "Body").item(0);
        Element r = first(b != null ? b.getFirstChild() : d.getDocumentElement());
        if (r == null) return q;
        q.root = r.getLocalName().replace("__", "_");
        for (Element c = first(r.getFirstChild()); c != null; c = first(c.getNextSibling()))
            q.fields.put(c.getLocalName().replace("__", "_"), c.getTextContent());
        return q;
    }

    private static Element first(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
        return (Element) n;
    }
}
