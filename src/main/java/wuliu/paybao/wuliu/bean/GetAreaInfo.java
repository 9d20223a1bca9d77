/*
 * Maps a Root response with the same shape as GetAreaHistory, except that each listitem carries
 * only a lower-case dep value.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetAreaInfo {

	private String ItemCount;
	private String ReturnCode;
	private String ReturnDesc;

	/**
	 * Links the AreaInfo element to this field. Its inner classes are separate from
	 * GetAreaHistory's, so the two cannot be swapped.
	 */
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
			 * This field is lower-case dep, unlike Dep in GetAreaHistory, so it picks up only an
			 * element spelled dep.
			 */
			private String dep;

			public String getDep() {
				return dep;
			}

			public void setDep(String dep) {
				this.dep = dep;
			}

		}

	}
}
