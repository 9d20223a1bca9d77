/*
 * Turns an XML reply rooted at Root into a status and one area entry. The entry holds departure,
 * destination, vehicle type, length, keywords, area and six split location parts. Unlike the
 * list-based replies, the AreaInfo element here maps to a single listitem object rather than a
 * list. Field names double as element names, case included, and every value is text.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetTransArea {
    private String ReturnCode;
    private String ReturnDesc;

    /**
     * The alias reads the <AreaInfo> element into this field even though the field's type is named
     * AdvInfo, so renaming the class does not change the element it reads.
     */
    @XStreamAlias("AreaInfo")
    private AdvInfo advInfo;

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

    public AdvInfo getAdvInfo() {
        return advInfo;
    }

    public void setAdvInfo(AdvInfo advInfo) {
        this.advInfo = advInfo;
    }

    public class AdvInfo {
        /**
         * A single object, not a list, read from a child element named listitem after the field.
         */
        private listitem listitem;

        public GetTransArea.AdvInfo.listitem getListitem() {
            return listitem;
        }

        public void setListitem(GetTransArea.AdvInfo.listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * Non-static inner class, so code creates one with advInfo.new listitem(), which needs an
         * AdvInfo first.
         */
        public class listitem {
            /**
             * These six start as empty strings when a listitem is created with new, so their
             * getters return "" rather than null for unset values. An instance made by the XML
             * reader may bypass the constructor and skip these initialisers.
             */
            private String dep = "";
            private String des = "";
            private String carType = "";
            private String carLength = "";
            private String keywords = "";
            private String area = "";

            /**
             * The six split location fields have no initialiser, so they stay null until they are
             * set or read from XML.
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

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getDep() {
                return dep;
            }

            public void setDep(String dep) {
                this.dep = dep;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }
        }
    }
}
