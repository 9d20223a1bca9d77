package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server ops of the forum: not the real service. Posts are rows of bbs; replies rows of bbsreply,
 * a floor (a reply to the post) with floorid = its own Id, a reply inside a floor with the floor's Id;
 * likes rows of bbslikes (bbsid, floorid "0" for the post or the reply's Id, MemberNo), one per member.
 */
class ForumOps {
    static final String POST = "Id,MsgTypeId,MsgType,MsgTitle,MsgContent,Nick,headsrc100,InptTime,RevertCount,IsGood,IsDot,ImgFile,Intime=InptTime,ContentHead";
    static final String FLOOR = "Id,UserName,Nick,headsrc100,bbsid,floorid,replycontent,IsGood,InptTime,InTime=InptTime,ImgUrl,ReplyCount,bbstitle,bbstype,bbstypeno";
    static final String INFLOOR = "Id,UserName,Nick,ReplyToMan,bbsid,floorid,replycontent,bbstypeno,InptTime,InTime=InptTime,bbstitle,bbstype";

    static void register(Map<String, StubServer.Op> m) {
        m.put("GetBBSList", (q, s) -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> p : HomeOps.rows(s, "bbs", "Type", q.get("type"))) out.add(post(s, p));
            out.sort((a, b) -> b.get("InptTime").compareTo(a.get("InptTime")));
            return Reply.ok("").page("CommunityInfo", out, POST.replace("MsgContent,", ""), q.get("page"), true);
        });
        m.put("GetBBSInfo", (q, s) -> {
            Map<String, String> p = s.find("bbs", "Id", q.get("bbsid"));
            if (p == null) return Reply.err("0", "帖子不存在");
            if (q.get("page").equals("1")) p.put("IsDot", "" + (Integer.parseInt(p.get("IsDot")) + 1));
            List<Map<String, String>> floors = new ArrayList<>(), inner = new ArrayList<>();
            for (Map<String, String> r : HomeOps.rows(s, "bbsreply", "bbsid", p.get("Id")))
                if (r.get("floorid").equals(r.get("Id"))) floors.add(reply(s, r));
            int n = floors.size(), page = q.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(q.get("page"))) : 1;
            for (Map<String, String> f : floors.subList(Math.min(n, (page - 1) * Reply.PAGE), Math.min(n, page * Reply.PAGE)))
                for (Map<String, String> r : HomeOps.rows(s, "bbsreply", "floorid", f.get("Id"))) if (!r.get("Id").equals(f.get("Id"))) inner.add(r);
            return Reply.ok("").one("CommunityInfo", post(s, p), POST).list("BBSFloorInfo", inner, INFLOOR)
                .page("BBSReplyInfo", floors, FLOOR, q.get("page"), true);
        });
        m.put("GetBBSFloorInfo", (q, s) -> {
            Map<String, String> p = s.find("bbs", "Id", q.get("bbsid")), f = floor(s, q);
            if (p == null || f == null) return Reply.err("0", "楼层不存在");
            List<Map<String, String>> inner = HomeOps.rows(s, "bbsreply", "floorid", f.get("Id"));
            inner.remove(f);
            return Reply.ok("").one("CommunityInfo", post(s, p), POST).page("BBSFloorInfo", inner, INFLOOR, q.get("page"), true);
        });
        m.put("AddNewReply", ForumOps::addReply);
        m.put("AddGoodJob", ForumOps::like);
    }

    /** The post with its counts: replies (RevertCount) and likes of the post (IsGood). */
    static Map<String, String> post(Store s, Map<String, String> p) {
        Map<String, String> r = new LinkedHashMap<>(p);
        r.put("RevertCount", "" + HomeOps.rows(s, "bbsreply", "bbsid", p.get("Id")).size());
        r.put("IsGood", "" + likes(s, p.get("Id"), "0"));
        return r;
    }

    static Map<String, String> reply(Store s, Map<String, String> f) {
        Map<String, String> r = new LinkedHashMap<>(f);
        r.put("IsGood", "" + likes(s, f.get("bbsid"), f.get("Id")));
        r.put("ReplyCount", "" + (HomeOps.rows(s, "bbsreply", "floorid", f.get("Id")).size() - 1));
        return r;
    }

    static int likes(Store s, String bbsid, String floorid) {
        int n = 0;
        for (Map<String, String> l : HomeOps.rows(s, "bbslikes", "bbsid", bbsid)) if (l.get("floorid").equals(floorid)) n++;
        return n;
    }

    /** The floor floorid of post bbsid (a reply to the post), or null. */
    static Map<String, String> floor(Store s, Req q) {
        for (Map<String, String> r : HomeOps.rows(s, "bbsreply", "Id", q.get("floorid")))
            if (r.get("bbsid").equals(q.get("bbsid")) && r.get("floorid").equals(r.get("Id"))) return r;
        return null;
    }

    /** A reply to the post (floorid "0": a new floor) or inside floor floorid, shown at once. */
    static Reply addReply(Req q, Store s) {
        if (CollectOps.user(q, s, "memberno") == null) return CollectOps.login();
        Map<String, String> p = s.find("bbs", "Id", q.get("bbsid"));
        if (p == null) return Reply.err("0", "帖子不存在");
        if (q.get("replycontent").isBlank()) return Reply.err("-10003", "回复内容不能为空");
        boolean top = q.get("floorid").equals("0");
        if (!top && floor(s, q) == null) return Reply.err("0", "楼层不存在");
        String id = "R" + s.next();
        Map<String, String> r = new LinkedHashMap<>();
        r.put("Id", id);
        r.put("floorid", top ? id : q.get("floorid"));
        for (String f : "bbsid,MemberNo=memberno,UserName=username,Nick=nick,headsrc100=headsrc,ReplyToMan=replytoman,replycontent,ImgUrl=imgurl,"
                .concat("bbstitle,bbstype,bbstypeno,Company=company,userid,score,registertime").split(","))
            r.put(f.split("=")[0], q.get(f.split("=")[f.split("=").length - 1]));
        r.put("InptTime", CollectOps.now());
        s.table("bbsreply").add(r);
        return Reply.ok("成功");
    }

    /** A member's like of the post (floorid "0") or of one of its replies, counted once. */
    static Reply like(Req q, Store s) {
        if (CollectOps.user(q, s, "mymemberno") == null) return CollectOps.login();
        String bbsid = q.get("bbsid"), floorid = q.get("floorid");
        if (s.find("bbs", "Id", bbsid) == null) return Reply.err("0", "帖子不存在");
        Map<String, String> r = s.find("bbsreply", "Id", floorid);
        if (!floorid.equals("0") && (r == null || !r.get("bbsid").equals(bbsid))) return Reply.err("0", "回复不存在");
        for (Map<String, String> l : HomeOps.rows(s, "bbslikes", "bbsid", bbsid))
            if (l.get("floorid").equals(floorid) && l.get("MemberNo").equals(q.get("mymemberno"))) return Reply.err("0", "您已经赞过了");
        s.table("bbslikes").add(Map.of("bbsid", bbsid, "floorid", floorid, "MemberNo", q.get("mymemberno")));
        return Reply.ok("成功");
    }
}
