/*
 * Maps a paged member search reply with root element Root onto counts plus an FHSInfo wrapper
 * whose implicit list holds one listitem per member row. XStream binds each element to the field
 * spelled exactly the same, so renaming linkMan or memType, even only its case, changes which
 * element fills it. The row type declares its fields in scattered places, including one
 * comma-separated line, and each accessor reads or writes just one of them. All values are
 * strings, and anything the reply omits stays null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class SearchFHSList {
    private String ReturnCode;
    private String ReturnDesc;
    private String PageCount;
    private String ItemCount;
    /**
     * Unlike the SearchTime field in SearchCargoList, this one has no default and is null until
     * set.
     */
    private String SearchTime;
    private String TodayCount;
    /**
     * TotalCount sits beside ItemCount and TodayCount as a separate string; none of them is
     * computed from the others.
     */
    private String TotalCount;

    @XStreamAlias("FHSInfo")
    private FHSInfo fhsInfo;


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
     * Returns the FHSInfo wrapper, or null when the reply omits it.
     */
    public FHSInfo getFhsInfo() {
        return fhsInfo;
    }

    public void setFhsInfo(FHSInfo fhsInfo) {
        this.fhsInfo = fhsInfo;
    }

    /**
     * A non-static inner wrapper, so creating one outside parsing needs an enclosing instance, as
     * in outer.new FHSInfo().
     */
    public class FHSInfo {
        /**
         * Row elements sit directly inside FHSInfo with no extra collection element. Each adds one
         * listitem in document order, and a reply with no rows leaves the list null.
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
         * One member row; it shares its simple name with the row types in the other beans but is a
         * distinct class, reached as SearchFHSList.FHSInfo.listitem.
         */
        public class listitem {
            public String getId2() {
                return id2;
            }

            /**
             * The parameter ID2 is copied into id2, so the bound element is id2, not ID2.
             */
            public void setId2(String ID2) {
                this.id2 = ID2;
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
             * The short parameter names cou, pre and pro each write the full des- or dep- field
             * named by the method.
             */
            public void setDesCou(String cou) {
                this.desCou = cou;
            }

            public String getDesPre() {
                return desPre;
            }

            public void setDesPre(String pre) {
                this.desPre = pre;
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

            /**
             * CargoLineNum is a separate count from CargoNum and TransNum; nothing here totals
             * them.
             */
            public String getCargoLineNum() {
                return CargoLineNum;
            }

            public void setCargoLineNum(String cargoLineNum) {
                CargoLineNum = cargoLineNum;
            }

            /**
             * Twelve route and flag fields declared together. Each binds to the element with the
             * same spelling, and splitting or reordering this line does not change Java behaviour.
             */
            private String Dep, Des, depPro, depPre, depCou, desPro, desPre, desCou, GoodsType3, GoodsType, IsTopAdv, CargoLineNum;

            /**
             * id2 is held apart from id, and neither one updates the other.
             */
            private String id2;

            //  ID String 信息ID
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            // MemberNo String 会员编号
            public String getMemberNo() {
                return MemberNo;
            }

            public void setMemberNo(String memberNo) {
                MemberNo = memberNo;
            }

            // Company String 会员公司名
            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            // Mob String 会员电话
            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }

            // LinkMan String 会员名称
            public String getLinkMan() {
                return linkMan;
            }

            /**
             * Writes the lowercase linkMan field even though the getter is named getLinkMan;
             * XStream binds the linkMan element.
             */
            public void setLinkMan(String name) {
                this.linkMan = name;
            }

            // AddDate String 最后录入时间
            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String addDate) {
                AddDate = addDate;
            }

            // Province String 会员所在地
            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            // Activity String 积分：0表示目前无积分；n表示当前已有n分积分
            public String getActivity() {
                return Activity;
            }

            public void setActivity(String activity) {
                Activity = activity;
            }

            // CargoNum Number 车源数量
            public String getCargoNum() {
                return CargoNum;
            }

            public void setCargoNum(String cargoNum) {
                CargoNum = cargoNum;
            }

            // TransNum Number 车辆数量
            public String getTransNum() {
                return TransNum;
            }

            public void setTransNum(String transNum) {
                TransNum = transNum;
            }

            // 是否是vip
            public String getIsVip() {
                return IsVip;
            }

            public void setIsVip(String isVip) {
                IsVip = isVip;
            }

            // LastAddDate String 最后入库时间
            public String getLastAddDate() {
                return LastAddDate;
            }

            public void setLastAddDate(String lastAddDate) {
                LastAddDate = lastAddDate;
            }

            /**
             * Another independent time string beside AddDate and LastAddDate; none of them is
             * parsed or compared here.
             */
            public String getLastPublishDate() {
                return LastPublishDate;
            }

            public void setLastPublishDate(String lastPublishDate) {
                LastPublishDate = lastPublishDate;
            }

            private String id;
            private String MemberNo;
            private String Company;
            private String Mob;
            private String linkMan;
            private String AddDate;
            /**
             * memType starts lowercase, so it binds to a memType element; its accessors are
             * defined at the end of the class.
             */
            private String memType;
            private String Province;
            private String Activity;
            private String CargoNum;
            private String TransNum;
            /**
             * IsVip is a string flag compared as text, and it is independent of memType.
             */
            private String IsVip;
            private String LastAddDate;
            private String LastPublishDate;

            /**
             * headsrc100 is a raw string like the rest; nothing here checks its form.
             */
            public String getHeadsrc100() {
                return headsrc100;
            }

            public void setHeadsrc100(String headsrc100) {
                this.headsrc100 = headsrc100;
            }

            private String headsrc100;

            public String getMemType() {
                return memType;
            }

            public void setMemType(String memType) {
                this.memType = memType;
            }
        }
    }
}
