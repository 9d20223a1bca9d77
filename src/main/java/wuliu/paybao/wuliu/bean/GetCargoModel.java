/*
 * Maps an XML reply about a cargo listing onto three nested XStream-bound objects. The root
 * becomes GetCargoModel, holding status text and a <CargoInfo> child; that child becomes
 * CargoInfo, and its single <listitem> becomes listitem, with one String field per element.
 * XStream reads and writes the fields by reflection, matching element names to field names or
 * @XStreamAlias values, so the field names fix the XML shape and the accessors serve Java callers
 * only. Leaf values stay raw text, and anything the reply omits reads back as null. Both nested
 * types are non-static inner classes, so building them in code needs an enclosing instance.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 描述:货源信息
 */
@XStreamAlias("Root")
public class GetCargoModel {

    /**
     * Filled from the root's <ReturnCode> child. With no alias, the element name must equal the
     * field name exactly, capital R included, so renaming this field breaks the match with
     * <ReturnCode>.
     */
    private String ReturnCode;
    /**
     * Read from <ReturnDesc> in the same way. It is kept apart from ReturnCode, and nothing here
     * checks that the two agree.
     */
    private String ReturnDesc;
    /**
     * The alias maps the capitalised <CargoInfo> element onto this lower-case field. This alias,
     * like the Root alias on the class, takes effect only once XStream has processed this class's
     * annotations, for example through processAnnotations(GetCargoModel.class).
     */
    @XStreamAlias("CargoInfo")
    private CargoInfo cargoInfo;

    /**
     * Returns the code text untouched, or null when the reply lacks the element.
     * java.beans.Introspector names this property returnCode while XStream uses the field name
     * ReturnCode, so bean-based tools and the XML disagree on the name.
     */
    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * XStream assigns the field directly when reading XML and does not call this setter, so any
     * check added here runs only for models built by hand.
     */
    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    /**
     * Returns the description text as received, or null when <ReturnDesc> is absent. An empty
     * element gives an empty string rather than null.
     */
    public String getReturnDesc() {
        return ReturnDesc;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. to reach the
     * field; without it, the parameter would be assigned to itself.
     */
    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    /**
     * Null when the reply has no <CargoInfo>. A chain such as
     * getCargoInfo().getListitem().getName() therefore needs a null check at both object levels
     * before the leaf getter is called.
     */
    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    /**
     * The parameter reuses the nested type's name. Java keeps variable and type names apart, so
     * this compiles, and CargoInfo inside this method means the argument.
     */
    public void setCargoInfo(CargoInfo CargoInfo) {
        this.cargoInfo = CargoInfo;
    }

    /**
     * Wraps the one item element. As a non-static inner class, each instance holds a hidden
     * reference to a GetCargoModel, so code outside this class creates one with model.new
     * CargoInfo(). The model's cargoInfo field stays unchanged until setCargoInfo is called.
     */
    public class CargoInfo {
        /**
         * The alias repeats the field name, so it changes no mapping. The field is a single object
         * rather than a collection, so it holds one item per reply.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        /**
         * Returns the parsed item, or null when <CargoInfo> has no <listitem> child.
         */
        public listitem getListitem() {
            return listitem;
        }

        /**
         * The item may have been created from a different CargoInfo, because its hidden outer
         * reference is fixed at creation and this setter only stores the object.
         */
        public void setListitem(listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * One cargo record held as flat String fields, one per child element of <listitem>.
         * Nothing is parsed, validated or defaulted: a missing element leaves its field null, and
         * counts, dates, flags, codes and coordinates all need conversion by the caller.
         */
        public class listitem {

            private String AppMarks;

            private String Area;//区域类别名称，可判断是整车货源还是零担货源
            private String CheckMan;//审核人
            private String CheckTime;//审核时间
            private String CollectNum;//被收藏数量
            private String Company; //公司名称
            private String ContentHead; //缩略的发布内容（内部使用）
            private String Contents;//发布内容
            private String CsDate; //客服联系会员日期
            private String CsMan; //客服（电话）联系会员
            private String DelMan; //删除人
            private String DelTime; //删除时间
            /**
             * Dep and Des hold the route as search parameters, separate from the province, city
             * and district codes. Each is filled from its own element, and nothing here keeps the
             * two forms consistent.
             */
            private String Dep;//出发地搜索参数
            /**
             * Declared here in the order district, city, province, while the getters further down
             * run province, city, district. The mapping follows field names, so this order has no
             * effect on parsing.
             */
            private String DepCou; //出发地区code
            private String DepPre; //出发城市code
            private String DepPro; //出发地省份code
            private String Des; //到达地搜索变量
            /**
             * Mirrors the departure codes. A hand-built item must set each level itself, since
             * setting DesPro leaves DesPre and DesCou untouched.
             */
            private String DesCou;//到达地区code
            private String DesPre;//目的城市code
            private String DesPro;//目的地省份code
            private String Email;//联系人电子邮箱
            private String GetAddr;
            private String GetYunNum;//来源网站货源的自增ID
            private String GoodsType;//货物名称
            private String GoodsType2;//商品类型
            private String GoodsType3;//货物类别
            /**
             * Kept apart from Price and PriceUnit, and none of them is turned into a number here.
             * Comparing a guide price with an actual price means parsing both first.
             */
            private String GuidePrice;//指导价
            private String IPNum;
            private String IndexMan2;//头条指数内部管理
            private String IndexTime2;//头条指数内部管理
            private String InfoNo;//信息的统一编号
            private String InptDate;//添加日期
            private String InptFrom;//信息录入来源
            private String InptMan;//信息录入人
            private String InptTime;//信息更新时间
            private String InptTime2;//刷新时间时间
            private String InptWrong;//错误标注
            private String IpAddress;//Ip地址
            private String IpArea;//IP地区
            private String IsAssess;//是否被评价
            private String IsAssessWX;//微信货源是否被评价
            private String IsBack;//是否空回
            private String IsCs;//是否已被客服联系会员
            private String IsCsAssess;//是否被导入客服系统并评价
            private String IsDeal;//是否交易成功
            private String IsDel;//删除标识
            private String IsDot;//是否有图片
            private String IsFirst;//是否第一次沟通
            private String IsGet;//代揽货
            private String IsGood;//精准货源
            private String IsHide;//限制浏览条件
            private String IsIndex2;//头条指数
            private String IsKw;
            private String IsKwAss;//是否关键词审核
            private String IsLine;//优选线路
            private String IsLoad;//是否有图标操作iconApp
            private String IsLong;//是否长期货源
            private String IsSend;//代送货
            private String IsState;//发布类别
            private String IsTop;//置顶模板
            private String IsVipInfo;//是否VIP用户发布信息
            private String JsDot;
            private String KM;//货源距离
            /**
             * Keyword and Keywords are distinct elements. XStream matches names exactly, so
             * <Keyword> never fills Keywords, or the reverse.
             */
            private String Keyword;//关键词
            private String Keywords;
            private String KwUpdtMan;//关键词审核人
            private String KwUpdtTime;//关键词审核时间
            private String LastMatchName3;//最后一次匹配货物类型
            private String LinkCheck;//联系人信息验证
            private String LinkCheckMemo;//联系人信息验证说明
            private String MacAddr;//MAC地址
            private String MatchLineID;//本月获得红包的匹配线路ID
            private String MatchMemNo;//红包领取者
            /**
             * MatchNum2, MatchNum3 and matchnum are three separate elements. The lower-case
             * matchnum differs from MatchNum2 by case and suffix, and element matching is
             * case-sensitive.
             */
            private String MatchNum2;//匹配数量
            private String MatchNum3;//统计用：收藏量
            private String MatchPoint;//获得积分
            private String Mob;//手机
            private String MobArea;//手机地区
            private String Name; //联系人姓名
            private String OADate;//OA操作日期
            private String OAState;//OA状态标注
            private String OrderByNo;//主键索引
            private String PId;// 图片 ID
            private String Platform;//货源处理方式
            private String Price;//广发实际价格
            private String PriceMemo;//价格说明
            private String PriceUnit;// 价格单位
            private String QQ;
            /**
             * ReNum and ReplyNum are separate elements with their own accessors; nothing here
             * copies or sums one into the other.
             */
            private String ReNum;//回复数量
            private String RefleshDate;//最后刷新日期
            private String RefleshNum;// 刷新数
            private String ReplyNum;//回复数量
            private String RewardID;//红包记录ID
            private String SendAddr;//发货人
            private String SendInterval;//间隔时间
            private String SendTimes;//定时发送
            private String SmsState;//搞活动使用
            private String SpreadMan;//接口信息发布人
            private String StartDate;//开始日期
            private String Station;//发布人职位
            private String SupportNum;//反对数量
            private String Tel;//联系人固定电话
            private String TopTime;//置顶时间
            private String Type;//分类编号
            private String TypeName;//分类名称
            private String Unit;//广发使用
            private String UpdtMan;//更新人
            private String UpdtTime;//更新时间
            private String UserNo;//联系人会员编号
            private String VIPDate;//VIP到期日期
            private String VipSales;//销售人员
            private String VipSmsState;//搞活动使用
            private String WXArea;//微信起点地区代码
            private String WXArea2;//微信终点地区代码
            private String WXName;//微信昵称
            /**
             * Weight carries no unit of its own. Read it together with WeightUnit, since a value
             * such as "3" is only meaningful alongside the unit text.
             */
            private String Weight;
            private String WeightUnit;// 物品重量 单位
            private String WxInfoNo;//来源微信发布的货源编号
            private String WxNo;
            private String YXDate;
            /**
             * pricedate and pricenum are lower-case, so the reply's elements must be lower-case
             * too; <PriceDate> would not match.
             */
            private String pricedate;//  首次刷新时间
            private String pricenum;// 刷新日标志值
            private String feedback;// :"反馈内容",
            private String finishtime;// "完成物流日期",
            private String isApp; //: "APP发布货源标志",
            private String isQCargo; //  :"前端会员发布货源标志",
            private String matchnum; //: "匹配数",
            /**
             * pos_x and pos_y are filled independently, so one can be null while the other is set.
             * Code that uses the position should check both.
             */
            private String pos_x; // :"经度",
            private String pos_y; // :"纬度",
            private String tradeMan; // :"交易操作人",
            private String tradestate; // :"交易状态",
            private String tradetime; // :"交易状态修改日期",
            /**
             * searchtime and issearch use lower-case element names, unlike most fields in this
             * class, and must be matched with that casing.
             */
            private String searchtime;// 搜索时间
            private String issearch;// 是否被搜索

            private String WxInfoSegment;
            /**
             * Held as text, so string comparison orders ids digit by digit: "10" sorts before "9".
             * Compare Long.parseLong values for numeric order.
             */
            private String id;//货源的自增ID
            /**
             * isIndex and IsIndex2 differ in case and suffix and map to different elements.
             * indextitle is likewise lower-case and is read on its own.
             */
            private String isIndex;//是否置顶
            private String indextitle;//置顶描述

            public String getAppMarks() {
                return AppMarks;
            }

            /**
             * XStream does not call this or the other setters while reading XML. They exist for
             * code that builds or edits an item by hand.
             */
            public void setAppMarks(String AppMarks) {
                this.AppMarks = AppMarks;
            }

            /**
             * Returns the id text as received. For a number, Long.parseLong("42") gives 42, while
             * null or "" makes it throw NumberFormatException.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * InfoNo and id come from separate elements, so either can be present without the
             * other. Choose one key and null-check it before using it in a map.
             */
            public String getInfoNo() {
                return InfoNo;
            }

            public void setInfoNo(String InfoNo) {
                this.InfoNo = InfoNo;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            /**
             * Type and TypeName are filled independently. Nothing derives the name from the
             * number, so a hand-built item can carry a mismatched pair.
             */
            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            /**
             * ContentHead is its own element, not derived from Contents, so setting Contents by
             * hand leaves ContentHead as it was.
             */
            public String getContentHead() {
                return ContentHead;
            }

            public void setContentHead(String ContentHead) {
                this.ContentHead = ContentHead;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getUserNo() {
                return UserNo;
            }

            public void setUserNo(String UserNo) {
                this.UserNo = UserNo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Returns the phone text exactly as sent, spacing and prefixes included. MobArea is a
             * separate element and is not computed from this number.
             */
            public String getMob() {
                return Mob;
            }

            public void setMob(String Mob) {
                this.Mob = Mob;
            }

            public String getMobArea() {
                return MobArea;
            }

            public void setMobArea(String MobArea) {
                this.MobArea = MobArea;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            /**
             * getQQ keeps both capitals. Introspector.decapitalize leaves names whose first two
             * letters are capitals unchanged, so the bean property is QQ, matching the field.
             */
            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            /**
             * The category arrives as text. Compare it with equals on the expected code rather
             * than parsing it, and expect null when the element is missing.
             */
            public String getIsState() {
                return IsState;
            }

            public void setIsState(String IsState) {
                this.IsState = IsState;
            }

            public String getInptFrom() {
                return InptFrom;
            }

            public void setInptFrom(String InptFrom) {
                this.InptFrom = InptFrom;
            }

            public String getIpAddress() {
                return IpAddress;
            }

            public void setIpAddress(String IpAddress) {
                this.IpAddress = IpAddress;
            }

            public String getIpArea() {
                return IpArea;
            }

            public void setIpArea(String IpArea) {
                this.IpArea = IpArea;
            }

            public String getStation() {
                return Station;
            }

            public void setStation(String Station) {
                this.Station = Station;
            }

            public String getCheckMan() {
                return CheckMan;
            }

            public void setCheckMan(String CheckMan) {
                this.CheckMan = CheckMan;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public String getInptMan() {
                return InptMan;
            }

            public void setInptMan(String InptMan) {
                this.InptMan = InptMan;
            }


            /**
             * InptTime and InptTime2 are separate times from separate elements. Neither is parsed,
             * so their format is whatever the reply sends, and ordering them needs a parser that
             * matches it.
             */
            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String InptTime) {
                this.InptTime = InptTime;
            }

            public String getInptDate() {
                return InptDate;
            }

            public void setInptDate(String InptDate) {
                this.InptDate = InptDate;
            }

            public String getUpdtMan() {
                return UpdtMan;
            }

            public void setUpdtMan(String UpdtMan) {
                this.UpdtMan = UpdtMan;
            }

            public String getUpdtTime() {
                return UpdtTime;
            }

            public void setUpdtTime(String UpdtTime) {
                this.UpdtTime = UpdtTime;
            }

            public String getDelMan() {
                return DelMan;
            }

            public void setDelMan(String DelMan) {
                this.DelMan = DelMan;
            }

            public String getDelTime() {
                return DelTime;
            }

            public void setDelTime(String DelTime) {
                this.DelTime = DelTime;
            }

            /**
             * The deletion flag is text. Call equals on the expected constant rather than on this
             * result, so a null flag gives false instead of a NullPointerException.
             */
            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }

            public String getIsHide() {
                return IsHide;
            }

            public void setIsHide(String IsHide) {
                this.IsHide = IsHide;
            }


            /**
             * The getter name getIssearch keeps the field's lower-case s, so bean tools see the
             * property as issearch.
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

            /**
             * IsDot and JsDot differ only in their first letter and map to separate elements.
             * Mixing up the getters reads the wrong value without any error.
             */
            public String getIsDot() {
                return IsDot;
            }

            public void setIsDot(String IsDot) {
                this.IsDot = IsDot;
            }

            public String getJsDot() {
                return JsDot;
            }

            public void setJsDot(String JsDot) {
                this.JsDot = JsDot;
            }

            public String getReplyNum() {
                return ReplyNum;
            }

            public void setReplyNum(String ReplyNum) {
                this.ReplyNum = ReplyNum;
            }

            /**
             * Returns the count as text. Integer.parseInt("5") gives 5, while a missing element
             * leaves null, and parseInt then throws NumberFormatException.
             */
            public String getCollectNum() {
                return CollectNum;
            }

            public void setCollectNum(String CollectNum) {
                this.CollectNum = CollectNum;
            }

            public String getSpreadMan() {
                return SpreadMan;
            }

            public void setSpreadMan(String SpreadMan) {
                this.SpreadMan = SpreadMan;
            }

            public String getMacAddr() {
                return MacAddr;
            }

            public void setMacAddr(String MacAddr) {
                this.MacAddr = MacAddr;
            }

            public String getOAState() {
                return OAState;
            }

            public void setOAState(String OAState) {
                this.OAState = OAState;
            }

            public String getIsAssess() {
                return IsAssess;
            }

            public void setIsAssess(String IsAssess) {
                this.IsAssess = IsAssess;
            }

            public String getSmsState() {
                return SmsState;
            }

            public void setSmsState(String SmsState) {
                this.SmsState = SmsState;
            }

            public String getInptWrong() {
                return InptWrong;
            }

            public void setInptWrong(String InptWrong) {
                this.InptWrong = InptWrong;
            }

            /**
             * The accessor pair getPId/setPId keeps the field's capital P and I, so Introspector
             * reports the property as PId.
             */
            public String getPId() {
                return PId;
            }

            public void setPId(String PId) {
                this.PId = PId;
            }

            public String getReNum() {
                return ReNum;
            }

            public void setReNum(String ReNum) {
                this.ReNum = ReNum;
            }

            /**
             * IsTop and TopTime are independent. A set flag does not guarantee a time, so check
             * TopTime for null before parsing it.
             */
            public String getIsTop() {
                return IsTop;
            }

            public void setIsTop(String IsTop) {
                this.IsTop = IsTop;
            }

            public String getTopTime() {
                return TopTime;
            }

            public void setTopTime(String TopTime) {
                this.TopTime = TopTime;
            }

            public String getIsKwAss() {
                return IsKwAss;
            }

            public void setIsKwAss(String IsKwAss) {
                this.IsKwAss = IsKwAss;
            }

            public String getIsKw() {
                return IsKw;
            }

            public void setIsKw(String IsKw) {
                this.IsKw = IsKw;
            }

            /**
             * Returns only the <Keyword> element. Use getKeywords for the <Keywords> element.
             */
            public String getKeyword() {
                return Keyword;
            }

            public void setKeyword(String Keyword) {
                this.Keyword = Keyword;
            }

            public String getKeywords() {
                return Keywords;
            }

            public void setKeywords(String Keywords) {
                this.Keywords = Keywords;
            }

            public String getKwUpdtTime() {
                return KwUpdtTime;
            }

            public void setKwUpdtTime(String KwUpdtTime) {
                this.KwUpdtTime = KwUpdtTime;
            }

            public String getKwUpdtMan() {
                return KwUpdtMan;
            }

            public void setKwUpdtMan(String KwUpdtMan) {
                this.KwUpdtMan = KwUpdtMan;
            }

            public String getIndextitle() {
                return indextitle;
            }

            public void setIndextitle(String indextitle) {
                this.indextitle = indextitle;
            }

            /**
             * SendTimes and SendInterval are both raw text. Any scheduling built on them must
             * parse the interval itself, and a null interval means the element was absent.
             */
            public String getSendTimes() {
                return SendTimes;
            }

            public void setSendTimes(String SendTimes) {
                this.SendTimes = SendTimes;
            }

            public String getIsIndex2() {
                return IsIndex2;
            }

            public void setIsIndex2(String IsIndex2) {
                this.IsIndex2 = IsIndex2;
            }

            public String getIndexTime2() {
                return IndexTime2;
            }

            public void setIndexTime2(String IndexTime2) {
                this.IndexTime2 = IndexTime2;
            }

            public String getIndexMan2() {
                return IndexMan2;
            }

            public void setIndexMan2(String IndexMan2) {
                this.IndexMan2 = IndexMan2;
            }

            public String getIsVipInfo() {
                return IsVipInfo;
            }

            public void setIsVipInfo(String IsVipInfo) {
                this.IsVipInfo = IsVipInfo;
            }

            public String getVipSmsState() {
                return VipSmsState;
            }

            public void setVipSmsState(String VipSmsState) {
                this.VipSmsState = VipSmsState;
            }

            /**
             * Returns the <YXDate> text as received, with nothing parsed or checked.
             */
            public String getYXDate() {
                return YXDate;
            }

            public void setYXDate(String YXDate) {
                this.YXDate = YXDate;
            }

            /**
             * OrderByNo is text, so sorting items with String.compareTo puts "100" before "99".
             * Parse it for numeric order.
             */
            public String getOrderByNo() {
                return OrderByNo;
            }

            public void setOrderByNo(String OrderByNo) {
                this.OrderByNo = OrderByNo;
            }

            /**
             * Returns the departure province code unchanged. It is not checked against DepPre or
             * DepCou.
             */
            public String getDepPro() {
                return DepPro;
            }

            public void setDepPro(String DepPro) {
                this.DepPro = DepPro;
            }

            public String getDepPre() {
                return DepPre;
            }

            public void setDepPre(String DepPre) {
                this.DepPre = DepPre;
            }

            public String getDepCou() {
                return DepCou;
            }

            public void setDepCou(String DepCou) {
                this.DepCou = DepCou;
            }

            public String getDesPro() {
                return DesPro;
            }

            public void setDesPro(String DesPro) {
                this.DesPro = DesPro;
            }

            public String getDesPre() {
                return DesPre;
            }

            public void setDesPre(String DesPre) {
                this.DesPre = DesPre;
            }

            public String getDesCou() {
                return DesCou;
            }

            public void setDesCou(String DesCou) {
                this.DesCou = DesCou;
            }

            public String getInptTime2() {
                return InptTime2;
            }

            public void setInptTime2(String InptTime2) {
                this.InptTime2 = InptTime2;
            }

            /**
             * IPNum and IpAddress are different elements despite the similar names. Each getter
             * keeps its field's casing: getIPNum and getIpAddress.
             */
            public String getIPNum() {
                return IPNum;
            }

            public void setIPNum(String IPNum) {
                this.IPNum = IPNum;
            }

            public String getSupportNum() {
                return SupportNum;
            }

            public void setSupportNum(String SupportNum) {
                this.SupportNum = SupportNum;
            }

            public String getLinkCheck() {
                return LinkCheck;
            }

            public void setLinkCheck(String LinkCheck) {
                this.LinkCheck = LinkCheck;
            }

            public String getLinkCheckMemo() {
                return LinkCheckMemo;
            }

            public void setLinkCheckMemo(String LinkCheckMemo) {
                this.LinkCheckMemo = LinkCheckMemo;
            }

            /**
             * Returns the weight number as text only. Pair it with getWeightUnit, and parse it
             * with new BigDecimal("2.5") or Double.parseDouble when arithmetic is needed.
             */
            public String getWeight() {
                return Weight;
            }

            public void setWeight(String Weight) {
                this.Weight = Weight;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String GoodsType) {
                this.GoodsType = GoodsType;
            }

            public String getGoodsType2() {
                return GoodsType2;
            }

            public void setGoodsType2(String GoodsType2) {
                this.GoodsType2 = GoodsType2;
            }

            public String getPriceMemo() {
                return PriceMemo;
            }

            public void setPriceMemo(String PriceMemo) {
                this.PriceMemo = PriceMemo;
            }

            public String getIsLong() {
                return IsLong;
            }

            public void setIsLong(String IsLong) {
                this.IsLong = IsLong;
            }

            public String getSendInterval() {
                return SendInterval;
            }

            public void setSendInterval(String SendInterval) {
                this.SendInterval = SendInterval;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public String getIsBack() {
                return IsBack;
            }

            public void setIsBack(String IsBack) {
                this.IsBack = IsBack;
            }

            public String getGetAddr() {
                return GetAddr;
            }

            public void setGetAddr(String GetAddr) {
                this.GetAddr = GetAddr;
            }

            public String getSendAddr() {
                return SendAddr;
            }

            public void setSendAddr(String SendAddr) {
                this.SendAddr = SendAddr;
            }

            public String getIsGet() {
                return IsGet;
            }

            public void setIsGet(String IsGet) {
                this.IsGet = IsGet;
            }

            public String getIsSend() {
                return IsSend;
            }

            public void setIsSend(String IsSend) {
                this.IsSend = IsSend;
            }

            public String getIsLine() {
                return IsLine;
            }

            public void setIsLine(String IsLine) {
                this.IsLine = IsLine;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getGetYunNum() {
                return GetYunNum;
            }

            public void setGetYunNum(String GetYunNum) {
                this.GetYunNum = GetYunNum;
            }

            /**
             * Returns the longitude text as sent. Double.parseDouble("113.25") gives 113.25, while
             * a missing value gives null, on which parseDouble throws NullPointerException.
             */
            public String getPos_x() {
                return pos_x;
            }

            public void setPos_x(String pos_x) {
                this.pos_x = pos_x;
            }

            /**
             * Latitude counterpart of getPos_x, parsed the same way. The two values are read from
             * separate elements.
             */
            public String getPos_y() {
                return pos_y;
            }

            public void setPos_y(String pos_y) {
                this.pos_y = pos_y;
            }

            /**
             * pricenum and pricedate come from separate elements; setting one does not update the
             * other.
             */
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

            /**
             * Trade state text, set independently of tradetime and tradeMan. A hand-built item
             * that changes the state must set the time and operator itself if they should match.
             */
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

            public void setIsCs(String IsCs) {
                this.IsCs = IsCs;
            }

            public String getCsMan() {
                return CsMan;
            }

            public void setCsMan(String CsMan) {
                this.CsMan = CsMan;
            }

            public String getCsDate() {
                return CsDate;
            }

            public void setCsDate(String CsDate) {
                this.CsDate = CsDate;
            }

            public String getIsCsAssess() {
                return IsCsAssess;
            }

            public void setIsCsAssess(String IsCsAssess) {
                this.IsCsAssess = IsCsAssess;
            }

            public String getTradeMan() {
                return tradeMan;
            }

            public void setTradeMan(String tradeMan) {
                this.tradeMan = tradeMan;
            }

            /**
             * Returns the lower-case <matchnum> element, not <MatchNum2>. The two getters differ
             * only in case and suffix.
             */
            public String getMatchnum() {
                return matchnum;
            }

            public void setMatchnum(String matchnum) {
                this.matchnum = matchnum;
            }

            /**
             * The expiry date is text in whatever format the reply uses. Parse it with a formatter
             * matching that format before comparing it with the current date.
             */
            public String getVIPDate() {
                return VIPDate;
            }

            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }

            public String getIsGood() {
                return IsGood;
            }

            public void setIsGood(String IsGood) {
                this.IsGood = IsGood;
            }

            public String getIsFirst() {
                return IsFirst;
            }

            public void setIsFirst(String IsFirst) {
                this.IsFirst = IsFirst;
            }

            public String getPlatform() {
                return Platform;
            }

            public void setPlatform(String Platform) {
                this.Platform = Platform;
            }

            public String getMatchLineID() {
                return MatchLineID;
            }

            public void setMatchLineID(String MatchLineID) {
                this.MatchLineID = MatchLineID;
            }

            public String getMatchMemNo() {
                return MatchMemNo;
            }

            public void setMatchMemNo(String MatchMemNo) {
                this.MatchMemNo = MatchMemNo;
            }

            public String getRewardID() {
                return RewardID;
            }

            public void setRewardID(String RewardID) {
                this.RewardID = RewardID;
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

            public void setVipSales(String VipSales) {
                this.VipSales = VipSales;
            }

            public String getIsLoad() {
                return IsLoad;
            }

            public void setIsLoad(String IsLoad) {
                this.IsLoad = IsLoad;
            }

            public String getWXName() {
                return WXName;
            }

            public void setWXName(String WXName) {
                this.WXName = WXName;
            }

            /**
             * The actual price as text, separate from GuidePrice and PriceUnit. For money
             * arithmetic, new BigDecimal("0.10") keeps exactly 0.10, which a double cannot hold.
             */
            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getGoodsType3() {
                return GoodsType3;
            }

            public void setGoodsType3(String GoodsType3) {
                this.GoodsType3 = GoodsType3;
            }

            public String getMatchPoint() {
                return MatchPoint;
            }

            public void setMatchPoint(String MatchPoint) {
                this.MatchPoint = MatchPoint;
            }

            public String getWxNo() {
                return WxNo;
            }

            public void setWxNo(String WxNo) {
                this.WxNo = WxNo;
            }

            public String getIsAssessWX() {
                return IsAssessWX;
            }

            public void setIsAssessWX(String IsAssessWX) {
                this.IsAssessWX = IsAssessWX;
            }

            /**
             * Read from its own element. Parse it before comparing, since as text "9" is greater
             * than "10".
             */
            public String getMatchNum2() {
                return MatchNum2;
            }

            public void setMatchNum2(String MatchNum2) {
                this.MatchNum2 = MatchNum2;
            }

            public String getMatchNum3() {
                return MatchNum3;
            }

            public void setMatchNum3(String MatchNum3) {
                this.MatchNum3 = MatchNum3;
            }

            public String getLastMatchName3() {
                return LastMatchName3;
            }

            public void setLastMatchName3(String LastMatchName3) {
                this.LastMatchName3 = LastMatchName3;
            }

            public String getDep() {
                return Dep;
            }

            public void setDep(String Dep) {
                this.Dep = Dep;
            }

            public String getDes() {
                return Des;
            }

            public void setDes(String Des) {
                this.Des = Des;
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

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            /**
             * Distance text. Double.parseDouble("12.5") gives 12.5, while an empty element gives
             * "" and parseDouble throws NumberFormatException.
             */
            public String getKM() {
                return KM;
            }

            public void setKM(String KM) {
                this.KM = KM;
            }

            public String getWxInfoNo() {
                return WxInfoNo;
            }

            public void setWxInfoNo(String WxInfoNo) {
                this.WxInfoNo = WxInfoNo;
            }

            public String getIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(String IsDeal) {
                this.IsDeal = IsDeal;
            }

            /**
             * The element must be named <RefleshNum>, spelled exactly as the field is; a
             * differently spelled element will not fill it. The same holds for RefleshDate.
             */
            public String getRefleshNum() {
                return RefleshNum;
            }

            public void setRefleshNum(String RefleshNum) {
                this.RefleshNum = RefleshNum;
            }

            public String getRefleshDate() {
                return RefleshDate;
            }

            public void setRefleshDate(String RefleshDate) {
                this.RefleshDate = RefleshDate;
            }

            /**
             * Returns the <WxInfoSegment> text unchanged. The field has no note and takes part in
             * no other logic here.
             */
            public String getWxInfoSegment() {
                return WxInfoSegment;
            }

            public void setWxInfoSegment(String WxInfoSegment) {
                this.WxInfoSegment = WxInfoSegment;
            }

            /**
             * Unit text for Weight, returned without conversion. Two items can only be compared by
             * weight when their units match or the caller converts them.
             */
            public String getWeightUnit() {
                return WeightUnit;
            }

            public void setWeightUnit(String WeightUnit) {
                this.WeightUnit = WeightUnit;
            }

            /**
             * Unit text for Price, returned as received. A price should be shown or compared
             * together with it.
             */
            public String getPriceUnit() {
                return PriceUnit;
            }

            /**
             * Stores the unit only and leaves Price as it was. A hand-built item that changes
             * units must update Price as well.
             */
            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
            }
        }
    }
}
