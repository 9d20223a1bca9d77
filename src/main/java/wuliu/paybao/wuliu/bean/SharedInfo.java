/*
 * XStream deserializes a Root reply into the status fields plus the title, text, image address and
 * link that make up a share card.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 分享内容 (share card of one listing)
 */
@XStreamAlias("Root")
public class SharedInfo {
	private String ReturnCode;
	private String ReturnDesc;
	private String Title;
	private String Content;
	private String ImageUrl;
	private String Url;

	public String getReturnCode() {
		return ReturnCode;
	}

	public String getReturnDesc() {
		return ReturnDesc;
	}

	public String getTitle() {
		return Title;
	}

	public String getContent() {
		return Content;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public String getUrl() {
		return Url;
	}
}
