/*
 * Binds an XML document with root element Root to three strings: return code, description and
 * InfoContent. Each one is taken from the child element with the same case-sensitive name, and a
 * missing element leaves null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetRegInfo {
    private String ReturnCode;
    private String ReturnDesc;
    private String InfoContent;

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

    public String getInfoContent() {
        return InfoContent;
    }

    public void setInfoContent(String infoContent) {
        InfoContent = infoContent;
    }
}
