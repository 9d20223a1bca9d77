package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server ops of the shared pickers (areas, vehicles, goods, tags), adverts and the contact
 * check: not the real service.
 */
class PickerOps {
    /** Contacts a non-VIP member may see a day. */
    static final int FREE_VIEWS = 3;

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetAreaInfo", PickerOps::areaInfo);
        m.put("GetAreaHistory", PickerOps::areaHistory);
        m.put("GetAreaByPos", PickerOps::areaByPos);
        m.put("GetCarType", (q, s) -> names(s, "cartypes", "CarType"));
        m.put("GetCarLength", (q, s) -> names(s, "carlengths", "CarLength"));
        m.put("GetCargoName", (q, s) -> names(s, "goodsnames", "CargoName"));
        m.put("GetCargoMarks", PickerOps::marks);
        m.put("GetAdv", PickerOps::adv);
        m.put("CheckViewInfo3", PickerOps::checkViewInfo);
    }

    /** arealevel 1: provinces; 2: cities of province; 3: counties of province + prefecture. */
    static Reply areaInfo(Req q, Store s) {
        String lv = q.get("arealevel"), pro = q.get("province"), pre = q.get("prefecture");
        String col = lv.equals("1") ? "Province" : lv.equals("2") ? "Prefecture" : lv.equals("3") ? "County" : null;
        if (col == null) return Reply.err("-10003", "arealevel错误");
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Map<String, String> r : s.table("areas"))
            if (lv.equals("1") || r.get("Province").equals(pro) && (lv.equals("2") || r.get("Prefecture").equals(pre)))
                names.add(r.get(col));
        List<Map<String, String>> rows = new ArrayList<>();
        for (String n : names) rows.add(Map.of("dep", n));
        return Reply.ok("成功").put("ItemCount", "" + rows.size()).list("AreaInfo", rows, "dep");
    }

    /** The member's recent picks/searches in bucket TypeNo, newest first. */
    static Reply areaHistory(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : s.table("areahist"))
            if (r.get("MemberNo").equals(q.get("memberNo")) && r.get("TypeNo").equals(q.get("TypeNo")) && rows.size() < 8)
                rows.add(r);
        return Reply.ok("成功").put("ItemCount", "" + rows.size()).list("AreaInfo", rows, "Dep,deppro,deppre,depcou");
    }

    /** Records a pick in the member's history bucket (newest first, no repeats); "" labels are skipped. */
    static void remember(Store s, String memberNo, String typeNo, String label, String pro, String pre, String cou) {
        if (memberNo.isEmpty() || label.isEmpty()) return;
        List<Map<String, String>> t = s.table("areahist");
        t.removeIf(r -> r.get("MemberNo").equals(memberNo) && r.get("TypeNo").equals(typeNo) && r.get("Dep").equals(label));
        t.add(0, new java.util.HashMap<>(Map.of("MemberNo", memberNo, "TypeNo", typeNo, "Dep", label,
            "deppro", pro, "deppre", pre, "depcou", cou)));
    }

    /** posx = latitude, posy = longitude (as the app sends them). */
    static Reply areaByPos(Req q, Store s) {
        Map<String, String> best = nearest(s, q.get("posy"), q.get("posx"));
        if (best == null) return Reply.err("0", "未找到当前位置所在地区");
        return Reply.ok("成功").put("Province", best.get("Province")).put("Prefecture", best.get("Prefecture"))
            .put("County", best.get("County"));
    }

    /** The seeded county nearest to longitude lon, latitude lat within ~0.5°, or null. */
    static Map<String, String> nearest(Store s, String lon, String lat) {
        double x, y, bd = 0.25;
        try { x = Double.parseDouble(lon); y = Double.parseDouble(lat); } catch (NumberFormatException e) { return null; }
        Map<String, String> best = null;
        for (Map<String, String> r : s.table("areas")) {
            double dx = Double.parseDouble(r.get("posx")) - x, dy = Double.parseDouble(r.get("posy")) - y;
            if (dx * dx + dy * dy < bd) { bd = dx * dx + dy * dy; best = r; }
        }
        return best;
    }

    static Reply names(Store s, String table, String wrapper) {
        List<Map<String, String>> rows = s.table(table);
        return Reply.ok("成功").put("ItemCount", "" + rows.size()).list(wrapper, rows, "TypeName");
    }

    /** Tag groups: body <GetCargoMarks> the cargo tags, body <GetTransMarks> the truck tags (marks.Kind). */
    static Reply marks(Req q, Store s) {
        String kind = q.root.equalsIgnoreCase("GetTransMarks") ? "trans" : "cargo";
        LinkedHashSet<String> groups = new LinkedHashSet<>();
        for (Map<String, String> r : s.table("marks")) if (r.get("Kind").equals(kind)) groups.add(r.get("Grp"));
        Reply rep = Reply.ok("成功");
        for (String g : groups) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> r : s.table("marks"))
                if (r.get("Kind").equals(kind) && r.get("Grp").equals(g)) rows.add(r);
            rep.list(g, rows, "TypeName");
        }
        return rep;
    }

    /** One advert of slot type whose Area ("" = any) is part of area1 or area2. */
    static Reply adv(Req q, Store s) {
        for (Map<String, String> r : s.table("adverts")) {
            String a = r.get("Area");
            if (r.get("Type").equals(q.get("type")) && (a.isEmpty() || q.get("area1").contains(a) || q.get("area2").contains(a)))
                return Reply.ok("成功").one("AdvInfo", r, "Company,ID,ImgPath,MainOp,MemberNo,MemberType,MemberType2,Mob");
        }
        return Reply.err("0", "暂无广告");
    }

    /**
     * May the member see the contact of typeno? Guests: "2" (log in). VIP members: "1". Others: "1" for
     * a cargo/truck listing whose CargoType/TransType is "0" (shared) or "1" (hot), up to FREE_VIEWS
     * listings a day (table contactviews); else "3" (VIP needed).
     */
    static Reply checkViewInfo(Req q, Store s) {
        Map<String, String> u = s.find("users", "MemberNo", q.get("memberno"));
        if (q.get("memberno").isEmpty() || u == null) return Reply.err("2", "登录后才能查看联系方式");
        if ("1".equals(u.get("IsVip"))) return Reply.ok("成功");
        Map<String, String> r = s.find("cargo", "infono", q.get("typeno"));
        String open = r != null ? r.get("CargoType") : (r = s.find("trans", "infono", q.get("typeno"))) != null ? r.get("TransType") : null;
        if (!"0".equals(open) && !"1".equals(open)) return Reply.err("3", "该信息为VIP专属信息,开通VIP会员后可查看联系方式");
        String day = java.time.LocalDate.now().toString(), m = u.get("MemberNo");
        int n = 0;
        for (Map<String, String> v : s.table("contactviews"))
            if (v.get("MemberNo").equals(m) && v.get("Date").equals(day))
                if (v.get("typeno").equals(q.get("typeno"))) return Reply.ok("成功"); else n++;
        if (n >= FREE_VIEWS) return Reply.err("3", "今日免费查看次数已用完,开通VIP会员后可不限次数查看联系方式");
        s.table("contactviews").add(new java.util.HashMap<>(Map.of("MemberNo", m, "typeno", q.get("typeno"), "Date", day)));
        return Reply.ok("成功");
    }
}
