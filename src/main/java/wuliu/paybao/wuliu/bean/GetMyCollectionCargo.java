/*
 * Holds the XML reply for the MyCollection cargo list. XStream maps Root onto
 * GetMyCollectionCargo, its MyCollection child onto a class named CargoInfo, and each repeated
 * entry inside it onto a listitem in an implicit list. The outer fields carry status, paging
 * totals, a search time and a today count. Each listitem adds publisher details (contact name,
 * avatar, phone, user type, member type, VIP flags) to route, goods and price fields like those of
 * the own-cargo reply. Every value is a String set by reflection, so absent elements stay null and
 * field names must match the XML tags exactly.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetMyCollectionCargo {

    /**
     * Check this first, as text: "1".equals(getReturnCode()) stays false when the element is
     * missing, without a separate null check.
     */
    private String ReturnCode; //返回代码：0未登录，1正确，-1错误,-2 IP禁止
    private String ReturnDesc;
    /**
     * Only totals are sent, with no PageSize or PageCurrent. PageCount, ItemCount and TodayCount
     * are unparsed text, so guard against null before Integer.parseInt, which throws
     * NumberFormatException on it.
     */
    private String PageCount; //总页数
    private String ItemCount; //总记录数
    private String SearchTime;
    private String TodayCount;
    public String getTodayCount() {
        return TodayCount;
    }

    public void setTodayCount(String todayCount) {
        TodayCount = todayCount;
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

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    public String getSearchTime() {
        return SearchTime;
    }

    public void setSearchTime(String searchTime) {
        SearchTime = searchTime;
    }

    /**
     * The alias maps the MyCollection element onto this field, so the Java class name CargoInfo
     * differs from the XML tag it reads. The field is null when MyCollection is absent.
     */
    @XStreamAlias("MyCollection")
    private CargoInfo cargoInfo;

    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    public void setCargoInfo(CargoInfo cargoInfo) {
        this.cargoInfo = cargoInfo;
    }
    /**
     * This class is distinct from GetMyCargoInfo.CargoInfo despite the same name, and the two
     * listitem classes carry different fields, so they cannot be swapped. It is a non-static inner
     * class, built outside XStream through an enclosing instance.
     */
    public class CargoInfo {
        /**
         * One saved cargo entry, where tag case matters too: IsVIPInfo, GoodsType3 and Price are
         * capitalised differently from their counterparts in the other replies. A field is only
         * filled when its name equals the tag.
         */
        public class listitem {

            private String IsVIPInfo;             //是否为VIP信息
            private String VIPDate;            //VIP到期时间
            private String GoodsType3;      //货源3级列表
            /**
             * Read Price together with Unit. If the two-decimal form feeds arithmetic, parse it
             * with BigDecimal rather than double so that a value like 8.98 keeps exactly two
             * places.
             */
            private String Price;           //如果是普货和车辆承诺运价 价格是两位小数的浮点数 前面与普货的单位（/吨）一起显示
            //如果是长途拖车 价格是纯数字
            private String Unit;            //单位
            private String LinkMan;      //联系人
            private String userimg;         //个人头像
            private String UserType;       //用户类型
            private String CargoType;//货源类型
            private String CargoTypeDesc;//货源类型描述
            /**
             * Keep the phone as a String so a leading zero or plus sign survives; it is null when
             * the element is absent.
             */
            private String Mob;
            private String userno;          //发布人
            private String id;
            private String infono;          //货源编号
            private String dep;             //出发地
            private String des;             //目的地
            private String depPro;          //出发地 省
            private String depPre;          //出发地 市
            private String depCou;          //出发地 县
            private String desPro;          //目的地 省
            private String desPre;          //目的地 市
            private String desCou;          //目的地 县
            private String weight;
            private String goodstype;       //货源主类型
            private String content;         //详细内容
            private String inpttime;        //录入时间
            /**
             * IsVIP and MemType are text codes. Compare them with "1".equals(...), which also
             * treats a missing element as false.
             */
            private String IsVIP;//0否，1是
            private String MemType;//0个人,1车队
            public String getIsVIP() {
                return IsVIP;
            }

            public void setIsVIP(String isVIP) {
                IsVIP = isVIP;
            }

            public String getMemType() {
                return MemType;
            }

            public void setMemType(String memType) {
                MemType = memType;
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

            public String getUserimg() {
                return userimg;
            }

            public void setUserimg(String userimg) {
                this.userimg = userimg;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String linkMan) {
                LinkMan = linkMan;
            }

            public String getUserType() {
                return UserType;
            }

            public void setUserType(String userType) {
                UserType = userType;
            }

            public String getCargoType() {
                return CargoType;
            }

            public void setCargoType(String cargoType) {
                CargoType = cargoType;
            }

            public String getCargoTypeDesc() {
                return CargoTypeDesc;
            }

            public void setCargoTypeDesc(String cargoTypeDesc) {
                CargoTypeDesc = cargoTypeDesc;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }

            public String getUserno() {
                return userno;
            }

            public void setUserno(String userno) {
                this.userno = userno;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }

            public String getGoodsType3() {
                return GoodsType3;
            }

            public void setGoodsType3(String goodsType3) {
                GoodsType3 = goodsType3;
            }

            public String getVIPDate() {
                return VIPDate;
            }

            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }

            public String getIsVIPInfo() {
                return IsVIPInfo;
            }

            public void setIsVIPInfo(String isVIPInfo) {
                IsVIPInfo = isVIPInfo;
            }
        }
        /**
         * This is an implicit list: saved entries appear directly inside MyCollection with no
         * wrapping element. When there are no entries the field can remain null, so check it
         * before looping.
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
