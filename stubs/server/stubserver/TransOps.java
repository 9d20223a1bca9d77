package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.CoopOps.nz;

/**
 * Stand-in server ops of the truck listings (table trans; ZhaoCheMapper and GuanZhuMapper.GetTransArea):
 * not the real service. Searches are kept in table searches (TypeNo "2"), views in transviews.
 */
class TransOps {
    static final int PAGE = 10;
    /** SearchTransList TransInfo/AdviseInfo listitem. */
    static final String ROW = "searchDep,searchDes,inpttime,userimg,UserType,TransType,TransTypeDesc,Mob,userno,id,infono,"
        + "LinkMan,dep,des,weight,goodstype,Price,Unit,depPro,depPre,depCou,desPro,desPre,desCou,content,id2,InfoType,"
        + "IsOwnerFirst,LastPublishDate,IsTopAdv,IsVIP,MemType,GoodsType,CarType,TransNum";
    static final String AREA = "dep=Dep,des=Des,carType=CarType,carLength=CarLength,keywords,area,deppro,deppre,depcou,despro,despre,descou";

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetTransArea", TransOps::getTransArea);
        m.put("SearchTransList2", TransOps::search);
        m.put("GetTransViewHistory", TransOps::viewHistory);
        m.put("GetTransDetail2", TransOps::detail);
        m.put("LinkTrans", TransOps::link);
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static int num(String v) { return v != null && v.matches("\\d+") ? Integer.parseInt(v) : 0; }

    /** The listing as the reply beans name it: the row, its route names, its tags as rows read them, its owner's data; Mob only for shared ones (TransType "0"). */
    static Map<String, String> view(Store s, Map<String, String> t) {
        Map<String, String> v = new LinkedHashMap<>(t);
        v.put("dep", nz(t.get("depPro")) + nz(t.get("depPre")) + nz(t.get("depCou")));
        v.put("des", nz(t.get("desPro")) + nz(t.get("desPre")) + nz(t.get("desCou")));
        v.put("InfoType", "0");
        v.put("content", PublishOps.tags(t.get("content")));
        if (!"0".equals(t.get("TransType"))) v.put("Mob", "");
        for (String k : new String[] {"IsDot", "LinkNum", "GuidePrice"}) v.put(k, String.valueOf(num(t.get(k))));
        Map<String, String> u = s.find("users", "MemberNo", nz(t.get("userno")));
        if (u == null) return v;
        v.put("userimg", u.get("headsrc100"));
        v.put("IsVIP", "1".equals(u.get("IsVip")) ? "1" : "2");
        v.put("MemberType", u.get("MemberType"));
        v.put("CompanyName", nz(u.get("Company")).isEmpty() ? u.get("Name") : u.get("Company"));
        List<Map<String, String>> own = owned(s, t.get("userno"));
        v.put("TransNum", String.valueOf(own.size()));
        v.put("LastPublishDate", nz(own.get(0).get("inpttime")).split(" ")[0]);
        return v;
    }

    /** Listings on offer (TransState 交易中 or not set), top adverts first, newest first. */
    static List<Map<String, String>> live(Store s) {
        List<Map<String, String>> r = new ArrayList<>();
        for (Map<String, String> t : s.table("trans"))
            if (nz(t.get("TransState")).isEmpty() || "交易中".equals(t.get("TransState"))) r.add(t);
        r.sort(Comparator.comparing((Map<String, String> t) -> !"1".equals(t.get("IsTopAdv")))
            .thenComparing(t -> nz(t.get("inpttime")), Comparator.reverseOrder()));
        return r;
    }

    static List<Map<String, String>> owned(Store s, String memberNo) {
        List<Map<String, String>> r = new ArrayList<>();
        for (Map<String, String> t : live(s)) if (nz(memberNo).equals(t.get("userno"))) r.add(t);
        return r;
    }

    /** "" matches all; else one of the "、"-joined values is in the row's. */
    static boolean anyOf(String want, String have) {
        if (want.isEmpty()) return true;
        for (String w : want.split("、")) for (String h : have.split("、")) if (!w.isEmpty() && w.equals(h)) return true;
        return false;
    }

    /** Area (names joined, "" = anywhere) and vehicle (lengths with 米, types; "、"-joined) as the row's goodstype "9.6米高栏". */
    static boolean matches(Map<String, String> v, String dep, String des, String type, String length) {
        String g = nz(v.get("goodstype"));
        int m = g.lastIndexOf('米');
        return v.get("dep").startsWith(dep) && v.get("des").startsWith(des)
            && anyOf(type, g.substring(m + 1)) && anyOf(length.replace("米", ""), m < 0 ? "" : g.substring(0, m));
    }

    /** Province, city and county of a joined area name (table areas); the name alone when unknown. */
    static String[] split(Store s, String name) {
        for (Map<String, String> a : s.table("areas")) {
            String p = a.get("Province"), c = a.get("Prefecture"), q = a.get("County");
            if (name.equals(p)) return new String[] {p, "", ""};
            if (name.equals(p + c)) return new String[] {p, c, ""};
            if (name.equals(p + c + q)) return new String[] {p, c, q};
        }
        return new String[] {name, "", ""};
    }

    /** Default filters: the last truck search of this phone (or device, for guests); else anywhere. */
    static Reply getTransArea(Req q, Store s) {
        Map<String, String> last = Map.of();
        for (Map<String, String> h : s.table("searches")) if (mine(q, h)) last = h;
        return Reply.ok("成功").one("AreaInfo", last, AREA);
    }

    /** A truck search (table searches, shared with CargoOps) of this searcher: phone, or device for guests. */
    static boolean mine(Req q, Map<String, String> h) {
        return "2".equals(h.get("TypeNo")) && (q.get("usermob").isEmpty() ? !q.get("uuid").isEmpty() && q.get("uuid").equals(h.get("uuid"))
            : q.get("usermob").equals(h.get("usermob")));
    }

    static Reply search(Req q, Store s) {
        String dep = q.get("dep"), des = q.get("des"), type = q.get("carType"), length = q.get("carLength");
        if (num(q.get("page")) <= 1) record(s, q);
        List<Map<String, String>> rows = new ArrayList<>(), cards = new ArrayList<>(), advise = new ArrayList<>();
        int today = 0;
        for (Map<String, String> t : live(s)) {
            Map<String, String> v = view(s, t);
            if (!matches(v, dep, des, type, length)) continue;
            rows.add(v);
            if (nz(t.get("inpttime")).startsWith(now().substring(0, 10))) today++;
            if ("1".equals(v.get("MemberType")) && cards.stream().noneMatch(c -> c.get("userno").equals(t.get("userno")))) {
                Map<String, String> c = new LinkedHashMap<>(v);
                c.put("InfoType", "1");
                c.put("id2", t.get("userno"));
                c.put("LinkMan", v.get("CompanyName"));
                c.put("CarType", t.get("goodstype"));
                c.put("IsOwnerFirst", cards.isEmpty() ? "1" : "0");
                c.put("searchDep", dep.isEmpty() ? "全国" : dep);
                c.put("searchDes", des.isEmpty() ? "全国" : des);
                cards.add(c);
            }
        }
        if (rows.isEmpty())
            for (Map<String, String> t : live(s)) {
                Map<String, String> v = view(s, t);
                if (advise.size() < PAGE && matches(v, "", "", type, length)) advise.add(v);
            }
        int n = rows.size();
        rows.addAll(cards);
        int p = Math.max(1, num(q.get("page"))), from = Math.min(rows.size(), (p - 1) * PAGE);
        return Reply.ok("成功").put("TodayCount", String.valueOf(today)).put("ItemCount", String.valueOf(n))
            .put("PageCount", String.valueOf((rows.size() + PAGE - 1) / PAGE))
            .list("TransInfo", rows.subList(from, Math.min(rows.size(), from + PAGE)), ROW).list("AdviseInfo", advise, ROW);
    }

    /** Keeps the search for GetSearchHistory TypeNo "2" and GetTransArea, and the picks for the pickers (CargoOps.remember). */
    static void record(Store s, Req q) {
        if ((q.get("dep") + q.get("des") + q.get("carType") + q.get("carLength")).isEmpty()) return;
        Map<String, String> u = q.get("usermob").isEmpty() ? null : s.find("users", "Mob", q.get("usermob"));
        CargoOps.remember(s, q, "2", u == null ? "" : u.get("MemberNo"), "21", "22", split(s, q.get("dep")), split(s, q.get("des")));
    }

    static Reply viewHistory(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<Map<String, String>> seen = s.table("transviews");
        for (int i = seen.size() - 1; i >= 0; i--) {
            Map<String, String> t = s.find("trans", "infono", seen.get(i).get("infono"));
            if (t != null && !q.get("memberNo").isEmpty() && q.get("memberNo").equals(seen.get(i).get("MemberNo"))) rows.add(view(s, t));
        }
        int p = Math.max(1, num(q.get("page"))), from = Math.min(rows.size(), (p - 1) * PAGE);
        return Reply.ok("成功").put("ItemCount", String.valueOf(rows.size())).put("PageCount", String.valueOf((rows.size() + PAGE - 1) / PAGE))
            .list("TransInfo", rows.subList(from, Math.min(rows.size(), from + PAGE)), ROW).list("AdviseInfo", List.of(), ROW);
    }

    /** One listing (its view counted and kept in the member's history); Mob for members who may see it, as CheckViewInfo3 decides. */
    static Reply detail(Req q, Store s) {
        Map<String, String> t = s.find("trans", "infono", q.get("InfoNo"));
        if (t == null) return Reply.err("0", "该车源不存在");
        t.put("IsDot", String.valueOf(num(t.get("IsDot")) + 1));
        String me = q.get("memberno");
        if (!me.isEmpty()) {
            s.table("transviews").removeIf(o -> me.equals(o.get("MemberNo")) && t.get("infono").equals(o.get("infono")));
            s.table("transviews").add(new LinkedHashMap<>(Map.of("MemberNo", me, "infono", t.get("infono"), "time", now())));
        }
        Map<String, String> v = view(s, t), u = me.isEmpty() ? null : s.find("users", "MemberNo", me);
        String type = nz(t.get("TransType")), g = nz(t.get("goodstype"));
        v.put("Mob", u != null && ("1".equals(u.get("IsVip")) || type.equals("0") || type.equals("1")) ? t.get("Mob") : "");
        int m = g.lastIndexOf('米');
        v.put("carLength", g.substring(0, m + 1));
        v.put("carType", g.substring(m + 1));
        v.put("lineid", t.get("userno"));
        v.put("StartDateShow", nz(t.get("StartDate")).isEmpty() ? "长期有效" : t.get("StartDate"));
        v.put("PriceShow", num(t.get("Price")) == 0 ? "面议" : t.get("Price") + nz(t.get("Unit")));
        Long km = MiscOps.km(s, nz(t.get("depPro")), nz(t.get("depPre")), nz(t.get("depCou")), nz(t.get("desPro")), nz(t.get("desPre")), nz(t.get("desCou")));
        v.put("KMShow", km == null ? "" : km + "公里");
        List<Map<String, String>> rel = new ArrayList<>();
        for (Map<String, String> o : live(s))
            if (o != t && rel.size() < 5 && nz(o.get("depPro")).equals(t.get("depPro")) && nz(o.get("desPro")).equals(t.get("desPro"))) rel.add(view(s, o));
        return Reply.ok("成功").one("TransDetail", v, "DepPro=depPro,DepPre=depPre,DepCou=depCou,DesPro=desPro,DesPre=desPre,"
                + "DesCou=desCou,lineid,carType,carLength,IsVIP,MemType2,InfoNo=infono,LinkNum,AppMarks=content,MemType,id,Type,"
                + "Contents,UserNo=userno,Mob,InptTime=inpttime,IsDot,Weight=weight,GoodsType=goodstype,Dep=dep,Des=des,GuidePrice,"
                + "StartDateShow,PriceShow,KMShow,ImgSrc=userimg,CompanyName,MemberType,TransNum,LockText")
            .list("RelInfo", rel, "id,infono,dep,des,depPro,depPre,depCou,desPro,desPre,desCou,content,inpttime,userimg,LinkMan,"
                + "TransType,TransTypeDesc,Mob,userno,weight,goodstype,Price,Unit,IsTopAdv,IsVIP,MemType");
    }

    /** The member dialled the listing's owner: counts into LinkNum. */
    static Reply link(Req q, Store s) {
        Map<String, String> t = s.find("trans", "infono", q.get("infono"));
        if (t == null) return Reply.err("0", "该车源不存在");
        t.put("LinkNum", String.valueOf(num(t.get("LinkNum")) + 1));
        return Reply.ok("成功");
    }
}
