/*
 * Holds the XML reply for the user's own cargo listings. XStream maps Root onto GetMyCargoInfo,
 * its CargoInfo child onto the CargoInfo inner class, and each repeated entry inside it onto a
 * listitem in an implicit list. Besides status and paging totals, the outer object carries six
 * per-state tallies, num0 to num5, alongside the list. Each listitem holds one listing's route,
 * weight, price, goods type and times, plus its deal, recommendation and pin-to-top flags, all as
 * Strings. Fields are filled by name through reflection, so their names must stay equal to the XML
 * tags.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetMyCargoInfo {

    /**
     * The code is held as text, so compare it with "1".equals(getReturnCode()), which is also
     * false when the element is absent.
     */
    private String ReturnCode; //返回代码：0未登录，1正确，-1错误,-2 IP禁止
    private String ReturnDesc;
    /**
     * Unlike the other list replies, this one reads no PageSize or PageCurrent. ItemCount and
     * PageCount are still unparsed text that needs a null check before Integer.parseInt.
     */
    private String ItemCount; //总记录数
    private String PageCount; //总页数
    /**
     * num0 to num5 each hold one state's count as text, so parse each separately, e.g.
     * Integer.parseInt(getNum1()) for the VIP tally. Do not assume they add up to ItemCount, since
     * nothing here enforces that.
     */
    private String num0; //正常数
    private String num1; //VIP数
    private String num2; //推荐数
    private String num3; //取消推荐数
    private String num4; //审核中数
    private String num5; //失败数

    public String getNum0() {
        return num0;
    }

    public void setNum0(String num0) {
        this.num0 = num0;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getNum4() {
        return num4;
    }

    public void setNum4(String num4) {
        this.num4 = num4;
    }

    public String getNum5() {
        return num5;
    }

    public void setNum5(String num5) {
        this.num5 = num5;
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

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    /**
     * The alias binds the CargoInfo element to this lower-case field; the field stays null when
     * the reply holds no CargoInfo element.
     */
    @XStreamAlias("CargoInfo")
    private CargoInfo cargoInfo;

    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    public void setCargoInfo(CargoInfo cargoInfo) {
        this.cargoInfo = cargoInfo;
    }
    /**
     * CargoInfo is only a list wrapper. As a non-static inner class, code outside XStream creates
     * it through an enclosing instance.
     */
    public class CargoInfo {
        /**
         * One listing. Its field names mix cases, such as Unit, CargoState and MatchNum next to
         * lower-case names, and each must equal its XML tag exactly. Renaming a field silently
         * stops it from being filled.
         */
        public class listitem {
            private String id;
            private String infono;         //货源编号
            private String dep;            //出发地
            private String des;            //目的地
            private String depPro;         //出发地 省
            private String depPre;         //出发地 市
            private String depCou;         //出发地 县
            private String desPro;         //目的地 省
            private String desPre;         //目的地 市
            private String desCou;         //目的地 县
            private String weight;         //货源重量  单位吨
            /**
             * The display combines price with Unit rather than storing that text here. Test for an
             * empty string as well as null before formatting, since an absent price comes through
             * empty.
             */
            private String price;          //如果是普货和承诺运价 单位为元 例如 100 显示 100元/吨，如果是专线 单位为辆 例如 1 显示1辆，没有取空
            private String Unit;           //单位 普货 吨 专线 辆
            private String goodstype;      //货编类型
            private String goodstype3;     //货源三级列表
            private String content;        //详细内容 最多250字
            private String inpttime;       //录入时间
            private String CargoState;     //货源状态
            private String MatchNum;       //匹配数 int类型
            /**
             * isstate, isdeal and isdot are text flags. Compare them with "1".equals(...) so that
             * a missing element, read as null, counts as not set.
             */
            private String isstate;        //状态 0正常  1VIP
            private String isdeal;         // 1：货源是否成交，1为成交
            private String isdot;          //  1：是否推荐货源 1为推荐
            /**
             * viptopdays and isviptop are separate elements that nothing here keeps in step, so
             * check the one the screen relies on rather than assuming they agree.
             */
            private String viptopdays;     //置顶天数 0 为未置顶
            private String viptopdate;     //置顶最后一天
            private String yxdate;
            private String isviptop;//是否置顶

            public String getViptopdate() {
                return viptopdate;
            }

            public void setViptopdate(String viptopdate) {
                this.viptopdate = viptopdate;
            }

            public String getViptopdays() {
                return viptopdays;
            }

            public void setViptopdays(String viptopdays) {
                this.viptopdays = viptopdays;
            }

            public String getIsdot() {
                return isdot;
            }

            public void setIsdot(String isdot) {
                this.isdot = isdot;
            }

            public String getIsviptop() {
                return isviptop;
            }

            public void setIsviptop(String isviptop) {
                this.isviptop = isviptop;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInfono() {
                return infono;
            }

            public void setInfono(String infono) {
                this.infono = infono;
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

            public String getDepPro() {
                return depPro;
            }

            public void setDepPro(String depPro) {
                this.depPro = depPro;
            }

            public String getDepPre() {
                return depPre;
            }

            public void setDepPre(String depPre) {
                this.depPre = depPre;
            }

            public String getDepCou() {
                return depCou;
            }

            public void setDepCou(String depCou) {
                this.depCou = depCou;
            }

            public String getDesPro() {
                return desPro;
            }

            public void setDesPro(String desPro) {
                this.desPro = desPro;
            }

            public String getDesPre() {
                return desPre;
            }

            public void setDesPre(String desPre) {
                this.desPre = desPre;
            }

            public String getDesCou() {
                return desCou;
            }

            public void setDesCou(String desCou) {
                this.desCou = desCou;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public String getGoodstype3() {
                return goodstype3;
            }

            public void setGoodstype3(String goodstype3) {
                this.goodstype3 = goodstype3;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getInpttime() {
                return inpttime;
            }

            public void setInpttime(String inpttime) {
                this.inpttime = inpttime;
            }

            public String getCargoState() {
                return CargoState;
            }

            public void setCargoState(String cargoState) {
                CargoState = cargoState;
            }

            public String getMatchNum() {
                return MatchNum;
            }

            public void setMatchNum(String matchNum) {
                MatchNum = matchNum;
            }

            public String getIsstate() {
                return isstate;
            }

            public void setIsstate(String isstate) {
                this.isstate = isstate;
            }

            public String getIsdeal() {
                return isdeal;
            }

            public void setIsdeal(String isdeal) {
                this.isdeal = isdeal;
            }

            public String getYxdate() {
                return yxdate;
            }

            public void setYxdate(String yxdate) {
                this.yxdate = yxdate;
            }
        }
        /**
         * This is an implicit list: entries sit directly inside CargoInfo as repeated elements.
         * The field can stay null when there are none, so guard before iterating.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }
    }

}
