/*
 * Turns an XML reply rooted at Root into a status and a YFSearchInfo element holding one fee
 * result: departure, destination, total miles, guide and total price, and two tip texts. Each
 * field is filled from the child element spelled exactly like it, case included. All values stay
 * strings, so the caller must parse distances and prices, and a missing element leaves null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetTransFee {
    private String ReturnCode;
    private String ReturnDesc;

    /**
     * Binds the <YFSearchInfo> element to this field; without the alias the reader would expect an
     * element named after the field itself.
     */
    @XStreamAlias("YFSearchInfo")
    private YFSearchInfo yfSearchInfo;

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

    public YFSearchInfo getYfSearchInfo() {
        return yfSearchInfo;
    }

    public void setYfSearchInfo(YFSearchInfo yfSearchInfo) {
        this.yfSearchInfo = yfSearchInfo;
    }

    public class YFSearchInfo {
        /**
         * The alias repeats the field name, so the element read is <listitem>, and it holds one
         * result rather than a list.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        public GetTransFee.YFSearchInfo.listitem getListitem() {
            return listitem;
        }

        public void setListitem(GetTransFee.YFSearchInfo.listitem listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            private String Dep;
            private String Des;
            /**
             * TotalMiles, GuidePrice and TotalPrice are text, so parsing them as numbers is left
             * to the caller and fails on null or non-numeric content.
             */
            private String TotalMiles;
            private String GuidePrice;
            private String TotalPrice;
            private String Tips1;
            private String Tips2;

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

            public String getTotalMiles() {
                return TotalMiles;
            }

            public void setTotalMiles(String totalMiles) {
                TotalMiles = totalMiles;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                GuidePrice = guidePrice;
            }

            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                TotalPrice = totalPrice;
            }

            public String getTips1() {
                return Tips1;
            }

            public void setTips1(String tips1) {
                Tips1 = tips1;
            }

            public String getTips2() {
                return Tips2;
            }

            public void setTips2(String tips2) {
                Tips2 = tips2;
            }
        }
    }
}
