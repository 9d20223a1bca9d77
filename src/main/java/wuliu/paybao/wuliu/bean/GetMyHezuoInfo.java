/*
 * Binds a Root response to objects through XStream annotations: paging and status text plus a
 * MyHeZuoInfo element whose repeated listitem children form a list. Each item holds title,
 * content, contact, status, departure and destination fields, all stored as strings. XStream sets
 * the fields, callers read them through getters, and no value is checked or converted here.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

//获取我的合作货源和货运信息
@XStreamAlias("Root")
public class GetMyHezuoInfo {

	private String PageCount;
	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * Binds the MyHeZuoInfo element to this field, whose first letter is lower case; without the
	 * alias XStream would expect myHeZuoInfo.
	 */
	@XStreamAlias("MyHeZuoInfo")
	private MyHeZuoInfo myHeZuoInfo;
	
	public String getPageCount() {
		return PageCount;
	}
	public void setPageCount(String pageCount) {
		PageCount = pageCount;
	}
	public String getItemCount() {
		return ItemCount;
	}
	public void setItemCount(String itemCount) {
		ItemCount = itemCount;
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
	public MyHeZuoInfo getMyHeZuoInfo() {
		return myHeZuoInfo;
	}
	public void setMyHeZuoInfo(MyHeZuoInfo myHeZuoInfo) {
		this.myHeZuoInfo = myHeZuoInfo;
	}
	/**
	 * Non-static inner class, so building one with new needs an enclosing GetMyHezuoInfo.
	 */
	public class MyHeZuoInfo{
		/**
		 * The items are repeated elements sitting directly inside MyHeZuoInfo with no wrapper. The
		 * list may be null rather than empty when none arrive.
		 */
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}


		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}
		/**
		 * Most fields are lower case, but Intime, InfoStatus and InfoStatusDec start with a
		 * capital, and each must match its element exactly.
		 */
		public class listitem {
			private String id;
			private String infono;
			private String infotypeno;
			private String infotype;
			private String infotitle;
			/**
			 * These are text, not booleans, so any test on them compares strings.
			 */
			private String isdot;
			private String jsdot;
			private String commentnum;
			private String inpttime;
			private String infocontent;
			private String keyword;
			/**
			 * The contact fields come from separate elements, and any one of them may be null if
			 * its element is missing.
			 */
			private String linkman;
			private String linkmob;
			private String linktel;
			private String linkqq;
			private String subtype;
			private String dept;
			private String isalways;
			private String yxdate;
			private String userno;
			private String isstate;
			/**
			 * Intime and inpttime are distinct elements and fields; neither is derived from the
			 * other here.
			 */
			private String Intime;
			private String InfoStatus;
			/**
			 * Filled from its own element; nothing in this class ties its text to InfoStatus.
			 */
			private String InfoStatusDec;
			
			/**
			 * Declared after the other fields, but XStream matches elements by name, so
			 * declaration order does not affect parsing.
			 */
			private String depPro;
			private String depPre;
			private String depCou;
			private String desPro;
			private String desPre;
			private String desCou;
			
			public String getDepPro() {
				return depPro;
			}
			public void setDepPro(String depPro) {
				this.depPro = depPro;
			}
			public String getDepPre() {
				return depPre;
			}
			public void setDepPre(String depPre) {
				this.depPre = depPre;
			}
			public String getDepCou() {
				return depCou;
			}
			public void setDepCou(String depCou) {
				this.depCou = depCou;
			}
			public String getDesPro() {
				return desPro;
			}
			public void setDesPro(String desPro) {
				this.desPro = desPro;
			}
			public String getDesPre() {
				return desPre;
			}
			public void setDesPre(String desPre) {
				this.desPre = desPre;
			}
			public String getDesCou() {
				return desCou;
			}
			public void setDesCou(String desCou) {
				this.desCou = desCou;
			}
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
			public String getInfotypeno() {
				return infotypeno;
			}
			public void setInfotypeno(String infotypeno) {
				this.infotypeno = infotypeno;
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
			public String getKeyword() {
				return keyword;
			}
			public void setKeyword(String keyword) {
				this.keyword = keyword;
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
			public String getLinktel() {
				return linktel;
			}
			public void setLinktel(String linktel) {
				this.linktel = linktel;
			}
			public String getLinkqq() {
				return linkqq;
			}
			public void setLinkqq(String linkqq) {
				this.linkqq = linkqq;
			}
			public String getSubtype() {
				return subtype;
			}
			public void setSubtype(String subtype) {
				this.subtype = subtype;
			}
			public String getDept() {
				return dept;
			}
			public void setDept(String dept) {
				this.dept = dept;
			}
			public String getIsalways() {
				return isalways;
			}
			public void setIsalways(String isalways) {
				this.isalways = isalways;
			}
			public String getYxdate() {
				return yxdate;
			}
			public void setYxdate(String yxdate) {
				this.yxdate = yxdate;
			}
			public String getUserno() {
				return userno;
			}
			public void setUserno(String userno) {
				this.userno = userno;
			}
			public String getIsstate() {
				return isstate;
			}
			public void setIsstate(String isstate) {
				this.isstate = isstate;
			}
			public String getIntime() {
				return Intime;
			}
			public void setIntime(String intime) {
				Intime = intime;
			}
			public String getInfoStatus() {
				return InfoStatus;
			}
			public void setInfoStatus(String infoStatus) {
				InfoStatus = infoStatus;
			}
			public String getInfoStatusDec() {
				return InfoStatusDec;
			}
			/**
			 * Stores the value as given, with no trimming or lookup.
			 */
			public void setInfoStatusDec(String infoStatusDec) {
				InfoStatusDec = infoStatusDec;
			}
		}
	}
}
