/*
 * Maps a Root XML response onto the choices for truck length. Status strings sit at the top, and a
 * CarLength section holds an implicit list of entries that each carry only a TypeName string.
 * Values are bound by exact field name and stay null when absent.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 货车可选车长标记
 */
@XStreamAlias("Root")
public class GetCarLength {

    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    @XStreamAlias("CarLength")
    private CarLength carLength;


    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String ItemCount) {
        this.ItemCount = ItemCount;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    public CarLength getCarLength() {
        return carLength;
    }

    public void setCarLength(CarLength carLength) {
        this.carLength = carLength;
    }

    public class CarLength {
        /**
         * Entries sit directly under CarLength, with no wrapper element. Their element name
         * follows the item class alias, and the list can be null when empty. getListitem returns
         * this same list, not a copy.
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

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }
        }
    }
}
