/*
 * Maps an XML reply whose root element is Root onto plain Java objects through XStream
 * annotations. The reply holds two text status fields, a CargoDetail element wrapping a single
 * listitem record of cargo fields, and a RelInfo element whose listitem records are gathered into
 * a list. XStream fills the private fields directly by reflection, matching each child element to
 * the field with the same spelling, so field names rather than accessor names fix the XML layout.
 * Every leaf value is a String, so numbers, flags and times stay raw text and any parsing falls to
 * the reader. The aliases take effect only once the XStream instance has processed this class's
 * annotations, explicitly or by autodetection, and that must be in place before the XML is read.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Once this alias is registered, the document element must be exactly Root, case included. Without
 * it, XStream expects the fully qualified class name as the root element.
 */
@XStreamAlias("Root")
public class GetCargoDetail {

    /**
     * This field has no alias, so the element must be spelled ReturnCode exactly like the field.
     * Renaming the field changes the element XStream looks for, and by default an element with no
     * matching field makes the whole read fail.
     */
    private String ReturnCode;
    /**
     * Stored as sent, with no trimming or lookup here. An empty ReturnDesc element yields an empty
     * string, while a missing one leaves null.
     */
    private String ReturnDesc;
    /**
     * The alias lets the element keep its capital C while the Java field starts in lowercase.
     * Without it, XStream would look for an element named cargoDetail. A reply with no CargoDetail
     * element leaves this field null.
     */
    @XStreamAlias("CargoDetail")
    private CargoDetail cargoDetail;
    /**
     * Same mapping for the RelInfo element onto relInfo. A reply without that element leaves the
     * field null, so the list inside cannot be reached without a check.
     */
    @XStreamAlias("RelInfo")
    private RelInfo relInfo;

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this
     * response.
     */
    public RelInfo getRelInfo() {
        return relInfo;
    }

    /**
     * Replaces the reference outright. Passing null removes the whole related-records section from
     * this response.
     */
    public void setRelInfo(RelInfo relInfo) {
        this.relInfo = relInfo;
    }

    /**
     * Null when the reply carried no ReturnCode element. Compare it as text with equals, since
     * nothing here converts it to a number.
     */
    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so it does not
     * shadow the field and no this prefix is needed.
     */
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
     * Callers walking down to the record must check each step, because this can return null and so
     * can the listitem inside it.
     */
    public CargoDetail getCargoDetail() {
        return cargoDetail;
    }

    /**
     * A CargoDetail keeps a hidden reference to the GetCargoDetail it was created with, and that
     * reference is fixed at construction. One taken from another response and stored here still
     * points at its first owner, though nothing in this class reads that reference.
     */
    public void setCargoDetail(CargoDetail cargoDetail) {
        this.cargoDetail = cargoDetail;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing GetCargoDetail. Java
     * code building one by hand must write something like response.new CargoDetail() with an
     * existing response. It carries one record, unlike RelInfo, which carries a list.
     */
    public class CargoDetail {

        /**
         * The alias repeats the field name, so the element is listitem either way. The field is a
         * single reference, not a collection, so one CargoDetail element yields at most one record
         * here.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        /**
         * The qualified return type names the record class declared just below. That class shares
         * its simple name with this field and with the separate RelInfo.listitem class.
         */
        public CargoDetail.listitem getListitem() {
            return listitem;
        }

        /**
         * Replaces the single record; there is no list here to append to.
         */
        public void setListitem(CargoDetail.listitem listitem) {
            this.listitem = listitem;
        }
        /**
         * A flat record of one cargo entry. Every field is a String filled from the child element
         * with identical spelling, capitals included, so renaming a field for style changes the
         * XML it accepts. As a non-static inner class, each record is tied to a CargoDetail
         * instance.
         */
        public class listitem
        {
            /**
             * XStream's default reflection converter reads and writes these fields directly. The
             * getters and setters below serve Java callers only and play no part in mapping
             * elements to fields.
             */
            private String id;
            private String InfoNo;
            private String Area;
            private String Type;
            private String TypeName;
            private String ContentHead;
            private String Contents;
            /**
             * Each string is kept exactly as the element supplied it; nothing here validates
             * format or length.
             */
            private String UserNo;
            private String Name;
            private String Mob;
            private String MobArea;
            private String Tel;
            private String QQ;
            private String Email;
            /**
             * Flag-like fields such as this are Strings, not booleans. Test them with equals
             * against the expected text, never with ==, which compares references and can fail
             * even when the characters match.
             */
            private String IsState;
            private String InptFrom;
            private String IpAddress;
            private String IpArea;
            private String Station;
            private String CheckMan;
            /**
             * Times are held as text with no format check. Ordering them or doing date arithmetic
             * needs parsing with whatever format the sender uses.
             */
            private String CheckTime;
            private String InptMan;
            private String InptTime;
            private String InptDate;
            private String UpdtMan;
            private String UpdtTime;
            private String DelMan;
            private String DelTime;
            /**
             * Same rule as the other flag strings: an absent element leaves null, so put the
             * literal first, as in "x".equals(getIsDel()), to avoid a NullPointerException.
             */
            private String IsDel;
            private String IsHide;
            private String issearch;
            private String searchtime;
            /**
             * The field starts with a lowercase i while IsIndex2 below starts with a capital. Each
             * element must follow its own field's spelling, so the two names do not share one
             * pattern.
             */
            private String isIndex;
            private String IsDot;
            private String JsDot;
            /**
             * Counts such as this arrive as text. Nothing here keeps them numeric or non-negative,
             * so parse them defensively.
             */
            private String ReplyNum;
            private String CollectNum;
            private String SpreadMan;
            private String MacAddr;
            private String OAState;
            private String IsAssess;
            private String SmsState;
            private String InptWrong;
            private String PId;
            private String ReNum;
            private String IsTop;
            private String TopTime;
            private String IsKwAss;
            private String IsKw;
            private String Keyword;
            private String Keywords;
            private String KwUpdtTime;
            private String KwUpdtMan;
            private String indextitle;
            private String SendTimes;
            private String IsIndex2;
            private String IndexTime2;
            private String IndexMan2;
            private String IsVipInfo;
            private String VipSmsState;
            private String YXDate;
            private String OrderByNo;
            private String DepPro;
            private String DepPre;
            private String DepCou;
            private String DesPro;
            private String DesPre;
            private String DesCou;
            /**
             * A separate field from InptTime; nothing here keeps the two equal, and each changes
             * only through its own setter or the XML.
             */
            private String InptTime2;
            private String IPNum;
            private String SupportNum;
            private String LinkCheck;
            private String LinkCheckMemo;
            /**
             * Weight is raw text. An empty element gives an empty string and a missing one gives
             * null, and Integer.parseInt or Double.parseDouble throws on either, so a caller
             * turning it into a number must handle both first.
             */
            private String Weight;
            private String GoodsType;
            private String GoodsType2;
            private String PriceMemo;
            private String IsLong;
            private String SendInterval;
            private String StartDate;
            private String IsBack;
            private String GetAddr;
            private String SendAddr;
            private String IsGet;
            private String IsSend;
            private String IsLine;
            private String Company;
            private String GetYunNum;
            /**
             * The underscore in this name and in pos_y matters for the XML. With default settings,
             * XStream's XML-friendly name coder writes an underscore in a field name as a doubled
             * underscore, so these fields pair with elements spelled pos__x and pos__y unless the
             * XStream instance uses a different name coder.
             */
            private String pos_x;
            private String pos_y;
            /**
             * Unlike most fields in this record, this one and pricedate are all lowercase, and
             * their elements must be spelled the same way.
             */
            private String pricenum;
            private String pricedate;
            /**
             * MemberType is stored apart from MemType, MemType2 and UserType; no code here relates
             * or syncs these values.
             */
            private String MemberType;
            private String isApp;
            private String isQCargo;
            private String tradestate;//交易状态
            private String tradetime;//交易时间
            private String feedback;//结论反馈
            private String finishtime;//完成时间
            private String IsCs;//是否开始投诉建议
            private String CsMan;//投诉员工编号
            private String CsDate;//投诉时间
            private String IsCsAssess;//投诉是否评价
            private String tradeMan;//抢货人员
            /**
             * The field is all lowercase, while MatchNum2 and MatchNum3 further down start with
             * capitals. The three are distinct elements, and nothing here sums or compares them.
             */
            private String matchnum;//匹配打镖公司数量
            private String VIPDate;
            private String IsGood;
            private String IsFirst;
            private String Platform;
            private String MatchLineID;
            private String MatchMemNo;
            private String RewardID;
            private String OADate;
            private String VipSales;
            private String IsLoad;
            private String WXName;
            private String Price;
            private String Unit;
            private String GoodsType3;
            private String MatchPoint;
            private String WxNo;
            private String IsAssessWX;
            private String MatchNum2;
            private String MatchNum3;
            private String LastMatchName3;
            private String Dep;
            private String Des;
            private String WXArea;
            private String WXArea2;
            private String GuidePrice;
            private String KM;
            private String WxInfoNo;
            private String IsDeal;
            private String RefleshNum;
            private String RefleshDate;
            /**
             * StartDateShow, YXDateShow, PriceShow and KMShow are stored apart from StartDate,
             * YXDate, Price and KM. No code here derives one from the other, so updating one
             * through its setter leaves its partner unchanged.
             */
            private String StartDateShow;
            private String YXDateShow;
            private String PriceShow;
            private String KMShow;
            /**
             * LockType and LockTypeDesc are independent strings; the description is not looked up
             * from the type here, so the two can disagree if only one is set.
             */
            private String LockType;
            private String LockTypeDesc;
            /**
             * LockTimeDays, LockTimeHours and LockTimeMins are three independent strings. No code
             * here combines them into one value, so any caller needing a single figure must parse
             * and combine them itself.
             */
            private String LockTimeDays;
            private String LockTimeHours;
            private String LockTimeMins;
            private String ImgSrc;
            private String CompanyName;
            private String UserType;
            private String CargoNum;
            private String LockText;

            /**
             * Its accessors are named getLineId and setLineId, but XStream goes by the field, so
             * the element must be spelled lineid. A bean-based tool reading the getters would
             * instead see a property named lineId.
             */
            private String lineid;//线路id
            /**
             * This field and carLength use lowercase camel case, unlike most of their neighbours,
             * and the XML elements have to match that spelling exactly.
             */
            private String carType;//车型
            private String carLength;//车长
            /**
             * MemType and MemType2 are separate values with their own accessors; nothing here
             * keeps them in step.
             */
            private String MemType;
            private String MemType2;
            private String IsVIP;
            private String LinkNum;
            private String CargoType;//货源类型
            private String APPMarks;

            public String getLineId() {
                return lineid;
            }

            /**
             * Java names are case-sensitive, so the parameter lineId does not shadow the field
             * lineid; the this prefix is not what makes the assignment work here.
             */
            public void setLineId(String lineId) {
                this.lineid = lineId;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }

            public String getMemType2() {
                return MemType2;
            }

            public void setMemType2(String memType2) {
                MemType2 = memType2;
            }

            public String getIsVIP() {
                return IsVIP;
            }

            public void setIsVIP(String isVIP) {
                IsVIP = isVIP;
            }

            public String getLinkNum() {
                return LinkNum;
            }

            public void setLinkNum(String linkNum) {
                LinkNum = linkNum;
            }

            public String getCargoType() {
                return CargoType;
            }

            public void setCargoType(String cargoType) {
                CargoType = cargoType;
            }

            public String getAPPMarks() {
                return APPMarks;
            }

            public void setAPPMarks(String APPMarks) {
                this.APPMarks = APPMarks;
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

            public String getInfoNo() {
                return InfoNo;
            }

            public void setInfoNo(String infoNo) {
                InfoNo = infoNo;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public String getContentHead() {
                return ContentHead;
            }

            public void setContentHead(String contentHead) {
                ContentHead = contentHead;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String contents) {
                Contents = contents;
            }

            public String getUserNo() {
                return UserNo;
            }

            public void setUserNo(String userNo) {
                UserNo = userNo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }

            public String getMobArea() {
                return MobArea;
            }

            public void setMobArea(String mobArea) {
                MobArea = mobArea;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public String getIsState() {
                return IsState;
            }

            public void setIsState(String isState) {
                IsState = isState;
            }

            public String getInptFrom() {
                return InptFrom;
            }

            public void setInptFrom(String inptFrom) {
                InptFrom = inptFrom;
            }

            public String getIpAddress() {
                return IpAddress;
            }

            public void setIpAddress(String ipAddress) {
                IpAddress = ipAddress;
            }

            public String getIpArea() {
                return IpArea;
            }

            public void setIpArea(String ipArea) {
                IpArea = ipArea;
            }

            public String getStation() {
                return Station;
            }

            public void setStation(String station) {
                Station = station;
            }

            public String getCheckMan() {
                return CheckMan;
            }

            public void setCheckMan(String checkMan) {
                CheckMan = checkMan;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String checkTime) {
                CheckTime = checkTime;
            }

            public String getInptMan() {
                return InptMan;
            }

            public void setInptMan(String inptMan) {
                InptMan = inptMan;
            }

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String inptTime) {
                InptTime = inptTime;
            }

            public String getInptDate() {
                return InptDate;
            }

            public void setInptDate(String inptDate) {
                InptDate = inptDate;
            }

            public String getUpdtMan() {
                return UpdtMan;
            }

            public void setUpdtMan(String updtMan) {
                UpdtMan = updtMan;
            }

            public String getUpdtTime() {
                return UpdtTime;
            }

            public void setUpdtTime(String updtTime) {
                UpdtTime = updtTime;
            }

            public String getDelMan() {
                return DelMan;
            }

            public void setDelMan(String delMan) {
                DelMan = delMan;
            }

            public String getDelTime() {
                return DelTime;
            }

            public void setDelTime(String delTime) {
                DelTime = delTime;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String isDel) {
                IsDel = isDel;
            }

            public String getIsHide() {
                return IsHide;
            }

            public void setIsHide(String isHide) {
                IsHide = isHide;
            }

            /**
             * The accessor capitalizes the s of the lowercase field issearch, while the element
             * still follows the field spelling.
             */
            public String getIssearch() {
                return issearch;
            }

            public void setIssearch(String issearch) {
                this.issearch = issearch;
            }

            public String getSearchtime() {
                return searchtime;
            }

            public void setSearchtime(String searchtime) {
                this.searchtime = searchtime;
            }

            public String getIsIndex() {
                return isIndex;
            }

            public void setIsIndex(String isIndex) {
                this.isIndex = isIndex;
            }

            public String getIsDot() {
                return IsDot;
            }

            public void setIsDot(String isDot) {
                IsDot = isDot;
            }

            public String getJsDot() {
                return JsDot;
            }

            public void setJsDot(String jsDot) {
                JsDot = jsDot;
            }

            public String getReplyNum() {
                return ReplyNum;
            }

            public void setReplyNum(String replyNum) {
                ReplyNum = replyNum;
            }

            public String getCollectNum() {
                return CollectNum;
            }

            public void setCollectNum(String collectNum) {
                CollectNum = collectNum;
            }

            public String getSpreadMan() {
                return SpreadMan;
            }

            public void setSpreadMan(String spreadMan) {
                SpreadMan = spreadMan;
            }

            public String getMacAddr() {
                return MacAddr;
            }

            public void setMacAddr(String macAddr) {
                MacAddr = macAddr;
            }

            public String getOAState() {
                return OAState;
            }

            /**
             * The parameter has the same name as the field, so the this prefix is what sends the
             * value to the field. Without it, the line would assign the parameter to itself and
             * leave the field unchanged. The same holds for every setter below that writes
             * this.something with a same-named parameter.
             */
            public void setOAState(String OAState) {
                this.OAState = OAState;
            }

            public String getIsAssess() {
                return IsAssess;
            }

            public void setIsAssess(String isAssess) {
                IsAssess = isAssess;
            }

            public String getSmsState() {
                return SmsState;
            }

            public void setSmsState(String smsState) {
                SmsState = smsState;
            }

            public String getInptWrong() {
                return InptWrong;
            }

            public void setInptWrong(String inptWrong) {
                InptWrong = inptWrong;
            }

            public String getPId() {
                return PId;
            }

            public void setPId(String PId) {
                this.PId = PId;
            }

            public String getReNum() {
                return ReNum;
            }

            public void setReNum(String reNum) {
                ReNum = reNum;
            }

            public String getIsTop() {
                return IsTop;
            }

            public void setIsTop(String isTop) {
                IsTop = isTop;
            }

            public String getTopTime() {
                return TopTime;
            }

            public void setTopTime(String topTime) {
                TopTime = topTime;
            }

            public String getIsKwAss() {
                return IsKwAss;
            }

            public void setIsKwAss(String isKwAss) {
                IsKwAss = isKwAss;
            }

            public String getIsKw() {
                return IsKw;
            }

            public void setIsKw(String isKw) {
                IsKw = isKw;
            }

            public String getKeyword() {
                return Keyword;
            }

            public void setKeyword(String keyword) {
                Keyword = keyword;
            }

            public String getKeywords() {
                return Keywords;
            }

            public void setKeywords(String keywords) {
                Keywords = keywords;
            }

            public String getKwUpdtTime() {
                return KwUpdtTime;
            }

            public void setKwUpdtTime(String kwUpdtTime) {
                KwUpdtTime = kwUpdtTime;
            }

            public String getKwUpdtMan() {
                return KwUpdtMan;
            }

            public void setKwUpdtMan(String kwUpdtMan) {
                KwUpdtMan = kwUpdtMan;
            }

            public String getIndextitle() {
                return indextitle;
            }

            public void setIndextitle(String indextitle) {
                this.indextitle = indextitle;
            }

            public String getSendTimes() {
                return SendTimes;
            }

            public void setSendTimes(String sendTimes) {
                SendTimes = sendTimes;
            }

            /**
             * Its element is IsIndex2 with a capital I, unlike isIndex, and the two values are
             * stored and changed independently.
             */
            public String getIsIndex2() {
                return IsIndex2;
            }

            public void setIsIndex2(String isIndex2) {
                IsIndex2 = isIndex2;
            }

            public String getIndexTime2() {
                return IndexTime2;
            }

            public void setIndexTime2(String indexTime2) {
                IndexTime2 = indexTime2;
            }

            public String getIndexMan2() {
                return IndexMan2;
            }

            public void setIndexMan2(String indexMan2) {
                IndexMan2 = indexMan2;
            }

            public String getIsVipInfo() {
                return IsVipInfo;
            }

            public void setIsVipInfo(String isVipInfo) {
                IsVipInfo = isVipInfo;
            }

            public String getVipSmsState() {
                return VipSmsState;
            }

            public void setVipSmsState(String vipSmsState) {
                VipSmsState = vipSmsState;
            }

            public String getYXDate() {
                return YXDate;
            }

            public void setYXDate(String YXDate) {
                this.YXDate = YXDate;
            }

            public String getOrderByNo() {
                return OrderByNo;
            }

            public void setOrderByNo(String orderByNo) {
                OrderByNo = orderByNo;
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

            public String getInptTime2() {
                return InptTime2;
            }

            public void setInptTime2(String inptTime2) {
                InptTime2 = inptTime2;
            }

            public String getIPNum() {
                return IPNum;
            }

            public void setIPNum(String IPNum) {
                this.IPNum = IPNum;
            }

            public String getSupportNum() {
                return SupportNum;
            }

            public void setSupportNum(String supportNum) {
                SupportNum = supportNum;
            }

            public String getLinkCheck() {
                return LinkCheck;
            }

            public void setLinkCheck(String linkCheck) {
                LinkCheck = linkCheck;
            }

            public String getLinkCheckMemo() {
                return LinkCheckMemo;
            }

            public void setLinkCheckMemo(String linkCheckMemo) {
                LinkCheckMemo = linkCheckMemo;
            }

            public String getWeight() {
                return Weight;
            }

            public void setWeight(String weight) {
                Weight = weight;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String goodsType) {
                GoodsType = goodsType;
            }

            public String getGoodsType2() {
                return GoodsType2;
            }

            public void setGoodsType2(String goodsType2) {
                GoodsType2 = goodsType2;
            }

            public String getPriceMemo() {
                return PriceMemo;
            }

            public void setPriceMemo(String priceMemo) {
                PriceMemo = priceMemo;
            }

            public String getIsLong() {
                return IsLong;
            }

            public void setIsLong(String isLong) {
                IsLong = isLong;
            }

            public String getSendInterval() {
                return SendInterval;
            }

            public void setSendInterval(String sendInterval) {
                SendInterval = sendInterval;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String startDate) {
                StartDate = startDate;
            }

            public String getIsBack() {
                return IsBack;
            }

            public void setIsBack(String isBack) {
                IsBack = isBack;
            }

            public String getGetAddr() {
                return GetAddr;
            }

            public void setGetAddr(String getAddr) {
                GetAddr = getAddr;
            }

            public String getSendAddr() {
                return SendAddr;
            }

            public void setSendAddr(String sendAddr) {
                SendAddr = sendAddr;
            }

            public String getIsGet() {
                return IsGet;
            }

            public void setIsGet(String isGet) {
                IsGet = isGet;
            }

            public String getIsSend() {
                return IsSend;
            }

            public void setIsSend(String isSend) {
                IsSend = isSend;
            }

            public String getIsLine() {
                return IsLine;
            }

            public void setIsLine(String isLine) {
                IsLine = isLine;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getGetYunNum() {
                return GetYunNum;
            }

            public void setGetYunNum(String getYunNum) {
                GetYunNum = getYunNum;
            }

            /**
             * The accessor keeps the underscore of the field name. The doubled-underscore escaping
             * applies only to element names, not to these Java method names.
             */
            public String getPos_x() {
                return pos_x;
            }

            public void setPos_x(String pos_x) {
                this.pos_x = pos_x;
            }

            public String getPos_y() {
                return pos_y;
            }

            public void setPos_y(String pos_y) {
                this.pos_y = pos_y;
            }

            public String getPricenum() {
                return pricenum;
            }

            public void setPricenum(String pricenum) {
                this.pricenum = pricenum;
            }

            public String getPricedate() {
                return pricedate;
            }

            public void setPricedate(String pricedate) {
                this.pricedate = pricedate;
            }

            /**
             * Named getIsApp rather than isApp because the value is a String, not a boolean, so
             * bean conventions for boolean getters do not apply.
             */
            public String getIsApp() {
                return isApp;
            }

            public void setIsApp(String isApp) {
                this.isApp = isApp;
            }

            public String getIsQCargo() {
                return isQCargo;
            }

            public void setIsQCargo(String isQCargo) {
                this.isQCargo = isQCargo;
            }

            public String getTradestate() {
                return tradestate;
            }

            public void setTradestate(String tradestate) {
                this.tradestate = tradestate;
            }

            public String getTradetime() {
                return tradetime;
            }

            public void setTradetime(String tradetime) {
                this.tradetime = tradetime;
            }

            public String getFeedback() {
                return feedback;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public String getIsCs() {
                return IsCs;
            }

            public void setIsCs(String isCs) {
                IsCs = isCs;
            }

            public String getCsMan() {
                return CsMan;
            }

            public void setCsMan(String csMan) {
                CsMan = csMan;
            }

            public String getCsDate() {
                return CsDate;
            }

            public void setCsDate(String csDate) {
                CsDate = csDate;
            }

            public String getIsCsAssess() {
                return IsCsAssess;
            }

            public void setIsCsAssess(String isCsAssess) {
                IsCsAssess = isCsAssess;
            }

            public String getTradeMan() {
                return tradeMan;
            }

            public void setTradeMan(String tradeMan) {
                this.tradeMan = tradeMan;
            }

            /**
             * Returns the lowercase matchnum field, which is a different value from getMatchNum2
             * and getMatchNum3 despite the similar names.
             */
            public String getMatchnum() {
                return matchnum;
            }

            public void setMatchnum(String matchnum) {
                this.matchnum = matchnum;
            }

            public String getVIPDate() {
                return VIPDate;
            }

            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }

            public String getIsGood() {
                return IsGood;
            }

            public void setIsGood(String isGood) {
                IsGood = isGood;
            }

            public String getIsFirst() {
                return IsFirst;
            }

            public void setIsFirst(String isFirst) {
                IsFirst = isFirst;
            }

            public String getPlatform() {
                return Platform;
            }

            public void setPlatform(String platform) {
                Platform = platform;
            }

            public String getMatchLineID() {
                return MatchLineID;
            }

            public void setMatchLineID(String matchLineID) {
                MatchLineID = matchLineID;
            }

            public String getMatchMemNo() {
                return MatchMemNo;
            }

            public void setMatchMemNo(String matchMemNo) {
                MatchMemNo = matchMemNo;
            }

            public String getRewardID() {
                return RewardID;
            }

            public void setRewardID(String rewardID) {
                RewardID = rewardID;
            }

            public String getOADate() {
                return OADate;
            }

            public void setOADate(String OADate) {
                this.OADate = OADate;
            }

            public String getVipSales() {
                return VipSales;
            }

            public void setVipSales(String vipSales) {
                VipSales = vipSales;
            }

            public String getIsLoad() {
                return IsLoad;
            }

            public void setIsLoad(String isLoad) {
                IsLoad = isLoad;
            }

            public String getWXName() {
                return WXName;
            }

            public void setWXName(String WXName) {
                this.WXName = WXName;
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

            public String getMatchPoint() {
                return MatchPoint;
            }

            public void setMatchPoint(String matchPoint) {
                MatchPoint = matchPoint;
            }

            public String getWxNo() {
                return WxNo;
            }

            public void setWxNo(String wxNo) {
                WxNo = wxNo;
            }

            public String getIsAssessWX() {
                return IsAssessWX;
            }

            public void setIsAssessWX(String isAssessWX) {
                IsAssessWX = isAssessWX;
            }

            public String getMatchNum2() {
                return MatchNum2;
            }

            public void setMatchNum2(String matchNum2) {
                MatchNum2 = matchNum2;
            }

            public String getMatchNum3() {
                return MatchNum3;
            }

            public void setMatchNum3(String matchNum3) {
                MatchNum3 = matchNum3;
            }

            public String getLastMatchName3() {
                return LastMatchName3;
            }

            public void setLastMatchName3(String lastMatchName3) {
                LastMatchName3 = lastMatchName3;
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

            public String getWXArea() {
                return WXArea;
            }

            public void setWXArea(String WXArea) {
                this.WXArea = WXArea;
            }

            public String getWXArea2() {
                return WXArea2;
            }

            public void setWXArea2(String WXArea2) {
                this.WXArea2 = WXArea2;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                GuidePrice = guidePrice;
            }

            public String getKM() {
                return KM;
            }

            public void setKM(String KM) {
                this.KM = KM;
            }

            public String getWxInfoNo() {
                return WxInfoNo;
            }

            public void setWxInfoNo(String wxInfoNo) {
                WxInfoNo = wxInfoNo;
            }

            public String getIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(String isDeal) {
                IsDeal = isDeal;
            }

            public String getRefleshNum() {
                return RefleshNum;
            }

            public void setRefleshNum(String refleshNum) {
                RefleshNum = refleshNum;
            }

            public String getRefleshDate() {
                return RefleshDate;
            }

            public void setRefleshDate(String refleshDate) {
                RefleshDate = refleshDate;
            }

            /**
             * Returns only what the XML or setStartDateShow stored; nothing here formats StartDate
             * into this value.
             */
            public String getStartDateShow() {
                return StartDateShow;
            }

            public void setStartDateShow(String startDateShow) {
                StartDateShow = startDateShow;
            }

            public String getYXDateShow() {
                return YXDateShow;
            }

            public void setYXDateShow(String YXDateShow) {
                this.YXDateShow = YXDateShow;
            }

            public String getPriceShow() {
                return PriceShow;
            }

            public void setPriceShow(String priceShow) {
                PriceShow = priceShow;
            }

            public String getKMShow() {
                return KMShow;
            }

            public void setKMShow(String KMShow) {
                this.KMShow = KMShow;
            }

            public String getLockType() {
                return LockType;
            }

            public void setLockType(String lockType) {
                LockType = lockType;
            }

            public String getLockTypeDesc() {
                return LockTypeDesc;
            }

            public void setLockTypeDesc(String lockTypeDesc) {
                LockTypeDesc = lockTypeDesc;
            }

            public String getLockTimeDays() {
                return LockTimeDays;
            }

            public void setLockTimeDays(String lockTimeDays) {
                LockTimeDays = lockTimeDays;
            }

            public String getLockTimeHours() {
                return LockTimeHours;
            }

            public void setLockTimeHours(String lockTimeHours) {
                LockTimeHours = lockTimeHours;
            }

            public String getLockTimeMins() {
                return LockTimeMins;
            }

            public void setLockTimeMins(String lockTimeMins) {
                LockTimeMins = lockTimeMins;
            }

            /**
             * The text is returned as sent; nothing in this class resolves, checks or loads what
             * it refers to.
             */
            public String getImgSrc() {
                return ImgSrc;
            }

            public void setImgSrc(String imgSrc) {
                ImgSrc = imgSrc;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            public String getUserType() {
                return UserType;
            }

            public void setUserType(String userType) {
                UserType = userType;
            }

            /**
             * The getter sits away from its field's declaration, but it reads MemberType like any
             * other accessor; the order of declarations has no effect on the mapping.
             */
            public String getMemberType() {
                return MemberType;
            }

            public void setMemberType(String memberType) {
                MemberType = memberType;
            }

            public String getCargoNum() {
                return CargoNum;
            }

            public void setCargoNum(String cargoNum) {
                CargoNum = cargoNum;
            }

            public String getLockText() {
                return LockText;
            }

            public void setLockText(String lockText) {
                LockText = lockText;
            }
        }
    }

    public class RelInfo
    {  @XStreamImplicit
        private List<RelInfo.listitem> listitem;

        /**
         * The field has no initializer, so it stays null until XStream reads at least one item or
         * setListitem is called. Iterate only after a null check. The list returned is the stored
         * one, not a copy.
         */
        public List<RelInfo.listitem> getListitem() {
            return listitem;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getListitem,
         * and passing null empties the section to null rather than to an empty list.
         */
        public void setListitem(List<RelInfo.listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * A different class from CargoDetail.listitem despite the same simple name; the two share
         * no supertype here, and nothing converts one into the other. Several fields differ in
         * case from their CargoDetail counterparts, such as userno against UserNo, weight against
         * Weight, goodstype against GoodsType, inpttime against InptTime and infono against
         * InfoNo, so the matching XML elements differ in case too.
         */
        public class listitem
        {
            /**
             * Each item is filled separately from its own child elements. An item missing an
             * element keeps null in that field even when other items in the same list carry it.
             */
            private String MemType;
            private String content;
            private String LinkMan;
            private String CargoType;
            private String CargoTypeDesc;
            private String Mob;
            private String id;
            private String userno;
            private String weight;
            private String goodstype;
            private String Price;
            private String GoodsType3;
            private String VIPDate;
            /**
             * Spelled IsVIPInfo here but IsVipInfo in CargoDetail.listitem. XStream matches case
             * exactly, so the two records expect differently spelled elements.
             */
            private String IsVIPInfo;
            private String inpttime;
            private String userimg;
            /**
             * These route fields are lowercase, while the CargoDetail record spells them with
             * capitals such as Dep and DepPro, so the element names differ between the two
             * records.
             */
            private String dep;
            private String des;
            private String depPro;
            private String depPre;
            private String depCou;
            private String desPro;
            private String desPre;
            private String desCou;
            private String IsVIP;
            private String Unit;
            private String IsTopAdv;//是否置顶
            private String infono;
            private String UserType;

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

            /**
             * Spelled getInfono here but getInfoNo on CargoDetail.listitem, so code handling both
             * record types must use each class's own accessor name.
             */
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

            /**
             * Holds text exactly as sent, like InptTime in the cargo record, with no format check.
             * Comparing the two needs parsing first.
             */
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

            /**
             * Spelled getGoodstype here but getGoodsType on the cargo record; the two return
             * separately stored values from differently spelled elements.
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

            public String getVIPDate() {
                return VIPDate;
            }

            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }

            /**
             * The accessor follows this class's field spelling, IsVIPInfo, and so differs from
             * getIsVipInfo on CargoDetail.listitem.
             */
            public String getIsVIPInfo() {
                return IsVIPInfo;
            }

            public void setIsVIPInfo(String isVIPInfo) {
                IsVIPInfo = isVIPInfo;
            }
        }
    }
}
