/*
 * Parallels the cargo listing for transport entries: a paged Root response with status and paging
 * fields plus a TransInfo element holding entries as an implicit list. Entries share most route
 * and contact fields with cargo entries. In place of CargoDesc, Intime and VipDate they carry
 * TransDesc, InTime and VIPDate, and they have no GoodsType3. Values stay Strings, and absent
 * elements leave null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 获取运力类信息列表返回
 */
@XStreamAlias("Root")
public class GetWLSTransInfo {
	/**
	 * The alias maps element TransInfo to field transInfo. XStream matches by name, so the field's
	 * place before the status fields has no effect.
	 */
	@XStreamAlias("TransInfo")
	private TransInfo transInfo;
	private String ReturnCode;
	private String ReturnDesc;
	private String ItemCount;
	private String PageCount;

	public TransInfo getTransInfo() {
		return transInfo;
	}

	public void setTransInfo(TransInfo transInfo) {
		this.transInfo = transInfo;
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

	public class TransInfo {
		/**
		 * Implicit list: entries sit directly in TransInfo. When there are none the list stays
		 * null, so callers check it before iterating.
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
			private String InfoNo;
			private String Mob;
			/**
			 * InTime and InptTime2 are separate elements. InTime's capital T differs from the
			 * cargo entry's Intime, and each field fills only from its exact spelling.
			 */
			private String InTime;
			private String TransDesc;
			private String InptTime2;
			private String GoodsType;
			private String DepPro;
			private String DesPro;
			private String DesPre;
			private String Dep;
			private String Des;
			private String IsVipInfo;
			/**
			 * VIPDate is all capitals here; copying the cargo entry's VipDate field would bind a
			 * different element and leave this value null.
			 */
			private String VIPDate;
			private String Content;
			private String id;

			public String getContent() {
				return Content;
			}

			public void setContent(String content) {
				Content = content;
			}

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

			public String getVIPDate() {
				return VIPDate;
			}

			public void setVIPDate(String vIPDate) {
				VIPDate = vIPDate;
			}

			public String getTransDesc() {
				return TransDesc;
			}

			public void setTransDesc(String transDesc) {
				TransDesc = transDesc;
			}

			public String getInTime() {
				return InTime;
			}

			public void setInTime(String inTime) {
				InTime = inTime;
			}

		}

	}

}
