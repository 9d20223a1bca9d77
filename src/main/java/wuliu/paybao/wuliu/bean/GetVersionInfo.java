/*
 * Receives a Root reply carrying ReturnCode and ReturnDesc status plus NeedUpdate, Memo,
 * LastestVersion and UpdtUrl. XStream copies each value as raw text from the element of the same
 * name.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetVersionInfo {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * Kept as a String, so any flag test is a string comparison done by callers; null means the
	 * element was absent.
	 */
	private String NeedUpdate;
	private String Memo;
	private String LastestVersion;
	private String UpdtUrl;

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

	public String getNeedUpdate() {
		return NeedUpdate;
	}

	public void setNeedUpdate(String needUpdate) {
		NeedUpdate = needUpdate;
	}

	public String getMemo() {
		return Memo;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public String getLastestVersion() {
		return LastestVersion;
	}

	public void setLastestVersion(String lastestVersion) {
		LastestVersion = lastestVersion;
	}

	public String getUpdtUrl() {
		return UpdtUrl;
	}

	public void setUpdtUrl(String updtUrl) {
		UpdtUrl = updtUrl;
	}

}
