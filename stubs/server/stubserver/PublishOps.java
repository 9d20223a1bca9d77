package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server ops for publishing listings and managing one's own (cargo, trucks, cooperation
 * posts): not the real service. Tables cargo, trans, hezuo (see seed.txt; their columns differ, Kind maps
 * the names used here), keyed by infono; a listing's state is the status text the app shows, searches
 * show only VALID ones.
 */
class PublishOps {
    static final String VALID = "交易中", PENDING = "待审核", EXPIRED = "已过期", DEALT = "已成交", REJECTED = "未通过";
    /** Valid or pending listings of a kind that a member without VIP may hold at once. */
    static final int FREE = 2;
    static final String QUOTA = "免费会员最多同时发布" + FREE + "条信息，开通<VIP会员>可不限条数，咨询电话<4006008000>";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    /**
     * A listing table: new numbers' prefix, its time format, the list filter codes (searchType or
     * infostatus to state) and its columns for the names used here ("" = not kept).
     */
    static class Kind {
        final String table, prefix;
        final DateTimeFormatter time;
        final Map<String, String> codes, cols;
        Kind(String table, String prefix, String time, Map<String, String> codes, Map<String, String> cols) {
            this.table = table; this.prefix = prefix; this.time = DateTimeFormatter.ofPattern(time); this.codes = codes; this.cols = cols;
        }
        String col(String name) { return cols.getOrDefault(name, name); }
        String get(Map<String, String> r, String name) { return r.getOrDefault(col(name), ""); }
        void put(Map<String, String> r, String name, String v) { if (!col(name).isEmpty()) r.put(col(name), v); }
    }

    static final Kind CARGO = new Kind("cargo", "C", "yyyy-MM-dd HH:mm",
        Map.of("1", PENDING, "2", REJECTED, "3", VALID, "4", DEALT, "5", EXPIRED), Map.of("id", "infono"));
    static final Kind TRANS = new Kind("trans", "T", "yyyy-MM-dd HH:mm:ss",
        Map.of("1", PENDING, "2", REJECTED, "3", VALID, "4", EXPIRED, "5", DEALT), Map.ofEntries(Map.entry("MemberNo", "userno"),
            Map.entry("State", "TransState"), Map.entry("InptTime", "inpttime"), Map.entry("DepPro", "depPro"),
            Map.entry("DepPre", "depPre"), Map.entry("DepCou", "depCou"), Map.entry("DesPro", "desPro"),
            Map.entry("DesPre", "desPre"), Map.entry("DesCou", "desCou"), Map.entry("Weight", "weight"),
            Map.entry("WeightUnit", ""), Map.entry("PriceUnit", "Unit"), Map.entry("Marks", "content"),
            Map.entry("GoodsType", "goodstype")));
    static final Kind HEZUO = new Kind("hezuo", "H", "yyyy-MM-dd HH:mm:ss",
        Map.of("1", PENDING, "2", REJECTED, "", REJECTED, "3", VALID, "4", EXPIRED, "5", DEALT), Map.of("MemberNo", "userno",
            "State", "InfoStatusDec", "InptTime", "inpttime", "IsDot", "isdot", "DepPro", "depPro", "DepPre", "depPre", "DepCou", "depCou"));
    /** Names that view() copies from a row's columns. */
    static final String[] NAMES = {"id", "MemberNo", "State", "InptTime", "DepPro", "DepPre", "DepCou", "DesPro", "DesPre",
        "DesCou", "Weight", "WeightUnit", "PriceUnit", "Marks", "GoodsType", "IsDot"};

    /** GetMyCargoInfo/GetMyTransInfo rows, from view(). */
    static final String MINE = "id,infono,dep,des,depPro=DepPro,depPre=DepPre,depCou=DepCou,desPro=DesPro,desPre=DesPre,"
        + "desCou=DesCou,weight=Weight,price=Price,Unit=PriceUnit,goodstype=GoodsType,goodstype3=label,content,"
        + "inpttime=InptTime,yxdate=YXDate,isdot=IsDot,isviptop,viptopdays,viptopdate";
    static final String MODEL = "id,InfoNo=infono,AppMarks=Marks,Name=LinkMan,Mob,DepPro,DepPre,DepCou,DesPro,DesPre,DesCou,"
        + "GoodsType3=label,GoodsType,Weight,WeightUnit,StartDate,YXDate,Contents,Price,PriceUnit";
    static final String HEZUO_ROW = "id,infono,infotypeno,infotype,infotitle,infocontent,yxdate,dept,linkman,linkmob,"
        + "isdot=IsDot,userno=MemberNo,inpttime=InptTime";

    static void register(Map<String, StubServer.Op> m) {
        m.put("CheckAddInfo", PublishOps::checkAddInfo);
        m.put("AddCargoInfo", (q, s) -> add(CARGO, q, s));
        m.put("AddTransInfo", (q, s) -> add(TRANS, q, s));
        m.put("AddHeZuoInfo", PublishOps::addHeZuo);
        m.put("GetHeZuoType", (q, s) -> Reply.ok("成功").list("HeZuoTypeList", s.table("hezuotype"), "InfoType,InfoTypeNo"));
        m.put("GetHeZuoInfo", PublishOps::heZuoInfo);
        m.put("GetMyCargoInfo", (q, s) -> mine(CARGO, "CargoInfo", q, s));
        m.put("GetMyTransInfo", (q, s) -> mine(TRANS, "TransInfo", q, s));
        m.put("GetMyHezuoInfo", (q, s) -> mine(HEZUO, "MyHeZuoInfo", q, s));
        m.put("GetCargoModel", (q, s) -> model(CARGO, "CargoInfo", q, s));
        m.put("GetTransModel", (q, s) -> model(TRANS, "TransInfo", q, s));
        m.put("SetCargoIsYX", (q, s) -> state(CARGO, EXPIRED, q, s));
        m.put("SetTransIsYX", (q, s) -> state(TRANS, EXPIRED, q, s));
        m.put("SetHeZuoYXDate", (q, s) -> state(HEZUO, EXPIRED, q, s));
        m.put("SetCargoIsDeal", (q, s) -> state(CARGO, DEALT, q, s));
        m.put("SetTransIsDeal", (q, s) -> state(TRANS, DEALT, q, s));
        m.put("RefleshCargoInfo", (q, s) -> state(CARGO, null, q, s));
        m.put("RefleshTransInfo", (q, s) -> state(TRANS, null, q, s));
        m.put("RefreshHeZuoInfo", (q, s) -> state(HEZUO, null, q, s));
        m.put("DeleteCargo", (q, s) -> delete(CARGO, q, s));
        m.put("DeleteTrans", (q, s) -> delete(TRANS, q, s));
        m.put("DelHezuoInfo", (q, s) -> delete(HEZUO, q, s));
    }

    /** The users row of the request's member (memberno/usermob, or mymemberno/mymob), or null. */
    static Map<String, String> member(Req q, Store s) {
        String no = q.get("memberno"), mob = q.get("usermob");
        if (no.isEmpty()) { no = q.get("mymemberno"); mob = q.get("mymob"); }
        Map<String, String> u = no.isEmpty() ? null : s.find("users", "MemberNo", no);
        return u != null && mob.equals(u.get("Mob")) ? u : null;
    }

    static Reply login() { return Reply.err("-1", "请先登录"); }

    /** The member's listing whose id column (key "id") or infono (else) holds the request's value, or null. */
    static Map<String, String> own(Kind k, Req q, String key, Store s, Map<String, String> u) {
        Map<String, String> r = s.find(k.table, key.equals("id") ? k.col("id") : "infono", q.get(key));
        return r != null && u.get("MemberNo").equals(k.get(r, "MemberNo")) ? r : null;
    }

    /** QUOTA when a member without VIP already holds FREE valid or pending listings of the kind, else null. */
    static String quota(Kind k, Store s, Map<String, String> u) {
        if ("1".equals(u.get("IsVip"))) return null;
        long n = s.table(k.table).stream().filter(r -> u.get("MemberNo").equals(k.get(r, "MemberNo"))
            && (VALID.equals(k.get(r, "State")) || PENDING.equals(k.get(r, "State")))).count();
        return n >= FREE ? QUOTA : null;
    }

    static Reply checkAddInfo(Req q, Store s) {
        Map<String, String> u = member(q, s);
        if (u == null) return login();
        String over = quota("2".equals(q.get("typeno")) ? TRANS : CARGO, s, u);
        return over == null ? Reply.ok("可以发布") : Reply.err("3", over);
    }

    /** A new valid row of the kind for the member, numbered, with no views, contacts, price guide or top. */
    static Map<String, String> create(Kind k, Store s, Map<String, String> u) {
        Map<String, String> r = new LinkedHashMap<>();
        int n = s.next();
        k.put(r, "id", String.valueOf(n));
        r.put("infono", k.prefix + LocalDate.now().getYear() + n);
        k.put(r, "MemberNo", u.get("MemberNo"));
        k.put(r, "State", VALID);
        String zero = k == HEZUO ? "IsDot,IsTopAdv" : k == TRANS ? "IsDot,LinkNum,IsTopAdv,TransType" : "IsDot,LinkNum,GuidePrice,KM,IsTopAdv,CargoType";
        for (String c : zero.split(",")) k.put(r, c, "0");
        s.table(k.table).add(r);
        return r;
    }

    /** AddCargoInfo/AddTransInfo: id "" publishes a new listing, else listing id is edited and goes back to review. */
    static Reply add(Kind k, Req q, Store s) {
        Map<String, String> u = member(q, s), r;
        if (u == null) return login();
        if (q.get("depProvince").isEmpty() || q.get("desProvince").isEmpty() || q.get("weight").isEmpty())
            return Reply.err("-10003", "请完善信息");
        if (q.get("id").isEmpty()) {
            String over = quota(k, s, u);
            if (over != null) return Reply.err("0", over);
            r = create(k, s, u);
        } else {
            if ((r = own(k, q, "id", s, u)) == null) return Reply.err("0", "信息不存在");
            k.put(r, "State", PENDING);
        }
        String[][] cols = {{"DepPro", "depProvince"}, {"DepPre", "depPrefecture"}, {"DepCou", "depCounty"},
            {"DesPro", "desProvince"}, {"DesPre", "desPrefecture"}, {"DesCou", "desCounty"}, {"GoodsType", "goodstype"},
            {"Weight", "weight"}, {"WeightUnit", "weightunit"}, {"Price", "price"}, {"PriceUnit", "priceunit"},
            {"StartDate", "startdate"}, {"YXDate", "yxdate"}, {"Contents", "remark"}, {"Marks", "marks"},
            {"LinkMan", "linkman"}, {"Mob", "linkmob"}};
        for (String[] c : cols) k.put(r, c[0], q.get(c[1]));
        if (k == CARGO) { // the vehicle label as the form shows it, lengths then types: "9.6、13米高栏、平板"
            String car = q.get("cartype");
            r.put("CarLength", car.substring(0, car.indexOf('米') + 1).replace("米", ""));
            r.put("CarType", car.substring(car.indexOf('米') + 1));
            Long km = MiscOps.km(s, q.get("depProvince"), q.get("depPrefecture"), q.get("depCounty"), q.get("desProvince"), q.get("desPrefecture"), q.get("desCounty"));
            r.put("KM", km == null ? "0" : km.toString());
        }
        k.put(r, "InptTime", LocalDateTime.now().format(k.time));
        return Reply.ok("发布成功").put("infono", r.get("infono")).put("TopNum", r.get("infono"));
    }

    /** AddHeZuoInfo: fabutype "2" edits post infono (back to review), "1" and "3" publish a new one. */
    static Reply addHeZuo(Req q, Store s) {
        Map<String, String> u = member(q, s), r;
        if (u == null) return login();
        if (q.get("infotypeno").isEmpty() || q.get("infotitle").isEmpty() || q.get("infocontent").isEmpty())
            return Reply.err("-10003", "请完善信息");
        if ("2".equals(q.get("fabutype"))) {
            if ((r = own(HEZUO, q, "infono", s, u)) == null) return Reply.err("0", "信息不存在");
            HEZUO.put(r, "State", PENDING);
        } else r = create(HEZUO, s, u);
        for (String c : "infotypeno,infotype,infotitle,infocontent,yxdate,linkman,linkmob".split(",")) r.put(c, q.get(c));
        r.put("depPro", q.get("depprovince"));
        r.put("depPre", q.get("deppreture"));
        r.put("depCou", q.get("depcountry"));
        r.put("dept", join("-", r.get("depPro"), r.get("depPre"), r.get("depCou")));
        r.put("inpttime", LocalDateTime.now().format(HEZUO.time));
        return Reply.ok("发布成功");
    }

    /** GetHeZuoInfo: one post and its author; a view by another member counts. */
    static Reply heZuoInfo(Req q, Store s) {
        Map<String, String> r = s.find("hezuo", "infono", q.get("infono"));
        if (r == null) return Reply.err("0", "信息不存在");
        if (!q.get("mymemberno").equals(r.get("userno"))) r.put("isdot", String.valueOf(num(r.get("isdot")) + 1));
        Map<String, String> man = new LinkedHashMap<>(s.find("users", "MemberNo", r.get("userno")));
        man.put("BusiNum", String.valueOf(s.table("hezuo").stream().filter(h -> r.get("userno").equals(h.get("userno"))
            && VALID.equals(h.get("InfoStatusDec"))).count()));
        return Reply.ok("成功").one("HeZuoInfo", view(HEZUO, r), HEZUO_ROW)
            .one("ManInfo", man, "id,MemberNo,Company,Mob,headsrc100,BusiNum");
    }

    /** GetMy*Info: the member's listings by state code, route and publish dates, latest first, paged; counts per state. */
    static Reply mine(Kind k, String wrapper, Req q, Store s) {
        Map<String, String> u = member(q, s);
        if (u == null) return login();
        String state = k.codes.get(q.get(k == HEZUO ? "infostatus" : "searchType"));
        LocalDate from = day(q.get("startdate")), to = day(q.get("enddate"));
        List<Map<String, String>> all = new ArrayList<>(), rows = new ArrayList<>();
        for (Map<String, String> r : s.table(k.table)) {
            Map<String, String> v = view(k, r);
            LocalDate d = day(v.get("InptTime"));
            if (u.get("MemberNo").equals(v.get("MemberNo")) && same(q, "depProvince", v, "DepPro") && same(q, "depPrefecture", v, "DepPre")
                && same(q, "depCounty", v, "DepCou") && same(q, "desProvince", v, "DesPro") && same(q, "desPrefecture", v, "DesPre")
                && same(q, "desCounty", v, "DesCou") && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to)))
                all.add(v);
        }
        all.sort(Comparator.comparing((Map<String, String> v) -> v.get("InptTime")).reversed());
        for (Map<String, String> v : all) if (state == null || state.equals(v.get("State"))) rows.add(v);
        Reply re = Reply.ok("成功");
        if (k == HEZUO) return re.page(wrapper, rows, HEZUO_ROW + ",Intime=InptTime,InfoStatusDec=State,depPro=DepPro,depPre=DepPre,depCou=DepCou", q.get("page"), true);
        re.put("num0", String.valueOf(all.size()));
        for (int i = 1; i <= 5; i++) {
            String st = k.codes.get(String.valueOf(i));
            re.put("num" + i, String.valueOf(all.stream().filter(v -> st.equals(v.get("State"))).count()));
        }
        return re.page(wrapper, rows, MINE + (k == CARGO ? ",CargoState=State" : ",TransState=State"), q.get("page"), true);
    }

    /** GetCargoModel/GetTransModel: the member's listing as a template. */
    static Reply model(Kind k, String wrapper, Req q, Store s) {
        Map<String, String> u = member(q, s), r;
        if (u == null) return login();
        if ((r = own(k, q, "infono", s, u)) == null) return Reply.err("0", "信息不存在");
        return Reply.ok("成功").one(wrapper, view(k, r), MODEL);
    }

    /** Sets the member's listing to the state, or with null refreshes it (publish time now: first in lists and searches). */
    static Reply state(Kind k, String state, Req q, Store s) {
        Map<String, String> u = member(q, s), r;
        if (u == null) return login();
        if ((r = own(k, q, "infono", s, u)) == null) return Reply.err("0", "信息不存在");
        if (state != null) k.put(r, "State", state);
        else k.put(r, "InptTime", LocalDateTime.now().format(k.time));
        return Reply.ok(state == null ? "刷新成功" : "设置成功");
    }

    static Reply delete(Kind k, Req q, Store s) {
        Map<String, String> u = member(q, s), r;
        if (u == null) return login();
        if ((r = own(k, q, "infono", s, u)) == null) return Reply.err("0", "信息不存在");
        s.table(k.table).remove(r);
        return Reply.ok("删除成功");
    }

    /**
     * The row under the names used here, with what lists show: dep, des, dept ("省-市-区"), the
     * vehicle label, a content line, isviptop (IsTopAdv) and viptopdays (days left to viptopdate,
     * the last day of top VIP, when kept).
     */
    static Map<String, String> view(Kind k, Map<String, String> r) {
        Map<String, String> v = new LinkedHashMap<>(r);
        for (String n : NAMES) v.put(n, k.get(r, n));
        v.put("dep", v.get("DepPro") + v.get("DepPre") + v.get("DepCou"));
        v.put("des", v.get("DesPro") + v.get("DesPre") + v.get("DesCou"));
        v.putIfAbsent("dept", join("-", v.get("DepPro"), v.get("DepPre"), v.get("DepCou")));
        String len = r.getOrDefault("CarLength", "");
        v.put("label", k == TRANS ? v.get("GoodsType") : (len.isEmpty() ? "" : len + "米") + r.getOrDefault("CarType", ""));
        String price = r.getOrDefault("Price", "").matches("0*(\\.0*)?") ? "" : r.get("Price") + v.get("PriceUnit");
        v.put("content", join("，", k == TRANS ? "" : v.get("GoodsType"), v.get("Weight") + (k == TRANS ? "辆" : v.get("WeightUnit")), v.get("label"),
            price, tags(v.get("Marks")), r.get("Contents")));
        LocalDate end = day(r.get("viptopdate"));
        v.put("isviptop", "1".equals(r.get("IsTopAdv")) ? "1" : "0");
        v.put("viptopdays", end == null ? "" : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end))));
        return v;
    }

    /** The tag picker's marks (groups joined by ";", names in a group by ",") as rows read tags: the names joined by "，". */
    static String tags(String marks) {
        List<String> names = new ArrayList<>();
        for (String n : CoopOps.nz(marks).split("[;,，]")) if (!n.isBlank()) names.add(n.trim());
        return String.join("，", names);
    }

    static boolean same(Req q, String field, Map<String, String> v, String name) {
        return q.get(field).isEmpty() || q.get(field).equals(v.get(name));
    }

    /** The date of "y-M-d" or "yyyy-MM-dd HH:mm[:ss]" text, or null. */
    static LocalDate day(String text) {
        try {
            return text == null || text.isBlank() ? null : LocalDate.parse(text.trim().split(" ")[0], DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int num(String v) { return v != null && v.matches("\\d+") ? Integer.parseInt(v) : 0; }

    static String join(String sep, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) if (p != null && !p.isEmpty()) b.append(b.length() > 0 ? sep : "").append(p);
        return b.toString();
    }
}
