/*
 * Maps a paged search reply with root element Root onto a header of counts and two lists. XStream
 * reads each scalar into the field with the same case-sensitive name, reads the AdviseInfo element
 * into an AdviseInfo wrapper, and reads the CargoInfo element into a CargoInfo wrapper. Both
 * wrappers hold an implicit list of the same outer listitem class, so advice rows and cargo rows
 * share one set of fields. Any element a row lacks leaves that field null, and every value, counts
 * and flags included, stays a string for callers to convert.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 查询到的货源列表
 */
@XStreamAlias("Root")
public class SearchCargoList {
    /**
     * ReturnCode String 返回代码 1，正常；0，系统级错误；-10001，权限不足；-10002，缺少Key, 或值为空；-10003，缺少参数，或值为空；-10004，Key不正确；-
     * 10005 时间已过期
     **/
    private String ReturnCode;
    /**
     * ReturnDesc String 返回描述
     **/
    private String ReturnDesc;
    /**
     * PageCount Number 返回的总页数
     **/
    private String PageCount;
    /**
     * ItemCount Number 总纪录
     **/
    private String ItemCount;
    /**
     * SearchTime Number 搜索耗时（秒）
     **/
    private String SearchTime = "0.03";
    /**
     * TodayCount String 今天新增货源数
     **/
    private String TodayCount;
    /**
     * AdviseInfo 顶端提示信息
     **/
    @XStreamAlias("AdviseInfo")
    private AdviseInfo adviseInfo;
    /**
     * CargoInfo 货源信息
     **/
    @XStreamAlias("CargoInfo")
    private CargoInfo cargoInfo;
    /**
     * 车源总数
     */
    private String CargoOwnerCount;

    /**
     * Reads the CargoOwnerCount element; like the other counts, it is null when the reply omits
     * it.
     */
    public String getCargoOwnerCount() {
        return CargoOwnerCount;
    }

    /**
     * Stores whatever string is passed as CargoOwnerCount; the parameter name has no link to the
     * adviseInfo field.
     */
    public void setCargoOwnerCount(String adviseInfo) {
        CargoOwnerCount = adviseInfo;
    }

    /**
     * Returns the top advice wrapper or null; its list holds the same row type as the cargo list.
     */
    public AdviseInfo getAdviseInfo() {
        return adviseInfo;
    }

    public void setAdviseInfo(AdviseInfo adviseInfo) {
        this.adviseInfo = adviseInfo;
    }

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

    /**
     * Returns PageCount as raw text. Integer.parseInt("3") gives 3, but a null or blank value
     * makes parseInt throw.
     */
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

    /**
     * Objects created with new report "0.03" until setSearchTime replaces it; no timing is
     * measured in this class.
     */
    public String getSearchTime() {
        return SearchTime;
    }

    public void setSearchTime(String searchTime) {
        SearchTime = searchTime;
    }

    /**
     * Returns the cargo wrapper, or null when the reply has no CargoInfo element; the wrapper's
     * list may also be null when no rows came back.
     */
    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    public void setCargoInfo(CargoInfo cargoInfo) {
        this.cargoInfo = cargoInfo;
    }

    /**
     * Wrapper for AdviseInfo. It is a non-static inner class, so constructing one directly needs
     * an enclosing SearchCargoList instance.
     */
    public class AdviseInfo {
        /**
         * Implicit list: row elements appear directly inside AdviseInfo and each adds one listitem
         * in document order, so two rows give a list of size two.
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

    /**
     * Wrapper for CargoInfo with the same shape as AdviseInfo. Both lists use one row type, so a
     * change to listitem affects both.
     */
    public class CargoInfo {
        /**
         * Holds the rows of the main result, filled the same way as the advice rows; an empty
         * result leaves this null rather than an empty list.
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

    /**
     * Row type shared by both wrappers, declared at the SearchCargoList level rather than inside
     * either wrapper. Each field is bound to the element spelled exactly like it, so GoodsType and
     * goodstype, which differ only in case, read different elements.
     */
    public class listitem {
        /**
         * 车源简单描述
         */
        private String content;
        /**
         * InfoType Number 线路类型（0，未配车未货源；1已配车；2，已配货源；3，已配车和货源）
         **/
        private String InfoType;
        /**
         * ID String 车源ID string格式的，如：SC00011760
         **/
        private String id;
        /**
         * ID2 String 车源ID number格式的，如 11760 如要打开货源详情需要
         **/
        private String id2;
        /**
         * InfoNo String 信息编号
         **/
        private String infono;
        /**
         * Dep String 出发地
         **/
        private String dep;
        /**
         * Des String 目的地
         **/
        private String des;
        /**
         * DepPro String 出发地省份
         **/
        private String depPro;
        /**
         * DepPre String 出发地城市
         **/
        private String depPre;
        /**
         * DepCou String 出发地地区
         **/
        private String depCou;
        /**
         * DesPro String 目的地省份
         **/
        private String desPro;
        /**
         * DesPre String 目的地城市
         **/
        private String desPre;
        /**
         * DesCou String 目的地地区
         **/
        private String desCou;
        /**
         * IsTopAdv Number 是否是提顶车源（１是，０不是）
         **/
        private String IsTopAdv;
        /**
         * CargoNum Number 同内容车源配货数
         **/
        private String CargoNum;
        /**
         * CarType Number 用户车辆类型（在车源收藏中有用到）
         **/
        private String CarType;
        /**
         * GoodsType String 要运输的物品类型
         **/
        private String GoodsType;
        /**
         * GoodsType3 Number 用户要运输的物品类型
         **/
        private String GoodsType3;
        /**
         * Price and Unit are separate raw strings; nothing here joins them or checks that a unit
         * goes with a price.
         */
        private String Price;
        private String Unit;
        /**
         * LinkMan String 业务员名字
         **/
        private String LinkMan;
        /**
         * Mob String 业务员电话
         **/
        private String Mob;
        /**
         * Userno String 业务员编号
         **/
        private String userno;
        /**
         * Weight String 商品重量
         **/
        private String weight;
        /**
         * UserImg String 业务员头像
         **/
        private String userimg;
        /**
         * IsOwnerFirst Number 用户是否车主优先（1是，０不是）顶置车源使用
         **/
        private String IsOwnerFirst;
        /**
         * UserType Number 用户会员身份认证状态 0 没有通过 1通过 图标显示用的
         */
        private String UserType;
        /**
         * MemType Number 用户会员身份
         */
        private String MemType;
        /**
         * KM2 String 距离信息，显示为类似1k
         **/
        private String KM2;
        /**
         * CargoType String 货物类型
         */
        private String CargoType;
        /**
         * CargoTypeDesc String 货物类型名字
         */
        private String CargoTypeDesc;
        /**
         * IsVIP Number 1白金/2黄金
         */
        private String IsVIP;
        /**
         * 要计价的目的地
         */
        private String searchDes;
        /**
         * 要计价的出发地
         */
        private String searchDep;
        /**
         * GoodsType String 货物类型
         **/
        private String goodstype;
        /**
         * InptTime String 录入时间(信息类型是云货源或者短期置顶需要传)
         **/
        private String inpttime;
        /**
         * IsVIPInfo Number 表示是不是vip信息
         */
        private String IsVIPInfo;
        /**
         * LastAddTime, LastPublishDate and inpttime are three time strings, each set on its own;
         * none is derived from another here.
         */
        private String LastAddTime;
        /**
         * LastPublishDate String 最后一次发布的时间，用来计算显示时间，如：45分钟，12天
         */
        private String LastPublishDate;

        /**
         * searchDes and searchDep are plain fields read like any other; nothing in this class
         * fills them from dep or des.
         */
        public String getSearchDes() {
            return searchDes;
        }

        public void setSearchDes(String searchDes) {
            this.searchDes = searchDes;
        }

        public String getSearchDep() {
            return searchDep;
        }

        public void setSearchDep(String searchDep) {
            this.searchDep = searchDep;
        }

        public String getCargoNum() {
            return CargoNum;
        }

        public void setCargoNum(String cargoNum) {
            CargoNum = cargoNum;
        }

        /**
         * Returns the raw date text; no elapsed-time calculation happens in this class.
         */
        public String getLastPublishDate() {
            return LastPublishDate;
        }

        public void setLastPublishDate(String lastPublishDate) {
            LastPublishDate = lastPublishDate;
        }

        /**
         * Bound to the GoodsType element, while getGoodstype reads the separate lowercase
         * goodstype element, so the two can hold different values.
         */
        public String getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(String goodsType) {
            GoodsType = goodsType;
        }

        public String getCarType() {
            return CarType;
        }

        public void setCarType(String carType) {
            CarType = carType;
        }

        public String getLastAddTime() {
            return LastAddTime;
        }

        public void setLastAddTime(String lastAddTime) {
            LastAddTime = lastAddTime;
        }

        public String getId2() {
            return id2;
        }

        public void setId2(String id2) {
            this.id2 = id2;
        }

        public String getInfoType() {
            return InfoType;
        }

        public void setInfoType(String infoType) {
            InfoType = infoType;
        }

        public String getIsOwnerFirst() {
            return IsOwnerFirst;
        }

        public void setIsOwnerFirst(String isOwnerFirst) {
            IsOwnerFirst = isOwnerFirst;
        }

        /**
         * The accessors are named Km2 but the field is KM2, and XStream binds the KM2 element;
         * bean tools that go by accessor names see a property called km2.
         */
        public String getKm2() {
            return KM2;
        }

        public void setKm2(String km2) {
            KM2 = km2;
        }

        /**
         * Returns the flag as text, to be compared with "1" as a string, since it is never
         * converted here.
         */
        public String getIsTopAdv() {
            return IsTopAdv;
        }

        public void setIsTopAdv(String isTopAdv) {
            IsTopAdv = isTopAdv;
        }

        /**
         * IsVIP and IsVIPInfo are read from their own elements, and neither is derived from the
         * other.
         */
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

        /**
         * id and id2 are separate elements; setting one never updates the other.
         */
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

        /**
         * content is read as its own element and is not assembled from dep and des here.
         */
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

        /**
         * LinkMan, Mob and userno are each read from their own element, and any of them may be
         * null.
         */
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

        /**
         * Reads the lowercase goodstype element, which is distinct from GoodsType and GoodsType3.
         */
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

        /**
         * VIPDate is declared after the accessors; this makes no difference to Java or to which
         * element binds it.
         */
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

        /**
         * VIPDate vip到期日期
         */
        private String VIPDate;

    }

}
