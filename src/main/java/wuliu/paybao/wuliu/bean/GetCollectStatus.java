/*
 * Holds the reply to a collect-status query as three strings read from a "Root" element;
 * CollectStatus is kept as raw text, so what its values mean is left to the caller.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 判断当前用户是否收藏过指定公司 */
@XStreamAlias("Root")
public class GetCollectStatus {
    private String CollectStatus  ;
    private String ReturnCode;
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
	public String getCollectStatus() {
		return CollectStatus;
	}
	public void setCollectStatus(String collectStatus) {
		CollectStatus = collectStatus;
	}
	

}
