/*
 * Turns an XML reply with root element Root into a return code, a description and a ServiceContent
 * text. Each value is read from the child element named exactly like its field, case included, and
 * an absent element leaves the field null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetProductService {
    private String ReturnCode;
    private String ReturnDesc;
    private String ServiceContent;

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

    public String getServiceContent() {
        return ServiceContent;
    }

    public void setServiceContent(String serviceContent) {
        ServiceContent = serviceContent;
    }
}
