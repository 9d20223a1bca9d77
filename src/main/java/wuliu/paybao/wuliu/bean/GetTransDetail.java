/*
 * Binds an XML response whose root element is Root to plain Java objects through XStream
 * annotations. The root holds a return code and description, an optional RelInfo block with a
 * repeated list of flat records, and an optional TransDetail block with one much larger record.
 * Data enters only through element names matching field names, and every leaf value is kept as a
 * String with no parsing, validation or derived values, so callers do any conversion. The record
 * types are non-static inner classes, so each needs an enclosing instance along the chain Root to
 * RelInfo or TransDetail to listitem. Accessors hold no logic and no synchronization, and objects
 * are shared by reference, never copied.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * With annotation processing on, XStream reads and writes this object as the <Root> element, and
 * the class name does not appear in the XML. Root can carry a status pair, a RelInfo list block
 * and a TransDetail single-record block. Any of these left out of the XML leaves its field null.
 */
@XStreamAlias("Root")
public class GetTransDetail
{
    /**
     * ReturnCode and ReturnDesc carry no alias, so they bind to child elements spelled exactly
     * like the field names. Matching is case-sensitive: <ReturnCode> fills this field while
     * <returnCode> does not, so renaming either field changes which XML it accepts. Both stay raw
     * text, and nothing here checks the code or reacts to it.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias binds the capitalised <RelInfo> element to the lower-case field relInfo; without
     * it XStream would look for <relInfo> instead. XStream fills the field by reflection, not
     * through setRelInfo, so logic added to the setter would not run during parsing.
     */
    @XStreamAlias("RelInfo")
    private RelInfo relInfo;
    /**
     * Returns the stored object itself, so changes made through it are visible on this Root and in
     * any later serialization. Null means the response had no RelInfo block or none was set.
     */
    public RelInfo getRelInfo() {
        return relInfo;
    }

    /**
     * Stores the given reference as is. Passing null drops the block, and XStream writes no
     * element for a null field when serializing.
     */
    public void setRelInfo(RelInfo relInfo) {
        this.relInfo = relInfo;
    }

    /**
     * Non-static inner class: each RelInfo keeps a hidden reference to the GetTransDetail it was
     * created in. Java code must therefore build it as root.new RelInfo() rather than with a plain
     * new.
     */
    public class RelInfo
    {
        /**
         * Implicit collection: the record elements sit directly inside <RelInfo> with no wrapper
         * element, and each one is appended in document order. When the block holds no records
         * XStream never creates the list, so getListitem() can return null rather than an empty
         * list.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        /**
         * Hands out the live list, not a copy. Adding, removing or reordering entries changes what
         * this RelInfo holds and the order in which the records would be written back.
         */
        public List<listitem> getListitem() {
            return listitem;
        }

        /**
         * Replaces the list reference with the caller's list, which then becomes shared with this
         * object, so later changes to it show here too.
         */
        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }


        /**
         * One row of the RelInfo list: a flat set of text fields with no nested types. It shares
         * its simple name with TransDetail.listitem, but the two are unrelated classes with
         * different fields and casing. Inside RelInfo the short name listitem resolves to this
         * one, and code elsewhere must qualify it as GetTransDetail.RelInfo.listitem. Being an
         * inner class, it also needs an enclosing RelInfo instance to be created.
         */
        public class listitem
        {
            /**
             * The lower-case fields map to elements of the same spelling: an element such as
             * <infono> fills infono, while <InfoNo>, the spelling TransDetail.listitem uses, would
             * not. Any field whose element is missing stays null, and an empty element gives an
             * empty string.
             */
            private String id;
            private String infono;
            private String dep;
            private String des;
            private String depPro;
            private String depPre;
            private String depCou;
            private String desPro;
            private String desPre;
            private String desCou;
            private String content;
            private String inpttime;
            private String userimg;
            /**
             * From LinkMan on, several fields start with a capital letter, and their elements must
             * too. Casing varies field by field, so copy the exact spelling when adding or
             * matching elements.
             */
            private String LinkMan;
            private String UserType;
            private String TransType;
            private String TransTypeDesc;
            private String Mob;
            private String userno;
            /**
             * weight and goodstype keep the raw element text, and nothing converts or validates
             * them. For example, <weight>12.5</weight> yields the string "12.5", and a caller
             * wanting a number must parse it and handle empty or non-numeric text itself.
             */
            private String weight;
            private String goodstype;
            /**
             * Price and Unit are separate strings with no link between them here; combining them
             * for display or converting the price is left to the caller.
             */
            private String Price;
            private String Unit;
            private String VIPDate;

            /**
             * The accessors for IsTopAdv come before its field declaration further down. Java
             * resolves members regardless of their order in the class, so the placement has no
             * effect on behaviour or on XML binding.
             */
            public String getIsTopAdv() {
                return IsTopAdv;
            }

            public void setIsTopAdv(String isTopAdv) {
                IsTopAdv = isTopAdv;
            }

            /**
             * IsTopAdv and IsVIP hold flag-like values as text rather than boolean, so any string
             * the source sends is accepted unchanged. Tests on them are string comparisons, and a
             * missing element leaves null, so check for null or put the constant on the left of
             * equals.
             */
            private String IsTopAdv;
            private String IsVIP;

            public String getIsVIP() {
                return IsVIP;
            }

            public void setIsVIP(String isVIP) {
                IsVIP = isVIP;
            }

            /**
             * MemType follows the same pattern: accessors first, field after, and the value kept
             * as raw text with no check against any set of allowed values.
             */
            public String getMemType() {
                return MemType;
            }

            public void setMemType(String memType) {
                MemType = memType;
            }

            private String MemType;

            /**
             * From here to the end of this class, each getter and setter pairs with one field
             * declared above. Each reads or writes that field directly with no validation,
             * trimming or copying, and setting null simply clears the value.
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

            /**
             * The parameter linkMan differs from the field LinkMan only by case, and Java names
             * are case-sensitive, so the plain assignment reaches the field. If the parameter were
             * renamed to LinkMan without adding this., the setter would assign the parameter to
             * itself and leave the field unchanged.
             */
            public void setLinkMan(String linkMan) {
                LinkMan = linkMan;
            }

            public String getUserType() {
                return UserType;
            }

            /**
             * UserType, TransType and TransTypeDesc are independent strings; nothing here keeps
             * TransTypeDesc in step with TransType when either is set.
             */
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

            /**
             * Mob has the same spelling in both record types, so a <Mob> element fills either one
             * depending only on which block it sits in.
             */
            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }

            /**
             * userno is lower case here while TransDetail.listitem uses UserNo, so the two record
             * types expect differently spelled elements for this value.
             */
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

            /**
             * Here the parameter shares the field's exact name, so the this. qualifier is what
             * makes the assignment reach the field. Without it the parameter would be assigned to
             * itself.
             */
            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }


        }
    }

    /**
     * Returns the code exactly as received. This class applies no rule linking ReturnCode to the
     * presence of RelInfo or TransDetail, so both blocks are read whatever the code says.
     */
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
     * Returns the single-record block, or null when the XML carried no <TransDetail> element or
     * none was set. Like getRelInfo, it returns the stored object, not a copy.
     */
    public TransDetail getTransDetail() {
        return transDetail;
    }

    public void setTransDetail(TransDetail transDetail) {
        this.transDetail = transDetail;
    }

    /**
     * The alias binds <TransDetail> to the lower-case field. The field sits after its accessors,
     * which Java allows, and is filled by reflection rather than through setTransDetail.
     */
    @XStreamAlias("TransDetail")
    private TransDetail transDetail;

    /**
     * Non-static inner class holding exactly one record rather than a list, unlike RelInfo. It
     * keeps a hidden reference to its GetTransDetail and must be created as root.new
     * TransDetail().
     */
    public class TransDetail
    {
        /**
         * The alias matches the field name already, so the element is <listitem> either way. Only
         * this alias would keep that element name if the field were renamed.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        /**
         * The return and parameter types are written fully qualified. Inside TransDetail the short
         * name already resolves to this nested listitem, and the qualified form shows it is not
         * RelInfo.listitem.
         */
        public GetTransDetail.TransDetail.listitem getListitem() {
            return listitem;
        }

        public void setListitem(GetTransDetail.TransDetail.listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * Full detail of one record: well over a hundred independent text fields with plain
         * accessors and no computed values. Each field binds to an element spelled exactly like
         * it, and casing varies from DepPro and InfoNo to lineid, carType and pos_x, so the XML
         * must follow these spellings. Some names repeat from RelInfo.listitem with other casing,
         * which matters when moving values between the two types.
         */
        public class listitem
        {

            //发站Province
            private String DepPro;
            //发站city
            private String DepPre;
            //发站县
            private String DepCou;
            //到站省
            private String DesPro;
            //到站市
            private String DesPre;
            //到站县
            private String DesCou;
            /**
             * The accessor pair is named LineId but the field is lineid. XStream binds through
             * fields, not getters, so the XML element must be <lineid>. For example,
             * <lineid>42</lineid> gives getLineId() the string "42", while an element <LineId>
             * would not reach this field.
             */
            public String getLineId() {
                return lineid;
            }

            public void setLineId(String LineID) {
                this.lineid = LineID;
            }

            private String lineid;

            /**
             * carType and carLength are camelCase, so their elements are <carType> and
             * <carLength>. A length arrives as text and is not parsed or range-checked here.
             */
            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            private  String carType;

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }

            private  String carLength;


            /**
             * IsVIP has the same spelling in both record types, so the same element name feeds
             * either one. Here too it is plain text, not a boolean.
             */
            public String getIsVIP() {
                return IsVIP;
            }

            public void setIsVIP(String isVIP) {
                IsVIP = isVIP;
            }

            private String IsVIP;

            //  会员类型
            private String MemType2;
            /**
             * MemType2, MemType and MemberType further down are three separate fields bound to
             * three different elements; setting one never updates the others.
             */
            public String getMemType2() {
                return MemType2;
            }

            public void setMemType2(String memType2) {
                MemType2 = memType2;
            }

            //外部接口来源
            private String PId;

            //货号
            private String InfoNo;


            /**
             * The location getters and setters below read and write the six fields declared at the
             * top of the class. These start with a capital, as in DepPro, whereas RelInfo.listitem
             * uses depPro, so a value moved between the two types must be copied field by field.
             */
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



            //联系方式
            private String LinkNum;

            private String AppMarks;

            //会员类型
            private String MemType;
            public String getLinkNum() {
                return LinkNum;
            }

            public void setLinkNum(String linkNum) {
                LinkNum = linkNum;
            }


            public String getAppMarks() {
                return AppMarks;
            }

            public void setAppMarks(String appMarks) {
                AppMarks = appMarks;
            }
            public String getMemType() {
                return MemType;
            }

            public void setMemType(String memType) {
                MemType = memType;
            }


            /**
             * id is lower case here, matching <id>, while InfoNo is a separate field bound to
             * <InfoNo>; neither is derived from the other.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            //货源ID
            private String id;


            public String getInfoNo() {
                return InfoNo;
            }

            public void setInfoNo(String infoNo) {
                InfoNo = infoNo;
            }


            //到达口岸中文地址
            private String Area;
            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }

            //类别
            private String Type;
            /**
             * Type and TypeName are stored separately, so nothing guarantees that TypeName still
             * matches Type after either setter is called.
             */
            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
            }


            private String TypeName;
            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }


            //标题
            private String ContentHead;
            public String getContentHead() {
                return ContentHead;
            }

            public void setContentHead(String contentHead) {
                ContentHead = contentHead;
            }

            //内容
            private String Contents;
            /**
             * Contents, plural with a capital C, is this type's element. RelInfo.listitem reads
             * the lower-case <content> instead, and ContentHead is a separate element again.
             */
            public String getContents() {
                return Contents;
            }

            public void setContents(String contents) {
                Contents = contents;
            }


            //用户编号
            private String UserNo;
            public String getUserNo() {
                return UserNo;
            }

            public void setUserNo(String userNo) {
                UserNo = userNo;
            }



            //联系人
            private String Name;
            /**
             * Name here and LinkMan in RelInfo.listitem are separate fields in separate types;
             * nothing maps one onto the other.
             */
            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            //手机
            private String Mob;
            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }


            //手机归属地
            private String MobArea;
            public String getMobArea() {
                return MobArea;
            }

            public void setMobArea(String mobArea) {
                MobArea = mobArea;
            }


            //电话
            private String Tel;
            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }


            //QQ
            private String QQ;
            /**
             * Because the parameter is named exactly like the field QQ, the setter needs this. to
             * reach the field. The same applies to setPId, setOAState, setYXDate, setIPNum and the
             * other setters whose parameter keeps the field's capitals.
             */
            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }


            //Email
            private String Email;
            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }


            //IS_STATE
            private String IsState;
            /**
             * IsState, IsDel, IsHide and the other Is-prefixed fields below hold flags as text.
             * The class never interprets them, so a record is parsed and returned whatever those
             * fields contain.
             */
            public String getIsState() {
                return IsState;
            }

            public void setIsState(String isState) {
                IsState = isState;
            }

            //INPT_FROM
            private String InptFrom;

            public String getInptFrom() {
                return InptFrom;
            }

            public void setInptFrom(String inptFrom) {
                InptFrom = inptFrom;
            }


            //IPADDRESS
            private String IpAddress;
            public String getIpAddress() {
                return IpAddress;
            }

            public void setIpAddress(String ipAddress) {
                IpAddress = ipAddress;
            }


            //IPAREA
            private String IpArea;

            public String getIpArea() {
                return IpArea;
            }

            public void setIpArea(String ipArea) {
                IpArea = ipArea;
            }


            //STATION
            private String Station;

            public String getStation() {
                return Station;
            }

            public void setStation(String station) {
                Station = station;
            }


            //CHECKMAN
            private String CheckMan;
            public String getCheckMan() {
                return CheckMan;
            }

            public void setCheckMan(String checkMan) {
                CheckMan = checkMan;
            }


            //CHECKTIME
            private String CheckTime;

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String checkTime) {
                CheckTime = checkTime;
            }


            //INPTMAN
            private String InptMan;

            public String getInptMan() {
                return InptMan;
            }

            public void setInptMan(String inptMan) {
                InptMan = inptMan;
            }


            //INPT_TIME
            private String InptTime;

            /**
             * InptTime, InptDate and InptTime2 are three distinct fields bound to three elements.
             * None is computed from another, and all stay as the text received, so their date
             * format is whatever the source sends.
             */
            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String inptTime) {
                InptTime = inptTime;
            }



            //INPTDATE
            private String InptDate;
            public String getInptDate() {
                return InptDate;
            }

            public void setInptDate(String inptDate) {
                InptDate = inptDate;
            }


            //UPDTMAN
            private String UpdtMan;
            public String getUpdtMan() {
                return UpdtMan;
            }

            public void setUpdtMan(String updtMan) {
                UpdtMan = updtMan;
            }

            //UPDTTIME
            private String UpdtTime;
            public String getUpdtTime() {
                return UpdtTime;
            }

            public void setUpdtTime(String updtTime) {
                UpdtTime = updtTime;
            }

            //DELMAN
            private String DelMan;
            public String getDelMan() {
                return DelMan;
            }

            public void setDelMan(String delMan) {
                DelMan = delMan;
            }

            //DELTIME
            private String DelTime;
            public String getDelTime() {
                return DelTime;
            }

            public void setDelTime(String delTime) {
                DelTime = delTime;
            }



            //IS_DEL
            private String IsDel;
            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String isDel) {
                IsDel = isDel;
            }

            //IS_HIDE
            private String IsHide;
            public String getIsHide() {
                return IsHide;
            }

            public void setIsHide(String isHide) {
                IsHide = isHide;
            }

            //Issearch
            private String issearch;
            //Searchtime
            private String searchtime;
            /**
             * issearch and searchtime are lower case and bind to <issearch> and <searchtime>
             * exactly. The getter names follow the bean pattern for the field, not the element.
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

            /**
             * The accessors for isIndex precede the field. isIndex is camelCase while IsIndex2
             * further down starts with a capital, so the two elements differ in more than the
             * trailing digit.
             */
            public String getIsIndex() {
                return isIndex;
            }

            public void setIsIndex(String isIndex) {
                this.isIndex = isIndex;
            }

            private String isIndex;

            //IS_DOT
            private String IsDot;
            /**
             * IsDot and JsDot differ only in their first letter and are distinct fields bound to
             * distinct elements, each keeping its own value.
             */
            public String getIsDot() {
                return IsDot;
            }

            public void setIsDot(String isDot) {
                IsDot = isDot;
            }

            private String JsDot;

            public String getJsDot() {
                return JsDot;
            }

            public void setJsDot(String jsDot) {
                JsDot = jsDot;
            }



            //回复数
            private String ReplyNum;

            /**
             * ReplyNum and CollectNum hold counts as text. For example, <ReplyNum>3</ReplyNum>
             * yields "3", so changing a count means parsing it, adjusting the number and writing
             * the new string back through the setter.
             */
            public String getReplyNum() {
                return ReplyNum;
            }

            public void setReplyNum(String replyNum) {
                ReplyNum = replyNum;
            }



            //收藏数
            private String CollectNum;
            public String getCollectNum() {
                return CollectNum;
            }

            public void setCollectNum(String collectNum) {
                CollectNum = collectNum;
            }

            //推广人
            private String SpreadMan;

            public String getSpreadMan() {
                return SpreadMan;
            }

            public void setSpreadMan(String spreadMan) {
                SpreadMan = spreadMan;
            }

            private String MacAddr;

            public String getMacAddr() {
                return MacAddr;
            }

            public void setMacAddr(String macAddr) {
                MacAddr = macAddr;
            }



            //OA审核
            private String OAState;

            public String getOAState() {
                return OAState;
            }

            public void setOAState(String OAState) {
                this.OAState = OAState;
            }

            //货源评价
            private String IsAssess;

            public String getIsAssess() {
                return IsAssess;
            }

            public void setIsAssess(String isAssess) {
                IsAssess = isAssess;
            }


            //发短信通知状态
            private String SmsState;

            public String getSmsState() {
                return SmsState;
            }

            public void setSmsState(String smsState) {
                SmsState = smsState;
            }

            private String InptWrong;

            public String getInptWrong() {
                return InptWrong;
            }

            public void setInptWrong(String inptWrong) {
                InptWrong = inptWrong;
            }



            /**
             * The PId field is declared far above, next to InfoNo; these accessors read and write
             * it directly.
             */
            public String getPId() {
                return PId;
            }

            public void setPId(String PId) {
                this.PId = PId;
            }

            private String ReNum;

            public String getReNum() {
                return ReNum;
            }

            public void setReNum(String reNum) {
                ReNum = reNum;
            }


            /**
             * IsTop and TopTime are independent; setting one does not set or clear the other.
             */
            private String IsTop;
          public String getIsTop() {
                return IsTop;
            }

            public void setIsTop(String isTop) {
                IsTop = isTop;
            }

            private String TopTime;
           public String getTopTime() {
                return TopTime;
            }

            public void setTopTime(String topTime) {
                TopTime = topTime;
            }


            //关键字审核状态
            private String IsKwAss;

            public String getIsKwAss() {
                return IsKwAss;
            }

            public void setIsKwAss(String isKwAss) {
                IsKwAss = isKwAss;
            }


            //IS_KW
            private String IsKw;
            public String getIsKw() {
                return IsKw;
            }

            public void setIsKw(String isKw) {
                IsKw = isKw;
            }


            /**
             * Keyword and Keywords differ only by the trailing s and bind to different elements,
             * so each keeps its own value.
             */
            private String Keyword;
           public String getKeyword() {
                return Keyword;
            }

            public void setKeyword(String keyword) {
                Keyword = keyword;
            }


            private String Keywords;
           public String getKeywords() {
                return Keywords;
            }

            public void setKeywords(String keywords) {
                Keywords = keywords;
            }


            //关键字更新时间
            private String KwUpdtTime;
            //关键字更新人
            private String KwUpdtMan;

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

           
            //Indextitle
            private String indextitle;

            public String getIndextitle() {
                return indextitle;
            }

            public void setIndextitle(String indextitle) {
                this.indextitle = indextitle;
            }

            //SendTimes
            private String SendTimes;

            public String getSendTimes() {
                return SendTimes;
            }

            public void setSendTimes(String sendTimes) {
                SendTimes = sendTimes;
            }



            //IS_INDEX2
            private String IsIndex2;

            /**
             * IsIndex2, IndexTime2 and IndexMan2 put the digit at the end of the name, so element
             * names must be copied exactly; <IndexTime> without the 2 would not reach IndexTime2.
             */
            public String getIsIndex2() {
                return IsIndex2;
            }

            public void setIsIndex2(String isIndex2) {
                IsIndex2 = isIndex2;
            }


            //INDEX2_TIME
            private String IndexTime2;
            public String getIndexTime2() {
                return IndexTime2;
            }

            public void setIndexTime2(String indexTime2) {
                IndexTime2 = indexTime2;
            }


            //INDEX2MAN
            private String IndexMan2;

            public String getIndexMan2() {
                return IndexMan2;
            }

            public void setIndexMan2(String indexMan2) {
                IndexMan2 = indexMan2;
            }


            //会员短信通知审核状态
            private String IsVipInfo;

            public String getIsVipInfo() {
                return IsVipInfo;
            }

            public void setIsVipInfo(String isVipInfo) {
                IsVipInfo = isVipInfo;
            }


            //VIP短信通知状态
            private String VipSmsState;

            public String getVipSmsState() {
                return VipSmsState;
            }

            public void setVipSmsState(String vipSmsState) {
                VipSmsState = vipSmsState;
            }



            //YXDATE
            private String YXDate;
           /**
            * YXDate and YXDateShow further down are separate values, and the class does not fill
            * one from the other. A caller that changes YXDate must also set YXDateShow if both are
            * used.
            */
           public String getYXDate() {
                return YXDate;
            }

            public void setYXDate(String YXDate) {
                this.YXDate = YXDate;
            }



            //ORDERBYNO
            private String OrderByNo;
           public String getOrderByNo() {
                return OrderByNo;
            }

            public void setOrderByNo(String orderByNo) {
                OrderByNo = orderByNo;
            }



            /**
             * IPNum keeps its capitals in the field, so the element must be <IPNum>. The setter
             * uses this. because its parameter has the same name.
             */
            private String IPNum;

            public String getIPNum() {
                return IPNum;
            }

            public void setIPNum(String IPNum) {
                this.IPNum = IPNum;
            }

            //点赞数
            private String SupportNum;

            public String getSupportNum() {
                return SupportNum;
            }

            public void setSupportNum(String supportNum) {
                SupportNum = supportNum;
            }


            //货源匹配时间
            private String InptTime2;

            public String getInptTime2() {
                return InptTime2;
            }

            public void setInptTime2(String inptTime2) {
                InptTime2 = inptTime2;
            }


            //平台来源 Platform
            private String Platform;

            public String getPlatform() {
                return Platform;
            }

            public void setPlatform(String platform) {
                Platform = platform;
            }

            //LinkCheck
            private String LinkCheck;

            public String getLinkCheck() {
                return LinkCheck;
            }

            public void setLinkCheck(String linkCheck) {
                LinkCheck = linkCheck;
            }


            //LinkCheckMemo
            private String LinkCheckMemo;

            public String getLinkCheckMemo() {
                return LinkCheckMemo;
            }

            public void setLinkCheckMemo(String linkCheckMemo) {
                LinkCheckMemo = linkCheckMemo;
            }


            //Weight
            private String Weight;
            /**
             * Weight is capitalised here but lower case in RelInfo.listitem, so the same value
             * arrives as <Weight> in the detail block and as <weight> in the list block.
             */
            public String getWeight() {
                return Weight;
            }

            public void setWeight(String weight) {
                Weight = weight;
            }


            //GoodsType
            private String GoodsType;

            /**
             * GoodsType, GoodsType2 and GoodsType3 are three separate fields with no ordering or
             * fallback between them. RelInfo.listitem spells its one such field goodstype.
             */
            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String goodsType) {
                GoodsType = goodsType;
            }


            //GoodsType2
            private String GoodsType2;

            public String getGoodsType2() {
                return GoodsType2;
            }

            public void setGoodsType2(String goodsType2) {
                GoodsType2 = goodsType2;
            }

            //PriceMemo
            private String PriceMemo;

            public String getPriceMemo() {
                return PriceMemo;
            }

            public void setPriceMemo(String priceMemo) {
                PriceMemo = priceMemo;
            }


            //IsLong
            private String IsLong;

            public String getIsLong() {
                return IsLong;
            }

            public void setIsLong(String isLong) {
                IsLong = isLong;
            }

            //SendInterval
            private String SendInterval;

            public String getSendInterval() {
                return SendInterval;
            }

            public void setSendInterval(String sendInterval) {
                SendInterval = sendInterval;
            }


            //StartDate
            private String StartDate;
             /**
              * StartDate is kept as text and is not parsed. StartDateShow is set independently of
              * it.
              */
             public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String startDate) {
                StartDate = startDate;
            }

            //IsBack
            private String IsBack;

            public String getIsBack() {
                return IsBack;
            }

            public void setIsBack(String isBack) {
                IsBack = isBack;
            }

            //GetAddr
            private String GetAddr;

            public String getGetAddr() {
                return GetAddr;
            }

            public void setGetAddr(String getAddr) {
                GetAddr = getAddr;
            }

            //SendAddr
            private String SendAddr;

            public String getSendAddr() {
                return SendAddr;
            }

            public void setSendAddr(String sendAddr) {
                SendAddr = sendAddr;
            }


            /**
             * IsGet, IsSend and IsLine, like the other flags, accept any text. Nothing links IsGet
             * to GetAddr or IsSend to SendAddr when either side is set.
             */
            private String IsGet;

            public String getIsGet() {
                return IsGet;
            }

            public void setIsGet(String isGet) {
                IsGet = isGet;
            }


            private String IsSend;

            public String getIsSend() {
                return IsSend;
            }

            public void setIsSend(String isSend) {
                IsSend = isSend;
            }


            private String IsLine;

            public String getIsLine() {
                return IsLine;
            }

            public void setIsLine(String isLine) {
                IsLine = isLine;
            }


            private String Company;

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            //GetYunNum
            private String GetYunNum;

            public String getGetYunNum() {
                return GetYunNum;
            }

            public void setGetYunNum(String getYunNum) {
                GetYunNum = getYunNum;
            }

            //Pos_x
            private String pos_x;

            /**
             * XStream's default name coding writes an underscore in an element name as a double
             * underscore. Unless the XStream instance uses a different name coder, the elements
             * for pos_x and pos_y are therefore <pos__x> and <pos__y>. Both coordinates are stored
             * as text.
             */
            public String getPos_x() {
                return pos_x;
            }

            public void setPos_x(String pos_x) {
                this.pos_x = pos_x;
            }
            //Pos_y
            private String pos_y;

            public String getPos_y() {
                return pos_y;
            }

            public void setPos_y(String pos_y) {
                this.pos_y = pos_y;
            }

            // 实际报价
            private String pricenum;

            /**
             * pricenum, Price, PriceShow and GuidePrice are four independent text fields; setting
             * one never recalculates or clears another.
             */
            public String getPricenum() {
                return pricenum;
            }

            public void setPricenum(String pricenum) {
                this.pricenum = pricenum;
            }

            private String pricedate;

            public String getPricedate() {
                return pricedate;
            }

            public void setPricedate(String pricedate) {
                this.pricedate = pricedate;
            }
            //isApp
            private String isApp;

            public String getIsApp() {
                return isApp;
            }

            public void setIsApp(String isApp) {
                this.isApp = isApp;
            }

            //isQCargo
            private String isQCargo;

            public String getIsQCargo() {
                return isQCargo;
            }

            public void setIsQCargo(String isQCargo) {
                this.isQCargo = isQCargo;
            }



            /**
             * tradestate, tradetime, tradeMan and finishtime are lower or camel case and bind only
             * to exactly those element spellings.
             */
            private String tradestate;

            public String getTradestate() {
                return tradestate;
            }

            public void setTradestate(String tradestate) {
                this.tradestate = tradestate;
            }



            private String tradetime;

            public String getTradetime() {
                return tradetime;
            }

            public void setTradetime(String tradetime) {
                this.tradetime = tradetime;
            }
            //反馈数
            private String feedback;

            public String getFeedback() {
                return feedback;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            private String finishtime;

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            //客户审核
            private String IsCs;

            /**
             * IsCs, CsMan, CsDate and IsCsAssess are separate plain fields; setting IsCs does not
             * fill CsMan or CsDate.
             */
            public String getIsCs() {
                return IsCs;
            }

            public void setIsCs(String isCs) {
                IsCs = isCs;
            }


            //客户审核人
            private String CsMan;

            public String getCsMan() {
                return CsMan;
            }

            public void setCsMan(String csMan) {
                CsMan = csMan;
            }



            //客户审核时间
            private String CsDate;

            public String getCsDate() {
                return CsDate;
            }

            public void setCsDate(String csDate) {
                CsDate = csDate;
            }

            //客户货源评级
            private String IsCsAssess;

            public String getIsCsAssess() {
                return IsCsAssess;
            }

            public void setIsCsAssess(String isCsAssess) {
                IsCsAssess = isCsAssess;
            }




            //交易人
            private String tradeMan;

            public String getTradeMan() {
                return tradeMan;
            }

            public void setTradeMan(String tradeMan) {
                this.tradeMan = tradeMan;
            }

            private String matchnum;

            public String getMatchnum() {
                return matchnum;
            }

            public void setMatchnum(String matchnum) {
                this.matchnum = matchnum;
            }


            /**
             * VIPDate has the same spelling in both record types, so <VIPDate> fills whichever
             * type it sits under.
             */
            private String VIPDate;

            public String getVIPDate() {
                return VIPDate;
            }

            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }

            //ISGOOD
            private String IsGood;

            public String getIsGood() {
                return IsGood;
            }

            public void setIsGood(String isGood) {
                IsGood = isGood;
            }


            //是否热点推荐
            private String IsFirst;

            public String getIsFirst() {
                return IsFirst;
            }

            public void setIsFirst(String isFirst) {
                IsFirst = isFirst;
            }

            //ISLOAD
            private String IsLoad;

            public String getIsLoad() {
                return IsLoad;
            }

            public void setIsLoad(String isLoad) {
                IsLoad = isLoad;
            }

            //线路编号
            private String MatchLineID;

            /**
             * MatchLineID and lineid are separate fields; nothing here ties a record's lineid to
             * its MatchLineID.
             */
            public String getMatchLineID() {
                return MatchLineID;
            }

            public void setMatchLineID(String matchLineID) {
                MatchLineID = matchLineID;
            }



            //用户编号
            private String MatchMemNo;

            public String getMatchMemNo() {
                return MatchMemNo;
            }

            public void setMatchMemNo(String matchMemNo) {
                MatchMemNo = matchMemNo;
            }



            //奖品编号
            private String RewardID;

            public String getRewardID() {
                return RewardID;
            }

            public void setRewardID(String rewardID) {
                RewardID = rewardID;
            }


            //会员开通审核完成时间
            private String OADate;

            public String getOADate() {
                return OADate;
            }

            public void setOADate(String OADate) {
                this.OADate = OADate;
            }



            //VipSales
            private String VipSales;

            public String getVipSales() {
                return VipSales;
            }

            public void setVipSales(String vipSales) {
                VipSales = vipSales;
            }


            private String WXName;

            public String getWXName() {
                return WXName;
            }

            public void setWXName(String WXName) {
                this.WXName = WXName;
            }

            /**
             * Price and Unit match the RelInfo.listitem fields of the same names exactly, so their
             * elements are spelled the same in both blocks.
             */
            private String Price;

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }


            //单位
            private String Unit;

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }

            //货源类型
            private String GoodsType3;

            public String getGoodsType3() {
                return GoodsType3;
            }

            public void setGoodsType3(String goodsType3) {
                GoodsType3 = goodsType3;
            }


            //匹配积分
            private String MatchPoint;

            public String getMatchPoint() {
                return MatchPoint;
            }

            public void setMatchPoint(String matchPoint) {
                MatchPoint = matchPoint;
            }

            private String WxNo;

            public String getWxNo() {
                return WxNo;
            }

            public void setWxNo(String wxNo) {
                WxNo = wxNo;
            }

            //微信审核
            private String IsAssessWX;

            public String getIsAssessWX() {
                return IsAssessWX;
            }

            public void setIsAssessWX(String isAssessWX) {
                IsAssessWX = isAssessWX;
            }


            /**
             * matchnum, MatchNum2 and MatchNum3 differ in casing as well as suffix: the first
             * binds to <matchnum>, the others to <MatchNum2> and <MatchNum3>.
             */
            private String MatchNum2;

            public String getMatchNum2() {
                return MatchNum2;
            }

            public void setMatchNum2(String matchNum2) {
                MatchNum2 = matchNum2;
            }


            //MatchNum3
            private String MatchNum3;

            public String getMatchNum3() {
                return MatchNum3;
            }

            public void setMatchNum3(String matchNum3) {
                MatchNum3 = matchNum3;
            }


            //LastMatchName3
            private String LastMatchName3;

            public String getLastMatchName3() {
                return LastMatchName3;
            }

            public void setLastMatchName3(String lastMatchName3) {
                LastMatchName3 = lastMatchName3;
            }


            /**
             * Dep and Des start with a capital here and bind to <Dep> and <Des>, while
             * RelInfo.listitem uses lower-case dep and des.
             */
            private String Dep;

            public String getDep() {
                return Dep;
            }

            public void setDep(String dep) {
                Dep = dep;
            }

            private String Des;

            public String getDes() {
                return Des;
            }

            public void setDes(String des) {
                Des = des;
            }

            //发站港名字
            private String WXArea;

            /**
             * WXArea and WXArea2 are separate fields. Their setters use this. because the
             * parameters keep the fields' exact names.
             */
            public String getWXArea() {
                return WXArea;
            }

            public void setWXArea(String WXArea) {
                this.WXArea = WXArea;
            }

            private String WXArea2;

            public String getWXArea2() {
                return WXArea2;
            }

            public void setWXArea2(String WXArea2) {
                this.WXArea2 = WXArea2;
            }

            //车价
            private String GuidePrice;

          public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                GuidePrice = guidePrice;
            }

            /**
             * KM and KMShow are stored independently; nothing derives KMShow from KM.
             */
            private String KM;

            public String getKM() {
                return KM;
            }

            public void setKM(String KM) {
                this.KM = KM;
            }

            //微信编号
            private String WxInfoNo;

           public String getWxInfoNo() {
                return WxInfoNo;
            }

            public void setWxInfoNo(String wxInfoNo) {
                WxInfoNo = wxInfoNo;
            }



            /**
             * RefleshNum is a count held as text. RefleshDate is set separately, so updating one
             * does not touch the other.
             */
            private String RefleshNum;
           public String getRefleshNum() {
                return RefleshNum;
            }

            public void setRefleshNum(String refleshNum) {
                RefleshNum = refleshNum;
            }


            private String RefleshDate;

            public String getRefleshDate() {
                return RefleshDate;
            }

            public void setRefleshDate(String refleshDate) {
                RefleshDate = refleshDate;
            }

            //处理类型
            private String isdeal;

            public String getIsdeal() {
                return isdeal;
            }

            public void setIsdeal(String isdeal) {
                this.isdeal = isdeal;
            }

            //发布段
            private String WxInfoSegment;

            public String getWxInfoSegment() {
                return WxInfoSegment;
            }

            public void setWxInfoSegment(String wxInfoSegment) {
                WxInfoSegment = wxInfoSegment;
            }

            //吉日
            private String StartDateShow;

            /**
             * StartDateShow, YXDateShow, PriceShow and KMShow are filled only from their own
             * elements or setters. This class never builds them from StartDate, YXDate, Price or
             * KM.
             */
            public String getStartDateShow() {
                return StartDateShow;
            }

            public void setStartDateShow(String startDateShow) {
                StartDateShow = startDateShow;
            }

            //效期
            private String YXDateShow;

            public String getYXDateShow() {
                return YXDateShow;
            }

            public void setYXDateShow(String YXDateShow) {
                this.YXDateShow = YXDateShow;
            }

            private String PriceShow;

            public String getPriceShow() {
                return PriceShow;
            }

            public void setPriceShow(String priceShow) {
                PriceShow = priceShow;
            }

            private String KMShow;

            public String getKMShow() {
                return KMShow;
            }

            public void setKMShow(String KMShow) {
                this.KMShow = KMShow;
            }

            private String ImgSrc;

            public String getImgSrc() {
                return ImgSrc;
            }

            public void setImgSrc(String imgSrc) {
                ImgSrc = imgSrc;
            }

            private String CompanyName;

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }


            /**
             * UserType is spelled the same as in RelInfo.listitem, so <UserType> binds in either
             * block. MemberType below is a different element.
             */
            private String UserType;

            public String getUserType() {
                return UserType;
            }

            public void setUserType(String userType) {
                UserType = userType;
            }

            private String MemberType;

            public String getMemberType() {
                return MemberType;
            }

            public void setMemberType(String memberType) {
                MemberType = memberType;
            }


            private String TransNum;

            public String getTransNum() {
                return TransNum;
            }

            public void setTransNum(String transNum) {
                TransNum = transNum;
            }

            /**
             * LockText closes the field list. To read a new element, add a String field spelled
             * exactly like it, plus accessors if code needs them; with the default reflection
             * binding, no other change in this class is needed.
             */
            private String LockText;

            public String getLockText() {
                return LockText;
            }

            public void setLockText(String lockText) {
                LockText = lockText;
            }



        }
    }



}
