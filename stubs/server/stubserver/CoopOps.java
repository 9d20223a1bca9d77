package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server ops of cooperation posts, long-term shippers (FHS) and logistics providers (WLS):
 * not the real service. Shippers and providers are rows of members; their routes rows of lines (Kind
 * FHS or WLS); each member's last search per screen (lastsearch) is the default the *Area ops return.
 */
class CoopOps {
    static final String AREA = "dep,des,carType,carLength,keywords,area,deppro,deppre,depcou,despro,despre,descou";
    static final String LINE = "id2,id=id2,MemberNo,Company,linkMan=Name,memType=MemType,IsVip,headsrc100,Dep,Des,"
        + "depPro,depPre,depCou,desPro,desPre,desCou,GoodsType,GoodsType3,CargoNum,TransNum,Activity,LastPublishDate,IsTopAdv";
    static final String HEZUO = "IsTopAdv,id,infono,infotitle,linkman,inpttime,infotype,linkmob,headsrc100";

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetHeZuoArea", (q, s) -> area(q, s, "HZ"));
        m.put("GetFHSArea2", (q, s) -> area(q, s, "FHS"));
        m.put("GetWLSArea2", (q, s) -> area(q, s, "WLS"));
        m.put("SearchHeZuoList", CoopOps::searchHeZuo);
        m.put("SearchFHSList3", (q, s) -> searchLines(q, s, "FHS"));
        m.put("SearchWLSList3", (q, s) -> searchLines(q, s, "WLS"));
        m.put("GetFHSBaseInfo2", CoopOps::baseInfo);
        m.put("GetWLSBaseInfo2", CoopOps::baseInfo);
        m.put("GetFHSCargoInfo2", (q, s) -> listings(q, s, "cargo", "CargoInfo", "Intime"));
        m.put("GetWLSCargoInfo2", (q, s) -> listings(q, s, "cargo", "CargoInfo", "Intime"));
        m.put("GetFHSTransInfo2", (q, s) -> listings(q, s, "trans", "TransInfo", "InTime"));
        m.put("GetWLSTransInfo2", (q, s) -> listings(q, s, "trans", "TransInfo", "InTime"));
        m.put("GetFHSDTInfo", CoopOps::dtInfo);
        m.put("GetWLSDTInfo", CoopOps::dtInfo);
    }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    static String nz(String v) { return v == null ? "" : v; }

    /** The member (or, for a guest, the device) whose last search is kept. */
    static String who(Req q) {
        String m = q.get("mymemberno").isEmpty() ? q.get("memberno") : q.get("mymemberno");
        return m.isEmpty() ? "uuid:" + q.get("uuid") : m;
    }

    /** Province, prefecture, county of an area label ("江苏南京"), by the areas table; else the label alone. */
    static String[] split(Store s, String label) {
        for (Map<String, String> r : s.table("areas")) {
            String p = r.get("Province"), c = p + r.get("Prefecture");
            if (label.equals(c + r.get("County"))) return new String[] {p, r.get("Prefecture"), r.get("County")};
            if (label.equals(c)) return new String[] {p, r.get("Prefecture"), ""};
            if (label.equals(p)) return new String[] {p, "", ""};
        }
        return new String[] {label, "", ""};
    }

    /** Default filters of a search screen: the member's last search there, else none (whole country). */
    static Reply area(Req q, Store s, String kind) {
        Map<String, String> row = new HashMap<>();
        for (Map<String, String> r : s.table("lastsearch"))
            if (r.get("Who").equals(who(q)) && r.get("Kind").equals(kind)) row.putAll(r);
        String[] a = split(s, nz(row.get("dep"))), b = split(s, nz(row.get("des")));
        row.put("deppro", a[0]); row.put("deppre", a[1]); row.put("depcou", a[2]);
        row.put("despro", b[0]); row.put("despre", b[1]); row.put("descou", b[2]);
        return Reply.ok("成功").one("AreaInfo", row, AREA);
    }

    /** Keeps a first-page search as the screen's default for the member. */
    static void remember(Req q, Store s, String kind) {
        if (!q.get("page").equals("1")) return;
        s.table("lastsearch").removeIf(r -> r.get("Who").equals(who(q)) && r.get("Kind").equals(kind));
        Map<String, String> r = new HashMap<>();
        for (String f : "area,dep,des,carType,carLength,keywords".split(",")) r.put(f, q.get(f));
        r.put("Who", who(q));
        r.put("Kind", kind);
        s.table("lastsearch").add(r);
    }

    /** Route match: empty matches all; else one label is a prefix of the other ("江苏" and "江苏南京"). */
    static boolean place(String want, String have) {
        String h = nz(have).replace("-", "");
        return want.isEmpty() || h.startsWith(want) || !h.isEmpty() && want.startsWith(h);
    }

    /** Vehicle match: empty matches all; else any of the "、"-joined values ("9.6、13米") in the row's value. */
    static boolean any(String want, String have) {
        if (want.isEmpty()) return true;
        for (String w : want.replace("米", "").split("、")) if (!w.isEmpty() && nz(have).contains(w)) return true;
        return false;
    }

    static boolean has(String want, String... in) {
        if (want.isEmpty()) return true;
        for (String v : in) if (nz(v).contains(want)) return true;
        return false;
    }

    static Reply searchHeZuo(Req q, Store s) {
        long t0 = System.nanoTime();
        remember(q, s, "HZ");
        String area = q.get("area"), key = q.get("keywords"), today = today();
        List<Map<String, String>> rows = new ArrayList<>();
        int todayCount = 0;
        for (Map<String, String> r : s.table("hezuo")) {
            if (nz(r.get("inpttime")).startsWith(today)) todayCount++;
            if (place(area, r.get("dept")) && has(key, r.get("infotitle"), r.get("infocontent"), r.get("infotype"))
                && (nz(r.get("InfoStatusDec")).isEmpty() || "交易中".equals(r.get("InfoStatusDec")))) {
                Map<String, String> u = s.find("users", "MemberNo", nz(r.get("userno")));
                rows.add(new HashMap<>(r));
                rows.get(rows.size() - 1).put("headsrc100", u == null ? "" : u.get("headsrc100"));
            }
        }
        rows.sort(Comparator.comparing((Map<String, String> r) -> nz(r.get("IsTopAdv"))).thenComparing(r -> nz(r.get("inpttime"))).reversed());
        return Reply.ok("成功").put("TotalCount", "" + s.table("hezuo").size()).put("TodayCount", "" + todayCount)
            .put("SearchTime", String.format(Locale.ROOT, "%.2f", (System.nanoTime() - t0) / 1e9)).page("HeZuoList", rows, HEZUO, q.get("page"), true);
    }

    /** A line row with its member's profile and listing counts (the columns LINE names). */
    static Map<String, String> withMember(Store s, Map<String, String> line) {
        Map<String, String> r = new HashMap<>(line);
        Map<String, String> m = s.find("members", "MemberNo", line.get("MemberNo"));
        if (m != null) m.forEach(r::putIfAbsent);
        r.put("CargoNum", "" + count(s, "cargo", line.get("MemberNo")));
        r.put("TransNum", "" + count(s, "trans", line.get("MemberNo")));
        return r;
    }

    static int count(Store s, String table, String memberNo) {
        int n = 0;
        for (Map<String, String> r : s.table(table)) if (memberNo.equals(listing(r).get("MemberNo"))) n++;
        return n;
    }

    static Reply searchLines(Req q, Store s, String kind) {
        remember(q, s, kind);
        String dep = q.get("dep").isEmpty() ? q.get("area") : q.get("dep"), des = q.get("des"), today = today();
        List<Map<String, String>> rows = new ArrayList<>();
        int total = 0, todayCount = 0;
        for (Map<String, String> l : s.table("lines")) {
            if (!l.get("Kind").equals(kind)) continue;
            total++;
            if (l.get("LastPublishDate").startsWith(today)) todayCount++;
            String vehicle = kind.equals("FHS") ? l.get("GoodsType3") : l.get("CarType");
            Map<String, String> r = withMember(s, l);
            if (place(dep, l.get("Dep")) && place(des, l.get("Des")) && any(q.get("carType"), vehicle)
                    && any(q.get("carLength"), l.get("CarLength")) && has(q.get("keywords"), r.get("Company"), r.get("Name")))
                rows.add(r);
        }
        rows.sort(Comparator.comparing((Map<String, String> r) -> r.get("IsTopAdv")).thenComparing(r -> r.get("LastPublishDate")).reversed());
        return Reply.ok("成功").put("TotalCount", "" + total).put("TodayCount", "" + todayCount)
            .page(kind + "Info", rows, LINE + (kind.equals("FHS") ? ",Mob" : ",CarType"), q.get("page"), true);
    }

    /** Profile of member memberno (shipper or provider): WLSBaseInfo/listitem. */
    static Reply baseInfo(Req q, Store s) {
        Map<String, String> m = s.find("members", "MemberNo", q.get("memberno"));
        if (m == null) return Reply.err("0", "该会员不存在");
        Map<String, String> r = withMember(s, Map.of("MemberNo", m.get("MemberNo")));
        String last = "";
        for (Map<String, String> l : s.table("lines"))
            if (l.get("MemberNo").equals(m.get("MemberNo")) && l.get("LastPublishDate").compareTo(last) > 0) last = l.get("LastPublishDate");
        r.put("LastPublishTime", last);
        return Reply.ok("成功").one("WLSBaseInfo", r,
            "memberNo=MemberNo,Name,Company,Mob,NetAge,LastPublishTime,TransNum,CargoNum,PerCent,headsrc100,IsVip,MemType,Province,Activity,MainOP");
    }

    /** A cargo or trans row (their columns differ in case) with the names the list beans read. */
    static Map<String, String> listing(Map<String, String> r) {
        Map<String, String> c = new TreeMap<>(String.CASE_INSENSITIVE_ORDER), l = new HashMap<>(r);
        c.putAll(r);
        l.put("MemberNo", c.containsKey("MemberNo") ? c.get("MemberNo") : c.get("userno"));
        l.put("InfoNo", c.get("infono"));
        l.put("Dep", c.get("DepPro") + c.get("DepPre") + c.get("DepCou"));
        l.put("Des", c.get("DesPro") + c.get("DesPre") + c.get("DesCou"));
        l.put("Content", c.get("Contents"));
        l.put("InptTime", c.get("InptTime"));
        l.put("Weight", c.get("Weight"));
        l.put("GoodsType", c.get("GoodsType"));
        l.put("StatusName", c.containsKey("State") ? c.get("State") : c.get("TransState"));
        return l;
    }

    /** The member's cargo or truck listings, newest first, paged (CargoInfo / TransInfo). */
    static Reply listings(Req q, Store s, String table, String wrapper, String time) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : s.table(table)) if (q.get("memberno").equals(listing(r).get("MemberNo"))) rows.add(listing(r));
        rows.sort((a, b) -> b.get("InptTime").compareTo(a.get("InptTime")));
        return Reply.ok("成功").page(wrapper, rows, "id=InfoNo,InfoNo,Mob,Dep,Des,Content," + time + "=InptTime", q.get("page"), true);
    }

    /** The member's activity feed, newest first, paged. */
    static Reply dtInfo(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : s.table("dtinfo")) if (q.get("memberno").equals(r.get("MemberNo"))) rows.add(0, r);
        return Reply.ok("成功").page("DTInfo", rows, "Id,MemberNo,Mob,OpContent,Activity,InptTime", q.get("page"), true);
    }
}
