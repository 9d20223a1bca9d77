/*
 * Holds an XML reply whose root element is Root as plain Java objects. The reply carries a return
 * code, a description and a nested TransInfo element that wraps a single listitem record of text
 * fields. Once an XStream instance has processed the annotations, it maps Root to GetTransModel
 * and the TransInfo element to the transInfo field. Every other field binds to a child element
 * spelled exactly like the field. Data moves one way: from the outer object into its TransInfo and
 * on into the one listitem, whose getters then hand each value back unchanged. No method parses,
 * checks or converts anything, so numbers, times and flags all reach callers as the raw element
 * text.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 物流对象
 */
@XStreamAlias("Root")
public class GetTransModel {
    /**
     * No alias is declared here, so XStream matches this field to a child element named exactly
     * ReturnCode. Element matching is case-sensitive, so renaming the field to returnCode would
     * leave it null after parsing. A reply element with no matching field makes XStream throw
     * during unmarshalling unless the XStream instance is set to ignore unknown elements.
     */
    private String ReturnCode;
    /**
     * Binds to <ReturnDesc> by its exact name. Nothing in the class ties it to ReturnCode or to
     * transInfo, so callers read each one separately.
     */
    private String ReturnDesc;
    /**
     * The alias is needed because the field is spelled transInfo while the element is TransInfo;
     * without it XStream would look for <transInfo> and leave this field null.
     */
    @XStreamAlias("TransInfo")
    private TransInfo transInfo;

    /**
     * Getters here and in the nested classes return the stored String reference directly; String
     * is immutable, so handing it out cannot alter this object.
     */
    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left resolves to the field. Any value, null included, is stored without checks.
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
     * Returns null when the reply had no TransInfo element or setTransInfo was never called, so
     * callers must test it before calling getListitem.
     */
    public TransInfo getTransInfo() {
        return transInfo;
    }

    /**
     * Because TransInfo is an inner class, the argument was necessarily built against some
     * GetTransModel instance, though not necessarily this one. The setter stores the reference and
     * does not change that link.
     */
    public void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
    }

    /**
     * TransInfo is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing GetTransModel. Java code must create it as model.new TransInfo(). Its only content
     * is one listitem.
     */
    public class TransInfo {
        /**
         * Binds the <listitem> child of <TransInfo>. The field holds one object, not a collection,
         * so this model carries a single record per reply.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        /**
         * The field and its type are both named listitem. Java looks up type names apart from
         * variable names, so the qualified TransInfo.listitem in the signature names the type with
         * no ambiguity.
         */
        public TransInfo.listitem getListitem() {
            return listitem;
        }

        /**
         * The parameter has the same name as the field, so this. is what makes the assignment
         * write the field; a bare listitem = listitem would only reassign the parameter.
         */
        public void setListitem(TransInfo.listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * listitem is an inner class of an inner class, so building one by hand takes two steps,
         * for example info = model.new TransInfo() and then item = info.new listitem(). Its fields
         * carry no aliases, so each element name must equal the field name character for
         * character, mixed conventions such as issearch, isIndex, IsIndex2 and pos_x included.
         */
        public class listitem{

            /**
             * Every field from here to the end of the list is a private String, so each value
             * stays exactly as the element text. An element whose text is 12.5 yields the string
             * "12.5", and any numeric or date parsing is left to the caller.
             */
            private String AppMarks;
            /**
             * The only field here spelled fully in lowercase among its neighbours, so the reply
             * must use <id>, not <Id> or <ID>, for it to be filled.
             */
            private String id;
            private String InfoNo;
            private String Area;

            /**
             * Type needs an element <Type> and TypeName needs <TypeName>. A reply that spells
             * either with different case leaves the field null and, by default, makes XStream
             * reject the unknown element.
             */
            private String Type;
            private String TypeName;
            private String ContentHead;
            private String Contents;
            private String UserNo;
            private String Name;
            private String Mob;
            private String MobArea;
            private String Tel;
            private String QQ;
            private String Email;
            /**
             * IsState and the other Is-prefixed fields are text, not boolean. Compare them with
             * equals on the string; == compares references and will not match text created during
             * parsing.
             */
            private String IsState;
            private String InptFrom;
            private String IpAddress;
            private String IpArea;
            private String Station;
            private String CheckMan;
            /**
             * CheckTime and the other time and date fields enforce no format. Ordering them as
             * strings only matches time order when every value uses the same fixed-width layout.
             */
            private String CheckTime;
            private String InptMan;
            private String InptTime;
            private String InptDate;
            private String UpdtMan;
            private String UpdtTime;
            private String DelMan;
            private String DelTime;
            private String IsDel;
            private String IsHide;
            /**
             * issearch and searchtime are all lowercase, unlike most fields, so their elements
             * must be lowercase too for binding to succeed.
             */
            private String issearch;
            private String searchtime;
            /**
             * isIndex starts with a lowercase i while IsIndex2 further down starts with an
             * uppercase I. Each binds only to an element with its own exact casing.
             */
            private String isIndex;
            private String IsDot;
            private String JsDot;
            private String ReplyNum;
            private String CollectNum;
            private String SpreadMan;
            private String MacAddr;
            private String OAState;
            private String IsAssess;
            private String SmsState;
            private String InptWrong;
            /**
             * PId binds to <PId>. Its getter getPId also yields the java.beans property name PId,
             * because a name whose first two letters are uppercase is left undecapitalized.
             */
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
            /**
             * IsIndex2, IndexTime2 and IndexMan2 are separate fields with no link in code to
             * isIndex or the unsuffixed names; each is filled only from its own element.
             */
            private String IsIndex2;

            /**
             * IndexTime2 is stored as text like every other time field here, so its format is
             * whatever the reply supplies.
             */
            private String IndexTime2;
            private String IndexMan2;
            private String IsVipInfo;
            private String VipSmsState;
            /**
             * YXDate keeps its leading two capitals as the element name, and its getter maps to
             * the java.beans property YXDate unchanged.
             */
            private String YXDate;
            private String OrderByNo;
            private String DepPro;
            private String DepPre;
            private String DepCou;
            private String DesPro;

            /**
             * DesPre and DesCou, like their Dep counterparts above, bind by exact name and are not
             * cross-checked against Dep or Des anywhere in this class.
             */
            private String DesPre;
            private String DesCou;
            private String InptTime2;
            /**
             * IPNum is a String even though its name suggests a count, so a caller that needs a
             * number must parse it and handle a NumberFormatException for empty or non-numeric
             * text.
             */
            private String IPNum;
            private String SupportNum;
            private String LinkCheck;
            private String LinkCheckMemo;
            /**
             * Weight is text. A value such as "3.5" stays a string, and the unit sits separately
             * in WeightUnit with no code combining the two.
             */
            private String Weight;
            private String GoodsType;

            private String GoodsType2;
            private String PriceMemo;
            private String IsLong;
            private String SendInterval;
            /**
             * StartDate is kept unparsed, so an empty element gives an empty string while a
             * missing element leaves null; callers should handle both.
             */
            private String StartDate;
            private String IsBack;
            private String GetAddr;
            /**
             * GetAddr and SendAddr are plain text with no structure imposed by this class.
             */
            private String SendAddr;
            private String IsGet;

            private String IsSend;
            private String IsLine;
            /**
             * Company binds to <Company>; its value is stored verbatim.
             */
            private String Company;
            private String GetYunNum;
            /**
             * pos_x and pos_y contain underscores, which XStream escapes in element names by
             * default, so the matching XML element may be written with a doubled underscore unless
             * the XStream instance uses a different name coder.
             */
            private String pos_x;
            private String pos_y;
            /**
             * pricenum and pricedate are lowercase and unrelated in code to Price or PriceUnit, so
             * each must be read on its own.
             */
            private String pricenum;
            private String pricedate;

            /**
             * isApp and isQCargo start lowercase, so their elements must too; both remain strings
             * despite the is prefix.
             */
            private String isApp;
            private String isQCargo;
            private String tradestate;
            private String tradetime;
            private String feedback;

            /**
             * finishtime, like tradetime above, is kept as raw text with no format check.
             */
            private String finishtime;
            private String IsCs;
            private String CsMan;
            private String CsDate;
            private String IsCsAssess;
            /**
             * tradeMan starts lowercase while CsMan and the other Man fields start uppercase; the
             * element case must match each one individually.
             */
            private String tradeMan;
            private String matchnum;

            /**
             * VIPDate's getter maps to the java.beans property VIPDate, since its first two
             * letters are uppercase.
             */
            private String VIPDate;
            private String IsGood;
            private String IsFirst;
            private String Platform;
            private String MatchLineID;
            private String MatchMemNo;
            private String RewardID;
            /**
             * OADate and OAState share a prefix but are independent fields filled from separate
             * elements.
             */
            private String OADate;

            private String VipSales;
            private String IsLoad;
            private String WXName;
            /**
             * Price, Unit, GuidePrice and PriceUnit are separate strings; nothing here multiplies
             * or formats them, so any price arithmetic happens in the caller after parsing.
             */
            private String Price;
            private String Unit;
            private String GoodsType3;
            private String MatchPoint;
            private String WxNo;
            private String IsAssessWX;

            /**
             * MatchNum2 and MatchNum3 differ in case from matchnum above, so the three bind to
             * three different element names.
             */
            private String MatchNum2;
            private String MatchNum3;
            private String LastMatchName3;
            private String Dep;
            private String Des;
            private String WXArea;
            private String WXArea2;
            private String GuidePrice;
            /**
             * KM binds to <KM>; its value is text and must be parsed before any distance
             * arithmetic.
             */
            private String KM;
            private String WxInfoNo;
            /**
             * RefleshNum and RefleshDate bind by their exact spelling, so the reply must use the
             * same spelling for these fields to be filled.
             */
            private String RefleshNum;
            private String RefleshDate;
            private String isdeal;
            private String WxInfoSegment;
            /**
             * WeightUnit and PriceUnit hold only unit text; pairing them with Weight and Price is
             * up to the caller.
             */
            private String WeightUnit;
            private String PriceUnit;

            public String getAppMarks() {
                return AppMarks;
            }

            public void setAppMarks(String appMarks) {
                AppMarks = appMarks;
            }

            /**
             * Under java.beans naming this getter exposes the property id, the same as the field,
             * so bean-based tools and XStream agree on the name here.
             */
            public String getId() {
                return id;
            }

            /**
             * The parameter shares the field's name, so this. is required; without it the
             * assignment would target the parameter and the field would stay unchanged.
             */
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

            /**
             * getQQ maps to the java.beans property QQ, not qQ, because a name starting with two
             * capitals is not decapitalized.
             */
            public String getQQ() {
                return QQ;
            }

            /**
             * The parameter is named QQ like the field, so this. is what directs the write to the
             * field.
             */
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
             * java.beans decapitalizes Issearch to issearch, so the bean property matches the
             * field name exactly.
             */
            public String getIssearch() {
                return issearch;
            }

            /**
             * Parameter and field share the name issearch, so the this. prefix keeps the
             * assignment from reassigning the parameter.
             */
            public void setIssearch(String issearch) {
                this.issearch = issearch;
            }

            public String getSearchtime() {
                return searchtime;
            }

            public void setSearchtime(String searchtime) {
                this.searchtime = searchtime;
            }

            /**
             * getIsIndex yields the bean property isIndex, matching the field; since the type is
             * String, bean tools treat it as a text property, not a boolean flag.
             */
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

            /**
             * getOAState maps to the bean property OAState, which keeps both leading capitals, the
             * same as the field.
             */
            public String getOAState() {
                return OAState;
            }

            /**
             * Field and parameter are both OAState, so this. is needed for the field to receive
             * the value.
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
             * getIsIndex2 yields the bean property isIndex2, while the field is IsIndex2.
             * Bean-based tools and XStream therefore use different casings for this same value.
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

            /**
             * getYXDate maps to the bean property YXDate, since the first two letters are
             * uppercase.
             */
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

            /**
             * getIPNum maps to the bean property IPNum, identical to the field because its first
             * two letters are capitals.
             */
            public String getIPNum() {
                return IPNum;
            }

            /**
             * The parameter is named IPNum like the field, so this. is required to store it.
             */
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

            /**
             * java.beans decapitalizes GetAddr to getAddr, so bean tools expose this value under a
             * property whose name begins with get.
             */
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

            /**
             * Likewise getGetYunNum yields the bean property getYunNum, while the XML element
             * stays GetYunNum.
             */
            public String getGetYunNum() {
                return GetYunNum;
            }

            public void setGetYunNum(String getYunNum) {
                GetYunNum = getYunNum;
            }

            /**
             * getPos_x maps to the bean property pos_x, since decapitalizing a name that already
             * starts lowercase leaves it as is.
             */
            public String getPos_x() {
                return pos_x;
            }

            /**
             * Parameter and field are both pos_x, so this. makes the assignment reach the field.
             */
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
             * getMatchnum yields the bean property matchnum, while getMatchNum2 further down
             * yields matchNum2. The two differ in case, so keep the spelling intact when mapping
             * them.
             */
            public String getMatchnum() {
                return matchnum;
            }

            public void setMatchnum(String matchnum) {
                this.matchnum = matchnum;
            }

            /**
             * getVIPDate maps to the bean property VIPDate, unchanged from the field.
             */
            public String getVIPDate() {
                return VIPDate;
            }

            /**
             * The parameter shares the name VIPDate with the field, so this. is required.
             */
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

            /**
             * getWXName maps to the bean property WXName. The field and the XML element use that
             * same spelling.
             */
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

            /**
             * getKM maps to the bean property KM, since both letters are uppercase.
             */
            public String getKM() {
                return KM;
            }

            /**
             * Parameter and field are both KM, so without this. the value would never reach the
             * field.
             */
            public void setKM(String KM) {
                this.KM = KM;
            }

            public String getWxInfoNo() {
                return WxInfoNo;
            }

            public void setWxInfoNo(String wxInfoNo) {
                WxInfoNo = wxInfoNo;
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
             * getIsdeal yields the bean property isdeal, which matches the lowercase field name
             * exactly.
             */
            public String getIsdeal() {
                return isdeal;
            }

            /**
             * The parameter is named isdeal like the field, so this. directs the write to the
             * field.
             */
            public void setIsdeal(String isdeal) {
                this.isdeal = isdeal;
            }

            public String getWxInfoSegment() {
                return WxInfoSegment;
            }

            public void setWxInfoSegment(String wxInfoSegment) {
                WxInfoSegment = wxInfoSegment;
            }

            /**
             * Returns whatever unit text the reply held, or null when the element was absent; no
             * default unit is supplied.
             */
            public String getWeightUnit() {
                return WeightUnit;
            }

            public void setWeightUnit(String weightUnit) {
                WeightUnit = weightUnit;
            }

            /**
             * Returns the raw unit text or null; it is never derived from Price.
             */
            public String getPriceUnit() {
                return PriceUnit;
            }

            /**
             * The parameter differs from PriceUnit only in the case of its first letter, so the
             * bare assignment writes the field. Any string, empty or null, is accepted.
             */
            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
            }
        }
    }
}
