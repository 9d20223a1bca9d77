/*
 * Binds a reply that carries two single records beside the status pair. HeZuoInfo describes one
 * entry through fields such as infotitle, infocontent, linkman and yxdate, and ManInfo describes
 * one member through id, MemberNo, Company, Mob, headsrc100 and BusiNum. Both reach their data
 * through a listitem child, so a reader calls getHeZuoInfo().getListitem() or
 * getManInfo().getListitem() and must handle null at each step. Every value is a string, with no
 * parsing done here.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 获取合作信息 */
@XStreamAlias("Root")
public class GetHeZuoInfo {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The aliases bind the capitalised HeZuoInfo and ManInfo elements; without them XStream would
	 * look for elements named heZuoInfo and manInfo.
	 */
	@XStreamAlias("HeZuoInfo")
	private HeZuoInfo heZuoInfo;
	@XStreamAlias("ManInfo")
	private ManInfo manInfo;

	public String getReturnCode() {
		return ReturnCode;
	}

	public void setReturnCode(String returnCode) {
		this.ReturnCode = returnCode;
	}

	public String getReturnDesc() {
		return ReturnDesc;
	}

	public void setReturnDesc(String returnDesc) {
		this.ReturnDesc = returnDesc;
	}

	public HeZuoInfo getHeZuoInfo() {
		return heZuoInfo;
	}

	public void setHeZuoInfo(HeZuoInfo heZuoInfo) {
		this.heZuoInfo = heZuoInfo;
	}

	public ManInfo getManInfo() {
		return manInfo;
	}

	public void setManInfo(ManInfo manInfo) {
		this.manInfo = manInfo;
	}

	/**
	 * Non-static, so an instance needs an enclosing GetHeZuoInfo, and its listitem in turn needs
	 * an enclosing ManInfo.
	 */
	public class ManInfo {
		/**
		 * No alias here: the field name listitem is itself the element name, matching the listitem
		 * element used by the other replies.
		 */
		private listitem listitem;

		public listitem getListitem() {

			return listitem;
		}

		public void setListitem(listitem listitem) {
			this.listitem = listitem;

		}

		public class listitem {
			/**
			 * The empty-string defaults come from field initialisers, so only instances created
			 * through a constructor are sure to start with them. Values an XStream reply fills in
			 * replace them, and fields the reply leaves out are not guaranteed to be empty rather
			 * than null.
			 */
			private String id = "";

			private String MemberNo = "";

			private String Company = "";

			private String Mob = "";

			private String headsrc100 = "";

			private String BusiNum = "";

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getMemberNo() {
				return MemberNo;
			}

			public void setMemberNo(String memberNo) {
				MemberNo = memberNo;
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

			public String getHeadsrc100() {
				return headsrc100;
			}

			public void setHeadsrc100(String headsrc100) {
				this.headsrc100 = headsrc100;
			}

			public String getBusiNum() {
				return BusiNum;
			}

			public void setBusiNum(String busiNum) {
				BusiNum = busiNum;
			}

		}

	}

	public class HeZuoInfo {

		/**
		 * Unlike ManInfo's item, these fields have no defaults, so any element missing from the
		 * reply leaves its field null.
		 */
		private listitem listitem;

		public listitem getListitem() {

			return listitem;
		}

		public void setListitem(listitem listitem) {

			this.listitem = listitem;
		}

		public class listitem {

			/**
			 * Field names here are all lower case, so the elements must be lower case too; a
			 * capitalised element such as Infotitle would not bind to infotitle.
			 */
			private String inpttime;
			private String infocontent;

			private String commentnum;

			private String id;

			private String infono;

			private String infotypeno;

			private String infotype;

			private String infotitle;

			private String subtype;

			private String dept;

			/**
			 * isdot and jsdot differ by one letter and are separate fields bound to separate
			 * elements; the accessors getIsdot and getJsdot keep them apart.
			 */
			private String isdot;

			private String jsdot;

			private String isalways;

			/**
			 * yxdate and inpttime stay as the raw text sent; no date parsing happens here.
			 */
			private String yxdate;

			private String userno;

			private String keyword;

			private String linkqq;

			private String linkmob;

			private String linktel;

			private String linkman;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getInfono() {
				return infono;
			}

			public void setInfono(String infono) {
				this.infono = infono;
			}

			public String getInfotype() {
				return infotype;
			}

			public void setInfotype(String infotype) {
				this.infotype = infotype;
			}

			public String getInfotitle() {
				return infotitle;
			}

			public void setInfotitle(String infotitle) {
				this.infotitle = infotitle;
			}

			public String getIsdot() {
				return isdot;
			}

			public void setIsdot(String isdot) {
				this.isdot = isdot;
			}

			public String getJsdot() {
				return jsdot;
			}

			public void setJsdot(String jsdot) {
				this.jsdot = jsdot;
			}

			public String getCommentnum() {
				return commentnum;
			}

			public void setCommentnum(String commentnum) {
				this.commentnum = commentnum;
			}

			public String getInpttime() {
				return inpttime;
			}

			public void setInpttime(String inpttime) {
				this.inpttime = inpttime;
			}

			public String getInfocontent() {
				return infocontent;
			}

			public void setInfocontent(String infocontent) {
				this.infocontent = infocontent;
			}

			public String getInfotypeno() {
				return infotypeno;
			}

			public void setInfotypeno(String infotypeno) {
				this.infotypeno = infotypeno;
			}

			public String getSubtype() {
				return subtype;
			}

			public void setSubtype(String subtype) {
				this.subtype = subtype;
			}

			public String getLinkman() {
				return linkman;
			}

			public void setLinkman(String linkman) {
				this.linkman = linkman;
			}

			public String getLinkmob() {
				return linkmob;
			}

			public void setLinkmob(String linkmob) {
				this.linkmob = linkmob;
			}

			public String getLinkqq() {
				return linkqq;
			}

			public void setLinkqq(String linkqq) {
				this.linkqq = linkqq;
			}

			public String getLinktel() {
				return linktel;
			}

			public void setLinktel(String linktel) {
				this.linktel = linktel;
			}

			public String getUserno() {
				return userno;
			}

			public void setUserno(String userno) {
				this.userno = userno;
			}

			public String getKeyword() {
				return keyword;
			}

			public void setKeyword(String keyword) {
				this.keyword = keyword;
			}

			public String getYxdate() {
				return yxdate;
			}

			public void setYxdate(String yxdate) {
				this.yxdate = yxdate;
			}

			public String getIsalways() {
				return isalways;
			}

			public void setIsalways(String isalways) {
				this.isalways = isalways;
			}

			public String getDept() {
				return dept;
			}

			public void setDept(String dept) {
				this.dept = dept;
			}
		}
	}
}
