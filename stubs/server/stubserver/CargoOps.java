package stubserver;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server ops of cargo search (ZhaoHuoMapper, the cargo tab's GuanZhuMapper/UserMapper ops,
 * the voice parse YYSearchTrans): not the real service. Listings live in table cargo (see seed.txt).
 */
class CargoOps {
    /** Rows per page of cargo lists. */
    static final int PAGE = 3;
    /** SearchCargoList/GetCargoDetail RelInfo row elements, from the derived row map (see row()). */
    static final String ROW = "content,InfoType,id,infono,dep,des,depPro,depPre,depCou,desPro,desPre,desCou,IsTopAdv,"
        + "CarType,GoodsType,LinkMan,Mob,userno,userimg,UserType,MemType,KM2,CargoType,CargoTypeDesc,IsVIP,goodstype,inpttime";
    static final String REL = "MemType,content,LinkMan,CargoType,CargoTypeDesc,Mob,id,userno,goodstype,GoodsType3,inpttime,"
        + "userimg,dep,des,depPro,depPre,depCou,desPro,desPre,desCou,IsVIP,IsTopAdv,infono,UserType";
    static final String AREA = "deppro,deppre,depcou,despro,despre,descou";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetCargoArea", CargoOps::cargoArea);
        m.put("GetListMatchPush", CargoOps::listMatchPush);
        m.put("SearchCargoList2", CargoOps::search);
        m.put("GetSearchHistory", CargoOps::searchHistory);
        m.put("GetCargoViewHistory", CargoOps::viewHistory);
        m.put("GetCargoDetail2", CargoOps::detail);
        m.put("LinkCargo", CargoOps::link);
        m.put("YYSearchTrans", CargoOps::voice);
    }

    /** Is the saved search h (table searches, shared with TransOps) of this searcher: phone, or device for guests? */
    static boolean mine(Req q, Map<String, String> h, String typeNo) {
        return typeNo.equals(h.get("TypeNo")) && q.get("usermob").equals(h.get("usermob"))
            && (!q.get("usermob").isEmpty() || !q.get("uuid").isEmpty() && q.get("uuid").equals(h.get("uuid")));
    }

    /** Area parts [province, prefecture, county] of a name such as "江苏南京江宁区" or "南京" (unknown → all ""). */
    static String[] parts(Store s, String name) {
        String[] best = {"", "", ""};
        if (name.isEmpty()) return best;
        for (Map<String, String> r : s.table("areas")) {
            String p = r.get("Province"), c = r.get("Prefecture"), x = r.get("County");
            if (name.contains(x) && name.contains(c)) return new String[] {p, c, x};
            if (name.contains(c) && best[1].isEmpty()) best = new String[] {p, c, ""};
            else if (name.contains(p) && best[0].isEmpty()) best = new String[] {p, "", ""};
        }
        return best;
    }

    /** Default filters: the last search of this member/device, else the located city as origin. */
    static Reply cargoArea(Req q, Store s) {
        Map<String, String> a = null;
        for (Map<String, String> r : s.table("searches")) if (mine(q, r, "1")) a = r;
        if (a == null) {
            Map<String, String> at = PickerOps.nearest(s, q.get("posy"), q.get("posx"));
            String[] p = at == null ? new String[] {"", "", ""} : new String[] {at.get("Province"), at.get("Prefecture"), ""};
            a = new HashMap<>(Map.of("Dep", p[0] + p[1], "Des", "", "CarType", "", "CarLength", ""));
            put(a, "dep", p);
            put(a, "des", new String[] {"", "", ""});
        }
        return Reply.ok("成功").one("AreaInfo", a, "dep=Dep,des=Des,carType=CarType,carLength=CarLength," + AREA);
    }

    static void put(Map<String, String> m, String end, String[] p) {
        m.put(end + "pro", p[0]); m.put(end + "pre", p[1]); m.put(end + "cou", p[2]);
    }

    /** Unread platform matches (table matchpush) of the member for page infoType, at most 2. */
    static Reply listMatchPush(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> m : s.table("matchpush")) {
            Map<String, String> c = s.find("cargo", "infono", m.get("InfoNo"));
            if (c == null || !m.get("MemberNo").equals(q.get("MemberNo")) || !m.get("Type").equals(q.get("infoType"))
                || "1".equals(m.get("IsRead")) || rows.size() == 2) continue;
            Map<String, String> r = row(s, c);
            r.putAll(m);
            rows.add(r);
        }
        return Reply.ok("成功").list("MatchPushList", rows,
            "InfoNo,Name=LinkMan,Mob,MemType,isvip=IsVIP,headsrc100=userimg,dep,des,goodstype=content,Type,MatchDate,TipStr");
    }

    /** A cargo row as lists show it; Mob only for shared listings (CargoType "0"). */
    static Map<String, String> row(Store s, Map<String, String> c) {
        Map<String, String> r = new HashMap<>(c);
        Map<String, String> u = s.find("users", "MemberNo", c.get("MemberNo"));
        String type = c.get("CargoType");
        r.put("id", c.get("infono"));
        r.put("InfoType", "0");
        r.put("dep", c.get("DepPro") + c.get("DepPre") + c.get("DepCou"));
        r.put("des", c.get("DesPro") + c.get("DesPre") + c.get("DesCou"));
        for (String k : new String[] {"Pro", "Pre", "Cou"}) { r.put("dep" + k, c.get("Dep" + k)); r.put("des" + k, c.get("Des" + k)); }
        r.put("content", String.join("，", c.get("GoodsType"), c.get("Weight") + c.get("WeightUnit"),
            c.get("CarLength").isEmpty() ? "" : c.get("CarLength") + "米", c.get("CarType"), price(c)));
        r.put("goodstype", r.get("content"));
        r.put("GoodsType3", (c.get("CarLength").isEmpty() ? "" : c.get("CarLength") + "米 ") + c.get("CarType"));
        r.put("Mob", "0".equals(type) ? c.get("Mob") : "");
        r.put("userno", c.get("MemberNo"));
        r.put("userimg", u == null ? "" : u.get("headsrc100"));
        r.put("MemType", u == null ? "" : u.get("MemberType"));
        r.put("IsVIP", u != null && "1".equals(u.get("IsVip")) ? "1" : "2");
        r.put("UserType", "1".equals(r.get("IsVIP")) ? "2" : "1");
        r.put("KM2", c.get("KM") + "公里");
        r.put("CargoTypeDesc", "0".equals(type) ? "共享货源" : "1".equals(type) ? "热门货源" : "VIP专属货源");
        r.put("inpttime", c.get("InptTime"));
        return r;
    }

    static String price(Map<String, String> c) {
        return "0".equals(c.get("Price")) || c.get("Price").isEmpty() ? "面议" : c.get("Price") + c.get("PriceUnit");
    }

    /** Does the "、"-joined wanted list (lengths may end in 米) share a value with the listing's? "" matches all. */
    static boolean anyOf(String wanted, String have) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted.replace("米", "").split("、"))
            for (String h : have.split("、")) if (w.equals(h)) return true;
        return false;
    }

    static List<Map<String, String>> open(Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : s.table("cargo")) if ("交易中".equals(c.get("State"))) rows.add(c);
        rows.sort((a, b) -> a.get("IsTopAdv").equals(b.get("IsTopAdv"))
            ? b.get("InptTime").compareTo(a.get("InptTime")) : b.get("IsTopAdv").compareTo(a.get("IsTopAdv")));
        return rows;
    }

    /** Listings on route dep→des with the vehicle, top first then newest; page 1 is recorded in the histories. */
    static Reply search(Req q, Store s) {
        String dep = q.get("dep"), des = q.get("des");
        List<Map<String, String>> hits = new ArrayList<>();
        int today = 0;
        for (Map<String, String> c : open(s)) {
            if (!(c.get("DepPro") + c.get("DepPre") + c.get("DepCou")).startsWith(dep)
                || !(c.get("DesPro") + c.get("DesPre") + c.get("DesCou")).startsWith(des)
                || !anyOf(q.get("carType"), c.get("CarType")) || !anyOf(q.get("carLength"), c.get("CarLength"))) continue;
            hits.add(row(s, c));
            if (c.get("InptTime").startsWith(LocalDate.now().toString())) today++;
        }
        int page = Math.max(1, num(q.get("page")));
        if (page == 1 && !(dep + des + q.get("carType") + q.get("carLength")).isEmpty())
            remember(s, q, "1", q.get("memberno"), "1", "2", parts(s, q.get("dep")), parts(s, q.get("des")));
        List<Map<String, String>> advise = new ArrayList<>();
        if (hits.isEmpty()) for (Map<String, String> c : open(s)) if (advise.size() < PAGE) advise.add(row(s, c));
        return paged(Reply.ok("成功").put("TodayCount", "" + today), hits, page).list("AdviseInfo", advise, ROW);
    }

    static int num(String v) { return v.matches("\\d+") ? Integer.parseInt(v) : 0; }

    /** PageCount, ItemCount and the page's rows in CargoInfo. */
    static Reply paged(Reply r, List<Map<String, String>> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return r.put("PageCount", "" + (rows.size() + PAGE - 1) / PAGE).put("ItemCount", "" + rows.size())
            .list("CargoInfo", rows.subList(from, Math.min(rows.size(), from + PAGE)), ROW);
    }

    /**
     * Saves a search (latest last, once each) for GetSearchHistory under typeNo, and the member's picks for the pickers'
     * buckets: dep and des (d and e: their province, city, county) under depBucket and desBucket, vehicles under 11 and 12.
     */
    static void remember(Store s, Req q, String typeNo, String memberNo, String depBucket, String desBucket, String[] d, String[] e) {
        Map<String, String> h = new HashMap<>(Map.of("TypeNo", typeNo, "usermob", q.get("usermob"), "uuid", q.get("uuid"),
            "Dep", q.get("dep"), "Des", q.get("des"), "CarType", q.get("carType"), "CarLength", q.get("carLength")));
        put(h, "dep", d);
        put(h, "des", e);
        s.table("searches").removeIf(o -> o.entrySet().containsAll(h.entrySet()));
        s.table("searches").add(h);
        PickerOps.remember(s, memberNo, depBucket, q.get("dep"), d[0], d[1], d[2]);
        PickerOps.remember(s, memberNo, desBucket, q.get("des"), e[0], e[1], e[2]);
        for (String v : q.get("carType").split("、")) PickerOps.remember(s, memberNo, "11", v, "", "", "");
        for (String v : q.get("carLength").replace("米", "").split("、")) if (!v.isEmpty()) PickerOps.remember(s, memberNo, "12", v + "米", "", "", "");
    }

    /** TypeNo "1" cargo / "2" truck searches of the member (or device), latest first. */
    static Reply searchHistory(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : s.table("searches")) if (mine(q, r, q.get("TypeNo"))) rows.add(0, r);
        return Reply.ok("成功").put("ItemCount", "" + rows.size())
            .list("AreaInfo", rows, "Dep,Des,CarType,CarLength," + AREA);
    }

    /** Listings the member opened, last opened first. */
    static Reply viewHistory(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> v : s.table("cargoviews")) {
            Map<String, String> c = s.find("cargo", "infono", v.get("infono"));
            if (c != null && !q.get("memberNo").isEmpty() && v.get("MemberNo").equals(q.get("memberNo"))) rows.add(row(s, c));
        }
        return paged(Reply.ok("成功"), rows, Math.max(1, num(q.get("page"))));
    }

    /** One listing for the viewer (view counted and recorded); the phone only where the viewer may see it. */
    static Reply detail(Req q, Store s) {
        Map<String, String> c = s.find("cargo", "infono", q.get("InfoNo"));
        if (c == null) return Reply.err("0", "该货源不存在或已删除");
        c.put("IsDot", "" + (num(c.get("IsDot")) + 1));
        String m = q.get("memberno");
        if (!m.isEmpty()) {
            s.table("cargoviews").removeIf(v -> v.get("MemberNo").equals(m) && v.get("infono").equals(c.get("infono")));
            s.table("cargoviews").add(0, new HashMap<>(Map.of("MemberNo", m, "infono", c.get("infono"))));
        }
        Map<String, String> r = row(s, c), u = s.find("users", "MemberNo", m);
        String type = c.get("CargoType");
        boolean vip = u != null && "1".equals(u.get("IsVip"));
        r.put("Mob", u != null && (vip || "0".equals(type) || "1".equals(type)) ? c.get("Mob") : "");
        r.put("LockType", "0".equals(type) ? "0" : "1".equals(type) ? "1" : "2");
        r.put("LockText", "2".equals(r.get("LockType")) ? "该货源为VIP专属货源" : "");
        long mins = Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(c.get("InptTime"), TIME).plusDays(3)).toMinutes());
        r.put("LockTimeDays", "" + mins / 1440);
        r.put("LockTimeHours", "" + mins / 60 % 24);
        r.put("LockTimeMins", "" + mins % 60);
        r.put("GoodsType", c.get("GoodsType") + " " + c.get("Weight") + c.get("WeightUnit"));
        r.put("StartDateShow", c.get("StartDate").isEmpty() ? "长期" : c.get("StartDate"));
        r.put("PriceShow", price(c));
        r.put("KMShow", c.get("KM") + "公里");
        r.put("APPMarks", String.join(" ", c.get("Marks").split(";+")).trim());
        r.put("MemberType", "2");
        r.put("MemType2", r.get("MemType"));
        r.put("lineid", "");
        r.put("carType", c.get("CarType"));
        r.put("carLength", c.get("CarLength"));
        int n = 0;
        List<Map<String, String>> rel = new ArrayList<>();
        for (Map<String, String> o : open(s)) {
            if (o.get("MemberNo").equals(c.get("MemberNo"))) n++;
            if (o != c && o.get("DepPro").equals(c.get("DepPro")) && rel.size() < PAGE) rel.add(row(s, o));
        }
        r.put("CargoNum", "" + n);
        return Reply.ok("成功").one("CargoDetail", r, "id,InfoNo=infono,Type=InfoType,Contents,UserNo=userno,Name=LinkMan,Mob,"
            + "InptTime,IsDot,DepPro,DepPre,DepCou,DesPro,DesPre,DesCou,GoodsType,MemberType,GoodsType3,Dep=dep,Des=des,GuidePrice,"
            + "StartDateShow,PriceShow,KMShow,LockType,LockTimeDays,LockTimeHours,LockTimeMins,ImgSrc=userimg,UserType,CargoNum,"
            + "LockText,lineid,carType,carLength,MemType,MemType2,IsVIP,LinkNum,CargoType,APPMarks").list("RelInfo", rel, REL);
    }

    /** The member dialled the owner: counted in LinkNum and kept in table links. */
    static Reply link(Req q, Store s) {
        Map<String, String> c = s.find("cargo", "infono", q.get("infono"));
        if (c == null) return Reply.err("0", "该货源不存在或已删除");
        c.put("LinkNum", "" + (num(c.get("LinkNum")) + 1));
        s.table("links").add(new HashMap<>(Map.of("MemberNo", q.get("memberno"), "infono", c.get("infono"), "uuid", q.get("uuid"))));
        return Reply.ok("成功");
    }

    /**
     * The dictated words (the "w" values of the recognizer's JSON) as filters: the text before 到/至/去 names
     * the origin, after it the destination (most specific seeded area named); vehicle types and "N米" lengths
     * of the catalogues it names.
     */
    static Reply voice(Req q, Store s) {
        StringBuilder t = new StringBuilder();
        Matcher w = Pattern.compile("\"w\"\\s*:\\s*\"([^\"]*)\"").matcher(q.get("str"));
        while (w.find()) t.append(w.group(1));
        String text = t.toString();
        String[] ends = text.split("[到至去]", 2);
        String[] d = parts(s, ends[0]), e = parts(s, ends.length > 1 ? ends[1] : "");
        List<String> types = new ArrayList<>(), lens = new ArrayList<>();
        for (Map<String, String> r : s.table("cartypes")) if (text.contains(r.get("TypeName"))) types.add(r.get("TypeName"));
        for (Map<String, String> r : s.table("carlengths")) if (text.contains(r.get("TypeName") + "米")) lens.add(r.get("TypeName"));
        if (d[0].isEmpty() && e[0].isEmpty() && types.isEmpty() && lens.isEmpty()) return Reply.err("0", "没有听清您要找的线路和车型");
        return Reply.ok("成功").put("CarType", String.join("、", types)).put("CarLength", lens.isEmpty() ? "" : String.join("、", lens) + "米")
            .put("Dep", d[0] + d[1] + d[2]).put("Des", e[0] + e[1] + e[2])
            .put("deppro", d[0]).put("deppre", d[1]).put("depcou", d[2]).put("despro", e[0]).put("despre", e[1]).put("descou", e[2]);
    }
}
