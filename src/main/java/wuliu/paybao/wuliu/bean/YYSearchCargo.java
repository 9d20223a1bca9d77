/*
 * Holds the parsed form of a flat XML response with root element Root, filled by XStream: a return
 * code and description plus CarType, CarLength, Dep and Des. Each field takes the text of the
 * element with the same name, case included, and stays null when that element is missing; nothing
 * here is nested.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class YYSearchCargo {
    private String ReturnCode;
    private String ReturnDesc;
    private String CarType;
    private String CarLength;
    private String Dep;
    private String Des;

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
