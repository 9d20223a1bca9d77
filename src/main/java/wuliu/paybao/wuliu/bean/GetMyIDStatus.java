/*
 * Binds a flat Root response through XStream, holding a return code and description plus identity
 * number, status and real name, with no nested elements.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetMyIDStatus {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The field names double as element names, so the XML must spell IDNo and IDStatus with
	 * exactly this casing.
	 */
	private String IDNo;
	private String IDStatus;
	private String RealName;
	public String getRealName() {
		return RealName;
	}
	public void setRealName(String realName) {
		RealName = realName;
	}
	public String getIDNo() {
		return IDNo;
	}
	public void setIDNo(String iDNo) {
		IDNo = iDNo;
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
	public String getIDStatus() {
		return IDStatus;
	}
	public void setIDStatus(String iDStatus) {
		IDStatus = iDStatus;
	}

}
