package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * The Root alias is shared with the other response beans in this package, so only the class given
 * to XStream decides that this field set is used.
 */
@XStreamAlias("Root")
public class SearchTransList {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * These counts stay as text; parse them where numbers are needed and allow for null when the
     * element is missing. Unlike SearchHeZuoList and SearchWLSList, this root has no TotalCount
     * field.
     */
    private String TodayCount;
    private String PageCount;
    private String ItemCount;
    /**
     * The initializer sets "0.03" on an instance created with new; when parsed XML carries a
     * SearchTime element, that element's text is stored here instead.
     */
    private String SearchTime="0.03";
    /**
     * The alias lets the XML element TransInfo fill this lower-case field; without it, XStream
     * would look for an element spelled transInfo.
     */
    @XStreamAlias("TransInfo")
    private TransInfo transInfo;
    /**
     * AdviseInfo is mapped the same way; the two aliases are what keep the two lists apart, since
     * both hold the same item type.
     */
    @XStreamAlias("AdviseInfo")
    private AdviseInfo adviseInfo;

    /**
     * Returns null when the response had no AdviseInfo element, so check it before asking for its
     * records.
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
    public TransInfo getTransInfo() {
        return transInfo;
    }

    public void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
    }
    public class AdviseInfo{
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
     * TransInfo has the same layout as AdviseInfo. Both are non-static inner classes, so outside
     * code can only create one through an enclosing instance, as in result.new TransInfo().
     */
    public class TransInfo{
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
     * listitem is declared on the outer class rather than inside either wrapper, which is what
     * lets TransInfo and AdviseInfo share it; adding or renaming a field here changes the records
     * of both lists.
     */
    public class listitem{

        /**
         * Each field is filled from the element with the same name, case included, and stays null
         * when that element is absent from a record.
         */
        private String searchDep;
        private String searchDes;
        private String inpttime;
        private String userimg;
        private String UserType;
        private String TransType;
        private String TransTypeDesc;
        private String Mob;
        private String userno;
        private String id;
        private String infono;
        private String LinkMan;
        private String dep;
        private String des;
        /**
         * weight and Price are kept as text, so arithmetic on them needs parsing and a null check.
         */
        private String weight;
        /**
         * goodstype and GoodsType are two separate fields because XML element names are
         * case-sensitive. A record may fill either, both or neither, and getGoodstype and
         * getGoodsType read them independently.
         */
        private String goodstype;
        private String Price;
        private String Unit;
        private String VIPDate;
        private String depPro;
        private String depPre;
        private String depCou;
        private String desPro;
        private String desPre;
        private String desCou;
        private String content;
        private String id2;
        private String InfoType;
        private String IsOwnerFirst;
        private String LastPublishDate;
        /**
         * KM2 is exposed through getKm2 and setKm2. Because XStream reads the field and not the
         * accessor, the element must be spelled KM2; renaming these methods does not change the
         * mapping, but renaming the field does.
         */
        private String KM2;
        private String IsTopAdv;
        /**
         * IsVIP and MemType use capital letters here, while SearchWLSList spells IsVip and
         * memType, so similar values arrive under different element names in the two responses.
         */
        private String IsVIP;
        private String MemType;
        private String GoodsType;//货物类别
        private String CarType;//车型要求
        private String TransNum;
        private String LastAddTime;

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

        public String getTransNum() {
            return TransNum;
        }

        public void setTransNum(String transNum) {
            TransNum = transNum;
        }

        public String getLastPublishDate() {
            return LastPublishDate;
        }

        public void setLastPublishDate(String lastPublishDate) {
            LastPublishDate = lastPublishDate;
        }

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

        public String getKm2() {
            return KM2;
        }

        public void setKm2(String km2) {
            KM2 = km2;
        }

        public String getIsTopAdv() {
            return IsTopAdv;
        }

        public void setIsTopAdv(String isTopAdv) {
            IsTopAdv = isTopAdv;
        }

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

        public String getTransType() {
            return TransType;
        }

        public void setTransType(String transType) {
            TransType = transType;
        }

        public String getTransTypeDesc() {
            return TransTypeDesc;
        }

        public void setTransTypeDesc(String transTypeDesc) {
            TransTypeDesc = transTypeDesc;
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

        public String getVIPDate() {
            return VIPDate;
        }

        public void setVIPDate(String VIPDate) {
            this.VIPDate = VIPDate;
        }
    }
}
