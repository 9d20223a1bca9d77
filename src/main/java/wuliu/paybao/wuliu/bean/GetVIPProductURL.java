/*
 * Holds the Root response carrying VIPURL alongside ReturnCode and ReturnDesc; XStream fills each
 * String field from the element with exactly the same name.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取购买VIP地址
 */
@XStreamAlias("Root")
public class GetVIPProductURL {
	private String ReturnCode;
	private String ReturnDesc;
	private String VIPURL;

	public String getVIPURL() {
		return VIPURL;
	}

	public void setVIPURL(String vIPURL) {
		VIPURL = vIPURL;
	}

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
