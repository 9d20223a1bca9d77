package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in server ops of the help centre and the feedback form: not the real service. Topics are rows of help, feedback rows of suggestions. */
class HelpOps {
    static void register(Map<String, StubServer.Op> m) {
        m.put("GetHelpCenterList", (q, s) -> Reply.ok("").list("HelpCenterList", HomeOps.rows(s, "help", "TypeNo", q.get("TypeNo")), "id,TypeName,Contents"));
        m.put("GetHelpCenterInfo", (q, s) -> {
            Map<String, String> h = s.find("help", "id", q.get("InfoId"));
            return h == null ? Reply.err("0", "信息不存在") : Reply.ok("").one("HelpCenterInfo", h, "id,Contents,AnswerContent,TypeName");
        });
        m.put("SaveSuggestion", (q, s) -> {
            if (q.get("Contents").isEmpty()) return Reply.err("-10003", "反馈内容不能为空");
            Map<String, String> r = new LinkedHashMap<>();
            for (String f : "MemberNo,usermob,AskMan,AskManLink,Contents".split(",")) r.put(f, q.get(f));
            r.put("AddDate", CollectOps.now());
            s.table("suggestions").add(r);
            return Reply.ok("提交成功");
        });
    }
}
