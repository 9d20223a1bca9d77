/*
 * Turns an XML reply whose root element is Root, read with XStream, into an object: three
 * top-level text fields plus a DTProduct element whose repeated entries become listitem objects.
 * Each field is filled from the child element spelled exactly like the field, such as
 * <ReturnCode>. XML names are case-sensitive, so renaming a field changes which element it reads
 * unless an alias keeps the old name. Every value stays a String, so counts and fees must be
 * parsed by the caller, and an absent element leaves its field null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetProductList {
    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;

    @XStreamAlias("DTProduct")
    private DTProduct dtProduct;
    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in root.new
     * DTProduct().
     */
    public class DTProduct {

        /**
         * Implicit list: entries sit directly under DTProduct with no wrapping list element. When
         * no entries are read the list can be null, so check it before iterating.
         */
        @XStreamImplicit
        private List<listitem> listitem;
        public List<GetProductList.DTProduct.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<GetProductList.DTProduct.listitem> listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            private String ProMonth;
            private String ProFee;
            private String ProTitle;
            private String ProTip;

            public String getProMonth() {
                return ProMonth;
            }

            public void setProMonth(String proMonth) {
                ProMonth = proMonth;
            }

            public String getProFee() {
                return ProFee;
            }

            public void setProFee(String proFee) {
                ProFee = proFee;
            }

            public String getProTitle() {
                return ProTitle;
            }

            public void setProTitle(String proTitle) {
                ProTitle = proTitle;
            }

            public String getProTip() {
                return ProTip;
            }

            public void setProTip(String proTip) {
                ProTip = proTip;
            }
        }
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

    public DTProduct getDtProduct() {
        return dtProduct;
    }

    public void setDtProduct(DTProduct dtProduct) {
        this.dtProduct = dtProduct;
    }
}
