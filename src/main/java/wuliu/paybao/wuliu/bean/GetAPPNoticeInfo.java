/*
 * Maps a Root response carrying one app notice. ReturnCode and ReturnDesc sit under Root, and an
 * APPNoticeInfo element holds a single listitem with the notice's identifiers, type fields, title,
 * content, URL and page title. XStream fills these through the annotations once its instance has
 * processed this class.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetAPPNoticeInfo {

	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The alias links the APPNoticeInfo element to this field, whose name differs from the
	 * element's in case.
	 */
	@XStreamAlias("APPNoticeInfo")
	private APPNoticeInfo aPPNoticeInfo;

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

	

	public APPNoticeInfo getaPPNoticeInfo() {
		return aPPNoticeInfo;
	}

	public void setaPPNoticeInfo(APPNoticeInfo aPPNoticeInfo) {
		this.aPPNoticeInfo = aPPNoticeInfo;
	}

	public class APPNoticeInfo {

		
			/**
			 * This field has no alias, so it is matched to a listitem element by its field name.
			 * It holds one entry, unlike the list fields in the area responses.
			 */
			private listitem listitem;

			public listitem getListitem() {
				return listitem;
			}

			public void setListitem(listitem listitem) {
				this.listitem = listitem;
			}


				/**
				 * This is an inner, non-static class, so each instance is bound to its enclosing
				 * APPNoticeInfo, which is in turn bound to a GetAPPNoticeInfo.
				 */
				public class listitem {

					private String Id;
					private String TypeNo;
					private String Type;
					private String SubType;
					private String InfoNo;
					private String InfoTitle;
					private String InfoContent;
					private String Url;
					private String PageTitle;
					
					public String getPageTitle() {
						return PageTitle;
					}

					public void setPageTitle(String pageTitle) {
						PageTitle = pageTitle;
					}

					public String getId() {
						return Id;
					}

					public void setId(String id) {
						Id = id;
					}

					public String getTypeNo() {
						return TypeNo;
					}

					public void setTypeNo(String typeNo) {
						TypeNo = typeNo;
					}

					public String getType() {
						return Type;
					}

					public void setType(String type) {
						Type = type;
					}

					public String getSubType() {
						return SubType;
					}

					public void setSubType(String subType) {
						SubType = subType;
					}

					public String getInfoNo() {
						return InfoNo;
					}

					public void setInfoNo(String infoNo) {
						InfoNo = infoNo;
					}

					public String getInfoTitle() {
						return InfoTitle;
					}

					public void setInfoTitle(String infoTitle) {
						InfoTitle = infoTitle;
					}

					public String getInfoContent() {
						return InfoContent;
					}

					public void setInfoContent(String infoContent) {
						InfoContent = infoContent;
					}

					public String getUrl() {
						return Url;
					}

					public void setUrl(String url) {
						Url = url;
					}


				}

	}
}
