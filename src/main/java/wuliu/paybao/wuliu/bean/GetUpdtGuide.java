/*
 * Maps an XML response whose root element is Root onto plain objects through XStream annotations.
 * Status text (ReturnCode, ReturnDesc, ItemCount) sits beside a GuideInfo element that holds a
 * list of entries. Every value, counts included, stays a String, so callers parse numbers
 * themselves and get null where an element is absent. The aliases apply only after XStream has
 * processed this class's annotations.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 引导升级数据
 */
@XStreamAlias("Root")
public class GetUpdtGuide {
	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The alias binds the element GuideInfo to this lower-case field; without it XStream would
	 * look for an element named guideInfo.
	 */
	@XStreamAlias("GuideInfo")
	private GuideInfo guideInfo;

	public class GuideInfo {
		/**
		 * Implicit collection: each entry appears directly under GuideInfo with no wrapping
		 * element, and the list stays null when there are no entries.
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
		 * Field names are matched against element names exactly, including case, so renaming a
		 * field changes which element fills it.
		 */
		public class listitem {
			private String fromtype;
			private String guideimg;
			private String id;
			private String inpttime;
			private String orderno;
			private String version;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getVersion() {
				return version;
			}

			public void setVersion(String version) {
				this.version = version;
			}

			public String getGuideimg() {
				return guideimg;
			}

			public void setGuideimg(String guideimg) {
				this.guideimg = guideimg;
			}

			public String getFromtype() {
				return fromtype;
			}

			public void setFromtype(String fromtype) {
				this.fromtype = fromtype;
			}

			public String getOrderno() {
				return orderno;
			}

			public void setOrderno(String orderno) {
				this.orderno = orderno;
			}

			public String getInpttime() {
				return inpttime;
			}

			public void setInpttime(String inpttime) {
				this.inpttime = inpttime;
			}

		}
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

	public GuideInfo getGuideInfo() {
		return guideInfo;
	}

	public void setGuideInfo(GuideInfo guideInfo) {
		this.guideInfo = guideInfo;
	}

}
