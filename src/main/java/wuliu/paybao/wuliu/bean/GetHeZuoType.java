/*
 * Reads a list of type entries, each pairing InfoType with InfoTypeNo, from a HeZuoTypeList
 * element inside "Root", alongside the status pair.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/** 合作类型 */
@XStreamAlias("Root")
public class GetHeZuoType {

    @XStreamAlias("HeZuoTypeList")
    private HeZuoTypeList HeZuoTypeList;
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

    public HeZuoTypeList getHeZuoTypeList() {
        return HeZuoTypeList;
    }

    public void setHeZuoTypeList(HeZuoTypeList heZuoTypeList) {
        HeZuoTypeList = heZuoTypeList;
    }

    public class HeZuoTypeList {
        /**
         * Implicit, so entries sit as repeated elements straight inside HeZuoTypeList; the list
         * may be null when none are sent.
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
			private String InfoType;
			private String InfoTypeNo;

			public String getInfoTypeNo() {
				return InfoTypeNo;
			}

			public void setInfoTypeNo(String infoTypeNo) {
				InfoTypeNo = infoTypeNo;
			}

			public String getInfoType() {
				return InfoType;
			}

			public void setInfoType(String infoType) {
				this.InfoType = infoType;
			}

			/**
			 * Returning InfoType makes an item appear as its InfoType text wherever it is turned
			 * into a string; if that element was absent, this returns null.
			 */
			@Override
			public String toString() {
				return InfoType;
			}
		}
    }

}
