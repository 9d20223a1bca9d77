/*
 * Carries the minimal Root reply of a return code and a description, read by XStream from elements
 * named exactly like the fields; success is tested by comparing ReturnCode as text.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class RootBean {
    /**
     * ReturnCode String 返回代码,1说明提交成功
     **/
    private String ReturnCode;
    /**
     * ReturnDesc String 返回描述
     **/
    private String ReturnDesc;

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
}
