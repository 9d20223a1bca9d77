package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stand-in server ops of route subscriptions and matches: not the real service. Tables precargo (routes on
 * which a member wants cargo) and pretrans (routes on which a member wants trucks): id, MemberNo, UserName,
 * Mob, DepPro, DepPre, DepCou, DesPro, DesPre, DesCou, CarType, CarLength. A valid listing matches a route
 * when each area the route names equals the listing's and, if the route names vehicles, the listing's vehicle
 * label holds one of them. The platform's match pushes are in matchpush.
 */
class MatchOps {
    static final int LIMIT = 10;
    static final String MATCH = "id,InfoNo=infono,Mob,DepPro=depPro,DepPre=depPre,DepCou=depCou,DesPro=desPro,DesPre=desPre,"
        + "DesCou=desCou,GoodsType=Car,InptDate=inpttime,Dep=dep,Des=des,Content=content";
    static final String ROUTE = "id,DepPro,DepPre,DepCou,DesPro,DesPre,DesCou,Dep,Des,CarType=Car,MatchNum,TotalMatchNum,Line,MatchExplain";

    /** One side: its routes table, listings table, the owner's valid listings and their row as lists show it. */
    static final class Side {
        final String routes, listings, car, word;
        final Function<Store, List<Map<String, String>>> live;
        final BiFunction<Store, Map<String, String>, Map<String, String>> view;
        Side(String routes, String listings, String car, String word, Function<Store, List<Map<String, String>>> live,
                BiFunction<Store, Map<String, String>, Map<String, String>> view) {
            this.routes = routes; this.listings = listings; this.car = car; this.word = word; this.live = live; this.view = view;
        }

        /** A listing as lists show it, its vehicle label in Car. */
        Map<String, String> row(Store s, Map<String, String> l) {
            Map<String, String> r = new LinkedHashMap<>(view.apply(s, l));
            r.put("Car", r.getOrDefault(car, ""));
            return r;
        }
    }

    static final Side CARGO = new Side("precargo", "cargo", "GoodsType3", "货源", CargoOps::open, CargoOps::row);
    static final Side TRANS = new Side("pretrans", "trans", "goodstype", "车源", TransOps::live, TransOps::view);

    static void register(Map<String, StubServer.Op> m) {
        m.put("LoadPreCargoInfo", (q, s) -> load(q, s, CARGO, "PreCargoInfo", TRANS));
        m.put("LoadPreTransInfo", (q, s) -> load(q, s, TRANS, "PreTransInfo", CARGO));
        m.put("AddPreCarGoInfo", (q, s) -> add(q, s, CARGO));
        m.put("AddPreTransInfo", (q, s) -> add(q, s, TRANS));
        m.put("DelPreCargoInfo", (q, s) -> del(q, s, CARGO));
        m.put("DelPreTransInfo", (q, s) -> del(q, s, TRANS));
        m.put("GetOtherMyTrans", (q, s) -> mine(q, s, TRANS));
        m.put("GetOtherMyCargo", (q, s) -> mine(q, s, CARGO));
        m.put("GetMatchCargoInfoFor2", (q, s) -> matches(q, s, CARGO, "MatchCargoInfo", true));
        m.put("GetMatchTransInfoFor2", (q, s) -> matches(q, s, TRANS, "MatchTransInfo", true));
        m.put("GetMatchCargoInfo", (q, s) -> matches(q, s, CARGO, "MatchCargoInfo", false));
        m.put("GetMatchTransInfo", (q, s) -> matches(q, s, TRANS, "MatchTransInfo", false));
        m.put("GetMyMatchBase", MatchOps::base);
        m.put("GetMyMatch", MatchOps::myMatch);
        m.put("UpDateMatchMarkSingle", MatchOps::markRead);
    }

    /** PageCount, then page `page` (1-based, Reply.PAGE rows) of rows in the wrapper: Reply.page for beans without ItemCount. */
    static Reply page(Reply r, String wrapper, List<Map<String, String>> rows, String fields, String page) {
        int n = rows.size(), size = Reply.PAGE, p = page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
        r.put("PageCount", "" + (n + size - 1) / size);
        return r.list(wrapper, rows.subList(Math.min(n, (p - 1) * size), Math.min(n, p * size)), fields);
    }

    static String area(Map<String, String> r, String p) {
        String a = r.get(p + "Pro") + r.get(p + "Pre") + r.get(p + "Cou");
        return a.isEmpty() ? "全国" : a;
    }

    static boolean matches(Map<String, String> route, Map<String, String> l) {
        if (route.get("MemberNo").equals(l.get("userno"))) return false;
        for (String f : new String[] {"DepPro", "DepPre", "DepCou", "DesPro", "DesPre", "DesCou"})
            if (!route.get(f).isEmpty() && !route.get(f).equals(l.get(f.substring(0, 1).toLowerCase() + f.substring(1)))) return false;
        for (String k : new String[] {"CarType", "CarLength"}) {
            boolean any = route.get(k).isEmpty();
            for (String w : route.get(k).replace("米", "").replace(" ", "").split("、"))
                any |= !w.isEmpty() && l.get("Car").replace("米", "").replace(" ", "").contains(w);
            if (!any) return false;
        }
        return true;
    }

    /** Valid listings of the side matching the route, newest first. */
    static List<Map<String, String>> found(Store s, Side side, Map<String, String> route) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> l : side.live.apply(s)) {
            Map<String, String> r = side.row(s, l);
            if (matches(route, r)) out.add(r);
        }
        out.sort((x, y) -> y.get("inpttime").compareTo(x.get("inpttime")));
        return out;
    }

    static List<Map<String, String>> routes(Store s, Side side, String memberNo) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : s.table(side.routes)) if (r.get("MemberNo").equals(memberNo)) out.add(r);
        return out;
    }

    /** Listings matching any of the member's routes on the side, newest first, each once. */
    static List<Map<String, String>> all(Store s, Side side, String memberNo) {
        Map<String, Map<String, String>> out = new LinkedHashMap<>();
        for (Map<String, String> route : routes(s, side, memberNo))
            for (Map<String, String> l : found(s, side, route)) out.put(l.get("infono"), l);
        List<Map<String, String>> list = new ArrayList<>(out.values());
        list.sort((x, y) -> y.get("inpttime").compareTo(x.get("inpttime")));
        return list;
    }

    static Reply load(Req q, Store s, Side side, String wrapper, Side recent) {
        String no = q.get("mymemberno");
        if (s.find("users", "MemberNo", no) == null) return CollectOps.login();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> route : routes(s, side, no)) {
            Map<String, String> r = new LinkedHashMap<>(route);
            int n = found(s, side, route).size();
            r.put("Dep", area(route, "Dep"));
            r.put("Des", area(route, "Des"));
            r.put("Car", (route.get("CarLength") + route.get("CarType")).trim());
            r.put("MatchNum", "" + n);
            r.put("TotalMatchNum", "" + n);
            r.put("Line", r.get("Dep") + "-" + r.get("Des"));
            r.put("MatchExplain", n == 0 ? "暂未匹配到" + side.word : "已为您匹配到" + n + "条" + side.word);
            rows.add(r);
        }
        boolean published = !own(s, recent, s.find("users", "MemberNo", no).get("Mob")).isEmpty();
        String type = rows.isEmpty() ? (published ? "2" : "1") : (published ? "4" : "3");
        return Reply.ok("成功").put("TypeStr", type).put("PreCargoLimit", "" + LIMIT)
            .put("TopStr", "订阅线路后，平台将为您撮合线路上的<font color='#377BFC'>" + side.word + "</font>")
            .put("BottomStr", "最多可订阅" + LIMIT + "条线路").list(wrapper, rows, ROUTE);
    }

    static Reply add(Req q, Store s, Side side) {
        String no = q.get("mymemberno");
        if (s.find("users", "MemberNo", no) == null) return CollectOps.login();
        if (q.get("depprovince").isEmpty() || q.get("desprovince").isEmpty()) return Reply.err("-10003", "请选择地区");
        if (routes(s, side, no).size() >= LIMIT)
            return Reply.err("0", "您已订阅" + LIMIT + "条线路，可删除不需要的线路，重新进行订阅");
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", "" + s.next());
        r.put("MemberNo", no);
        r.put("UserName", q.get("myusername"));
        r.put("Mob", q.get("mymob"));
        String[][] f = {{"DepPro", "depprovince"}, {"DepPre", "deppreture"}, {"DepCou", "depcountry"}, {"DesPro", "desprovince"},
            {"DesPre", "despreture"}, {"DesCou", "descountry"}, {"CarType", "cartype"}, {"CarLength", "carlenth"}};
        for (String[] p : f) r.put(p[0], q.get(p[1]));
        s.table(side.routes).add(r);
        return Reply.ok("添加成功");
    }

    static Reply del(Req q, Store s, Side side) {
        return s.table(side.routes).removeIf(r -> r.get("id").equals(q.get("lineid")))
            ? Reply.ok("删除成功") : Reply.err("0", "线路不存在");
    }

    /** The valid listings of the member with this phone, newest first. */
    static List<Map<String, String>> own(Store s, Side side, String mob) {
        Map<String, String> u = mob.isEmpty() ? null : s.find("users", "Mob", mob);
        List<Map<String, String>> rows = new ArrayList<>();
        if (u != null) for (Map<String, String> l : side.live.apply(s)) {
            Map<String, String> r = side.row(s, l);
            r.put("Line", r.get("dep") + "-" + r.get("des"));
            if (u.get("MemberNo").equals(r.get("userno"))) rows.add(r);
        }
        return rows;
    }

    /** The member's own valid listings (the first ten), offered as routes to subscribe. */
    static Reply mine(Req q, Store s, Side side) {
        List<Map<String, String>> rows = own(s, side, q.get("mymob"));
        return Reply.ok("成功").put("ItemCount", "" + rows.size()).list("CargoInfo", rows.subList(0, Math.min(rows.size(), 10)),
            "id,InfoNo=infono,DepPro=depPro,DepPre=depPre,DepCou=depCou,DesPro=desPro,DesPre=desPre,DesCou=desCou,Dep=dep,Des=des,"
            + "GoodsType=Car,Line,Content=content");
    }

    /** Matches of one subscribed route: its first two (For2) or a page of them. */
    static Reply matches(Req q, Store s, Side side, String wrapper, boolean first) {
        Map<String, String> route = s.find(side.routes, "id", q.get("lineid"));
        if (route == null) return Reply.err("0", "线路不存在");
        List<Map<String, String>> rows = found(s, side, route);
        Reply r = Reply.ok("成功").put("MatchNum", "" + rows.size());
        return page(r, wrapper, first ? rows.subList(0, Math.min(2, rows.size())) : rows, MATCH, first ? "1" : q.get("page"));
    }

    static Reply base(Req q, Store s) {
        Map<String, String> u = CollectOps.user(q, s, "memberno");
        if (u == null) return CollectOps.login();
        return Reply.ok("成功").put("Name", u.get("Name")).put("HeadSrc100", u.get("headsrc100"))
            .put("IsMatchVIP", "1".equals(VipOps.vip(s, u).get("IsVIPMatch")) ? "1" : "0")
            .put("MatchCargoNum", "" + all(s, CARGO, u.get("MemberNo")).size())
            .put("MatchTransNum", "" + all(s, TRANS, u.get("MemberNo")).size());
    }

    /** Matches of all the member's routes on one side (InfoType 1 cargo, 2 trucks), as listing rows. */
    static Reply myMatch(Req q, Store s) {
        Map<String, String> u = CollectOps.user(q, s, "MemberNo");
        if (u == null) return CollectOps.login();
        Side side = q.get("InfoType").equals("2") ? TRANS : CARGO;
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : all(s, side, u.get("MemberNo"))) {
            r.put("membertype", CollectOps.owner(s, r.get("userno")).getOrDefault("MemberType", ""));
            r.put("IsRead", read(s, u.get("MemberNo"), r.get("infono")) ? "1" : "0");
            r.put("InfoType", "0");
            r.put("channel", "0");
            rows.add(r);
        }
        return Reply.ok("成功").page("MatchInfo", rows, "InfoType,channel,infono,Dep=dep,Des=des,DepPro=depPro,DepPre=depPre,"
            + "DepCou=depCou,DesPro=desPro,DesPre=desPre,DesCou=desCou,Content=content,inpttime,userimg,LinkMan,Mob,userno,"
            + "memberno=userno,membertype,CargoType,CargoTypeDesc,TransType,TransTypeDesc,IsVIP,MemType,IsRead", q.get("Page"), true);
    }

    /** Has the member opened the platform's match push of this listing (table matchpush)? */
    static boolean read(Store s, String memberNo, String infoNo) {
        for (Map<String, String> r : s.table("matchpush"))
            if (r.get("MemberNo").equals(memberNo) && r.get("InfoNo").equals(infoNo) && "1".equals(r.get("IsRead"))) return true;
        return false;
    }

    static Reply markRead(Req q, Store s) {
        if (CollectOps.user(q, s, "MemberNo") == null) return CollectOps.login();
        for (Map<String, String> r : s.table("matchpush"))
            if (r.get("MemberNo").equals(q.get("MemberNo")) && r.get("InfoNo").equals(q.get("InfoNo"))) r.put("IsRead", "1");
        return Reply.ok("成功");
    }
}
