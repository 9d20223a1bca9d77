/*
 * Maps an XML response rooted at a Root element onto plain objects through XStream annotations,
 * which apply once they are processed for this class. The root holds four text fields for paging
 * and status and one MyCollection element, which in turn holds a flat run of listitem records.
 * XStream fills the fields, and callers then read them through the getters, checking ReturnCode
 * and the list for null first. No value is parsed or validated here, so counts and dates stay
 * strings.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Other response beans in this package declare the same Root alias, so the root name alone does
 * not tell which bean a document belongs to.
 */
@XStreamAlias("Root")
public class GetMyCollectionFHS {

	/**
	 * A field without an alias binds to the element spelled exactly like it, case included, so
	 * renaming PageCount or ItemCount changes which element fills it. Both counts arrive as text
	 * for the caller to parse.
	 */
	private String PageCount;
	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * Binds the capitalized MyCollection element to this lower-camel field; without the alias
	 * XStream would expect an element named myCollection.
	 */
	@XStreamAlias("MyCollection")
	private MyCollection myCollection;


	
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
	public MyCollection getMyCollection() {
		return myCollection;
	}
	public void setMyCollection(MyCollection myCollection) {
		this.myCollection = myCollection;
	}
	
	/**
	 * Non-static inner class, so building one with new needs an enclosing GetMyCollectionFHS
	 * instance.
	 */
	public class MyCollection{
		/**
		 * Implicit means the items sit directly inside MyCollection as repeated elements, with no
		 * wrapping list element. When none are sent, the field can stay null rather than empty, so
		 * check it before iterating.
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
		 * One collected record. Every field is a String bound to an element with identical
		 * spelling, so mixed casing such as Dep beside depPre has to be kept as it is.
		 */
		public class listitem {
			private String IsTopAdv;
			private String id;
			private String MemberNo;
			private String Company;
			private String Mob;
			private String linkMan;
			private String CargoNum;
			private String Province;
			private String Activity;					//动态
			private String AddDate;
			private String LastAddDate;					//发布时间
			private String TransNum;					//回车数
			private String IsVip;
			private String LastPublishDate;				//刷新时间
			private String CarType;						//车型
			private String CargoLineNum;
			/**
			 * Six departure and destination parts, each filled from its own element. Nothing here
			 * keeps them consistent with Dep and Des.
			 */
			private String depPre;
			private String depCou;
			private String depPro;
			private String desPre;
			private String desCou;
			private String desPro;
			private String Dep;
			private String Des;
			private String GoodsType3;
			private String GoodsType;
			private String headsrc100;
			private String memType;			
			/**
			 * XStream sets fields directly rather than calling these setters. The accessors
			 * therefore serve only hand-written code, and their parameter names do not affect
			 * parsing.
			 */
			public String getCarType() {
				return CarType;
			}
			public void setCarType(String cartype) {
				this.CarType = cartype;
			}
			public String getDep() {
				return Dep;
			}
			public void setDep(String dep) {
				Dep = dep;
			}
			public String getDes() {
				return Des;
			}
			public void setDes(String des) {
				Des = des;
			}
			public String getGoodsType3() {
				return GoodsType3;
			}
			public void setGoodsType3(String goodsType3) {
				GoodsType3 = goodsType3;
			}
			public String getGoodsType() {
				return GoodsType;
			}
			public void setGoodsType(String goodsType) {
				GoodsType = goodsType;
			}
			public String getDesCou() {
				return desCou;
			}
			public void setDesCou(String cou) {
				desCou = cou;
			}
			public String getDesPre() {
				return desPre;
			}
			public void setDesPre(String pre) {
				desPre = pre;
			}
			public String getDesPro() {
				return desPro;
			}
			public void setDesPro(String pro) {
				desPro = pro;
			}
			public String getDepCou() {
				return depCou;
			}
			public void setDepCou(String cou) {
				depCou = cou;
			}
			public String getDepPre() {
				return depPre;
			}
			public void setDepPre(String pre) {
				depPre = pre;
			}
			public String getDepPro() {
				return depPro;
			}
			public void setDepPro(String pro) {
				depPro = pro;
			}
			public String getIsTopAdv() {
				return IsTopAdv;
			}
			public void setIsTopAdv(String isTopAdv) {
				IsTopAdv = isTopAdv;
			}
			public String getCargoLineNum() {
				return CargoLineNum;
			}
			public void setCargoLineNum(String cargoLineNum) {
				CargoLineNum = cargoLineNum;
			}
			

			public String getHeadsrc100() {
				return headsrc100;
			}
			public void setHeadsrc100(String headsrc100) {
				this.headsrc100 = headsrc100;
			}
			public String getMemType() {
				return memType;
			}
			public void setMemType(String memType) {
				this.memType = memType;
			}
			public String getId() {
				return id;
			}
			/**
			 * The parameter shadows the field, so the this qualifier is what makes the assignment
			 * reach the field.
			 */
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
			public String getLinkMan() {
				return linkMan;
			}
			public void setLinkMan(String name) {
				linkMan = name;
			}
			public String getAddDate() {
				return AddDate;
			}
			public void setAddDate(String addDate) {
				AddDate = addDate;
			}
			public String getProvince() {
				return Province;
			}
			public void setProvince(String province) {
				Province = province;
			}
			public String getActivity() {
				return Activity;
			}
			public void setActivity(String activity) {
				Activity = activity;
			}
			public String getCargoNum() {
				return CargoNum;
			}
			public void setCargoNum(String cargoNum) {
				CargoNum = cargoNum;
			}
			public String getTransNum() {
				return TransNum;
			}
			public void setTransNum(String transNum) {
				TransNum = transNum;
			}
			public String getIsVip() {
				return IsVip;
			}
			public void setIsVip(String isVip) {
				IsVip = isVip;
			}
			public String getLastAddDate() {
				return LastAddDate;
			}
			public void setLastAddDate(String lastAddDate) {
				LastAddDate = lastAddDate;
			}
			public String getLastPublishDate() {
				return LastPublishDate;
			}
			public void setLastPublishDate(String lastPublishDate) {
				LastPublishDate = lastPublishDate;
			}			

		}
	}
}
