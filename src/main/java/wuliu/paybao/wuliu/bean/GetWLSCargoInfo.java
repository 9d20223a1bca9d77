/*
 * Maps a paged Root response listing cargo entries: ReturnCode and ReturnDesc report status,
 * ItemCount and PageCount describe paging, and CargoInfo holds the entries. XStream fills this
 * tree once its annotations are processed, and each entry's fields come from same-named child
 * elements. All values are Strings, so paging numbers need parsing and a missing element leaves
 * null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 货源信息返回列表
 */
@XStreamAlias("Root")
public class GetWLSCargoInfo {
	/**
	 * The alias maps element CargoInfo to this lower-case field. The field comes before the status
	 * fields, but XStream matches elements by name, not position.
	 */
	@XStreamAlias("CargoInfo")
	private CargoInfo cargoInfo;
	private String ReturnCode;
	private String ReturnDesc;
	private String ItemCount;
	private String PageCount;

	public CargoInfo getCargoInfo() {
		return cargoInfo;
	}

	public void setCargoInfo(CargoInfo cargoInfo) {
		this.cargoInfo = cargoInfo;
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

	public class CargoInfo {
		/**
		 * Implicit list: each entry sits directly inside CargoInfo with no wrapper element. When
		 * there are no entries the list stays null, so check it before iterating.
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
			 * InfoNo and the lower-case id are distinct elements; keep both spellings exactly as
			 * they are, since XStream binds by exact name.
			 */
			private String InfoNo;
			private String Mob;// 联系电话
			private String DepPro;// 出发地省
			private String DesPro;// 目的省
			private String DesPre;// 目的市
			private String InptTime2;// 发布时间
			private String GoodsType;
			private String GoodsType3;// 货源类型3
			private String Dep;// 出发地名称
			private String Des;// 目的地
			private String IsVipInfo;// 是否是会员信息
			/**
			 * VipDate differs in case from VIPDate in the transport entries, and each must match
			 * its own response's element.
			 */
			private String VipDate;
			private String Content;
			private String CargoDesc;
			private String Intime;
			private String id;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getInfoNo() {
				return InfoNo;
			}

			public void setInfoNo(String infoNo) {
				InfoNo = infoNo;
			}

			public String getMob() {
				return Mob;
			}

			public void setMob(String mob) {
				Mob = mob;
			}

			public String getDepPro() {
				return DepPro;
			}

			public void setDepPro(String depPro) {
				DepPro = depPro;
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

			public String getInptTime2() {
				return InptTime2;
			}

			public void setInptTime2(String inptTime2) {
				InptTime2 = inptTime2;
			}

			public String getGoodsType() {
				return GoodsType;
			}

			public void setGoodsType(String goodsType) {
				GoodsType = goodsType;
			}

			public String getGoodsType3() {
				return GoodsType3;
			}

			public void setGoodsType3(String goodsType3) {
				GoodsType3 = goodsType3;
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

			public String getIsVipInfo() {
				return IsVipInfo;
			}

			public void setIsVipInfo(String isVipInfo) {
				IsVipInfo = isVipInfo;
			}

			public String getVipDate() {
				return VipDate;
			}

			public void setVipDate(String vipDate) {
				VipDate = vipDate;
			}

			public String getContent() {
				return Content;
			}

			public void setContent(String content) {
				Content = content;
			}

			public String getCargoDesc() {
				return CargoDesc;
			}

			public void setCargoDesc(String cargoDesc) {
				CargoDesc = cargoDesc;
			}

			public String getIntime() {
				return Intime;
			}

			public void setIntime(String intime) {
				Intime = intime;
			}

		}
	}

}
