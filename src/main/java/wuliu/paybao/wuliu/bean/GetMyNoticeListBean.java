/*
 * Holds the parsed Root reply for a paged notice list: a status, a page count, and a
 * MyAPPNoticeList element whose repeated listitem entries each carry one notice as text fields.
 * XStream fills these by reflection, matching element names to field names. Every value stays a
 * string, so ids, flags and dates must be parsed by the caller. A missing element leaves its field
 * null, so callers should check the container and then the list before looping.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * The root element must be named Root for this class to bind.
 */
@XStreamAlias("Root")
public class GetMyNoticeListBean {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The page count is text. Parse it before using it as a number, and expect null if the element
	 * is absent.
	 */
	private String PageCount;
	/**
	 * The field name starts in lowercase, so the alias is what lets the capitalised
	 * MyAPPNoticeList element bind here.
	 */
	@XStreamAlias("MyAPPNoticeList")
	private MyAPPNoticeList myAPPNoticeList;
	public String getPageCount() {
		return PageCount;
	}
	public void setPageCount(String pageCount) {
		PageCount = pageCount;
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
	public MyAPPNoticeList getMyAPPNoticeList() {
		return myAPPNoticeList;
	}
	public void setMyAPPNoticeList(MyAPPNoticeList myAPPNoticeList) {
		this.myAPPNoticeList = myAPPNoticeList;
	}
	/**
	 * This is an inner, non-static class. Creating one outside XStream needs an enclosing
	 * GetMyNoticeListBean instance.
	 */
	public class MyAPPNoticeList{
		/**
		 * The notices appear directly under MyAPPNoticeList with no wrapping element. No item name
		 * is set, so their tag depends on how XStream maps the listitem class.
		 */
		@XStreamImplicit
		private List<listitem> listitem;

		/**
		 * Returns the stored list itself, so changes made through it affect this bean. It may be
		 * null when the reply had no notices.
		 */
		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}
		/**
		 * One notice. Each field binds to the child element with the identical, case-sensitive
		 * name, and all values are kept as strings.
		 */
		public class listitem{
			private String Id;
			private String TypeNo;
			private String Type;
			private String InfoTypeNo;
			private String InfoType;
			private String SubType;
			private String InfoNo;
			private String InfoTitle;
			private String InfoContent;
			private String Url;
			private String ImgUrl;
			private String ToMemberNo;
			private String ToMemType;
			private String ToMob;
			/**
			 * IsPublic, IsRead, IsExpire and IsDel are read as text, not booleans. Any check on
			 * them is a string comparison.
			 */
			private String IsPublic;
			private String IsRead;
			private String ReadTime;
			private String IsExpire;
			/**
			 * ExpireDate, ReadTime and the Inpt, Updt and Del date fields are unparsed strings.
			 * Their format is whatever the reply sends.
			 */
			private String ExpireDate;
			private String InptMan;
			private String InptDate;
			private String UpdtMan;
			private String UpdtDate;
			private String DelMan;
			private String DelDate;
			private String IsDel;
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
			public String getInfoTypeNo() {
				return InfoTypeNo;
			}
			public void setInfoTypeNo(String infoTypeNo) {
				InfoTypeNo = infoTypeNo;
			}
			public String getInfoType() {
				return InfoType;
			}
			public void setInfoType(String infoType) {
				InfoType = infoType;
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
			public String getImgUrl() {
				return ImgUrl;
			}
			public void setImgUrl(String imgUrl) {
				ImgUrl = imgUrl;
			}
			public String getToMemberNo() {
				return ToMemberNo;
			}
			public void setToMemberNo(String toMemberNo) {
				ToMemberNo = toMemberNo;
			}
			public String getToMemType() {
				return ToMemType;
			}
			public void setToMemType(String toMemType) {
				ToMemType = toMemType;
			}
			public String getToMob() {
				return ToMob;
			}
			public void setToMob(String toMob) {
				ToMob = toMob;
			}
			public String getIsPublic() {
				return IsPublic;
			}
			public void setIsPublic(String isPublic) {
				IsPublic = isPublic;
			}
			public String getIsRead() {
				return IsRead;
			}
			public void setIsRead(String isRead) {
				IsRead = isRead;
			}
			public String getReadTime() {
				return ReadTime;
			}
			public void setReadTime(String readTime) {
				ReadTime = readTime;
			}
			public String getIsExpire() {
				return IsExpire;
			}
			public void setIsExpire(String isExpire) {
				IsExpire = isExpire;
			}
			public String getExpireDate() {
				return ExpireDate;
			}
			public void setExpireDate(String expireDate) {
				ExpireDate = expireDate;
			}
			public String getInptMan() {
				return InptMan;
			}
			public void setInptMan(String inptMan) {
				InptMan = inptMan;
			}
			public String getInptDate() {
				return InptDate;
			}
			public void setInptDate(String inptDate) {
				InptDate = inptDate;
			}
			public String getUpdtMan() {
				return UpdtMan;
			}
			public void setUpdtMan(String updtMan) {
				UpdtMan = updtMan;
			}
			public String getUpdtDate() {
				return UpdtDate;
			}
			public void setUpdtDate(String updtDate) {
				UpdtDate = updtDate;
			}
			public String getDelMan() {
				return DelMan;
			}
			public void setDelMan(String delMan) {
				DelMan = delMan;
			}
			public String getDelDate() {
				return DelDate;
			}
			public void setDelDate(String delDate) {
				DelDate = delDate;
			}
			public String getIsDel() {
				return IsDel;
			}
			public void setIsDel(String isDel) {
				IsDel = isDel;
			}

		}
	}
}
