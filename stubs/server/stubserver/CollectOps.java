package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server ops of collections, shares and visitors: not the real service. Table collect
 * (MemberNo, CollectType 1 cargo / 2 truck or cooperation / 3 shipper / 4 logistics, CollectionKey, AddDate).
 * Visitors are the members who opened one's listings (the detail ops keep the views).
 */
class CollectOps {
    static final String ROW = "id,infono,dep,des,depPro,depPre,depCou,desPro,desPre,desCou,content,inpttime,userimg,LinkMan,Mob,"
        + "userno,IsVIP,MemType";
    static final String LINE = "id=id2,MemberNo,Company,linkMan=Name,Mob,Dep,Des,depPro,depPre,depCou,desPro,desPre,desCou,"
        + "GoodsType,GoodsType3,CarType,Activity,headsrc100,memType=MemType,IsVip,LastPublishDate,CargoNum,TransNum";

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetCollectStatus", CollectOps::status);
        m.put("CollectAddOP", (q, s) -> collect(q, s, true));
        m.put("CollectCelOP", (q, s) -> collect(q, s, false));
        m.put("GetMyCollectionCargo", (q, s) -> listings(q, s, "1", MatchOps.CARGO, ",CargoType,CargoTypeDesc"));
        m.put("GetMyCollectionTrans", (q, s) -> listings(q, s, "2", MatchOps.TRANS, ",TransType,TransTypeDesc"));
        m.put("GetMyCollectionFHS2", (q, s) -> members(q, s, "3"));
        m.put("GetMyCollectionWLS2", (q, s) -> members(q, s, "4"));
        m.put("SharedInfo", CollectOps::shared);
        m.put("GetMyVisitor", CollectOps::visitor);
        m.put("GetMyVisitorList2", CollectOps::visitors);
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** The stored user of the request's member number, or null (a guest, or no such member). */
    static Map<String, String> user(Req q, Store s, String field) {
        String no = q.get(field);
        return no.isEmpty() ? null : s.find("users", "MemberNo", no);
    }

    static Reply login() { return Reply.err("-1", "请先登录"); }

    static Reply status(Req q, Store s) {
        boolean in = false;
        for (Map<String, String> r : s.table("collect"))
            in |= r.get("MemberNo").equals(q.get("MemberNo")) && r.get("CollectionKey").equals(q.get("CollectionKey"));
        return Reply.ok("成功").put("CollectStatus", in ? "1" : "0");
    }

    /** CollectAddOP and CollectCelOP post the same body (<CollectAddOP>): only the URL's op tells add from remove. */
    static Reply collect(Req q, Store s, boolean add) {
        if (user(q, s, "MemberNo") == null) return login();
        String key = q.get("CollectionKey"), type = q.get("CollectType");
        if (key.isEmpty()) return Reply.err("-10003", "收藏编号不能为空");
        s.table("collect").removeIf(r -> r.get("MemberNo").equals(q.get("MemberNo")) && r.get("CollectionKey").equals(key)
            && r.get("CollectType").equals(type));
        if (!add) return Reply.ok("已取消收藏");
        Map<String, String> r = new LinkedHashMap<>();
        r.put("MemberNo", q.get("MemberNo"));
        r.put("CollectType", type);
        r.put("CollectionKey", key);
        r.put("AddDate", now());
        s.table("collect").add(0, r);
        return Reply.ok("收藏成功");
    }

    /** The member's collected keys of one type, newest first. */
    static List<String> keys(Store s, String memberNo, String type) {
        List<String> keys = new ArrayList<>();
        for (Map<String, String> r : s.table("collect"))
            if (r.get("MemberNo").equals(memberNo) && r.get("CollectType").equals(type)) keys.add(r.get("CollectionKey"));
        return keys;
    }

    /** The member (users, else members) of a member number, an empty row when there is none. */
    static Map<String, String> owner(Store s, String no) {
        Map<String, String> u = no == null ? null : s.find("users", "MemberNo", no);
        if (u == null && no != null) u = s.find("members", "MemberNo", no);
        return u != null ? u : new LinkedHashMap<>();
    }

    static Reply listings(Req q, Store s, String type, MatchOps.Side side, String more) {
        if (user(q, s, "MemberNo") == null) return login();
        List<Map<String, String>> rows = new ArrayList<>();
        for (String k : keys(s, q.get("MemberNo"), type)) {
            Map<String, String> l = s.find(side.listings, "infono", k);
            if (l != null) rows.add(side.row(s, l));
        }
        return Reply.ok("成功").page("MyCollection", rows, ROW + more, q.get("Page"), true);
    }

    /**
     * Collected shippers (3) or logistics providers (4): the key is the id of one of the member's long-term
     * routes (lines), or a member number or phone (company pages, adverts): the row shows the member with that route.
     */
    static Reply members(Req q, Store s, String type) {
        if (user(q, s, "MemberNo") == null) return login();
        List<Map<String, String>> rows = new ArrayList<>();
        for (String k : keys(s, q.get("MemberNo"), type)) {
            Map<String, String> line = s.find("lines", "id2", k), m = s.find("members", "MemberNo", k);
            if (m == null) m = s.find("members", "Mob", k);
            if (line == null && m == null) continue;
            if (line == null) for (Map<String, String> l : s.table("lines"))
                if (l.get("MemberNo").equals(m.get("MemberNo")) && l.get("Kind").equals(type.equals("3") ? "FHS" : "WLS")) { line = l; break; }
            rows.add(CoopOps.withMember(s, line != null ? line : Map.of("MemberNo", m.get("MemberNo"), "id2", k)));
        }
        return Reply.ok("成功").page("MyCollection", rows, LINE, q.get("Page"), true);
    }

    /** Share card of a listing (1 cargo, 2 truck, 8 cooperation), a member (3, 4, 5), the referral (7) or a post (11). */
    static Reply shared(Req q, Store s) {
        String type = q.get("InfoType"), no = q.get("InfoNo"), title, content;
        Map<String, String> r;
        if (type.equals("1") || type.equals("2")) {
            MatchOps.Side side = type.equals("1") ? MatchOps.CARGO : MatchOps.TRANS;
            if ((r = s.find(side.listings, "infono", no)) == null) return Reply.err("0", "信息不存在");
            r = side.row(s, r);
            title = r.get("dep") + "至" + r.get("des") + "的" + side.word;
            content = r.get("content");
        } else if (type.equals("8")) {
            if ((r = s.find("hezuo", "infono", no)) == null) return Reply.err("0", "信息不存在");
            title = r.get("infotitle");
            content = r.get("infocontent");
        } else if (type.equals("7")) {
            title = "物流宝：找货找车，一个就够";
            content = "注册即可免费查看货源车源";
            no = q.get("memberno");
        } else if (type.equals("11")) {
            if ((r = s.find("bbs", "Id", no)) == null) return Reply.err("0", "信息不存在");
            title = r.get("MsgTitle");
            content = r.get("ContentHead");
        } else {
            Map<String, String> m = s.find("members", "MemberNo", no);
            if (m == null) m = s.find("users", "MemberNo", no);
            if (m == null) return Reply.err("0", "信息不存在");
            title = m.get("Company") == null || m.get("Company").isEmpty() ? m.get("Name") : m.get("Company");
            content = m.getOrDefault("MainOP", m.getOrDefault("Introduce", ""));
        }
        return Reply.ok("成功").put("Title", title).put("Content", content).put("ImageUrl", "")
            .put("Url", "https://m.example/share?type=" + type + "&no=" + no);
    }

    /** The member's valid listings on both sides, as lists show them (side word in Word). */
    static List<Map<String, String>> own(Store s, String no) {
        List<Map<String, String>> out = new ArrayList<>();
        for (MatchOps.Side side : new MatchOps.Side[] {MatchOps.CARGO, MatchOps.TRANS})
            for (Map<String, String> l : side.live.apply(s)) {
                Map<String, String> r = side.row(s, l);
                r.put("Word", side.word);
                r.put("Views", side.listings + "views");
                if (no.equals(r.get("userno"))) out.add(r);
            }
        return out;
    }

    /** Views by others of the member's listings (tables cargoviews, transviews of the detail ops), newest first. */
    static List<Map<String, String>> visits(Store s, String no) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> l : own(s, no))
            for (Map<String, String> v : s.table(l.get("Views"))) {
                if (!l.get("infono").equals(v.get("infono")) || no.equals(v.get("MemberNo"))) continue;
                Map<String, String> r = new LinkedHashMap<>();
                r.put("ID", "" + (out.size() + 1));
                r.put("MemberNo", no);
                r.put("VMemberNo", v.get("MemberNo"));
                r.put("InfoNo", l.get("infono"));
                r.put("InfoDesc", "浏览了您的" + l.get("Word") + "：");
                r.put("InfoContent", l.get("dep") + "至" + l.get("des"));
                r.put("VisitTime", v.getOrDefault("time", ""));
                out.add(r);
            }
        out.sort((x, y) -> y.get("VisitTime").compareTo(x.get("VisitTime")));
        return out;
    }

    /** Counts of the member's valid listings, their views (IsDot) and contacts (LinkNum), and of collections of them or the member. */
    static Reply visitor(Req q, Store s) {
        Map<String, String> u = user(q, s, "memberno");
        if (u == null) return login();
        String no = u.get("MemberNo"), today = now().substring(0, 10);
        int[] n = new int[6];
        java.util.Set<String> mine = new java.util.HashSet<>(List.of(no, u.get("Mob")));
        for (Map<String, String> l : own(s, no)) {
            n[l.get("Word").equals(MatchOps.CARGO.word) ? 0 : 1]++;
            n[2] += num(l.get("IsDot"));
            n[3] += num(l.get("LinkNum"));
            mine.add(l.get("infono"));
        }
        int todayDot = 0, col = 0, todayCol = 0;
        for (Map<String, String> v : visits(s, no)) if (v.get("VisitTime").startsWith(today)) todayDot++;
        for (Map<String, String> r : s.table("collect")) if (mine.contains(r.get("CollectionKey"))) {
            col++;
            if (r.get("AddDate").startsWith(today)) todayCol++;
        }
        long days = 1;
        try {
            days += (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse(u.get("AddDate")).getTime()) / 86400000L;
        } catch (Exception ignored) { }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("Name", u.get("Name"));
        r.put("HeadSrc", u.get("headsrc100"));
        r.put("CargoNum", "" + n[0]);
        r.put("TransNum", "" + n[1]);
        r.put("DayNum", "" + days);
        r.put("TotalDot", "" + n[2]);
        r.put("TodayDot", "" + todayDot);
        r.put("TotalNum", "" + n[3]);
        r.put("TodayNum", "0");
        r.put("TotalColNum", "" + col);
        r.put("TodayColNum", "" + todayCol);
        return Reply.ok("成功").one("VisitStat", r, String.join(",", r.keySet()));
    }

    static int num(String v) { return v != null && v.matches("\\d+") ? Integer.parseInt(v) : 0; }

    static Reply visitors(Req q, Store s) {
        Map<String, String> u = user(q, s, "memberno");
        if (u == null) return login();
        List<Map<String, String>> rows = visits(s, u.get("MemberNo"));
        for (Map<String, String> r : rows) {
            Map<String, String> m = owner(s, r.get("VMemberNo"));
            String company = m.getOrDefault("Company", "");
            r.put("VCompany", company.isEmpty() ? m.get("Name") : company);
            r.put("VMob", m.get("Mob"));
            r.put("VHeadSrc", m.get("headsrc100"));
            r.put("MemberType", m.getOrDefault("MemberType", "0"));
        }
        return MatchOps.page(Reply.ok("成功"), "VisitorList", rows,
            "ID,MemberNo,VMemberNo,VCompany,VMob,VHeadSrc,VisitTime,InfoNo,InfoContent,InfoDesc,MemberType", q.get("page"));
    }
}
