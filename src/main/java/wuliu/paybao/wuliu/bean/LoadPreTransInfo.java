/*
 * Maps an XML reply whose root element is Root onto plain objects: a few header strings plus two
 * wrappers, each holding a list of route entries. XStream reads each element into the field with
 * the same case-sensitive name, so the field names here are also the element names. The
 * MyTransInfo element becomes a MyCargoInfo wrapper and PreTransInfo becomes a PreCargoInfo
 * wrapper. Each wrapper keeps its repeated entries as an implicit list of its own listitem type.
 * Every scalar value is kept as a string, including the numeric ones, and any element missing from
 * the reply leaves its field null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Tells XStream that a Root element maps to this class; the alias applies only once XStream has
 * processed this class's annotations.
 */
@XStreamAlias("Root")
public class LoadPreTransInfo {

    /**
     * The element name comes from the field name, so renaming this field, even just changing its
     * case, stops ReturnCode from being read. The value is the raw element text and is never
     * parsed to a number here.
     */
    private String ReturnCode;
    /**
     * Free text describing the result; null when the reply has no ReturnDesc element.
     */
    private String ReturnDesc;
    /**
     * 预配车辆
     **/
    private String TypeStr;
    /**
     * 预配码量
     **/
    private String PreCargoLimit;
    /**
     * 返回顶端字符串
     **/
    private String TopStr;
    /**
     * 返回底端字符串
     **/
    private String BottomStr;
    /**
     * 客服电话
     **/
    private String CsTel;

    /**
     * XStream reads the MyTransInfo element into this field by reflection, even though the field
     * is named myCargoInfo; the field stays null when the reply has no MyTransInfo element.
     */
    @XStreamAlias("MyTransInfo")
    private MyCargoInfo myCargoInfo;

    /**
     * Filled from the PreTransInfo element, so changing this alias changes which element is read.
     * Null when that element is absent.
     */
    @XStreamAlias("PreTransInfo")
    private PreCargoInfo preCargoInfo;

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

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getPreCargoLimit() {
        return PreCargoLimit;
    }

    public void setPreCargoLimit(String preCargoLimit) {
        PreCargoLimit = preCargoLimit;
    }

    public String getTopStr() {
        return TopStr;
    }

    public void setTopStr(String topStr) {
        TopStr = topStr;
    }

    public String getBottomStr() {
        return BottomStr;
    }

    public void setBottomStr(String bottomStr) {
        BottomStr = bottomStr;
    }

    public String getCsTel() {
        return CsTel;
    }

    public void setCsTel(String csTel) {
        CsTel = csTel;
    }

    /**
     * Returns the parsed PreTransInfo wrapper or null, so callers must check it, and then its
     * list, before iterating.
     */
    public PreCargoInfo getPreCargoInfo() {
        return preCargoInfo;
    }

    public void setPreCargoInfo(PreCargoInfo preCargoInfo) {
        this.preCargoInfo = preCargoInfo;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance, as in
     * outer.new MyCargoInfo(); it holds the entries of MyTransInfo.
     */
    public class MyCargoInfo {

        /**
         * Implicit list: the entry elements sit directly inside MyTransInfo with no extra
         * collection element, and each one adds one object in document order, so three entries
         * give a list of size three. When there are no entries nothing is added and the list stays
         * null.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        /**
         * Returns the list reference itself, so changes a caller makes to it show up in this
         * wrapper.
         */
        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Entry type for MyTransInfo. It shares its simple name with PreCargoInfo's entry type but
         * is a separate class, so the List<listitem> in each wrapper resolves to that wrapper's
         * own nested class.
         */
        public class listitem {
            /**
             * ID Number 信息ID
             **/
            private String ID;
            /**
             * InfoNo String 信息编号
             **/
            private String InfoNo;
            /**
             * DepPro String 出发地省份
             **/
            private String DepPro;
            /**
             * DepPre String 出发地城市
             **/
            private String DepPre;
            /**
             * DepCou String 出发地地区
             **/
            private String DepCou;
            /**
             * DesPro String 目的地省份
             **/
            private String DesPro;
            /**
             * DesPre String 目的地城市
             **/
            private String DesPre;
            /**
             * DesCou String 目的地地区
             **/
            private String DesCou;
            /**
             * Dep String 出发地
             **/
            private String Dep;
            /**
             * Des String 目的地
             **/
            private String Des;
            /**
             * Line String 路线
             **/
            private String Line;
            /**
             * Content String 内容
             **/
            private String Content;

            /**
             * Returns the text of the uppercase ID element; convert it before any numeric use.
             */
            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getInfoNo() {
                return InfoNo;
            }

            public void setInfoNo(String infoNo) {
                InfoNo = infoNo;
            }

            public String getDepPro() {
                return DepPro;
            }

            public void setDepPro(String depPro) {
                DepPro = depPro;
            }

            public String getDepPre() {
                return DepPre;
            }

            public void setDepPre(String depPre) {
                DepPre = depPre;
            }

            public String getDepCou() {
                return DepCou;
            }

            public void setDepCou(String depCou) {
                DepCou = depCou;
            }

            public String getDesPro() {
                return DesPro;
            }

            public void setDesPro(String desPro) {
                DesPro = desPro;
            }

            public String getDesPre() {
                return DesPre;
            }

            public void setDesPre(String desPre) {
                DesPre = desPre;
            }

            public String getDesCou() {
                return DesCou;
            }

            public void setDesCou(String desCou) {
                DesCou = desCou;
            }

            /**
             * Dep is stored apart from DepPro, DepPre and DepCou; nothing in this class derives
             * one from the others, so each must be set on its own.
             */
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

            public String getLine() {
                return Line;
            }

            public void setLine(String line) {
                Line = line;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }
        }
    }


    /**
     * Wrapper for the PreTransInfo element. Like MyCargoInfo, it is a non-static inner class whose
     * entries arrive as an implicit list.
     */
    public class PreCargoInfo {

        /**
         * Follows the same implicit-list rule as MyCargoInfo: entries come in document order, the
         * list is null when there are none, and the element type is this wrapper's own listitem.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Entry type for PreTransInfo; in place of the my-cargo entry's InfoNo and Content, it
         * carries a line info number, a car type and match counts.
         */
        public class listitem {
            /**
             * ID Number 信息ID
             **/
            private String id;
            /**
             * LineInfoNo String 线路信息编号
             **/
            private String LineInfoNo;
            /**
             * DepPro String 出发地省份
             **/
            private String DepPro;
            /**
             * DepPre String 出发地城市
             **/
            private String DepPre;
            /**
             * DepCou String 出发地地区
             **/
            private String DepCou;
            /**
             * DesPro String 目的地省份
             **/
            private String DesPro;
            /**
             * DesPre String 目的地城市
             **/
            private String DesPre;
            /**
             * DesCou String 目的地地区
             **/
            private String DesCou;
            /**
             * Dep String 出发地
             **/
            private String Dep;
            /**
             * Des String 目的地
             **/
            private String Des;
            /**
             * CarType String 车辆类型
             **/
            private String CarType;
            /**
             * MatchNum Number 匹配数（可为空，或非数字）
             **/
            private String MatchNum;
            /**
             * TotalMatchNum Number 总匹配数（可为空，或非数字）
             **/
            private String TotalMatchNum;
            /**
             * Line String 路线
             **/
            private String Line;
            /**
             * MatchExplain String 匹配说明（可为空）
             **/
            private String MatchExplain;

            /**
             * The field is lowercase id, so this reads an id element, while the my-cargo entry
             * reads ID. The getter name has no effect on which element is bound.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLineInfoNo() {
                return LineInfoNo;
            }

            public void setLineInfoNo(String lineInfoNo) {
                LineInfoNo = lineInfoNo;
            }

            public String getDepPro() {
                return DepPro;
            }

            public void setDepPro(String depPro) {
                DepPro = depPro;
            }

            public String getDepPre() {
                return DepPre;
            }

            public void setDepPre(String depPre) {
                DepPre = depPre;
            }

            public String getDepCou() {
                return DepCou;
            }

            public void setDepCou(String depCou) {
                DepCou = depCou;
            }

            public String getDesPro() {
                return DesPro;
            }

            public void setDesPro(String desPro) {
                DesPro = desPro;
            }

            public String getDesPre() {
                return DesPre;
            }

            public void setDesPre(String desPre) {
                DesPre = desPre;
            }

            public String getDesCou() {
                return DesCou;
            }

            public void setDesCou(String desCou) {
                DesCou = desCou;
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

            /**
             * Returns the raw text unparsed; Integer.parseInt throws NumberFormatException on
             * null, blank or non-numeric input, so any conversion must allow for those.
             */
            public String getMatchNum() {
                return MatchNum;
            }

            public void setMatchNum(String matchNum) {
                MatchNum = matchNum;
            }

            /**
             * Follows the same raw-text rule as getMatchNum. The two counts are independent
             * strings, and nothing here checks how one compares to the other.
             */
            public String getTotalMatchNum() {
                return TotalMatchNum;
            }

            public void setTotalMatchNum(String totalMatchNum) {
                TotalMatchNum = totalMatchNum;
            }

            public String getLine() {
                return Line;
            }

            public void setLine(String line) {
                Line = line;
            }

            /**
             * Returns null when the entry has no MatchExplain element.
             */
            public String getMatchExplain() {
                return MatchExplain;
            }

            public void setMatchExplain(String matchExplain) {
                MatchExplain = matchExplain;
            }

        }

    }

}
