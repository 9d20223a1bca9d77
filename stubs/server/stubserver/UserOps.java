package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

/** Stand-in server ops of UserMapper (account): not the real service. */
class UserOps {
    /** LoginBean MemberUser/listitem elements sent from a users row. */
    static final String USER = "id,MemberNo,Mob,UserName,Name,Nick,Sex,Company,MemberType,IsVip,BBSScore,AddDate,"
        + "headsrc100,Province,Prefecture,County,IsBindWX,IsBindQQ,loginNum,LastLoginTime";
    private static final Random RND = new Random();

    static void register(Map<String, StubServer.Op> m) {
        m.put("Login_Account", UserOps::loginAccount);
        m.put("GetMobLoginCode", UserOps::getMobLoginCode);
        m.put("Login_MobCode", UserOps::loginMobCode);
        m.put("GetRegisterCode", UserOps::getRegisterCode);
    }

    static Map<String, String> user(Store s, String mob) {
        Map<String, String> u = s.find("users", "Mob", mob);
        return u != null ? u : s.find("users", "UserName", mob);
    }

    static Reply loginAccount(Req q, Store s) {
        String name = q.get("username"), pwd = q.get("pwd");
        if (name.isEmpty() || pwd.isEmpty()) return Reply.err("-10003", "用户名和密码不能为空");
        Map<String, String> u = user(s, name);
        if (u == null || !pwd.equals(u.get("Pwd"))) return Reply.err("0", "用户名或密码错误");
        return loggedIn(u);
    }

    static Reply getMobLoginCode(Req q, Store s) {
        String mob = q.get("mob");
        if (mob.isEmpty()) return Reply.err("-10003", "手机号不能为空");
        if (user(s, mob) == null) return Reply.err("0", "该手机号未注册");
        return sendCode(s, mob);
    }

    /** A registration code for a phone not yet registered. */
    static Reply getRegisterCode(Req q, Store s) {
        String mob = q.get("mob");
        if (mob.isEmpty()) return Reply.err("-10003", "手机号不能为空");
        return user(s, mob) != null ? Reply.err("0", "该手机号已注册") : sendCode(s, mob);
    }

    static Reply loginMobCode(Req q, Store s) {
        String mob = q.get("mob"), code = q.get("code");
        if (mob.isEmpty()) return Reply.err("-10003", "手机号不能为空");
        Map<String, String> u = user(s, mob);
        if (code.isEmpty() || !code.equals(s.codes.get(mob))) return Reply.err("0", "验证码错误");
        if (u == null) return Reply.err("0", "该手机号未注册");
        s.codes.remove(mob);
        return loggedIn(u);
    }

    static Reply sendCode(Store s, String mob) {
        String code = String.format("%06d", RND.nextInt(1000000));
        s.codes.put(mob, code);
        System.out.println("stubserver: SMS code for " + mob + ": " + code);
        return Reply.ok("验证码已发送");
    }

    static Reply loggedIn(Map<String, String> u) {
        String n = u.getOrDefault("loginNum", "");
        u.put("loginNum", String.valueOf((n.matches("\\d+") ? Integer.parseInt(n) : 0) + 1));
        u.put("LastLoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Reply.ok("登录成功").put("IsBindWX", u.get("IsBindWX")).put("IsBindQQ", u.get("IsBindQQ"))
            .one("MemberUser", u, USER);
    }
}
