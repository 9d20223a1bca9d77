package stubserver;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server ops of the VIP area (VipMapper, GetVIPState, GetPersonalInfo, the VIP page URLs), the VIP
 * pages (/vip/page, /vip/order) and a stand-in of the WeChat Pay order service (/pay/unifiedorder): not the
 * real services. Every payment stays unpaid: an order counts as paid only when a test put its number in
 * Store.paid, and nothing here makes a member VIP; VIP states are the stored users/vip rows.
 */
class VipOps {
    static final String APPID = "wx00stand0in0app", MCH = "1900000001", KEY = "stand-in-merchant-key";
    /** Page types: title, and what the member holds of that product (vip column). */
    static final Map<String, String[]> TYPES = Map.of("5", new String[] {"搜索VIP", "IsVIP", "VIPEndDate"},
        "6", new String[] {"置顶VIP", "IsVIPTop", "VIPTopDate"}, "7", new String[] {"撮合VIP", "IsVIPMatch", "VIPMatchDate"},
        "9", new String[] {"56云VIP服务", "IsVIP", "VIPEndDate"}, "10", new String[] {"我的撮合", "IsVIPMatch", "VIPMatchDate"});
    static final String SERVICE = "56云VIP服务协议：VIP服务自支付成功之日起生效，有效期按所购月数计算，续费顺延；"
        + "服务期内可查看货主、车主联系方式，享受撮合与置顶服务；已开通的服务不予退款。";

    static void register(Map<String, StubServer.Op> m, Map<String, StubServer.Page> p) {
        m.put("GetVIPState", VipOps::vipState);
        m.put("GetPersonalInfo", VipOps::personalInfo);
        m.put("GetProductList", (q, s) -> Reply.ok("").put("ItemCount", "" + s.table("products").size())
            .list("DTProduct", s.table("products"), "ProMonth,ProFee,ProTitle,ProTip"));
        m.put("GetProductService", (q, s) -> Reply.ok("").put("ServiceContent", SERVICE));
        m.put("ApplyVIP", VipOps::applyVip);
        m.put("BuyVIP_ByWX", VipOps::buyByWx);
        m.put("GetUserActivityUrl", (q, s) -> Reply.ok("").put("Url", pageUrl(q, q.get("type")))
            .put("Title", TYPES.getOrDefault(q.get("type"), new String[] {"56云活动"})[0]));
        m.put("GetVIPProductURL", (q, s) -> Reply.ok("").put("VIPURL", pageUrl(q, "9")));
        p.put("/vip/page", VipOps::page);
        p.put("/vip/order", VipOps::pageOrder);
        p.put("/pay/unifiedorder", VipOps::unifiedOrder);
    }

    /** The member the request names (memberno, and usermob or mob as its phone), or null. */
    static Map<String, String> member(Req q, Store s) {
        Map<String, String> u = s.find("users", "MemberNo", q.get("memberno"));
        String mob = q.get("usermob").isEmpty() ? q.get("mob") : q.get("usermob");
        return u != null && mob.equals(u.get("Mob")) ? u : null;
    }

    /** The member's VIP state: search VIP is the users row's IsVip, the rest and the end dates its vip row. */
    static Map<String, String> vip(Store s, Map<String, String> u) {
        Map<String, String> v = new HashMap<>();
        Map<String, String> row = s.find("vip", "MemberNo", u.get("MemberNo"));
        if (row != null) v.putAll(row);
        v.put("IsVIP", u.get("IsVip"));
        return v;
    }

    static Reply vipState(Req q, Store s) {
        Map<String, String> u = member(q, s);
        if (u == null) return Reply.err("0", "请先登录");
        Map<String, String> v = vip(s, u);
        v.put("VIPMemo", "开通后可查看全部货主、车主联系方式");
        v.put("VIPTopMemo", "开通后发布的信息置顶显示");
        v.put("VIPMatchMemo", "开通后平台为您撮合合适的货源车源");
        Reply r = Reply.ok("");
        for (String f : "IsVIP,VIPEndDate,VIPMemo,IsVIPTop,VIPTopDate,VIPTopMemo,IsVIPMatch,VIPMatchDate,VIPMatchMemo".split(","))
            r.put(f, v.get(f));
        return r;
    }

    /** Rows of the table whose owner column (table:column, MemberNo when not named) is the member. */
    static int count(Store s, String table, String memberNo) {
        String[] t = (table + ":MemberNo").split(":");
        int n = 0;
        for (Map<String, String> r : s.table(t[0])) if (memberNo.equals(r.get(t[1]))) n++;
        return n;
    }

    static Reply personalInfo(Req q, Store s) {
        Map<String, String> u = member(q, s);
        if (u == null) return Reply.err("0", "请先登录");
        String m = u.get("MemberNo");
        Map<String, String> p = vip(s, u);
        p.putAll(u);
        p.put("LoginDays", "" + count(s, "signs", m));
        p.put("MyPub", "" + (count(s, "cargo", m) + count(s, "trans:userno", m) + count(s, "hezuo:userno", m)));
        p.put("MyMatchInfo", "" + count(s, "matchpush", m));
        p.put("MyCollect", "" + count(s, "collect", m));
        p.put("MyHistory", "" + (count(s, "cargoviews", m) + count(s, "transviews", m)));
        int unread = 0;
        for (Map<String, String> n : s.table("mynotices"))
            if (m.equals(n.get("MemberNo")) && !"1".equals(n.get("IsRead"))) unread++;
        p.put("unreadNoticeNum", "" + unread);
        String st = u.getOrDefault("IDStatus", "");
        p.put("RNTips", st.equals("2") ? "已实名认证" : st.equals("1") ? "实名认证审核中" : st.equals("3") ? "实名认证未通过，请重新认证" : "您还未实名认证，去认证");
        return Reply.ok("").one("PersonalInfo", p, "UserName=Name,headsrc100,IsVIP,MyVipEndDate=VIPEndDate,LoginDays,"
            + "UserScore=BBSScore,Activity=loginNum,MyPub,MyMatchInfo,MyCollect,MyHistory,RNTips,unreadNoticeNum,"
            + "VIPEndDate,IsVIPMatch,VIPMatchDate,IsVIPTop,VIPTopDate");
    }

    /** A new unpaid order of the member. */
    static Map<String, String> order(Store s, Map<String, String> u, String kind, String month, String fee, Req q) {
        Map<String, String> o = new LinkedHashMap<>();
        o.put("OrderNo", "VIP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + s.next());
        o.put("MemberNo", u.get("MemberNo"));
        o.put("Kind", kind);
        o.put("ProMonth", month);
        o.put("ProFee", fee);
        for (String f : "companyname,linkman,linkmob,topinfono".split(",")) o.put(f, q.get(f));
        s.table("orders").add(o);
        return o;
    }

    static Reply applyVip(Req q, Store s) {
        Map<String, String> u = member(q, s);
        if (u == null) return Reply.err("0", "请先登录");
        if (!q.get("promonth").matches("\\d+") || !q.get("profee").matches("\\d+")) return Reply.err("0", "请选择购买时长");
        return Reply.ok("申请已提交").put("OrderNo", order(s, u, "", q.get("promonth"), q.get("profee"), q).get("OrderNo"));
    }

    static Reply buyByWx(Req q, Store s) {
        Map<String, String> u = member(q, s);
        if (u == null) return Reply.err("0", "请先登录");
        Map<String, String> o = s.find("orders", "OrderNo", q.get("orderno"));
        if (o == null || !o.get("MemberNo").equals(u.get("MemberNo"))) return Reply.err("0", "订单不存在");
        if (s.paid.contains(o.get("OrderNo"))) return Reply.err("0", "该订单已支付");
        if (!q.get("profee").equals(o.get("ProFee") + "00")) return Reply.err("0", "订单金额不符");
        Map<String, String> a = appPay(prepay(s, o.get("OrderNo"), q.get("profee")));
        Reply r = Reply.ok("").put("package1", a.get("package"));
        for (String f : "partnerid,prepayid,noncestr,timestamp,sign,out_trade_no".split(",")) r.put(f, a.get(f));
        return r;
    }

    /** The WeChat Pay stand-in's prepay for an order: recorded unpaid in the wxpay table. */
    static Map<String, String> prepay(Store s, String orderNo, String totalFee) {
        Map<String, String> w = new LinkedHashMap<>();
        w.put("out_trade_no", orderNo);
        w.put("total_fee", totalFee);
        w.put("prepay_id", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + s.next());
        w.put("trade_state", "NOTPAY");
        s.table("wxpay").add(w);
        return w;
    }

    /** The signed parameters an app hands to WeChat for a prepay (PayReq). */
    static Map<String, String> appPay(Map<String, String> w) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("appid", APPID);
        a.put("noncestr", Long.toHexString(System.nanoTime()));
        a.put("package", "Sign=WXPay");
        a.put("partnerid", MCH);
        a.put("prepayid", w.get("prepay_id"));
        a.put("timestamp", "" + System.currentTimeMillis() / 1000);
        a.put("sign", sign(a));
        a.put("out_trade_no", w.get("out_trade_no"));
        return a;
    }

    static String sign(Map<String, String> params) {
        StringBuilder b = new StringBuilder();
        // Joins the pairs in the map's own order and keeps empty values. WeChat Pay instead sorts
        // the names by ASCII, leaves out empty values and the sign field, and then appends key=.
        // appPay inserts its names already in that sorted order; unifiedOrder inserts return_code
        // and return_msg first.
        for (Map.Entry<String, String> e : params.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((b + "key=" + KEY).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST /pay/unifiedorder, as WeChat Pay's: reads the posted <xml>, records an unpaid prepay, answers <xml>. */
    static String[] unifiedOrder(Req q, Store s) {
        Map<String, String> x = new LinkedHashMap<>();
        String no = q.get("out_trade_no");
        // Only these fields are required, and the posted sign is checked only for being present.
        // WeChat Pay also requires fields such as nonce_str, body, notify_url and trade_type, and
        // rejects a request whose signature does not match.
        if (no.isEmpty() || q.get("appid").isEmpty() || q.get("mch_id").isEmpty() || !q.get("total_fee").matches("\\d+")
                || q.get("sign").isEmpty()) {
            x.put("return_code", "FAIL");
            x.put("return_msg", "缺少参数");
        } else {
            x.put("return_code", "SUCCESS");
            x.put("return_msg", s.paid.contains(no) ? "ORDERPAID" : "OK");
            x.put("appid", q.get("appid"));
            x.put("mch_id", q.get("mch_id"));
            x.put("nonce_str", Long.toHexString(System.nanoTime()));
            x.put("result_code", s.paid.contains(no) ? "FAIL" : "SUCCESS");
            if (!s.paid.contains(no)) x.put("prepay_id", prepay(s, no, q.get("total_fee")).get("prepay_id"));
            x.put("trade_type", q.get("trade_type"));
            x.put("sign", sign(x));
        }
        StringBuilder b = new StringBuilder("<xml>");
        x.forEach((k, v) -> b.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return new String[] {"text/xml; charset=utf-8", b.append("</xml>").toString()};
    }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    /** The URL of the VIP page of this type on this server, with the request's member and listing fields. */
    static String pageUrl(Req q, String type) {
        StringBuilder b = new StringBuilder("http://" + q.host + "/vip/page?type=" + enc(type));
        for (String f : "memberno,infotype,topinfono,dep,des,cartype".split(","))
            if (!q.get(f).isEmpty()) b.append('&').append(f).append('=').append(enc(q.get(f)));
        return b.toString();
    }

    static String esc(String v) { return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }

    /** GET /vip/page: a VIP product's page; its buttons order through /vip/order and hand the result to the app's bridge. */
    static String[] page(Req q, Store s) {
        String[] t = TYPES.getOrDefault(q.get("type"), new String[] {"56云活动", "IsVIP", "VIPEndDate"});
        Map<String, String> u = s.find("users", "MemberNo", q.get("memberno"));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(t[0])
            + "</title></head><body><h3>" + esc(t[0]) + "</h3>");
        if (u == null) return new String[] {"text/html; charset=utf-8", b.append("<p>请先登录</p></body></html>").toString()};
        Map<String, String> v = vip(s, u);
        b.append("<p>").append("1".equals(v.get(t[1])) ? "已开通，" + esc(v.get(t[2])) + "到期，续费后有效期顺延" : "未开通").append("</p><ul>");
        for (Map<String, String> p : s.table("products"))
            b.append("<li>").append(esc(p.get("ProTitle"))).append(" ￥").append(esc(p.get("ProFee")))
                .append(" <button onclick=\"pay('").append(esc(p.get("ProMonth"))).append("','wx')\">微信支付</button>")
                .append(" <button onclick=\"pay('").append(esc(p.get("ProMonth"))).append("','ali')\">支付宝支付</button></li>");
        String query = "type=" + enc(q.get("type")) + "&memberno=" + enc(q.get("memberno")) + "&topinfono=" + enc(q.get("topinfono"));
        return new String[] {"text/html; charset=utf-8", b.append("</ul><script>function pay(m, way) {"
            + " var x = new XMLHttpRequest(); x.open('GET', '/vip/order?" + query + "&month=' + m + '&way=' + way);"
            + " x.onload = function () { var o = JSON.parse(x.responseText); if (o.error) { alert(o.error); return; }"
            + " if (way == 'wx') jsToAndroid.getWechatPayInfo(o.partnerid, o.prepayid, o['package'], o.noncestr, o.timestamp, o.sign, o.appid, o.out_trade_no);"
            + " else jsToAndroid.getAliPayInfo(o.orderinfo); }; x.send(); }</script></body></html>").toString()};
    }

    /** GET /vip/order (from the page's script): an unpaid order of that page's product and its pay parameters as JSON. */
    static String[] pageOrder(Req q, Store s) {
        Map<String, String> u = s.find("users", "MemberNo", q.get("memberno")), p = s.find("products", "ProMonth", q.get("month"));
        Map<String, String> a;
        if (u == null || p == null) a = Map.of("error", u == null ? "请先登录" : "请选择购买时长");
        else {
            Map<String, String> o = order(s, u, q.get("type"), p.get("ProMonth"), p.get("ProFee"), q);
            if (q.get("way").equals("wx")) a = appPay(prepay(s, o.get("OrderNo"), p.get("ProFee") + "00"));
            else {
                String biz = "{\"out_trade_no\":\"" + o.get("OrderNo") + "\",\"total_amount\":\"" + p.get("ProFee")
                    + "\",\"subject\":\"" + p.get("ProTitle") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                Map<String, String> ali = new LinkedHashMap<>();
                ali.put("app_id", "2000000000000000");
                ali.put("biz_content", biz);
                ali.put("charset", "utf-8");
                ali.put("method", "alipay.trade.app.pay");
                ali.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                ali.put("version", "1.0");
                // Signs with the same MD5-and-key routine as WeChat and sends no sign_type.
                // Alipay's alipay.trade.app.pay orders carry an RSA or RSA2 signature named by
                // sign_type.
                ali.put("sign", sign(ali));
                StringBuilder info = new StringBuilder();
                ali.forEach((k, v) -> info.append(info.length() > 0 ? "&" : "").append(k).append('=').append(enc(v)));
                a = Map.of("orderinfo", info.toString(), "out_trade_no", o.get("OrderNo"));
            }
        }
        StringBuilder j = new StringBuilder();
        a.forEach((k, v) -> j.append(j.length() > 0 ? "," : "{").append('"').append(k).append("\":\"")
            .append(v.replace("\\", "\\\\").replace("\"", "\\\"")).append('"'));
        return new String[] {"application/json; charset=utf-8", j.append('}').toString()};
    }
}
