/*
 * Binds a Root response to objects with XStream annotations: four text fields for paging and
 * status, then a MyCollection element whose repeated listitem children become a list. Its items
 * carry a different field set from the other collection beans, including weight, price and unit,
 * all kept as strings. Callers read the result through getters after XStream fills the fields, and
 * nothing is converted or checked here.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Shares the Root alias with the other response beans in this package, so the root name by itself
 * does not tell the documents apart.
 */
@XStreamAlias("Root")
public class GetMyCollectionTrans {

	/**
	 * Field names double as element names, case included. The counts stay text until a caller
	 * parses them.
	 */
	private String PageCount;
	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * Maps the capitalized MyCollection element onto this lower-camel field.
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
	 * Non-static inner class, so building one with new needs an enclosing GetMyCollectionTrans.
	 */
	public class MyCollection{
		/**
		 * Items appear directly inside MyCollection with no wrapper element. The list may be null
		 * rather than empty when none are sent.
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
		 * One item. Its field names differ in case from the other collection beans, such as dep
		 * rather than Dep, IsVIP rather than IsVip and MemType rather than memType. The XML must
		 * use exactly these spellings to fill them.
		 */
		public class listitem {
			private String id;
			private String infono;
			private String dep;
			private String des;
			private String depPro;
			private String depPre;
			private String depCou;
			private String desPro;
			private String desPre;
			private String desCou;
			private String content;
			private String inpttime;
			private String userimg;
			private String LinkMan;
			private String UserType;
			private String TransType;
			private String TransTypeDesc;
			private String Mob;
			private String userno;
			/**
			 * Weight, price and unit stay as separate strings; no arithmetic or unit handling
			 * happens in this class.
			 */
			private String weight;
			private String goodstype;
			private String Price;
			private String Unit;
			private String IsVIP;
			private String MemType;
			private String VIPDate;
			
			/**
			 * XStream does not use these accessors because it sets fields directly, so editing a
			 * setter does not change how a response is parsed.
			 */
			public String getMemType() {
				return MemType;
			}
			public void setMemType(String memType) {
				MemType = memType;
			}
			public String getIsVIP() {
				return IsVIP;
			}
			public void setIsVIP(String isVIP) {
				IsVIP = isVIP;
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
			public String getDep() {
				return dep;
			}
			public void setDep(String dep) {
				this.dep = dep;
			}
			public String getDes() {
				return des;
			}
			public void setDes(String des) {
				this.des = des;
			}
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
			public String getContent() {
				return content;
			}
			public void setContent(String content) {
				this.content = content;
			}
			public String getInpttime() {
				return inpttime;
			}
			public void setInpttime(String inpttime) {
				this.inpttime = inpttime;
			}
			public String getUserimg() {
				return userimg;
			}
			public void setUserimg(String userimg) {
				this.userimg = userimg;
			}
			public String getLinkMan() {
				return LinkMan;
			}
			public void setLinkMan(String linkMan) {
				LinkMan = linkMan;
			}
			public String getUserType() {
				return UserType;
			}
			public void setUserType(String userType) {
				UserType = userType;
			}
			public String getTransType() {
				return TransType;
			}
			public void setTransType(String transType) {
				TransType = transType;
			}
			public String getTransTypeDesc() {
				return TransTypeDesc;
			}
			public void setTransTypeDesc(String transTypeDesc) {
				TransTypeDesc = transTypeDesc;
			}
			public String getMob() {
				return Mob;
			}
			public void setMob(String mob) {
				Mob = mob;
			}
			public String getUserno() {
				return userno;
			}
			public void setUserno(String userno) {
				this.userno = userno;
			}
			public String getWeight() {
				return weight;
			}
			public void setWeight(String weight) {
				this.weight = weight;
			}
			public String getGoodstype() {
				return goodstype;
			}
			public void setGoodstype(String goodstype) {
				this.goodstype = goodstype;
			}
			public String getPrice() {
				return Price;
			}
			public void setPrice(String price) {
				Price = price;
			}
			public String getUnit() {
				return Unit;
			}
			public void setUnit(String unit) {
				Unit = unit;
			}
			public String getVIPDate() {
				return VIPDate;
			}
			/**
			 * The parameter has the same name as the field, so the this qualifier is needed;
			 * without it the assignment would only touch the parameter.
			 */
			public void setVIPDate(String VIPDate) {
				this.VIPDate = VIPDate;
			}
			
		}
	}
}
