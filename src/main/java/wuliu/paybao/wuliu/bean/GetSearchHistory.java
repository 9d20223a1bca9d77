/*
 * Turns an XML reply rooted at Root into status fields and an AreaInfo element whose repeated
 * entries become listitem objects. Each entry holds a departure, a destination, a vehicle type and
 * length, and six split location parts. XStream fills each field from the child element spelled
 * exactly like the field, and element names are case-sensitive, so the mixed casing here is part
 * of the format. All values are strings: the caller must parse counts, and missing elements leave
 * null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetSearchHistory {
    private String ReturnCode;
    private String ReturnDesc;
    private String ItemCount;
    /**
     * Lower-case, unlike ItemCount, so it binds only to an element spelled pageCount and not to
     * PageCount as in GetSimpleInfo.
     */
    private String pageCount;
    /**
     * The alias binds the <AreaInfo> element to this field; without it the reader would expect an
     * element named areaInfo.
     */
    @XStreamAlias("AreaInfo")
    private AreaInfo areaInfo;

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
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

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public class AreaInfo {
        /**
         * Entries appear directly under AreaInfo with no wrapper element. When none are present
         * the list may stay null.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<GetSearchHistory.AreaInfo.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<GetSearchHistory.AreaInfo.listitem> listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            private String Dep;
            private String Des;
            private String CarType;
            private String CarLength;
            /**
             * These six lower-case names bind to elements spelled deppro through descou.
             * GetSimpleInfo uses DepPro-style capitals for the matching fields, so the two classes
             * do not read the same element names.
             */
            private String deppro;
            private String deppre;
            private String depcou;
            private String despro;
            private String despre;
            private String descou;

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

            public String getDespro() {
                return despro;
            }

            public void setDespro(String despro) {
                this.despro = despro;
            }

            public String getDespre() {
                return despre;
            }

            public void setDespre(String despre) {
                this.despre = despre;
            }

            public String getDescou() {
                return descou;
            }

            public void setDescou(String descou) {
                this.descou = descou;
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

            public String getCarType() {
                return CarType;
            }

            public void setCarType(String carType) {
                CarType = carType;
            }

            public String getCarLength() {
                return CarLength;
            }

            public void setCarLength(String carLength) {
                CarLength = carLength;
            }
        }
    }
}
