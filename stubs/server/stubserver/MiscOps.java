package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server ops of the tools (freight price, daily sign-in, version check, referral link) and the
 * referral page (/push): not the real service. Fees are worked out from the seeded counties' positions
 * and config FeeRate (yuan per ton and km); sign-ins are kept in table signs, fee queries in feequeries.
 */
class MiscOps {
    static void register(Map<String, StubServer.Op> m, Map<String, StubServer.Page> p) {
        m.put("LoadTransFee", MiscOps::loadTransFee);
        m.put("GetTransFee", MiscOps::transFee);
        m.put("GetMySignInfo", MiscOps::signIn);
        m.put("GetVersionInfo", MiscOps::version);
        m.put("GetMyPushUrl", MiscOps::pushUrl);
        p.put("/push", MiscOps::pushPage);
    }

    /** The member of that number whose phone is mob, or null (a guest). */
    static Map<String, String> member(Store s, String no, String mob) {
        Map<String, String> u = no.isEmpty() ? null : s.find("users", "MemberNo", no);
        return u != null && mob.equals(u.get("Mob")) ? u : null;
    }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** The intro, then the member's last query. */
    static Reply loadTransFee(Req q, Store s) {
        Map<String, String> u = member(s, q.get("mymemberno"), q.get("mymob"));
        if (u == null) return Reply.err("-1", "请先登录");
        StringBuilder b = new StringBuilder(s.find("texts", "InfoType", "fee").get("Content"));
        Map<String, String> last = null;
        for (Map<String, String> f : s.table("feequeries")) if (f.get("MemberNo").equals(u.get("MemberNo"))) last = f;
        if (last != null) b.append("<p>上次查询：").append(last.get("Dep")).append("至").append(last.get("Des"))
            .append("，参考运价").append(last.get("GuidePrice")).append("元/吨</p>");
        return Reply.ok("成功").put("LoadWords", b.toString());
    }

    /** Centre of the seeded counties of the area (province, and city and county when given): {longitude, latitude}, or null. */
    static double[] place(Store s, String pro, String pre, String cou) {
        double x = 0, y = 0;
        int n = 0;
        for (Map<String, String> a : s.table("areas"))
            if (a.get("Province").equals(pro) && (pre.isEmpty() || a.get("Prefecture").equals(pre)) && (cou.isEmpty() || a.get("County").equals(cou))) {
                x += Double.parseDouble(a.get("posx"));
                y += Double.parseDouble(a.get("posy"));
                n++;
            }
        return n == 0 ? null : new double[] {x / n, y / n};
    }

    /** Road distance in km: the great-circle distance times 1.3, at least 1. */
    static long km(double[] a, double[] b) {
        double f1 = Math.toRadians(a[1]), f2 = Math.toRadians(b[1]), df = f2 - f1, dl = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(df / 2) * Math.sin(df / 2) + Math.cos(f1) * Math.cos(f2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.max(1, Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 1.3));
    }

    /** Road distance in km between two areas, or null when either is not among the seeded areas. */
    static Long km(Store s, String depPro, String depPre, String depCou, String desPro, String desPre, String desCou) {
        double[] dep = place(s, depPro, depPre, depCou), des = place(s, desPro, desPre, desCou);
        return dep == null || des == null ? null : km(dep, des);
    }

    static Reply transFee(Req q, Store s) {
        Map<String, String> u = member(s, q.get("mymemberno"), q.get("mymob"));
        if (u == null) return Reply.err("-1", "请先登录");
        if (q.get("depprovince").isEmpty() || q.get("desprovince").isEmpty()) return Reply.err("-10003", "请选择地址");
        Long km = km(s, q.get("depprovince"), q.get("deppreture"), q.get("depcountry"), q.get("desprovince"), q.get("despreture"), q.get("descountry"));
        if (km == null) return Reply.err("0", "暂无该线路运价");
        String w = q.get("weight").trim();
        if (!w.isEmpty() && !w.matches("\\d+(\\.\\d+)?")) return Reply.err("-10003", "请输入正确的重量");
        long guide = Math.round(km * Double.parseDouble(s.find("config", "Key", "FeeRate").get("Value")));
        Map<String, String> f = new LinkedHashMap<>();
        f.put("MemberNo", u.get("MemberNo"));
        f.put("Dep", q.get("depprovince") + q.get("deppreture") + q.get("depcountry"));
        f.put("Des", q.get("desprovince") + q.get("despreture") + q.get("descountry"));
        f.put("TotalMiles", km + "");
        f.put("GuidePrice", guide + "");
        f.put("TotalPrice", w.isEmpty() ? "" : Math.round(guide * Double.parseDouble(w)) + "");
        f.put("Weight", w);
        s.table("feequeries").add(f);
        StringBuilder t = new StringBuilder("<p>" + f.get("Dep") + " 至 " + f.get("Des") + "</p><p>里程约" + km + "公里</p><p>参考运价" + guide + "元/吨</p>");
        if (!w.isEmpty()) t.append("<p>").append(w).append("吨约").append(f.get("TotalPrice")).append("元</p>");
        f.put("Tips1", t.toString());
        f.put("Tips2", "运价仅供参考，以实际成交为准");
        return Reply.ok("成功").one("YFSearchInfo", f, "Dep,Des,TotalMiles,GuidePrice,TotalPrice,Tips1,Tips2");
    }

    /** Signs the member in for today (once a day, 5 points) and answers the signed days. */
    static Reply signIn(Req q, Store s) {
        Map<String, String> u = member(s, q.get("MemberNo"), q.get("usermob"));
        if (u == null) return Reply.err("-1", "请先登录");
        String no = u.get("MemberNo"), today = today();
        List<Map<String, String>> days = new ArrayList<>();
        for (Map<String, String> r : s.table("signs")) if (r.get("MemberNo").equals(no)) days.add(r);
        boolean fresh = days.stream().noneMatch(r -> r.get("signdate").equals(today));
        if (fresh) {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("MemberNo", no);
            r.put("signdate", today);
            s.table("signs").add(r);
            days.add(r);
            u.put("BBSScore", String.valueOf(Integer.parseInt(u.get("BBSScore")) + 5));
        }
        long month = days.stream().filter(r -> r.get("signdate").startsWith(today.substring(0, 7))).count();
        int serial = 0;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (long t = System.currentTimeMillis(); ; t -= 86400000L, serial++) {
            String d = f.format(new Date(t));
            if (days.stream().noneMatch(r -> r.get("signdate").equals(d))) break;
        }
        return Reply.ok("成功").put("ItemCount", "" + days.size()).put("MonthLoginNum", "" + month).put("SerialTimes", "" + serial)
            .put("SignTips", fresh ? "签到成功，积分+5" : "今天已经签到过了").put("Memo1", "本月已签到" + month + "天")
            .put("Memo2", "已连续签到" + serial + "天").list("SignDate", days, "signdate");
    }

    /** Dotted version numbers compared part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, n = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (m != n) return Integer.compare(m, n);
        }
        return 0;
    }

    /** NeedUpdate "1" when a newer version is forced, "2" when only optional ones are newer, "0" up to date. */
    static Reply version(Req q, Store s) {
        Map<String, String> latest = null;
        boolean forced = false;
        for (Map<String, String> v : s.table("versions")) {
            if (latest == null || compare(v.get("Version"), latest.get("Version")) > 0) latest = v;
            if (compare(v.get("Version"), q.get("curVersion")) > 0 && v.get("Forced").equals("1")) forced = true;
        }
        String need = compare(latest.get("Version"), q.get("curVersion")) <= 0 ? "0" : forced ? "1" : "2";
        return Reply.ok("成功").put("NeedUpdate", need).put("Memo", latest.get("Memo"))
            .put("LastestVersion", latest.get("Version")).put("UpdtUrl", latest.get("UpdtUrl"));
    }

    /** The member's referral page on this server, and the members referred (table pushes) and points earned. */
    static Reply pushUrl(Req q, Store s) {
        Map<String, String> u = member(s, q.get("MemberNo"), q.get("uesrmob"));
        if (u == null) return Reply.err("-1", "请先登录");
        int n = 0, score = 0;
        for (Map<String, String> r : s.table("pushes"))
            if (r.get("MemberNo").equals(u.get("MemberNo"))) { n++; score += Integer.parseInt(r.get("Score")); }
        Map<String, String> r = Map.of("url", "http://" + q.host + "/push?memberno=" + u.get("MemberNo"), "GetPushNum", "" + n, "GetScore", "" + score);
        return Reply.ok("成功").one("MyPushInfo", r, "url,GetPushNum,GetScore");
    }

    /** GET /push: the page a referral QR code opens, naming who invites. */
    static String[] pushPage(Req q, Store s) {
        Map<String, String> u = s.find("users", "MemberNo", q.get("memberno"));
        String body = u == null ? "<p>邀请链接无效</p>" : "<p>" + VipOps.esc(u.get("Name")) + "邀请您注册物流宝，找货找车更方便。</p>";
        return new String[] {"text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>推荐有礼</title></head><body>" + body + "</body></html>"};
    }
}
