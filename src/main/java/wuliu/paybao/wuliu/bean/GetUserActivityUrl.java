/*
 * XStream fills this from a Root reply that carries the status plus the page Url and Title to
 * open.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * VIP/活动页面地址
 */
@XStreamAlias("Root")
public class GetUserActivityUrl {
	private String ReturnCode;
	private String ReturnDesc;
	private String Url;
	private String Title;

	public String getReturnCode() {
		return ReturnCode;
	}

	public String getReturnDesc() {
		return ReturnDesc;
	}

	public String getUrl() {
		return Url;
	}

	public String getTitle() {
		return Title;
	}
}
