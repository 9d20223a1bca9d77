/*
 * Maps a Root response the way AdvInfo does, but its AdvInfo element holds any number of listitem
 * entries, and each entry also carries infono and itype. XStream fills the objects through the
 * annotations, which apply only once the XStream instance has processed this class.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class AdvInfoShouYe {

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

	public class AdvInfo2 {

		/**
		 * As an implicit collection, the items are read as repeated sibling elements directly
		 * inside AdvInfo, with no wrapping element. The field has no initializer, so it stays null
		 * unless parsing adds at least one item.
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
			 * Each field is matched to the child element of the same name, case included, so
			 * Company and infono must keep their exact spelling.
			 */
			private String Company;
			private String ID;
			private String ImgPath;
			private String MainOp;
			private String MemberNo;
			private String MemberType;
			private String Mob;
			/**
			 * infono and itype are lower-case, unlike the fields above, because they follow the
			 * element names.
			 */
			private String infono;
			private String itype;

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

			public String getInfono() {
				return infono;
			}

			public void setInfono(String infono) {
				this.infono = infono;
			}

			public String getItype() {
				return itype;
			}

			public void setItype(String itype) {
				this.itype = itype;
			}

		}

	}
}
