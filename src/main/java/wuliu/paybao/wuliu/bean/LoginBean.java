/*
 * Models an XML reply whose root element is Root as a tree of three objects. A LoginBean holds
 * ReturnCode, ReturnDesc, IsBindWX and IsBindQQ, plus one MemberUser. That MemberUser holds one
 * listitem, which carries a long flat record of member attributes. XStream fills the fields by
 * reflection, matching each child element to a field, and the getters and setters give plain
 * access with no conversion or checks. Every value, numeric-looking or not, is kept as a String.
 * Both nested types are non-static inner classes, so a MemberUser belongs to a LoginBean and a
 * listitem belongs to a MemberUser.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The alias ties this class to a root element named Root, but XStream honours it only after the
 * annotations of LoginBean are processed on the XStream instance, for example through
 * processAnnotations or annotation autodetection; without that, the root element would need the
 * fully qualified class name. Fields without an alias are matched by their exact, case-sensitive
 * Java name, so an element spelled returnCode would not fill ReturnCode. Neither equals nor
 * hashCode is overridden, so two beans with identical text are equal only if they are the same
 * object.
 */
@XStreamAlias("Root")
public class LoginBean implements Serializable {
    /**
     * Top-level binding flags, read from the IsBindWX and IsBindQQ elements directly under Root.
     * Unlike the listitem fields these have no initializer, so they stay null when the element is
     * missing. listitem declares fields with the same two names. The two pairs are independent and
     * nothing here copies one into the other, so a reply can set one level and not the other.
     */
    private String IsBindWX;
    private String IsBindQQ;

    /**
     * The top-level accessors pass the stored reference straight through with no trimming or
     * defaulting. When comparing a flag against a constant, put the constant on the left of
     * equals, so a missing element (null) gives false instead of a NullPointerException.
     */
    public String getIsBindWX() {
        return IsBindWX;
    }

    /**
     * A plain assignment. The parameter differs from the field only in the case of its first
     * letter, and that difference is what lets the unqualified name on the left reach the field.
     * Passing null is accepted and clears the value.
     */
    public void setIsBindWX(String isBindWX) {
        IsBindWX = isBindWX;
    }

    public String getIsBindQQ() {
        return IsBindQQ;
    }

    public void setIsBindQQ(String isBindQQ) {
        IsBindQQ = isBindQQ;
    }

    /**
     * Status text of the reply as sent in the ReturnCode element. It is kept as a String, so a
     * numeric code must be parsed by the caller. A missing element leaves it null, because this
     * field has no default.
     */
    private String ReturnCode;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    /**
     * These accessors appear above the field they use. Java resolves field names across the whole
     * class body, so the order of members has no effect on compilation, and none on XStream's name
     * matching either.
     */
    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        ReturnDesc = returnDesc;
    }

    /**
     * Companion text to ReturnCode, read from the ReturnDesc element. It is null when the element
     * is absent.
     */
    private String ReturnDesc;

    /**
     * The alias is needed because the field name starts with a lower-case m while the element is
     * MemberUser; without it, XStream would look for an element called memberUser. The field has
     * package access rather than private. XStream does not care, since it sets fields by
     * reflection, but other classes in this package can read it directly.
     */
    @XStreamAlias("MemberUser")
    MemberUser memberUser;

    /**
     * Returns null when the reply had no MemberUser element. A chain such as
     * getMemberUser().getListitem().getId() therefore needs a null check at each of its first two
     * hops. The empty-string defaults inside listitem only help once a listitem object exists.
     */
    public MemberUser getMemberUser() {
        return memberUser;
    }

    /**
     * Attaching a MemberUser here does not re-parent it. An inner instance keeps the hidden
     * reference to the LoginBean that constructed it, even after it is stored in a different bean.
     */
    public void setMemberUser(MemberUser memberUser) {
        this.memberUser = memberUser;
    }

    /**
     * As a non-static inner class, MemberUser can only be constructed through an enclosing
     * LoginBean, written bean.new MemberUser(), and each instance carries a hidden reference to
     * that bean. Serializing a MemberUser on its own with Java serialization therefore writes the
     * enclosing LoginBean too. The class has one field and no logic; it models the MemberUser
     * level of the XML.
     */
    public class MemberUser implements Serializable {
        /**
         * Only one listitem is held, not a collection. If a MemberUser element contains two
         * listitem children, XStream by default rejects the second as a duplicate field. The alias
         * equals the field name, so today it changes nothing, but it fixes the element name if the
         * field is ever renamed.
         */
        @XStreamAlias("listitem")
        listitem listitem;

        /**
         * The return type is written MemberUser.listitem because listitem is nested inside
         * MemberUser; outside LoginBean the full name is LoginBean.MemberUser.listitem. Null comes
         * back when no listitem element was present.
         */
        public MemberUser.listitem getListitem() {
            return listitem;
        }

        /**
         * Accepts a listitem made by any MemberUser. The argument's hidden outer reference still
         * points at the MemberUser that constructed it, not at this one.
         */
        public void setListitem(MemberUser.listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * A flat record with one String per XML child element, where each element name equals the
         * field name. Every field is initialized to the empty string, so a listitem built through
         * its constructor returns "" rather than null for any element the reply omits. A setter
         * called with null still stores null. Creating one by hand needs an enclosing MemberUser,
         * written memberUser.new listitem(). Numbers, times and flags are all text here, and any
         * conversion is left to the caller.
         */
        public class listitem implements Serializable {
            /**
             * id is spelled in lower case. Because XStream matches names exactly, its element must
             * be spelled id, while neighbouring fields such as MemberNo expect a capitalised
             * element.
             */
            private String id = "";
            private String MemberNo = "";
            private String Company = "";
            private String UserName = "";
            private String UserName1 = "";
            private String UserNoYun = "";
            /**
             * Pwd and Pwd2 are unrelated as far as this class goes. Neither setter touches the
             * other, and nothing checks that the two agree.
             */
            private String Pwd = "";
            private String Pwd2 = "";
            private String Name = "";
            private String Sex = "";
            private String Position = "";
            private String Tel = "";
            private String Fax = "";
            /**
             * Mob and Mobile are separate fields filled from separate elements. Neither is derived
             * from the other, so a reply that sends only one leaves the other at its empty
             * default.
             */
            private String Mob = "";
            private String Mobile = "";
            private String MobileUpdtTime = "";
            private String Email = "";
            private String IsGR = "";
            private String IsCommond = "";
            private String IsBlog = "";
            private String Nick = "";
            private String BlogTitle = "";
            private String BlogFTitle = "";
            private String IsBlogImg = "";
            private String BlogMyInfo = "";
            private String BlogDot = "";
            private String BlogDate = "";
            /**
             * Fields such as Isdel, IsGR and IsBlog hold whatever text the reply sends, not
             * booleans. Testing them means exact string comparison, and an unset field compares as
             * "" rather than null.
             */
            private String Isdel = "";
            private String DelMan = "";
            private String DelTime = "";
            /**
             * Time-like fields such as AddDate, UpdtTime and LastLoginTime are stored as text with
             * no format check. Turning them into dates is up to the caller, who must also cope
             * with the "" default.
             */
            private String AddDate = "";
            private String UpdtTime = "";
            private String ismailed = "";
            /**
             * getQQ and getMSN keep their capitals as JavaBeans property names, because the
             * standard Introspector leaves a name unchanged when its first two letters are both
             * upper case. A getter-based tool sees properties QQ and MSN, while getIsGR yields
             * isGR, since only its first letter is upper case.
             */
            private String QQ = "";
            private String MSN = "";
            private String CspsYud = "";
            private String Sprice = "";
            private String LastName = "";
            private String isOur = "";
            private String BBSScore = "";

            private String OurUserName = "";
            private String AdmTrade = "";
            private String isdot = "";
            private String JSdot = "";
            private String ParentMemberNo = "";
            private String ParentCompany = "";
            private String IsEnglish = "";
            private String Integral = "";
            private String Signature = "";
            private String AdmPayMent = "";
            private String IsDaZong = "";
            private String ISAddCommunity = "";
            private String IDCard = "";
            private String RegIdentity = "";
            private String IsSign = "";
            private String SignPwd = "";
            private String SealInfo = "";
            private String BidPwd = "";
            private String AdmEX = "";
            private String ShowAllOrder = "";
            private String AdmExchange = "";
            private String AdmToErpEx = "";
            private String ForbidAdd = "";
            private String IsLinkWrong = "";
            /**
             * loginNum is text, like the other count-like fields CargoNum, TransNum and MsgNum. A
             * caller that parses it must handle the unset case first: Integer.parseInt("12") gives
             * 12, but parsing the default "" throws NumberFormatException.
             */
            private String loginNum = "";
            private String Question = "";
            private String Answer = "";
            private String AddressRel = "";
            private String AddressRel2 = "";
            private String EncPower = "";
            private String IsState = "";
            private String CheckName = "";
            private String CheckTime = "";
            private String Sales = "";
            private String Sales2 = "";
            private String IpAddress = "";
            private String IsAssess = "";
            private String MemberState = "";
            private String CsId = "";
            /**
             * Three independent strings. Nothing here relates one to another or fills one from the
             * others.
             */
            private String headsrc60 = "";
            private String headsrc100 = "";
            private String headsrc150 = "";
            private String ipnum = "";
            private String IsApplyDel = "";
            private String AdmEXDuty = "";
            private String AdmEXOrder = "";
            private String AdmExOp = "";
            /**
             * Province, Prefecture and County are separate text fields. Nothing in this class
             * combines them into one address or checks that they belong together.
             */
            private String Province = "";
            private String Prefecture = "";
            private String County = "";
            private String Goal = "";
            private String Introduce = "";
            private String BusinessArea = "";
            private String isSearch = "";
            private String searchTime = "";
            private String CsAssignMan = "";
            private String CsAssignTime = "";
            private String CsLinkTime = "";
            private String CsLinkTime2 = "";
            private String IsValidUser = "";
            /**
             * Under XStream's default XmlFriendlyNameCoder, an underscore in a field name is
             * written to XML as a doubled underscore. When these beans are serialized, intent_id
             * therefore appears as intent__id, and the same applies to OrderPage_ID,
             * OrderPage_WLS, OrderPage_FHS and MatchNum_Trans. Configuring a different name coder
             * on the XStream instance changes this.
             */
            private String intent_id = "";
            private String intent = "";
            private String IsDB = "";
            private String LastLoginTime = "";
            private String LastMailTime = "";
            private String LastSMTime = "";
            private String isInsertKeys = "";
            private String isSMSUpdt = "";
            private String NotCargoSMS = "";
            private String isAreaKeyUpdt = "";
            private String NoSMSReason = "";
            private String UnReadEx = "";
            private String SMSSendNum = "";
            private String IsReplace = "";
            private String IsLock = "";
            private String LockTime = "";
            private String NetBao = "";
            private String mtype = "";
            private String ZjmiUsername = "";
            private String AutoSMSCsTimes = "";
            private String MallIntentPrdct = "";
            private String IsMallPrdct = "";
            private String AutoSMS560Times = "";
            private String ValueAddedSales = "";
            private String ValueAddedTime = "";
            private String CmtHead = "";
            private String FAQMan = "";
            private String FAQTime = "";
            private String FAQLinkTime = "";
            private String FAQAddTime = "";
            private String LoginSales = "";
            private String Isdotdate = "";
            private String isdotTemp = "";
            private String isdotToday = "";
            private String YunExp = "";
            private String YunScore = "";
            private String YunScore1 = "";
            private String IsOnline = "";
            private String LastOnlineTime = "";
            private String InptFrom = "";
            /**
             * MemberType0 to MemberType7 are eight separate named fields, not an array, so they
             * cannot be looped over and each has its own accessor pair. Supporting another index
             * means adding a field plus its getter and setter. In code they are unrelated to
             * MemberType and MemberTypeName further down.
             */
            private String MemberType0 = "";
            private String MemberType1 = "";
            private String MemberType2 = "";
            private String MemberType3 = "";
            private String MemberType4 = "";
            private String MemberType5 = "";
            private String MemberType6 = "";
            private String MemberType7 = "";
            private String SignContinuous = "";
            private String SignDate = "";
            private String isCSActive = "";
            private String CsLinkNum = "";
            private String LastCsTime = "";
            private String LastCsMan = "";
            private String colNum = "";
            private String commentNum = "";
            private String IsWill = "";
            private String WillTraceMan = "";
            private String willTime = "";
            private String priority = "";
            private String MsgNum = "";
            private String IsVipMember = "";
            private String IsMain = "";
            private String isneedlink = "";
            private String UserPwd = "";
            private String ReturnVisitMan = "";
            private String ReturnVisitTime = "";
            private String ReturnVisitNum = "";
            private String MemberType = "";
            private String MemberTypeName = "";
            private String UpdateMemberTypeMan = "";
            private String UpdateMemberTypeTime = "";
            private String CompanyType = "";
            private String CompanyTypeName = "";
            /**
             * VirtualCoin is kept as text, so this class never rounds or scales it. Parsing it
             * into BigDecimal keeps the digits exactly as sent, whereas a double may not represent
             * a decimal fraction exactly.
             */
            private String VirtualCoin = "";
            private String CLEIManager = "";
            private String CLEICreate = "";
            private String LastPublishTime = "";
            private String OrderPage_ID = "";
            private String OrderPage_WLS = "";
            private String OrderPage_FHS = "";
            private String CargoNum = "";
            private String TransNum = "";
            private String MatchNum = "";
            private String MatchNum_Trans = "";
            private String Activity = "";
            private String OrderPageDate = "";
            private String QQOpenID = "";
            /**
             * These repeat the two flag names on LoginBean itself. Each pair is filled from its
             * own level, directly under Root or inside listitem, and the accessors in this class
             * read only the listitem copy.
             */
            private String IsBindQQ = "";
            private String WXOpenID = "";
            private String IsBindWX = "";
            private String IsTemp = "";
            private String IsVip = "";
            /**
             * No serialVersionUID is declared on this class or the classes enclosing it, so the
             * JVM derives one from each class's shape. Adding, removing or renaming any field in
             * this list changes that value, and objects serialized before the change then fail to
             * deserialize with InvalidClassException. A new field that should share the no-null
             * default needs the same "" initializer as the others.
             */
            private String PlatForm = "";

            /**
             * The ReceiveMob accessors sit apart from the main field block and ahead of their
             * field. Their position in the class body has no effect on behaviour.
             */
            public String getReceiveMob() {
                return ReceiveMob;
            }

            public void setReceiveMob(String receiveMob) {
                ReceiveMob = receiveMob;
            }

            /**
             * Defaults to "" like the other listitem fields and is filled from a ReceiveMob
             * element.
             */
            private String ReceiveMob = "";

            /**
             * getId returns "" until a value is set. To learn whether an id was received, test for
             * emptiness rather than null, unless a setter has stored null.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMemberNo() {
                return MemberNo;
            }

            /**
             * setMemberNo assigns without this. because the parameter memberNo and the field
             * MemberNo differ in case. If the field were renamed to match the parameter exactly,
             * the bare assignment would set the parameter to itself, and the field would silently
             * keep its old value.
             */
            public void setMemberNo(String memberNo) {
                MemberNo = memberNo;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getUserName1() {
                return UserName1;
            }

            public void setUserName1(String userName1) {
                UserName1 = userName1;
            }

            public String getUserNoYun() {
                return UserNoYun;
            }

            public void setUserNoYun(String userNoYun) {
                UserNoYun = userNoYun;
            }

            public String getPwd() {
                return Pwd;
            }

            public void setPwd(String pwd) {
                Pwd = pwd;
            }

            public String getPwd2() {
                return Pwd2;
            }

            public void setPwd2(String pwd2) {
                Pwd2 = pwd2;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String sex) {
                Sex = sex;
            }

            public String getPosition() {
                return Position;
            }

            public void setPosition(String position) {
                Position = position;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }

            public String getFax() {
                return Fax;
            }

            public void setFax(String fax) {
                Fax = fax;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public String getMobileUpdtTime() {
                return MobileUpdtTime;
            }

            public void setMobileUpdtTime(String mobileUpdtTime) {
                MobileUpdtTime = mobileUpdtTime;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public String getIsGR() {
                return IsGR;
            }

            public void setIsGR(String isGR) {
                IsGR = isGR;
            }

            public String getIsCommond() {
                return IsCommond;
            }

            public void setIsCommond(String isCommond) {
                IsCommond = isCommond;
            }

            public String getIsBlog() {
                return IsBlog;
            }

            public void setIsBlog(String isBlog) {
                IsBlog = isBlog;
            }

            public String getNick() {
                return Nick;
            }

            public void setNick(String nick) {
                Nick = nick;
            }

            public String getBlogTitle() {
                return BlogTitle;
            }

            public void setBlogTitle(String blogTitle) {
                BlogTitle = blogTitle;
            }

            public String getBlogFTitle() {
                return BlogFTitle;
            }

            public void setBlogFTitle(String blogFTitle) {
                BlogFTitle = blogFTitle;
            }

            public String getIsBlogImg() {
                return IsBlogImg;
            }

            public void setIsBlogImg(String isBlogImg) {
                IsBlogImg = isBlogImg;
            }

            public String getBlogMyInfo() {
                return BlogMyInfo;
            }

            public void setBlogMyInfo(String blogMyInfo) {
                BlogMyInfo = blogMyInfo;
            }

            public String getBlogDot() {
                return BlogDot;
            }

            public void setBlogDot(String blogDot) {
                BlogDot = blogDot;
            }

            public String getBlogDate() {
                return BlogDate;
            }

            public void setBlogDate(String blogDate) {
                BlogDate = blogDate;
            }

            public String getIsdel() {
                return Isdel;
            }

            public void setIsdel(String isdel) {
                Isdel = isdel;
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

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String addDate) {
                AddDate = addDate;
            }

            public String getUpdtTime() {
                return UpdtTime;
            }

            public void setUpdtTime(String updtTime) {
                UpdtTime = updtTime;
            }

            public String getIsmailed() {
                return ismailed;
            }

            public void setIsmailed(String ismailed) {
                // Here the field and the parameter share the exact name ismailed, so the this.
                // qualifier is what makes the assignment reach the field. Without it, the setter
                // would do nothing.
                this.ismailed = ismailed;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getMSN() {
                return MSN;
            }

            public void setMSN(String MSN) {
                this.MSN = MSN;
            }

            public String getCspsYud() {
                return CspsYud;
            }

            public void setCspsYud(String cspsYud) {
                CspsYud = cspsYud;
            }

            public String getSprice() {
                return Sprice;
            }

            public void setSprice(String sprice) {
                Sprice = sprice;
            }

            public String getLastName() {
                return LastName;
            }

            public void setLastName(String lastName) {
                LastName = lastName;
            }

            public String getIsOur() {
                return isOur;
            }

            public void setIsOur(String isOur) {
                this.isOur = isOur;
            }

            public String getBBSScore() {
                return BBSScore;
            }

            public void setBBSScore(String BBSScore) {
                this.BBSScore = BBSScore;
            }

            public String getOurUserName() {
                return OurUserName;
            }

            public void setOurUserName(String ourUserName) {
                OurUserName = ourUserName;
            }

            public String getAdmTrade() {
                return AdmTrade;
            }

            public void setAdmTrade(String admTrade) {
                AdmTrade = admTrade;
            }

            public String getIsdot() {
                return isdot;
            }

            public void setIsdot(String isdot) {
                this.isdot = isdot;
            }

            public String getJSdot() {
                return JSdot;
            }

            public void setJSdot(String JSdot) {
                this.JSdot = JSdot;
            }

            public String getParentMemberNo() {
                return ParentMemberNo;
            }

            public void setParentMemberNo(String parentMemberNo) {
                ParentMemberNo = parentMemberNo;
            }

            public String getParentCompany() {
                return ParentCompany;
            }

            public void setParentCompany(String parentCompany) {
                ParentCompany = parentCompany;
            }

            public String getIsEnglish() {
                return IsEnglish;
            }

            public void setIsEnglish(String isEnglish) {
                IsEnglish = isEnglish;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String integral) {
                Integral = integral;
            }

            public String getSignature() {
                return Signature;
            }

            public void setSignature(String signature) {
                Signature = signature;
            }

            public String getAdmPayMent() {
                return AdmPayMent;
            }

            public void setAdmPayMent(String admPayMent) {
                AdmPayMent = admPayMent;
            }

            public String getIsDaZong() {
                return IsDaZong;
            }

            public void setIsDaZong(String isDaZong) {
                IsDaZong = isDaZong;
            }

            /**
             * ISAddCommunity keeps its unusual capitalisation in the field, so the XML element
             * must be spelled ISAddCommunity exactly. Because its first two letters are upper
             * case, the Introspector also keeps the property name ISAddCommunity.
             */
            public String getISAddCommunity() {
                return ISAddCommunity;
            }

            public void setISAddCommunity(String ISAddCommunity) {
                this.ISAddCommunity = ISAddCommunity;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getRegIdentity() {
                return RegIdentity;
            }

            public void setRegIdentity(String regIdentity) {
                RegIdentity = regIdentity;
            }

            public String getIsSign() {
                return IsSign;
            }

            public void setIsSign(String isSign) {
                IsSign = isSign;
            }

            public String getSignPwd() {
                return SignPwd;
            }

            public void setSignPwd(String signPwd) {
                SignPwd = signPwd;
            }

            public String getSealInfo() {
                return SealInfo;
            }

            public void setSealInfo(String sealInfo) {
                SealInfo = sealInfo;
            }

            public String getBidPwd() {
                return BidPwd;
            }

            public void setBidPwd(String bidPwd) {
                BidPwd = bidPwd;
            }

            public String getAdmEX() {
                return AdmEX;
            }

            public void setAdmEX(String admEX) {
                AdmEX = admEX;
            }

            public String getShowAllOrder() {
                return ShowAllOrder;
            }

            public void setShowAllOrder(String showAllOrder) {
                ShowAllOrder = showAllOrder;
            }

            public String getAdmExchange() {
                return AdmExchange;
            }

            public void setAdmExchange(String admExchange) {
                AdmExchange = admExchange;
            }

            public String getAdmToErpEx() {
                return AdmToErpEx;
            }

            public void setAdmToErpEx(String admToErpEx) {
                AdmToErpEx = admToErpEx;
            }

            public String getForbidAdd() {
                return ForbidAdd;
            }

            public void setForbidAdd(String forbidAdd) {
                ForbidAdd = forbidAdd;
            }

            public String getIsLinkWrong() {
                return IsLinkWrong;
            }

            public void setIsLinkWrong(String isLinkWrong) {
                IsLinkWrong = isLinkWrong;
            }

            public String getLoginNum() {
                return loginNum;
            }

            public void setLoginNum(String loginNum) {
                this.loginNum = loginNum;
            }

            public String getQuestion() {
                return Question;
            }

            public void setQuestion(String question) {
                Question = question;
            }

            public String getAnswer() {
                return Answer;
            }

            public void setAnswer(String answer) {
                Answer = answer;
            }

            public String getAddressRel() {
                return AddressRel;
            }

            public void setAddressRel(String addressRel) {
                AddressRel = addressRel;
            }

            public String getAddressRel2() {
                return AddressRel2;
            }

            public void setAddressRel2(String addressRel2) {
                AddressRel2 = addressRel2;
            }

            public String getEncPower() {
                return EncPower;
            }

            public void setEncPower(String encPower) {
                EncPower = encPower;
            }

            public String getIsState() {
                return IsState;
            }

            public void setIsState(String isState) {
                IsState = isState;
            }

            public String getCheckName() {
                return CheckName;
            }

            public void setCheckName(String checkName) {
                CheckName = checkName;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String checkTime) {
                CheckTime = checkTime;
            }

            public String getSales() {
                return Sales;
            }

            public void setSales(String sales) {
                Sales = sales;
            }

            public String getSales2() {
                return Sales2;
            }

            public void setSales2(String sales2) {
                Sales2 = sales2;
            }

            public String getIpAddress() {
                return IpAddress;
            }

            public void setIpAddress(String ipAddress) {
                IpAddress = ipAddress;
            }

            public String getIsAssess() {
                return IsAssess;
            }

            public void setIsAssess(String isAssess) {
                IsAssess = isAssess;
            }

            public String getMemberState() {
                return MemberState;
            }

            public void setMemberState(String memberState) {
                MemberState = memberState;
            }

            public String getCsId() {
                return CsId;
            }

            public void setCsId(String csId) {
                CsId = csId;
            }

            public String getHeadsrc60() {
                return headsrc60;
            }

            public void setHeadsrc60(String headsrc60) {
                this.headsrc60 = headsrc60;
            }

            public String getHeadsrc100() {
                return headsrc100;
            }

            public void setHeadsrc100(String headsrc100) {
                this.headsrc100 = headsrc100;
            }

            public String getHeadsrc150() {
                return headsrc150;
            }

            public void setHeadsrc150(String headsrc150) {
                this.headsrc150 = headsrc150;
            }

            public String getIpnum() {
                return ipnum;
            }

            public void setIpnum(String ipnum) {
                this.ipnum = ipnum;
            }

            public String getIsApplyDel() {
                return IsApplyDel;
            }

            public void setIsApplyDel(String isApplyDel) {
                IsApplyDel = isApplyDel;
            }

            public String getAdmEXDuty() {
                return AdmEXDuty;
            }

            public void setAdmEXDuty(String admEXDuty) {
                AdmEXDuty = admEXDuty;
            }

            public String getAdmEXOrder() {
                return AdmEXOrder;
            }

            public void setAdmEXOrder(String admEXOrder) {
                AdmEXOrder = admEXOrder;
            }

            public String getAdmExOp() {
                return AdmExOp;
            }

            public void setAdmExOp(String admExOp) {
                AdmExOp = admExOp;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            public String getPrefecture() {
                return Prefecture;
            }

            public void setPrefecture(String prefecture) {
                Prefecture = prefecture;
            }

            public String getCounty() {
                return County;
            }

            public void setCounty(String county) {
                County = county;
            }

            public String getGoal() {
                return Goal;
            }

            public void setGoal(String goal) {
                Goal = goal;
            }

            public String getIntroduce() {
                return Introduce;
            }

            public void setIntroduce(String introduce) {
                Introduce = introduce;
            }

            public String getBusinessArea() {
                return BusinessArea;
            }

            public void setBusinessArea(String businessArea) {
                BusinessArea = businessArea;
            }

            public String getIsSearch() {
                return isSearch;
            }

            public void setIsSearch(String isSearch) {
                this.isSearch = isSearch;
            }

            public String getSearchTime() {
                return searchTime;
            }

            public void setSearchTime(String searchTime) {
                this.searchTime = searchTime;
            }

            public String getCsAssignMan() {
                return CsAssignMan;
            }

            public void setCsAssignMan(String csAssignMan) {
                CsAssignMan = csAssignMan;
            }

            public String getCsAssignTime() {
                return CsAssignTime;
            }

            public void setCsAssignTime(String csAssignTime) {
                CsAssignTime = csAssignTime;
            }

            public String getCsLinkTime() {
                return CsLinkTime;
            }

            public void setCsLinkTime(String csLinkTime) {
                CsLinkTime = csLinkTime;
            }

            public String getCsLinkTime2() {
                return CsLinkTime2;
            }

            public void setCsLinkTime2(String csLinkTime2) {
                CsLinkTime2 = csLinkTime2;
            }

            public String getIsValidUser() {
                return IsValidUser;
            }

            public void setIsValidUser(String isValidUser) {
                IsValidUser = isValidUser;
            }

            /**
             * The getter name keeps the underscore, so a getter-based tool sees a property named
             * intent_id. XStream ignores getters and works on the field, so renaming this method
             * does not affect XML mapping, while renaming the field does.
             */
            public String getIntent_id() {
                return intent_id;
            }

            public void setIntent_id(String intent_id) {
                this.intent_id = intent_id;
            }

            public String getIntent() {
                return intent;
            }

            public void setIntent(String intent) {
                this.intent = intent;
            }

            public String getIsDB() {
                return IsDB;
            }

            public void setIsDB(String isDB) {
                IsDB = isDB;
            }

            public String getLastLoginTime() {
                return LastLoginTime;
            }

            public void setLastLoginTime(String lastLoginTime) {
                LastLoginTime = lastLoginTime;
            }

            public String getLastMailTime() {
                return LastMailTime;
            }

            public void setLastMailTime(String lastMailTime) {
                LastMailTime = lastMailTime;
            }

            public String getLastSMTime() {
                return LastSMTime;
            }

            public void setLastSMTime(String lastSMTime) {
                LastSMTime = lastSMTime;
            }

            public String getIsInsertKeys() {
                return isInsertKeys;
            }

            public void setIsInsertKeys(String isInsertKeys) {
                this.isInsertKeys = isInsertKeys;
            }

            public String getIsSMSUpdt() {
                return isSMSUpdt;
            }

            public void setIsSMSUpdt(String isSMSUpdt) {
                this.isSMSUpdt = isSMSUpdt;
            }

            public String getNotCargoSMS() {
                return NotCargoSMS;
            }

            public void setNotCargoSMS(String notCargoSMS) {
                NotCargoSMS = notCargoSMS;
            }

            public String getIsAreaKeyUpdt() {
                return isAreaKeyUpdt;
            }

            public void setIsAreaKeyUpdt(String isAreaKeyUpdt) {
                this.isAreaKeyUpdt = isAreaKeyUpdt;
            }

            public String getNoSMSReason() {
                return NoSMSReason;
            }

            public void setNoSMSReason(String noSMSReason) {
                NoSMSReason = noSMSReason;
            }

            public String getUnReadEx() {
                return UnReadEx;
            }

            public void setUnReadEx(String unReadEx) {
                UnReadEx = unReadEx;
            }

            /**
             * Names that start with several capitals, such as SMSSendNum, CLEIManager and FAQMan,
             * keep those capitals as JavaBeans property names. MsgNum, which starts with only one
             * capital, becomes msgNum.
             */
            public String getSMSSendNum() {
                return SMSSendNum;
            }

            public void setSMSSendNum(String SMSSendNum) {
                this.SMSSendNum = SMSSendNum;
            }

            public String getIsReplace() {
                return IsReplace;
            }

            public void setIsReplace(String isReplace) {
                IsReplace = isReplace;
            }

            public String getIsLock() {
                return IsLock;
            }

            public void setIsLock(String isLock) {
                IsLock = isLock;
            }

            public String getLockTime() {
                return LockTime;
            }

            public void setLockTime(String lockTime) {
                LockTime = lockTime;
            }

            public String getNetBao() {
                return NetBao;
            }

            public void setNetBao(String netBao) {
                NetBao = netBao;
            }

            public String getMtype() {
                return mtype;
            }

            public void setMtype(String mtype) {
                this.mtype = mtype;
            }

            public String getZjmiUsername() {
                return ZjmiUsername;
            }

            public void setZjmiUsername(String zjmiUsername) {
                ZjmiUsername = zjmiUsername;
            }

            public String getAutoSMSCsTimes() {
                return AutoSMSCsTimes;
            }

            public void setAutoSMSCsTimes(String autoSMSCsTimes) {
                AutoSMSCsTimes = autoSMSCsTimes;
            }

            public String getMallIntentPrdct() {
                return MallIntentPrdct;
            }

            public void setMallIntentPrdct(String mallIntentPrdct) {
                MallIntentPrdct = mallIntentPrdct;
            }

            public String getIsMallPrdct() {
                return IsMallPrdct;
            }

            public void setIsMallPrdct(String isMallPrdct) {
                IsMallPrdct = isMallPrdct;
            }

            public String getAutoSMS560Times() {
                return AutoSMS560Times;
            }

            public void setAutoSMS560Times(String autoSMS560Times) {
                AutoSMS560Times = autoSMS560Times;
            }

            public String getValueAddedSales() {
                return ValueAddedSales;
            }

            public void setValueAddedSales(String valueAddedSales) {
                ValueAddedSales = valueAddedSales;
            }

            public String getValueAddedTime() {
                return ValueAddedTime;
            }

            public void setValueAddedTime(String valueAddedTime) {
                ValueAddedTime = valueAddedTime;
            }

            public String getCmtHead() {
                return CmtHead;
            }

            public void setCmtHead(String cmtHead) {
                CmtHead = cmtHead;
            }

            public String getFAQMan() {
                return FAQMan;
            }

            public void setFAQMan(String FAQMan) {
                this.FAQMan = FAQMan;
            }

            public String getFAQTime() {
                return FAQTime;
            }

            public void setFAQTime(String FAQTime) {
                this.FAQTime = FAQTime;
            }

            public String getFAQLinkTime() {
                return FAQLinkTime;
            }

            public void setFAQLinkTime(String FAQLinkTime) {
                this.FAQLinkTime = FAQLinkTime;
            }

            public String getFAQAddTime() {
                return FAQAddTime;
            }

            public void setFAQAddTime(String FAQAddTime) {
                this.FAQAddTime = FAQAddTime;
            }

            public String getLoginSales() {
                return LoginSales;
            }

            public void setLoginSales(String loginSales) {
                LoginSales = loginSales;
            }

            public String getIsdotdate() {
                return Isdotdate;
            }

            public void setIsdotdate(String isdotdate) {
                Isdotdate = isdotdate;
            }

            public String getIsdotTemp() {
                return isdotTemp;
            }

            public void setIsdotTemp(String isdotTemp) {
                this.isdotTemp = isdotTemp;
            }

            public String getIsdotToday() {
                return isdotToday;
            }

            public void setIsdotToday(String isdotToday) {
                this.isdotToday = isdotToday;
            }

            public String getYunExp() {
                return YunExp;
            }

            public void setYunExp(String yunExp) {
                YunExp = yunExp;
            }

            public String getYunScore() {
                return YunScore;
            }

            public void setYunScore(String yunScore) {
                YunScore = yunScore;
            }

            public String getYunScore1() {
                return YunScore1;
            }

            public void setYunScore1(String yunScore1) {
                YunScore1 = yunScore1;
            }

            public String getIsOnline() {
                return IsOnline;
            }

            public void setIsOnline(String isOnline) {
                IsOnline = isOnline;
            }

            public String getLastOnlineTime() {
                return LastOnlineTime;
            }

            public void setLastOnlineTime(String lastOnlineTime) {
                LastOnlineTime = lastOnlineTime;
            }

            public String getInptFrom() {
                return InptFrom;
            }

            public void setInptFrom(String inptFrom) {
                InptFrom = inptFrom;
            }

            public String getMemberType0() {
                return MemberType0;
            }

            public void setMemberType0(String memberType0) {
                MemberType0 = memberType0;
            }

            public String getMemberType1() {
                return MemberType1;
            }

            public void setMemberType1(String memberType1) {
                MemberType1 = memberType1;
            }

            public String getMemberType2() {
                return MemberType2;
            }

            public void setMemberType2(String memberType2) {
                MemberType2 = memberType2;
            }

            public String getMemberType3() {
                return MemberType3;
            }

            public void setMemberType3(String memberType3) {
                MemberType3 = memberType3;
            }

            public String getMemberType4() {
                return MemberType4;
            }

            public void setMemberType4(String memberType4) {
                MemberType4 = memberType4;
            }

            public String getMemberType5() {
                return MemberType5;
            }

            public void setMemberType5(String memberType5) {
                MemberType5 = memberType5;
            }

            public String getMemberType6() {
                return MemberType6;
            }

            public void setMemberType6(String memberType6) {
                MemberType6 = memberType6;
            }

            public String getMemberType7() {
                return MemberType7;
            }

            public void setMemberType7(String memberType7) {
                MemberType7 = memberType7;
            }

            public String getSignContinuous() {
                return SignContinuous;
            }

            public void setSignContinuous(String signContinuous) {
                SignContinuous = signContinuous;
            }

            public String getSignDate() {
                return SignDate;
            }

            public void setSignDate(String signDate) {
                SignDate = signDate;
            }

            public String getIsCSActive() {
                return isCSActive;
            }

            public void setIsCSActive(String isCSActive) {
                this.isCSActive = isCSActive;
            }

            public String getCsLinkNum() {
                return CsLinkNum;
            }

            public void setCsLinkNum(String csLinkNum) {
                CsLinkNum = csLinkNum;
            }

            public String getLastCsTime() {
                return LastCsTime;
            }

            public void setLastCsTime(String lastCsTime) {
                LastCsTime = lastCsTime;
            }

            public String getLastCsMan() {
                return LastCsMan;
            }

            public void setLastCsMan(String lastCsMan) {
                LastCsMan = lastCsMan;
            }

            public String getColNum() {
                return colNum;
            }

            public void setColNum(String colNum) {
                this.colNum = colNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getIsWill() {
                return IsWill;
            }

            public void setIsWill(String isWill) {
                IsWill = isWill;
            }

            public String getWillTraceMan() {
                return WillTraceMan;
            }

            public void setWillTraceMan(String willTraceMan) {
                WillTraceMan = willTraceMan;
            }

            public String getWillTime() {
                return willTime;
            }

            public void setWillTime(String willTime) {
                this.willTime = willTime;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public String getMsgNum() {
                return MsgNum;
            }

            public void setMsgNum(String msgNum) {
                MsgNum = msgNum;
            }

            public String getIsVipMember() {
                return IsVipMember;
            }

            public void setIsVipMember(String isVipMember) {
                IsVipMember = isVipMember;
            }

            public String getIsMain() {
                return IsMain;
            }

            public void setIsMain(String isMain) {
                IsMain = isMain;
            }

            public String getIsneedlink() {
                return isneedlink;
            }

            public void setIsneedlink(String isneedlink) {
                this.isneedlink = isneedlink;
            }

            public String getUserPwd() {
                return UserPwd;
            }

            public void setUserPwd(String userPwd) {
                UserPwd = userPwd;
            }

            public String getReturnVisitMan() {
                return ReturnVisitMan;
            }

            public void setReturnVisitMan(String returnVisitMan) {
                ReturnVisitMan = returnVisitMan;
            }

            public String getReturnVisitTime() {
                return ReturnVisitTime;
            }

            public void setReturnVisitTime(String returnVisitTime) {
                ReturnVisitTime = returnVisitTime;
            }

            public String getReturnVisitNum() {
                return ReturnVisitNum;
            }

            public void setReturnVisitNum(String returnVisitNum) {
                ReturnVisitNum = returnVisitNum;
            }

            public String getMemberType() {
                return MemberType;
            }

            public void setMemberType(String memberType) {
                MemberType = memberType;
            }

            public String getMemberTypeName() {
                return MemberTypeName;
            }

            public void setMemberTypeName(String memberTypeName) {
                MemberTypeName = memberTypeName;
            }

            public String getUpdateMemberTypeMan() {
                return UpdateMemberTypeMan;
            }

            public void setUpdateMemberTypeMan(String updateMemberTypeMan) {
                UpdateMemberTypeMan = updateMemberTypeMan;
            }

            public String getUpdateMemberTypeTime() {
                return UpdateMemberTypeTime;
            }

            public void setUpdateMemberTypeTime(String updateMemberTypeTime) {
                UpdateMemberTypeTime = updateMemberTypeTime;
            }

            public String getCompanyType() {
                return CompanyType;
            }

            public void setCompanyType(String companyType) {
                CompanyType = companyType;
            }

            public String getCompanyTypeName() {
                return CompanyTypeName;
            }

            public void setCompanyTypeName(String companyTypeName) {
                CompanyTypeName = companyTypeName;
            }

            public String getVirtualCoin() {
                return VirtualCoin;
            }

            public void setVirtualCoin(String virtualCoin) {
                VirtualCoin = virtualCoin;
            }

            public String getCLEIManager() {
                return CLEIManager;
            }

            public void setCLEIManager(String CLEIManager) {
                this.CLEIManager = CLEIManager;
            }

            public String getCLEICreate() {
                return CLEICreate;
            }

            public void setCLEICreate(String CLEICreate) {
                this.CLEICreate = CLEICreate;
            }

            public String getLastPublishTime() {
                return LastPublishTime;
            }

            public void setLastPublishTime(String lastPublishTime) {
                LastPublishTime = lastPublishTime;
            }

            public String getOrderPage_ID() {
                return OrderPage_ID;
            }

            public void setOrderPage_ID(String orderPage_ID) {
                OrderPage_ID = orderPage_ID;
            }

            public String getOrderPage_WLS() {
                return OrderPage_WLS;
            }

            public void setOrderPage_WLS(String orderPage_WLS) {
                OrderPage_WLS = orderPage_WLS;
            }

            public String getOrderPage_FHS() {
                return OrderPage_FHS;
            }

            public void setOrderPage_FHS(String orderPage_FHS) {
                OrderPage_FHS = orderPage_FHS;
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

            public String getMatchNum() {
                return MatchNum;
            }

            public void setMatchNum(String matchNum) {
                MatchNum = matchNum;
            }

            public String getMatchNum_Trans() {
                return MatchNum_Trans;
            }

            public void setMatchNum_Trans(String matchNum_Trans) {
                MatchNum_Trans = matchNum_Trans;
            }

            public String getActivity() {
                return Activity;
            }

            public void setActivity(String activity) {
                Activity = activity;
            }

            public String getOrderPageDate() {
                return OrderPageDate;
            }

            public void setOrderPageDate(String orderPageDate) {
                OrderPageDate = orderPageDate;
            }

            public String getQQOpenID() {
                return QQOpenID;
            }

            public void setQQOpenID(String QQOpenID) {
                this.QQOpenID = QQOpenID;
            }

            /**
             * Reads the listitem copy. For the value sent directly under Root, use
             * LoginBean.getIsBindQQ, which can return null where this one defaults to "".
             */
            public String getIsBindQQ() {
                return IsBindQQ;
            }

            public void setIsBindQQ(String isBindQQ) {
                IsBindQQ = isBindQQ;
            }

            public String getWXOpenID() {
                return WXOpenID;
            }

            public void setWXOpenID(String WXOpenID) {
                this.WXOpenID = WXOpenID;
            }

            public String getIsBindWX() {
                return IsBindWX;
            }

            public void setIsBindWX(String isBindWX) {
                IsBindWX = isBindWX;
            }


            /**
             * IsTemp, IsVip and PlatForm are plain text like the rest. IsVip and IsVipMember are
             * different fields, each filled from its own element.
             */
            public String getIsTemp() {
                return IsTemp;
            }

            public void setIsTemp(String isTemp) {
                IsTemp = isTemp;
            }

            public String getIsVip() {
                return IsVip;
            }

            public void setIsVip(String isVip) {
                IsVip = isVip;
            }


            /**
             * Like every getter in listitem, this returns the stored reference as is. When XStream
             * parses an empty PlatForm element it also produces "", so a caller receiving ""
             * cannot tell an omitted element from one sent empty.
             */
            public String getPlatForm() {
                return PlatForm;
            }

            public void setPlatForm(String platForm) {
                PlatForm = platForm;
            }
        }
    }
}
