/*
 * Maps a Root response listing areas. ItemCount, ReturnCode and ReturnDesc sit under Root, and
 * AreaInfo holds repeated listitem entries with Dep, deppre, depcou and deppro values.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetAreaHistory {

	/**
	 * Kept as text; nothing here checks it against the number of list entries.
	 */
	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;

	@XStreamAlias("AreaInfo")
	private AreaInfo areaInfo;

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

	public AreaInfo getAreaInfo() {
		return areaInfo;
	}

	public void setAreaInfo(AreaInfo areaInfo) {
		this.areaInfo = areaInfo;
	}

	public class AreaInfo {

		/**
		 * As an implicit collection, entries are read as sibling elements directly under AreaInfo.
		 * The list stays null when none are parsed.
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
			 * Dep is capitalized while the other three are not, and each must match its element
			 * name exactly.
			 */
			private String Dep;
			private String deppre;
			private String depcou;
			private String deppro;

			public String getDeppro() {
				return deppro;
			}

			public void setDeppro(String deppro) {
				this.deppro = deppro;
			}

			public String getDeppre() {
				return deppre;
			}

			public void setDeppre(String deppre) {
				this.deppre = deppre;
			}

			public String getDepcou() {
				return depcou;
			}

			public void setDepcou(String depcou) {
				this.depcou = depcou;
			}

			public String getDep() {
				return Dep;
			}

			public void setDep(String dep) {
				Dep = dep;
			}

		}

	}
}
