/*
 * Maps a Root response holding ReturnCode, ReturnDesc and MemoNew as strings. XStream fills each
 * one from the child element of the same name.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class CheckViewInfoBean {

	private String ReturnCode;
	private String ReturnDesc;
	private String MemoNew;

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

	public String getMemoNew() {
		return MemoNew;
	}

	public void setMemoNew(String itemCount) {
		MemoNew = itemCount;
	}


	
}
