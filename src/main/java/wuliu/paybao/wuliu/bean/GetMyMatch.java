/*
 * Holds the parsed form of an XML reply whose root element is Root: a status code and text, item
 * and page counts, and a MatchInfo element holding repeated listitem records. XStream fills the
 * fields by reflection. It matches child element names to field names, so renaming a field changes
 * which element it reads, while the getters and setters play no part in that mapping. Every value,
 * counts included, is kept as raw text, and a missing element leaves its field null. Callers go
 * Root, then MatchInfo, then the list, then each listitem, checking for null at each step.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * The alias sets the expected root element name. Without it, XStream would look for the fully
 * qualified class name as the root.
 */
@XStreamAlias("Root")
public class GetMyMatch {
	/**
	 * Kept as text, exactly as received. Comparing the code means a string comparison, not a
	 * number check.
	 */
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The counts arrive as strings and are not converted here. Callers must parse them and must
	 * also handle null when the element is absent.
	 */
	private String ItemCount;
	private String PageCount;
	/**
	 * The field is named matchInfo, so the alias is what makes the capitalised MatchInfo element
	 * bind to it.
	 */
	@XStreamAlias("MatchInfo")
	private MatchInfo matchInfo;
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
	/**
	 * Returns null when the reply carried no MatchInfo element, so check it before calling
	 * getListitem.
	 */
	public MatchInfo getMatchInfo() {
		return matchInfo;
	}
	public void setMatchInfo(MatchInfo matchInfo) {
		this.matchInfo = matchInfo;
	}

	/**
	 * This is an inner, non-static class, so building one by hand needs an enclosing instance, as
	 * in outer.new MatchInfo().
	 */
	public class MatchInfo {
		/**
		 * With an implicit collection, the entries sit directly under MatchInfo with no wrapping
		 * list element. No item name is given here, so their element name depends on how XStream
		 * maps the listitem class.
		 */
		@XStreamImplicit
		private List<listitem> listitem;
		/**
		 * Returns the stored list itself, not a copy, so edits made through it change this bean.
		 * It may be null when no entries were present.
		 */
		public List<listitem> getListitem() {
			return listitem;
		}
		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		/**
		 * A flat record with one String field per child element. Names match case by case, so
		 * GoodsType and goodstype bind to two different elements, and so do inpttime and
		 * inpttime2.
		 */
		public class listitem {
			private String Dep;
			private String Des;
			private String DepPro;
			private String DepPre;
			private String DepCou;
			private String DesPro;
			private String DesPre;
			private String DesCou;
			private String Content;
			private String inpttime;
			private String userimg;
			private String LinkMan;
			private String userno;
			private String id2;
			private String GoodsType;
			private String goodstype;
			private String goodstype2;
			private String goodstype3;
			private String Weight;
			private String Mob;
			private String Type;
			private String Price;
			private String Unit;

			/**
			 * IsVIPInfo, IsVIP and the other flag-like fields stay as text. No boolean conversion
			 * happens, so callers compare the strings themselves.
			 */
			private String IsVIPInfo;
			private String VIPDate;
			private String inpttime2;
			private String CarType;
			private String LastAddTime;

			private String TransNum;
			private String CargoNum;

			private String memberno;
			private String channel;
			private String membertype;
			private String infono;
			private String UserType;


			private String CargoType;
			private String CargoTypeDesc;
			private String TransType;
			private String TransTypeDesc;
			private String LastPublishDate;


			/**
			 * DealState and DealStateShow are read from separate elements. Neither one is derived
			 * from the other here.
			 */
			private String DealState;
			private String DealStateShow;

			private String IsVIP;
			private String MemType;
			private String MatchDate;


			private String NewMark;
			private String TypeInfo;
			private String InfoType;
			private String IsOwnerFirst;
			private String DateShow;
			private String IsRead;
			private String tel;
			private String wxno;

			/**
			 * The accessors are not in field order. This has no effect on parsing, because XStream
			 * reads fields directly.
			 */
			public String getTransNum() {
				return TransNum;
			}
			public void setTransNum(String transNum) {
				TransNum = transNum;
			}
			public String getCargoNum() {
				return CargoNum;
			}
			public void setCargoNum(String cargoNum) {
				CargoNum = cargoNum;
			}
			public String getLastPublishDate() {
				return LastPublishDate;
			}
			public void setLastPublishDate(String lastPublishDate) {
				LastPublishDate = lastPublishDate;
			}
			public String getCarType() {
				return CarType;
			}
			public void setCarType(String carType) {
				CarType = carType;
			}
			public String getLastAddTime() {
				return LastAddTime;
			}
			public void setLastAddTime(String lastAddTime) {
				LastAddTime = lastAddTime;
			}
			public String getId2() {
				return id2;
			}
			public void setId2(String id2) {
				this.id2 = id2;
			}
			public String getInfoType() {
				return InfoType;
			}
			public void setInfoType(String infoType) {
				InfoType = infoType;
			}
			public String getIsOwnerFirst() {
				return IsOwnerFirst;
			}
			public void setIsOwnerFirst(String isOwnerFirst) {
				IsOwnerFirst = isOwnerFirst;
			}
			public String getMemberno() {
				return memberno;
			}
			public void setMemberno(String memberno) {
				this.memberno = memberno;
			}
			public String getChannel() {
				return channel;
			}
			public void setChannel(String channel) {
				this.channel = channel;
			}
			public String getMembertype() {
				return membertype;
			}
			public void setMembertype(String membertype) {
				this.membertype = membertype;
			}
			public String getInfono() {
				return infono;
			}
			public void setInfono(String infono) {
				this.infono = infono;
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
			public String getDepPro() {
				return DepPro;
			}
			public void setDepPro(String depPro) {
				DepPro = depPro;
			}
			public String getDepPre() {
				return DepPre;
			}
			public void setDepPre(String depPre) {
				DepPre = depPre;
			}
			public String getDepCou() {
				return DepCou;
			}
			public void setDepCou(String depCou) {
				DepCou = depCou;
			}
			public String getDesPro() {
				return DesPro;
			}
			public void setDesPro(String desPro) {
				DesPro = desPro;
			}
			public String getDesPre() {
				return DesPre;
			}
			public void setDesPre(String desPre) {
				DesPre = desPre;
			}
			public String getDesCou() {
				return DesCou;
			}
			public void setDesCou(String desCou) {
				DesCou = desCou;
			}
			public String getContent() {
				return Content;
			}
			public void setContent(String content) {
				Content = content;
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
			public String getCargoType() {
				return CargoType;
			}
			public void setCargoType(String cargoType) {
				CargoType = cargoType;
			}
			public String getCargoTypeDesc() {
				return CargoTypeDesc;
			}
			public void setCargoTypeDesc(String cargoTypeDesc) {
				CargoTypeDesc = cargoTypeDesc;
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
				return Weight;
			}
			public void setWeight(String weight) {
				Weight = weight;
			}
			/**
			 * Reads the lowercase goodstype field, not GoodsType.
			 */
			public String getGoodstype() {
				return goodstype;
			}
			public void setGoodstype(String goodstype) {
				this.goodstype = goodstype;
			}
			public String getGoodstype2() {
				return goodstype2;
			}
			public void setGoodstype2(String goodstype2) {
				this.goodstype2 = goodstype2;
			}
			public String getGoodstype3() {
				return goodstype3;
			}
			public void setGoodstype3(String goodstype3) {
				this.goodstype3 = goodstype3;
			}
			public String getType() {
				return Type;
			}
			public void setType(String type) {
				Type = type;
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
			public String getIsVIPInfo() {
				return IsVIPInfo;
			}
			public void setIsVIPInfo(String isVIPInfo) {
				IsVIPInfo = isVIPInfo;
			}
			public String getVIPDate() {
				return VIPDate;
			}
			/**
			 * The parameter has the same name as the field, so this. is needed. Without it, the
			 * assignment would only set the parameter.
			 */
			public void setVIPDate(String VIPDate) {
				this.VIPDate = VIPDate;
			}
			public String getInpttime2() {
				return inpttime2;
			}
			public void setInpttime2(String inpttime2) {
				this.inpttime2 = inpttime2;
			}
			public String getTel() {
				return tel;
			}
			public void setTel(String tel) {
				this.tel = tel;
			}
			public String getWxno() {
				return wxno;
			}
			public void setWxno(String wxno) {
				this.wxno = wxno;
			}
			public String getDealState() {
				return DealState;
			}
			public void setDealState(String dealState) {
				DealState = dealState;
			}
			public String getDealStateShow() {
				return DealStateShow;
			}
			public void setDealStateShow(String dealStateShow) {
				DealStateShow = dealStateShow;
			}
			public String getIsVIP() {
				return IsVIP;
			}
			public void setIsVIP(String isVIP) {
				IsVIP = isVIP;
			}
			public String getMemType() {
				return MemType;
			}
			public void setMemType(String memType) {
				MemType = memType;
			}
			public String getMatchDate() {
				return MatchDate;
			}
			public void setMatchDate(String matchDate) {
				MatchDate = matchDate;
			}
			public String getNewMark() {
				return NewMark;
			}
			public void setNewMark(String newMark) {
				NewMark = newMark;
			}
			public String getTypeInfo() {
				return TypeInfo;
			}
			public void setTypeInfo(String typeInfo) {
				TypeInfo = typeInfo;
			}
			public String getDateShow() {
				return DateShow;
			}
			public void setDateShow(String dateShow) {
				DateShow = dateShow;
			}
			public String getIsRead() {
				return IsRead;
			}
			public void setIsRead(String isRead) {
				IsRead = isRead;
			}

		}
	}
}
