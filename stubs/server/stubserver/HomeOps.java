package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in server ops of the home page, the app notices, my notifications and page reports: not the real service. */
class HomeOps {
    static void register(Map<String, StubServer.Op> m) {
        m.put("GetAdvIndex", (q, s) -> Reply.ok("").list("AdvInfo", rows(s, "banners", "type", q.get("type")),
            "Company,ID,ImgPath,MainOp,MemberNo,MemberType,Mob,infono,itype"));
        m.put("GetIndexMenu", HomeOps::indexMenu);
        m.put("GetNeedLoginView", (q, s) -> Reply.ok("").put("NeedLogin", s.find("config", "Key", "NeedLogin").get("Value")));
        m.put("GetAPPNoticeInfo", HomeOps::noticeInfo);
        m.put("SetAppNoticeIsRead", HomeOps::noticeRead);
        m.put("GetMyNoticeList", HomeOps::myNotices);
        m.put("PageDot", (q, s) -> {
            s.table("pagedots").add(Map.of("MemberNo", q.get("memberno"), "pageName", q.get("pageName"),
                "pageNameCN", q.get("pageNameCN"), "uuid", q.get("uuid"), "version", q.get("version"), "jgregid", q.get("jgregid")));
            return Reply.ok("");
        });
    }

    static List<Map<String, String>> rows(Store s, String table, String col, String value) {
        List<Map<String, String>> r = new ArrayList<>();
        for (Map<String, String> row : s.table(table)) if (value.equals(row.getOrDefault(col, ""))) r.add(row);
        return r;
    }

    /** The home cards' captions (menus) with the counts of valid listings and of long-term shippers/providers, all and today's. */
    static Reply indexMenu(Req q, Store s) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> menu : s.table("menus")) {
            int total = 0, now = 0;
            Set<String> members = new HashSet<>(), todays = new HashSet<>();
            switch (menu.get("MenuName")) {
                case "找货源": case "找车源":
                    boolean cargo = menu.get("MenuName").equals("找货源");
                    for (Map<String, String> r : s.table(cargo ? "cargo" : "trans"))
                        if (Set.of("交易中", "").contains(r.getOrDefault(cargo ? "State" : "TransState", ""))) {
                            total++;
                            if (r.getOrDefault(cargo ? "InptTime" : "inpttime", "").startsWith(today)) now++;
                        }
                    break;
                default:
                    String kind = menu.get("MenuName").equals("找发货商") ? "FHS" : "WLS";
                    for (Map<String, String> r : rows(s, "lines", "Kind", kind)) {
                        members.add(r.get("MemberNo"));
                        if (r.getOrDefault("LastPublishDate", "").startsWith(today)) todays.add(r.get("MemberNo"));
                    }
                    total = members.size();
                    now = todays.size();
            }
            out.add(Map.of("MenuName", menu.get("MenuName"), "IsCount", menu.get("IsCount"), "words", menu.get("words"),
                "TotalNum", "" + total, "TodayNum", "" + now));
        }
        return Reply.ok("").list("IndexMenuInfo", out, "words,MenuName,IsCount,TotalNum,TodayNum");
    }

    /** The page's first notice the member (or, for a guest, no member) has not closed; an empty one when none is left. */
    static Reply noticeInfo(Req q, Store s) {
        Map<String, String> found = Map.of();
        for (Map<String, String> n : rows(s, "notices", "AccessPage", q.get("accesspage")))
            if (!read(s, n.get("Id"), q.get("mymemberno"))) { found = n; break; }
        return Reply.ok("").one("APPNoticeInfo", found, "Id,TypeNo,Type,SubType,InfoNo,InfoTitle,InfoContent,Url,PageTitle");
    }

    static boolean read(Store s, String id, String member) {
        for (Map<String, String> r : rows(s, "noticereads", "Id", id)) if (member.equals(r.get("MemberNo"))) return true;
        return false;
    }

    /** Marks the notice closed for the member; an unknown id ("" when the bar is closed before it loaded) marks nothing. */
    static Reply noticeRead(Req q, Store s) {
        String id = q.get("noticeid"), member = q.get("mymemberno");
        if (s.find("notices", "Id", id) != null && !read(s, id, member)) s.table("noticereads").add(Map.of("Id", id, "MemberNo", member));
        return Reply.ok("");
    }

    /** The member's notifications, newest first, 10 a page; the rows sent count as read. */
    static Reply myNotices(Req q, Store s) {
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> n : rows(s, "mynotices", "MemberNo", q.get("mymemberno")))
            if (q.get("noticetype").isEmpty() || q.get("noticetype").equals(n.get("TypeNo"))) mine.add(n);
        mine.sort((a, b) -> b.get("InptDate").compareTo(a.get("InptDate")));
        String p = q.get("page");
        int n = mine.size(), page = p.matches("\\d+") ? Math.max(1, Integer.parseInt(p)) : 1;
        List<Map<String, String>> shown = mine.subList(Math.min(n, (page - 1) * 10), Math.min(n, page * 10));
        for (Map<String, String> r : shown) r.put("IsRead", "1");
        return Reply.ok("").put("PageCount", "" + (n + 9) / 10)
            .list("MyAPPNoticeList", shown, "Id,TypeNo,InfoNo,InfoTitle,InfoContent,Url,ImgUrl,IsRead,InptDate");
    }
}
