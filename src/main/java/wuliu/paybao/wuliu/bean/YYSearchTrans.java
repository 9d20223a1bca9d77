/*
 * Holds the parsed form of a flat XML response with root element Root, filled by XStream. It has
 * the same six fields as YYSearchCargo plus six lower-case departure and destination fields, all
 * kept as text. Each field is filled from the element named exactly like it and stays null when
 * that element is missing.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class YYSearchTrans {
    private String ReturnCode;
    private String ReturnDesc;
    private String CarType;
    private String CarLength;
    private String Dep;
    private String Des;
    /**
     * These six fields are spelled all lower-case, such as deppro, whereas SearchTransList and
     * SearchWLSList use depPro. Because element names are case-sensitive, each bean reads only its
     * own spelling, and renaming a field here changes which element fills it.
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

    public String getReturnCode() {
        return this.ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        this.ReturnCode = returnCode;
    }

    public String getReturnDesc() {
        return this.ReturnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.ReturnDesc = returnDesc;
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
