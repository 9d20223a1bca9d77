/*
 * Maps a Root response holding ReturnCode, ReturnDesc, infono and TopNum as strings. XStream
 * matches each field to the child element with the same, case-sensitive name.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class CastSuccessBean {

	private String ReturnCode;
	private String ReturnDesc;
	private String infono;
	/**
	 * Kept as text; nothing here parses it into a number.
	 */
	private String TopNum;
	
	public String getInfono() {
		return infono;
	}

	public void setInfono(String infono) {
		this.infono = infono;
	}

	public String getTopNum() {
		return TopNum;
	}

	public void setTopNum(String topNum) {
		TopNum = topNum;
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
