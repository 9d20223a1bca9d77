/*
 * Maps the Root response on membership state, where three parallel groups (plain, Top and Match)
 * each carry a flag, a date, a day count and a memo. XStream fills each String from the element
 * with the same name. Flags and day counts therefore arrive as text that callers must parse, and
 * an absent element leaves its field null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 判断会员状态
 */
@XStreamAlias("Root")
public class GetVIPStateResult {
	private String ReturnCode;
	private String ReturnDesc;
	private String IsVIP;
	/**
	 * VIPEndDate pairs with VIPTopDate and VIPMatchDate in the other groups, though its name
	 * follows a different pattern; each name must still match its element exactly.
	 */
	private String VIPEndDate;
	private String VIPDays;// 付费会员剩余天数
	private String VIPMemo;
	private String IsVIPTop;
	private String VIPTopDate;
	private String VIPTopDays;
	private String VIPTopMemo;
	/**
	 * The Match group repeats the same four-part layout, so adding a group means adding fields
	 * named exactly as the incoming elements, plus their accessors.
	 */
	private String IsVIPMatch;
	private String VIPMatchDate;
	private String VIPMatchDays;
	private String VIPMatchMemo;

	public String getVIPMemo() {
		return VIPMemo;
	}

	public void setVIPMemo(String vIPMemo) {
		VIPMemo = vIPMemo;
	}

	public String getVIPMatchMemo() {
		return VIPMatchMemo;
	}

	public void setVIPMatchMemo(String vIPMatchMemo) {
		VIPMatchMemo = vIPMatchMemo;
	}

	public String getVIPTopMemo() {
		return VIPTopMemo;
	}

	public void setVIPTopMemo(String vIPTopMemo) {
		VIPTopMemo = vIPTopMemo;
	}

	public String getVIPDays() {
		return VIPDays;
	}

	public void setVIPDays(String vIPDays) {
		VIPDays = vIPDays;
	}

	public String getVIPTopDays() {
		return VIPTopDays;
	}

	public void setVIPTopDays(String vIPTopDays) {
		VIPTopDays = vIPTopDays;
	}

	public String getVIPMatchDays() {
		return VIPMatchDays;
	}

	public void setVIPMatchDays(String vIPMatchDays) {
		VIPMatchDays = vIPMatchDays;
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

	public String getIsVIP() {
		return IsVIP;
	}

	public void setIsVIP(String isVIP) {
		IsVIP = isVIP;
	}

	public String getVIPEndDate() {
		return VIPEndDate;
	}

	public void setVIPEndDate(String vIPEndDate) {
		VIPEndDate = vIPEndDate;
	}

	public String getIsVIPTop() {
		return IsVIPTop;
	}

	public void setIsVIPTop(String isVIPTop) {
		IsVIPTop = isVIPTop;
	}

	public String getVIPTopDate() {
		return VIPTopDate;
	}

	public void setVIPTopDate(String vIPTopDate) {
		VIPTopDate = vIPTopDate;
	}

	public String getIsVIPMatch() {
		return IsVIPMatch;
	}

	public void setIsVIPMatch(String isVIPMatch) {
		IsVIPMatch = isVIPMatch;
	}

	public String getVIPMatchDate() {
		return VIPMatchDate;
	}

	public void setVIPMatchDate(String vIPMatchDate) {
		VIPMatchDate = vIPMatchDate;
	}

}
