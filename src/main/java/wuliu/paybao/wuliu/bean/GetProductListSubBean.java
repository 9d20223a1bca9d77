/*
 * Holds one product option with the same four text fields as a GetProductList entry, plus a
 * selection flag that the constructor requires and the setter can change later.
 */
package wuliu.paybao.wuliu.bean;

public class GetProductListSubBean {
    private String ProMonth;
    private String ProFee;
    private String ProTitle;
    private String ProTip;

    /**
     * Boxed Boolean, so it can be null, and unboxing null in a test such as if
     * (bean.getSelected()) throws NullPointerException.
     */
    private Boolean isSelected;

    public GetProductListSubBean(String proMonth, String proFee, String proTitle, String proTip,Boolean isSelected) {
        ProMonth = proMonth;
        ProFee = proFee;
        ProTitle = proTitle;
        ProTip = proTip;
        this.isSelected=isSelected;
    }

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

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
