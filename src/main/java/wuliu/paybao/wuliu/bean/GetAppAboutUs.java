/*
 * Maps a Root response holding a return code, its description and the about-us text. The text is
 * read from a lower-case infocontent element, which must match the field name exactly.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetAppAboutUs {
	
private String ReturnCode;
private String ReturnDesc;
private String infocontent;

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
public String getInfocontent() {
	return infocontent;
}
public void setInfocontent(String infocontent) {
	this.infocontent = infocontent;
}


}
