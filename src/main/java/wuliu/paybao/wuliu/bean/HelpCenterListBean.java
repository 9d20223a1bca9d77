/*
 * Holds the parsed XML reply for a help-centre list. XStream maps a Root element onto this class,
 * and its ReturnCode and ReturnDesc children onto the two string fields. Its HelpCenterList child
 * becomes a nested holder whose repeated entries form a list of id, TypeName and Contents records.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class HelpCenterListBean {

	/**
	 * These fields carry no alias, so element names default to the field names and must match the
	 * ReturnCode and ReturnDesc children of Root exactly, case included.
	 */
	private String ReturnCode;
	private String ReturnDesc;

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

	@XStreamAlias("HelpCenterList")
	private HelpCenterList helpCenterList;

	public HelpCenterList getHelpCenterList() {
		return helpCenterList;
	}

	public void setHelpCenterList(HelpCenterList helpCenterList) {
		this.helpCenterList = helpCenterList;
	}

	public class HelpCenterList {
		/**
		 * Implicit means each entry appears as a direct child of HelpCenterList, with no wrapping
		 * element around the collection.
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
			private String id;
			private String TypeName;
			private String Contents;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getTypeName() {
				return TypeName;
			}

			public void setTypeName(String typeName) {
				TypeName = typeName;
			}

			public String getContents() {
				return Contents;
			}

			public void setContents(String contents) {
				Contents = contents;
			}
		}
	}

}
