/*
 * Holds the server's XML reply for a WeChat VIP purchase, which XStream maps from a Root element.
 * The fields have only getters, so their values come only from deserialization.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 微信购买VIP: the signed parameters of the WeChat APP payment
 */
@XStreamAlias("Root")
public class BuyVIP_BuWX {
	/**
	 * ReturnCode and ReturnDesc carry the server's status and message for this call.
	 */
	private String ReturnCode;
	private String ReturnDesc;
	private String out_trade_no;
	private String partnerid;
	private String prepayid;
	/**
	 * Named package1 because package is a reserved word in Java.
	 */
	private String package1;
	private String noncestr;
	private String timestamp;
	private String sign;

	public String getReturnCode() {
		return ReturnCode;
	}

	public String getReturnDesc() {
		return ReturnDesc;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getPackage1() {
		return package1;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}
}
