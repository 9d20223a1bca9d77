/*
 * Maps a "Root" XML reply onto string fields through XStream annotations. The status pair and
 * ItemCount sit at the top, and a CargoName element wraps repeated entries that each carry one
 * TypeName. ItemCount stays as text and is never compared with the list length.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/** 获取货源类型 */
@XStreamAlias("Root")
public class GetCargoName {
	private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    @XStreamAlias("CargoName")
    private CargoName cargoName;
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

    public CargoName getCargoName() {
		return cargoName;
	}
	public void setCargoName(CargoName cargoName) {
		this.cargoName = cargoName;
	}
	public class CargoName {
		/**
		 * Implicit, so entries bind as repeated elements directly inside CargoName with no
		 * wrapping element; the list may stay null when none arrive.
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
			private String TypeName;

			public String getTypeName() {
				return TypeName;
			}

			public void setTypeName(String typeName) {
				TypeName = typeName;
			}	
			
		}
	}
}
