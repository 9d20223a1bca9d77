/*
 * Maps a Root response with a return code, its description and a VIPUrl string. Each value is read
 * from the child element whose name matches the field exactly.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class CheckAddInfoBean {

	private String ReturnCode;
	private String ReturnDesc;
	private String VIPUrl;

	public String getVIPUrl() {
		return VIPUrl;
	}

	public void setVIPUrl(String vIPUrl) {
		VIPUrl = vIPUrl;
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
