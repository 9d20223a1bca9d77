/*
 * Holds a Root reply of three text elements (a return code, its description and a LoadWords
 * message), each read by XStream into the field with the same case-sensitive name.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class LoadTransFee {
    private String ReturnCode;
    private String ReturnDesc;
    private String LoadWords;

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

    public String getLoadWords() {
        return LoadWords;
    }

    public void setLoadWords(String loadWords) {
        LoadWords = loadWords;
    }
}
