/*
 * Maps a paged Root response of activity records: ReturnCode and ReturnDesc status and ItemCount
 * and PageCount paging sit beside DTInfo, which holds the records as an implicit list. Each
 * record's String fields are filled from same-named child elements. Flags such as IsDel and counts
 * such as Num stay text for callers to interpret.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 登陆，转发和复制统计信息
 */
@XStreamAlias("Root")
public class GetWLSDTInfo {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The alias binds element DTInfo to field dtInfo, and the accessors are named getDtInfo and
	 * setDtInfo after it.
	 */
	@XStreamAlias("DTInfo")
	private DTInfo dtInfo;
	private String ItemCount;
	private String PageCount;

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

	public DTInfo getDtInfo() {
		return dtInfo;
	}

	public void setDtInfo(DTInfo dtInfo) {
		this.dtInfo = dtInfo;
	}

	public String getItemCount() {
		return ItemCount;
	}

	public void setItemCount(String itemCount) {
		ItemCount = itemCount;
	}

	public String getPageCount() {
		return PageCount;
	}

	public void setPageCount(String pageCount) {
		PageCount = pageCount;
	}

	public class DTInfo {
		/**
		 * Entries appear straight under DTInfo; when there are none the field stays null rather
		 * than becoming an empty List.
		 */
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		public class listitem {
			/**
			 * Id starts with a capital here, unlike the id of the cargo and transport entries, so
			 * the element it binds to differs too.
			 */
			private String Id;
			private String Type;
			private String MemberNo;
			private String WXNo;
			private String Mob;
			private String Nick;
			private String OpTime;
			private String OpContent;
			private String OpUrl;
			private String Num;
			private String Activity;
			private String InptTime;
			/**
			 * IsDel holds the raw text of its element; any filtering of deleted records is left to
			 * callers.
			 */
			private String IsDel;

			public String getId() {
				return Id;
			}

			public void setId(String id) {
				Id = id;
			}

			public String getType() {
				return Type;
			}

			public void setType(String type) {
				Type = type;
			}

			public String getMemberNo() {
				return MemberNo;
			}

			public void setMemberNo(String memberNo) {
				MemberNo = memberNo;
			}

			public String getWXNo() {
				return WXNo;
			}

			public void setWXNo(String wXNo) {
				WXNo = wXNo;
			}

			public String getMob() {
				return Mob;
			}

			public void setMob(String mob) {
				Mob = mob;
			}

			public String getNick() {
				return Nick;
			}

			public void setNick(String nick) {
				Nick = nick;
			}

			public String getOpTime() {
				return OpTime;
			}

			public void setOpTime(String opTime) {
				OpTime = opTime;
			}

			public String getOpContent() {
				return OpContent;
			}

			public void setOpContent(String opContent) {
				OpContent = opContent;
			}

			public String getOpUrl() {
				return OpUrl;
			}

			public void setOpUrl(String opUrl) {
				OpUrl = opUrl;
			}

			public String getNum() {
				return Num;
			}

			public void setNum(String num) {
				Num = num;
			}

			public String getActivity() {
				return Activity;
			}

			public void setActivity(String activity) {
				Activity = activity;
			}

			public String getInptTime() {
				return InptTime;
			}

			public void setInptTime(String inptTime) {
				InptTime = inptTime;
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
