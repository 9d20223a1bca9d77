/*
 * Maps an XML response with a Root element through XStream annotations. ReturnCode and ReturnDesc
 * sit directly under Root, and an AdvInfo element holds one listitem with a member's company,
 * contact and image fields. The annotations take effect only once the XStream instance has
 * processed this class.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class AdvInfo {

	/**
	 * Fields without an alias are matched to elements by their exact Java name. Renaming one, even
	 * changing only its case, stops that value from being read.
	 */
	private String ReturnCode;
	private String ReturnDesc;
	@XStreamAlias("AdvInfo")
	private AdvInfo2 advInfo2;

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

	public AdvInfo2 getAdvInfo2() {
		return advInfo2;
	}

	public void setAdvInfo2(AdvInfo2 advInfo2) {
		this.advInfo2 = advInfo2;
	}

	/**
	 * This is a non-static inner class, so each instance is tied to an enclosing AdvInfo.
	 */
	public class AdvInfo2 {

		/**
		 * This is a single object rather than a list, so it maps one listitem element.
		 */
		@XStreamAlias("listitem")
		private listitem listitem;

		public listitem getListitem() {
			return listitem;
		}

		public void setListitem(listitem listitem) {
			this.listitem = listitem;
		}

		public class listitem {

			private String Company;
			private String ID;
			private String ImgPath;
			private String MainOp;
			private String MemberNo;
			private String MemberType;
			private String MemberType2;
			private String Mob;

			public String getMemberType2() {
				return MemberType2;
			}

			public void setMemberType2(String memberType2) {
				MemberType2 = memberType2;
			}

			public String getID() {
				return ID;
			}

			public void setID(String id) {
				ID = id;
			}

			public String getMemberNo() {
				return MemberNo;
			}

			public void setMemberNo(String memberNo) {
				MemberNo = memberNo;
			}

			public String getMemberType() {
				return MemberType;
			}

			public void setMemberType(String memberType) {
				MemberType = memberType;
			}

			public String getCompany() {
				return Company;
			}

			public void setCompany(String company) {
				Company = company;
			}

			public String getMob() {
				return Mob;
			}

			public void setMob(String mob) {
				Mob = mob;
			}

			public String getMainOp() {
				return MainOp;
			}

			public void setMainOp(String mainOp) {
				MainOp = mainOp;
			}

			public String getImgPath() {
				return ImgPath;
			}

			public void setImgPath(String imgPath) {
				ImgPath = imgPath;
			}

		}

	}
}
