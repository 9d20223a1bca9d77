/*
 * Maps a Root response onto objects through XStream annotations, with the same layout as
 * GetMyCollectionFHS: four text fields for status and paging, a MyCollection wrapper and a flat
 * run of listitem records. The item holds the same twenty-eight fields as that bean's item,
 * declared in another order, and each is bound to an element of identical spelling. XStream fills
 * the fields and callers read them back through getters; no value is parsed or checked.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

//物流社
@XStreamAlias("Root")
public class GetMyCollectionWLS {

	/**
	 * Field names are the element names, case included. Every value, including the counts, is kept
	 * as the raw text from the response.
	 */
	private String PageCount;
	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * Binds the capitalized MyCollection element to the lower-camel field.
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
	 * Non-static inner class, so creating one with new needs an enclosing GetMyCollectionWLS.
	 */
	public class MyCollection{
		/**
		 * The items are repeated elements placed directly inside MyCollection with no wrapper.
		 * When the response has none, the field can stay null instead of becoming an empty list.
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
		 * One record. Its fields match GetMyCollectionFHS's item name for name, but the two
		 * classes share no code, so an element added to one is not picked up by the other.
		 */
		public class listitem {
			private String id;
			private String MemberNo;
			private String CarType;
			private String Company;
			private String Mob;
			private String linkMan;
			private String Dep;
			private String Des;
			private String GoodsType;
			private String GoodsType3;
			private String AddDate;
			private String LastAddDate;
			private String Activity;					//动态
			
			/**
			 * Departure and destination parts, each filled from its own element and kept separate
			 * from Dep and Des.
			 */
			private String depPre;
			private String depCou;
			private String depPro;
			private String desPre;
			private String desCou;
			private String desPro;
			private String headsrc100;
			private String memType;
			private String CargoNum;
			private String TransNum;
			private String Province;
			private String IsVip;
			private String LastPublishDate;
			private String IsTopAdv;
			private String CargoLineNum;
			
			/**
			 * XStream writes the fields directly, so these accessors are used only by hand-written
			 * code, and their parameter names have no effect on parsing.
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
			 * The this qualifier is required because the parameter shares the field's name.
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
			/**
			 * The date is returned exactly as received; any formatting or comparison is left to
			 * the caller.
			 */
			public String getLastPublishDate() {
				return LastPublishDate;
			}
			public void setLastPublishDate(String lastPublishDate) {
				LastPublishDate = lastPublishDate;
			}			

		}
	}
}
