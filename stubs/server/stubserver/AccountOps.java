package stubserver;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server ops of the account (register, password reset, personal info, real-name check):
 * not the real service. Pictures are kept in Store.files and served at /files/name.
 */
class AccountOps {
    static final String PERSONAL = "headsrc100,Mob,Company,Name,Sex,Province,Prefecture,County,Goal";

    static void register(Map<String, StubServer.Op> m) {
        m.put("CheckMobReg", AccountOps::checkMobReg);
        m.put("Register", AccountOps::register);
        m.put("GetEditPwdCode", AccountOps::getEditPwdCode);
        m.put("EditPwd", AccountOps::editPwd);
        m.put("GetRegInfo", (q, s) -> text(s, "reg", "InfoContent"));
        m.put("GetAppAboutUs", (q, s) -> text(s, q.get("InfoType"), "infocontent"));
        m.put("GetPersonalNewInfo", AccountOps::personalNewInfo);
        m.put("UpdateMemberUserInfo", AccountOps::updateMemberUserInfo);
        m.put("UploadMemberUserImg", AccountOps::uploadMemberUserImg);
        m.put("GetMyIDStatus", AccountOps::myIDStatus);
        m.put("PostMyInfo", AccountOps::postMyInfo);
    }

    /** The member a request names by its member number, or null. */
    static Map<String, String> member(Store s, String memberNo) {
        return memberNo.isEmpty() ? null : s.find("users", "MemberNo", memberNo);
    }

    static Reply checkMobReg(Req q, Store s) {
        String mob = q.get("mob");
        if (mob.isEmpty()) return Reply.err("-10003", "手机号不能为空");
        return UserOps.user(s, mob) != null ? Reply.err("0", "该手机号已注册") : Reply.ok("该手机号可以注册");
    }

    /** Creates the member after checking the registration code; the reply logs it in, as Login_Account does. */
    static Reply register(Req q, Store s) {
        String mob = q.get("mob"), code = q.get("code"), pwd = q.get("pwd");
        if (mob.isEmpty() || code.isEmpty() || pwd.isEmpty()) return Reply.err("-10003", "手机号、验证码和密码不能为空");
        if (UserOps.user(s, mob) != null) return Reply.err("0", "该手机号已注册");
        if (!code.equals(s.codes.get(mob))) return Reply.err("0", "验证码错误");
        s.codes.remove(mob);
        int n = s.next();
        Map<String, String> u = new LinkedHashMap<>();
        for (String c : (UserOps.USER + ",Pwd").split(",")) u.put(c, "");
        u.put("id", String.valueOf(n));
        u.put("MemberNo", "M" + n);
        u.put("Mob", mob);
        u.put("UserName", mob);
        u.put("Pwd", pwd);
        u.put("Name", q.get("name"));
        u.put("MemberType", q.get("membertype"));
        u.put("IsVip", "0");
        u.put("BBSScore", "0");
        u.put("IsBindWX", "0");
        u.put("IsBindQQ", "0");
        u.put("AddDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.table("users").add(u);
        return UserOps.loggedIn(u);
    }

    static Reply getEditPwdCode(Req q, Store s) {
        String mob = q.get("mob");
        if (mob.isEmpty()) return Reply.err("-10003", "手机号不能为空");
        if (UserOps.user(s, mob) == null) return Reply.err("0", "该手机号未注册");
        return UserOps.sendCode(s, mob);
    }

    static Reply editPwd(Req q, Store s) {
        String mob = q.get("mob"), code = q.get("code"), pwd = q.get("newpwd");
        if (mob.isEmpty() || code.isEmpty() || pwd.isEmpty()) return Reply.err("-10003", "手机号、验证码和新密码不能为空");
        Map<String, String> u = UserOps.user(s, mob);
        if (u == null) return Reply.err("0", "该手机号未注册");
        if (!code.equals(s.codes.get(mob))) return Reply.err("0", "验证码错误");
        s.codes.remove(mob);
        u.put("Pwd", pwd);
        return Reply.ok("修改成功");
    }

    /** A text of the texts table by its key: "reg" the registration agreement, else GetAppAboutUs' InfoType. */
    static Reply text(Store s, String key, String element) {
        Map<String, String> t = s.find("texts", "InfoType", key);
        return t == null ? Reply.err("0", "没有该信息") : Reply.ok("成功").put(element, t.get("Content"));
    }

    static Reply personalNewInfo(Req q, Store s) {
        Map<String, String> u = member(s, q.get("MemberNo"));
        return u == null ? Reply.err("-1", "请先登录") : Reply.ok("成功").one("PersonalNewInfo", u, PERSONAL);
    }

    static Reply updateMemberUserInfo(Req q, Store s) {
        Map<String, String> u = member(s, q.get("Memberno"));
        if (u == null) return Reply.err("-1", "请先登录");
        String v = q.get("NameValue");
        switch (q.get("NameType")) {
            case "性别":
                if (!v.equals("先生") && !v.equals("女士")) return Reply.err("-10003", "性别错误");
                u.put("Sex", v);
                break;
            case "所在地区":
                String[] p = (v + "--").split("-", -1);
                if (p[0].isEmpty()) return Reply.err("-10003", "所在地区不能为空");
                u.put("Province", p[0]);
                u.put("Prefecture", p[1]);
                u.put("County", p[2]);
                break;
            case "真实姓名":
                if (v.trim().isEmpty()) return Reply.err("-10003", "真实姓名不能为空");
                u.put("Name", v.trim());
                break;
            default:
                return Reply.err("-10003", "不能修改该信息");
        }
        return Reply.ok("修改成功");
    }

    /** Type "2": the member's avatar; its address goes to headsrc100. */
    static Reply uploadMemberUserImg(Req q, Store s) {
        Map<String, String> u = member(s, q.get("Memberno"));
        if (u == null) return Reply.err("-1", "请先登录");
        if (!q.get("Type").equals("2")) return Reply.err("-10003", "图片类型错误");
        String name = file(s, "head" + u.get("MemberNo"), q.get("ImgData"));
        if (name == null) return Reply.err("-10003", "图片数据错误");
        u.put("headsrc100", "http://" + q.host + "/files/" + name);
        return Reply.ok("上传成功").one("PersonalNewInfo", u, PERSONAL);
    }

    /** Keeps a Base64 picture in Store.files; its name, or null when the data is empty or not Base64. */
    static String file(Store s, String prefix, String base64) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(base64);
            if (b.length == 0) return null;
            String name = prefix + "_" + s.next() + ".jpg";
            s.files.put(name, b);
            return name;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Kept on the member's row: IDStatus "0" or none, "1" under review, "2" passed, "3" failed; IDName, IDNo, IDImg0/1. */
    static Reply myIDStatus(Req q, Store s) {
        Map<String, String> u = member(s, q.get("MemberNo"));
        if (u == null) return Reply.err("-1", "请先登录");
        return Reply.ok("成功").put("IDNo", u.getOrDefault("IDNo", "")).put("IDStatus", u.getOrDefault("IDStatus", "0"))
            .put("RealName", u.getOrDefault("IDName", ""));
    }

    static Reply postMyInfo(Req q, Store s) {
        Map<String, String> u = member(s, q.get("MemberNo"));
        if (u == null) return Reply.err("-1", "请先登录");
        String name = q.get("RealName").trim(), id = q.get("IDNo").trim(), st = u.getOrDefault("IDStatus", "0");
        if (name.isEmpty() || id.isEmpty()) return Reply.err("-10003", "姓名和身份证号不能为空");
        if (st.equals("1") || st.equals("2")) return Reply.err("0", "实名认证已提交，请勿重复提交");
        String img0 = file(s, "id" + u.get("MemberNo"), q.get("ImgData0")), img1 = file(s, "id" + u.get("MemberNo"), q.get("ImgData1"));
        if (img0 == null || img1 == null) return Reply.err("-10003", "请上传身份证正反面照片");
        u.put("IDName", name);
        u.put("IDNo", id);
        u.put("IDImg0", img0);
        u.put("IDImg1", img1);
        u.put("IDStatus", "1");
        return Reply.ok("提交成功");
    }
}
