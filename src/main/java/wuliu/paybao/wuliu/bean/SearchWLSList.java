package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * The Root alias is shared with the other response beans in this package, so the root name does
 * not pick this class; the class handed to XStream does.
 */
@XStreamAlias("Root")
public class SearchWLSList {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The counts stay as strings; parse them where numbers are needed and allow for null when the
     * element is missing.
     */
    private String PageCount;
    private String TotalCount;
    private String ItemCount;
    private String SearchTime;
    private String TodayCount;
    /**
     * The alias maps the XML element WLSInfo to the field wlsInfo, whose accessors are named
     * getWlsInfo and setWlsInfo; without the alias, XStream would expect an element spelled
     * wlsInfo.
     */
    @XStreamAlias("WLSInfo")
    private WLSInfo wlsInfo;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTodayCount() {
        return TodayCount;
    }

    public void setTodayCount(String todayCount) {
        TodayCount = todayCount;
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

    public String getPageCount() {
        return this.PageCount;
    }

    public void setPageCount(String pageCount) {
        this.PageCount = pageCount;
    }

    public String getItemCount() {
        return this.ItemCount;
    }

    public void setItemCount(String itemCount) {
        this.ItemCount = itemCount;
    }

    public String getSearchTime() {
        return this.SearchTime;
    }

    public void setSearchTime(String searchTime) {
        this.SearchTime = searchTime;
    }

    /**
     * Returns null when the response had no WLSInfo element, so check it before asking for the
     * records.
     */
    public WLSInfo getWlsInfo() {
        return wlsInfo;
    }

    public void setWlsInfo(WLSInfo wlsInfo) {
        this.wlsInfo = wlsInfo;
    }

    /**
     * WLSInfo is a non-static inner class, so outside code can only create one through an
     * enclosing instance, as in result.new WLSInfo().
     */
    public class WLSInfo {
        /**
         * The records are direct children of WLSInfo, with no collection element around them, and
         * they enter the list in document order.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<WLSInfo.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<WLSInfo.listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Because this listitem is nested inside WLSInfo, it is a different type from
         * SearchTransList.listitem even where the field names match, so a record of one cannot be
         * passed where the other is expected.
         */
        public class listitem {
            private String id;
            /**
             * Each field is filled from the element with the same name, case included, and stays
             * null when that element is missing from a record. memType is lower-case here but
             * MemType in SearchTransList.
             */
            private String memType;
            private String headsrc100;
            private String TransLineNum;
            private String IsTopAdv;
            private String depCou;
            private String depPre;
            private String depPro;
            private String desCou;
            private String desPre;
            private String desPro;
            private String Company;
            private String GoodsType;
            /**
             * GoodsType and GoodsType3 are separate elements, read by separate getters.
             */
            private String GoodsType3;
            /**
             * Dep and Des are capitalised while depCou and its neighbours are not, so the XML must
             * match each spelling exactly.
             */
            private String Dep;
            private String Des;
            /**
             * linkMan begins with a lower-case l here, while SearchTransList spells LinkMan, so
             * each bean reads only its own spelling of the element.
             */
            private String linkMan;
            private String TransNum;
            private String id2;
            private String LastPublishDate;
            private String LastAddDate;
            /**
             * IsVip here differs in case from IsVIP in SearchTransList.
             */
            private String IsVip;
            private String CarType;
            private String CargoNum;
            private String Activity;
            private String MemberNo;
            private String Province;
            private String AddDate;

            public String getCarType() {
                return CarType;
            }

            public void setCarType(String carType) {
                CarType = carType;
            }

            public String getId2() {
                return id2;
            }

            public void setId2(String id2) {
                this.id2 = id2;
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

            public String getGoodsType3() {
                return GoodsType3;
            }

            public void setGoodsType3(String goodsType3) {
                GoodsType3 = goodsType3;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String goodsType) {
                GoodsType = goodsType;
            }

            public String getDesCou() {
                return desCou;
            }

            /**
             * The parameters cou, pre and pro only name the argument; each setter writes the field
             * named in the method, and only that field name matters to XStream.
             */
            public void setDesCou(String cou) {
                desCou = cou;
            }

            public String getDesPre() {
                return desPre;
            }

            public void setDesPre(String pre) {
                desPre = pre;
            }

            public String getDesPro() {
                return desPro;
            }

            public void setDesPro(String pro) {
                desPro = pro;
            }

            public String getDepCou() {
                return depCou;
            }

            public void setDepCou(String cou) {
                depCou = cou;
            }

            public String getDepPre() {
                return depPre;
            }

            public void setDepPre(String pre) {
                depPre = pre;
            }

            public String getDepPro() {
                return depPro;
            }

            public void setDepPro(String pro) {
                depPro = pro;
            }

            public String getIsTopAdv() {
                return IsTopAdv;
            }

            public void setIsTopAdv(String isTopAdv) {
                IsTopAdv = isTopAdv;
            }

            public String getTransLineNum() {
                return TransLineNum;
            }

            public void setTransLineNum(String transLineNum) {
                TransLineNum = transLineNum;
            }

            public String getHeadsrc100() {
                return headsrc100;
            }

            public void setHeadsrc100(String headsrc100) {
                this.headsrc100 = headsrc100;
            }

            public String getMemType() {
                return memType;
            }

            public void setMemType(String memType) {
                this.memType = memType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMemberNo() {
                return MemberNo;
            }

            public void setMemberNo(String memberNo) {
                MemberNo = memberNo;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String name) {
                linkMan = name;
            }

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String addDate) {
                AddDate = addDate;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            public String getActivity() {
                return Activity;
            }

            public void setActivity(String activity) {
                Activity = activity;
            }

            public String getCargoNum() {
                return CargoNum;
            }

            public void setCargoNum(String cargoNum) {
                CargoNum = cargoNum;
            }

            public String getTransNum() {
                return TransNum;
            }

            public void setTransNum(String transNum) {
                TransNum = transNum;
            }

            public String getIsVip() {
                return IsVip;
            }

            public void setIsVip(String isVip) {
                IsVip = isVip;
            }

            public String getLastAddDate() {
                return LastAddDate;
            }

            public void setLastAddDate(String lastAddDate) {
                LastAddDate = lastAddDate;
            }

            public String getLastPublishDate() {
                return LastPublishDate;
            }

            public void setLastPublishDate(String lastPublishDate) {
                LastPublishDate = lastPublishDate;
            }
        }
    }
}
