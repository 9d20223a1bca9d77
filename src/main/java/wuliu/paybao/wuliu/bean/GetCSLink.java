/*
 * Maps a Root XML response onto three strings, a return code, its description and LinkMob, each
 * bound by exact field name and left null when its element is absent.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取客服信息
 */
@XStreamAlias("Root")
public class GetCSLink {

    private String ReturnCode;
    private String ReturnDesc;
    private String LinkMob;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    public String getLinkMob() {
        return LinkMob;
    }

    public void setLinkMob(String LinkMob) {
        this.LinkMob = LinkMob;
    }
}
