/*
 * Maps a Root XML response onto the choices for truck type. It has the same layout as
 * GetCarLength, with a CarType section in place of CarLength. Each implicit-list entry carries
 * only a TypeName string, and absent elements leave fields null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 货车可选车型标记
 */
@XStreamAlias("Root")
public class GetCarType {

    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    @XStreamAlias("CarType")
    private CarType carType;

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

    public CarType getCarType() {
        return carType;
    }

    public void setCarType(CarType carType) {
        this.carType = carType;
    }

    public class CarType {
        /**
         * Entries sit directly under the CarType element. Element naming depends on the item class
         * alias, and the list may be null when no entries arrive.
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
