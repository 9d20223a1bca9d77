/*
 * Holds a Root reply saying whether login is needed; XStream fills each field from the element
 * with the same case-sensitive name and keeps every value as text.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class NeedLoginResult {
    /**
     * ReturnCode String 返回代码 1，正常；0，系统级错误；-1，需登陆
     **/
    private String ReturnCode;
    /**
     * ReturnDesc String 返回描述
     **/
    private String ReturnDesc;
    /**
     * NeedLogin String 是否需要登录（1：需要，０：不需要）
     **/
    private String NeedLogin;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        ReturnDesc = returnDesc;
    }

    /**
     * Null when the reply has no NeedLogin element, so calling equals directly on the result can
     * throw.
     */
    public String getNeedLogin() {
        return NeedLogin;
    }

    public void setNeedLogin(String needLogin) {
        NeedLogin = needLogin;
    }
}
