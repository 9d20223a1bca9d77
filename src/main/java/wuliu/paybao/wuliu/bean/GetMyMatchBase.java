/*
 * Holds the parsed Root reply for the match header: a status, display texts, match counts as
 * strings, and a start and end index. XStream maps child elements to fields by field name, so the
 * element names carry the 2 suffix even where the accessors drop it.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetMyMatchBase {
	/**
	 * Element names must equal the field names exactly. For example, the element is LinkText2, not
	 * LinkText.
	 */
	private String ReturnCode;
	private String ReturnDesc;
	private String Name;
	private String HeadSrc100;
	private String IsMatchVIP;
	private String MatchCargoNum;
	private String MatchTransNum;
	private String LinkText2;
	private String LinkWXNo2;
	private String VIPText2;
	private String BuyVIPText2;
	/**
	 * These two fields are int, so XStream converts their text to numbers, and non-numeric text
	 * makes the conversion fail. A missing element leaves the value at 0.
	 */
	private int EndIndex;
	private int StartIndex;

	public int getEndIndex() {
		return EndIndex;
	}
	public void setEndIndex(int endIndex) {
		EndIndex = endIndex;
	}
	public int getStartIndex() {
		return StartIndex;
	}
	public void setStartIndex(int startIndex) {
		StartIndex = startIndex;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getHeadSrc100() {
		return HeadSrc100;
	}
	public void setHeadSrc100(String headSrc100) {
		HeadSrc100 = headSrc100;
	}
	public String getIsMatchVIP() {
		return IsMatchVIP;
	}
	public void setIsMatchVIP(String isMatchVIP) {
		IsMatchVIP = isMatchVIP;
	}
	public String getMatchCargoNum() {
		return MatchCargoNum;
	}
	public void setMatchCargoNum(String matchCargoNum) {
		MatchCargoNum = matchCargoNum;
	}
	public String getMatchTransNum() {
		return MatchTransNum;
	}
	public void setMatchTransNum(String matchTransNum) {
		MatchTransNum = matchTransNum;
	}
	/**
	 * The accessor name drops the 2, but it reads and writes LinkText2. The same holds for the
	 * link, VIP and buy-VIP pairs below.
	 */
	public String getLinkText() {
		return LinkText2;
	}
	public void setLinkText(String linkText) {
		LinkText2 = linkText;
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
	public String getLinkWXNo() {
		return LinkWXNo2;
	}
	public void setLinkWXNo(String linkWXNo) {
		LinkWXNo2 = linkWXNo;
	}
	public String getVIPText() {
		return VIPText2;
	}
	public void setVIPText(String vIPText) {
		VIPText2 = vIPText;
	}
	public String getBuyVIPText() {
		return BuyVIPText2;
	}
	public void setBuyVIPText(String buyVIPText) {
		BuyVIPText2 = buyVIPText;
	}

}
