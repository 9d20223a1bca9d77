package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server ops of companies (QiYeMapper) and reviews (ZhaoFaHuoShangMapper's comment ops): not
 * the real service. Companies are the members rows with a Company; reviews are rows of comments, new
 * ones pending (Status 0) until approved (Status 1); only approved reviews are listed and counted.
 */
class QiYeOps {
    static final String COMMENT = "id,Nick,InptTime,ObjMemberNo,ObjCompany,Description,StarAll,commentNum,headsrc,memberno=MemberNo";

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetCommentsQuickReply", (q, s) -> Reply.ok("成功").put("ItemCount", "" + s.table("quickreplies").size())
            .list("QuickReplyList", s.table("quickreplies"), "Memo"));
        m.put("PostCommentInfo", (q, s) -> post(s, q.get("MemberNo"), q.get("ObjNo"), q.get("ObjName"), q.get("star"), q.get("CommentInfo")));
        m.put("PublishComment", (q, s) -> post(s, q.get("Memberno"), q.get("Objmemberno"), q.get("Objcompany"), q.get("Commentstar"), q.get("Content")));
        m.put("GetCommentList", QiYeOps::commentList);
        m.put("GetCommentInfo", QiYeOps::commentInfo);
        m.put("GetCommentCompanyInfo", QiYeOps::companyInfo);
        m.put("GetMemberList", QiYeOps::memberList);
        m.put("GetMemberHeadInfo", QiYeOps::headInfo);
        m.put("GetMemberBaseInfo", QiYeOps::baseInfo);
        m.put("GetMemberYunInfoList", QiYeOps::yunInfo);
        m.put("GetMemberCommentList", (q, s) -> Reply.ok("成功")
            .page("Comment", approved(s, q.get("ObjMemberNo"), ""), "Nick,ObjMemberNo,ObjCompany,Description,StarAll,InptTime", q.get("page"), false));
        m.put("GetMemberCommentTJ", QiYeOps::commentTJ);
    }

    /** Stores a review of objNo by the member, pending moderation; a guest, no text or no star is refused. */
    static Reply post(Store s, String memberNo, String objNo, String objName, String star, String text) {
        Map<String, String> u = s.find("users", "MemberNo", memberNo);
        if (memberNo.isEmpty() || u == null) return Reply.err("-1", "请先登录");
        if (text.isEmpty()) return Reply.err("-10003", "请填写内容");
        double st;
        try { st = Double.parseDouble(star); } catch (NumberFormatException e) { st = 0; }
        if (st < 1 || st > 5) return Reply.err("-10003", "请选择星级");
        Map<String, String> m = s.find("members", "MemberNo", objNo);
        if (m == null && objName.isEmpty()) return Reply.err("-10003", "点评对象不存在");
        Map<String, String> c = new HashMap<>();
        c.put("id", "" + s.next());
        c.put("ObjMemberNo", objNo);
        c.put("ObjCompany", m != null ? m.get("Company") : objName);
        c.put("MemberNo", memberNo);
        c.put("Nick", u.get("Nick"));
        c.put("headsrc", u.get("headsrc100"));
        c.put("Description", text);
        c.put("StarAll", "" + (int) st);
        c.put("InptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.put("Status", "0");
        s.table("comments").add(c);
        return Reply.ok("评论成功,请等待审核");
    }

    /** Approved reviews of objNo (or of the company named, when objNo is ""), newest first. */
    static List<Map<String, String>> approved(Store s, String objNo, String company) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : s.table("comments"))
            if (c.get("Status").equals("1") && (objNo.isEmpty() ? c.get("ObjCompany").equals(company) : c.get("ObjMemberNo").equals(objNo)))
                rows.add(withCount(s, c));
        return newest(rows);
    }

    static List<Map<String, String>> newest(List<Map<String, String>> rows) {
        rows.sort((a, b) -> b.get("InptTime").compareTo(a.get("InptTime")));
        return rows;
    }

    static Map<String, String> withCount(Store s, Map<String, String> c) {
        Map<String, String> r = new HashMap<>(c);
        int n = 0;
        for (Map<String, String> o : s.table("comments"))
            if (o.get("Status").equals("1") && o.get("ObjMemberNo").equals(c.get("ObjMemberNo"))) n++;
        r.put("commentNum", "" + n);
        return r;
    }

    /** Number of approved reviews and their average star (one decimal) of a member. */
    static String[] stars(Store s, String objNo) {
        int n = 0, sum = 0;
        for (Map<String, String> c : approved(s, objNo, "")) { n++; sum += Integer.parseInt(c.get("StarAll")); }
        return new String[] {"" + n, "" + sum, String.format(Locale.ROOT, "%.1f", n == 0 ? 0.0 : (double) sum / n)};
    }

    static Reply commentList(Req q, Store s) {
        String area = q.get("area"), key = q.get("keywords"), today = CoopOps.today();
        List<Map<String, String>> rows = new ArrayList<>();
        int todayCount = 0;
        for (Map<String, String> c : s.table("comments")) {
            Map<String, String> m = s.find("members", "MemberNo", c.get("ObjMemberNo"));
            if (!c.get("Status").equals("1") || !CoopOps.place(area, m == null ? "" : m.get("Area"))
                    || !CoopOps.has(key, c.get("ObjCompany"), c.get("Description"))) continue;
            if (c.get("InptTime").startsWith(today)) todayCount++;
            rows.add(withCount(s, c));
        }
        return Reply.ok("成功").put("TodayCount", "" + todayCount).page("CommentList", newest(rows), COMMENT, q.get("page"), true);
    }

    static Reply commentInfo(Req q, Store s) {
        return Reply.ok("成功").page("CommentList", approved(s, q.get("CommentNo"), q.get("ObjCompany")), COMMENT, q.get("page"), true);
    }

    static Reply companyInfo(Req q, Store s) {
        Map<String, String> m = s.find("members", "MemberNo", q.get("CommentNo"));
        if (m == null && q.get("CommentName").isEmpty()) return Reply.err("0", "该企业不存在");
        String[] st = stars(s, q.get("CommentNo"));
        Map<String, String> r = new HashMap<>();
        r.put("Company", m != null ? m.get("Company") : q.get("CommentName"));
        r.put("VIPType", m != null && m.get("IsVip").equals("1") ? "1" : "0");
        r.put("comsum", st[0]);
        r.put("StarAll", st[1]);
        r.put("AVGStar", st[2]);
        return Reply.ok("成功").one("CompanyInfo", r, "Company,comsum,StarAll,AVGStar,VIPType");
    }

    static Reply memberList(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> m : s.table("members")) {
            if (m.get("Company").isEmpty() || !CoopOps.place(q.get("area"), m.get("Area"))
                    || !CoopOps.has(q.get("keywords"), m.get("Company"), m.get("MainOP"))) continue;
            Map<String, String> r = new HashMap<>(m);
            String[] st = stars(s, m.get("MemberNo"));
            r.put("CommentNum", st[0]);
            r.put("StarAll", st[2]);
            rows.add(r);
        }
        return Reply.ok("成功").put("Area", q.get("area")).put("Keywords", q.get("keywords")).page("Member", rows,
            "MemberNo,Company,CompanyType,CompanyTypeName,IsVip,MainOp=MainOP,StarAll,CommentNum,Adddate=AddDate", q.get("page"), true);
    }

    static Map<String, String> member(Req q, Store s) { return s.find("members", "MemberNo", q.get("ObjMemberNo")); }

    static Reply headInfo(Req q, Store s) {
        Map<String, String> m = member(q, s);
        if (m == null) return Reply.err("0", "该企业不存在");
        return Reply.ok("成功").put("Company", m.get("Company")).put("Isvip", m.get("IsVip").equals("1") ? "1" : "0")
            .put("Isdot", m.get("Isdot")).put("Age", m.get("NetAge")).put("Activity", m.get("Activity"));
    }

    static Reply baseInfo(Req q, Store s) {
        Map<String, String> m = member(q, s);
        if (m == null) return Reply.err("0", "该企业不存在");
        return Reply.ok("成功").one("dtGsjj", m, "MemberNo,Company,MainOP,Introduce,Province")
            .one("dtLink", m, "LinkMan=Name,LinkTel,LinkMob=Mob,Email,QQ");
    }

    /** The company's cargo (Type 1) and truck (Type 2) listings, paged. */
    static Reply yunInfo(Req q, Store s) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String t : new String[] {"cargo", "trans"})
            for (Map<String, String> r : s.table(t))
                if (q.get("ObjMemberNo").equals(CoopOps.listing(r).get("MemberNo"))) {
                    Map<String, String> y = CoopOps.listing(r);
                    y.put("Type", t.equals("cargo") ? "1" : "2");
                    rows.add(y);
                }
        return Reply.ok("成功").page("YunInfo", rows,
            "InfoNo,Type,StatusName,Weight,GoodsType,GoodsType2,goodstype3,Contents=Content,InptTime,dep=Dep,des=Des,Mob", q.get("page"), true);
    }

    static Reply commentTJ(Req q, Store s) {
        String[] st = stars(s, q.get("ObjMemberNo"));
        return Reply.ok("成功").put("Totalcount", st[0]).put("TotalStar", st[1]).put("AvgStar", st[2]);
    }
}
