/*
 * Turns an XML list reply into plain objects through XStream annotations. The Root element maps to
 * this class, and its ReturnCode and ReturnDesc children fill the same-named fields. The
 * MatchPushList element fills a wrapper whose list gathers each item element. There is no logic
 * here: field names and aliases are the whole contract with the XML, and every value stays text
 * that callers must parse themselves.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 
+ <Root>
+ <ReturnCode></ReturnCode>                    返回代码：1表示成功
+ <ReturnDesc></ReturnDesc>                  返回值
+ <MatchPushList>
+ <listitem>                                                                  类别ID
+ <InfoNo></InfoNo>                                 配送信息ID
+ <Name></Name>                                                                               会员名
+ <Mob></Mob>                                                                                 会员电话
+ <MatchDate></MatchDate>                     推送时间
+ <MatchType></MatchType>                    推送类别 1发货匹配 2找车匹配
+ <NewMark></NewMark>                     新消息标识,0新 1旧
+ <TypeInfo></TypeInfo>                          推送类别内容
+ <DateShow></DateShow>                         推送时间显示
+ <IsRead></IsRead>                                读取消息时间
+ <TypeDesc></TypeDesc>                          类别说明
+ <TypeNo></TypeNo>                 1订单 2密码修改 3货源 4找车  5金额 6货编号 7异议 8异议回复
               9候选信息 )
+ <TipStr></TipStr>                  未知
+ </listitem>
+ </MatchPushList>
+ </Root>
 */

@XStreamAlias("Root")
public class GetListMatchPush {
    private String ReturnCode;
    private String ReturnDesc;

    /**
     * The alias is what ties the capitalised <MatchPushList> element to this lower-case field.
     * Without it, XStream would look for an element spelled matchPushList.
     */
    @XStreamAlias("MatchPushList")
    private MatchPushList matchPushList;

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
     * Stays null when the reply carries no MatchPushList element, so check it before reaching the
     * items.
     */
    public MatchPushList getMatchPushList() {
        return matchPushList;
    }

    public void setMatchPushList(MatchPushList matchPushList) {
        this.matchPushList = matchPushList;
    }


    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing reply instance,
     * e.g. reply.new MatchPushList().
     */
    public  class MatchPushList {

        /**
         * Implicit, so the item elements sit directly inside <MatchPushList> with no extra element
         * for the list itself. Each one becomes an entry in document order. Callers should treat a
         * null list as "no items".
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
     * Also an inner class, so it needs an outer instance when created in code. Besides the fields
     * named in the layout above, it binds member, route, cargo and price elements. Each field
     * takes the child element spelled exactly like it.
     */
    public  class listitem{

        private String InfoNo;

        private String Name;

        private String Mob;

        public String getMemType() {
            return MemType;
        }

        public void setMemType(String memType) {
            MemType = memType;
        }

        /**
         * The field sits between accessors. XStream matches elements by name, so where a field is
         * declared does not change what it reads.
         */
        private String MemType;

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        /**
         * Lower-case isvip binds <isvip>; an element spelled <Isvip>, as in GetMemberHeadInfo,
         * would not land here.
         */
        private String isvip;

        public String getHeadsrc100() {
            return headsrc100;
        }

        public void setHeadsrc100(String headsrc100) {
            this.headsrc100 = headsrc100;
        }

        private String headsrc100;

        public String getInfoNo() {
            return InfoNo;
        }

        public void setInfoNo(String infoNo) {
            InfoNo = infoNo;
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

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String weight) {
            Weight = weight;
        }

        public String getGoodstype() {
            return goodstype;
        }

        public void setGoodstype(String goodstype) {
            this.goodstype = goodstype;
        }

        public String getGoodstype2() {
            return goodstype2;
        }

        public void setGoodstype2(String goodstype2) {
            this.goodstype2 = goodstype2;
        }

        public String getGoodstype3() {
            return goodstype3;
        }

        public void setGoodstype3(String goodstype3) {
            this.goodstype3 = goodstype3;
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

        /**
         * Lower-case dep and des bind <dep> and <des>, while Weight, Price and Unit stay
         * capitalised. The case of each name must match the reply exactly.
         */
        private String dep;
        private String des;
        private  String Weight;
        private String goodstype;
        private String goodstype2;
        private String goodstype3;
        private String Price;
        /**
         * Price and Unit are separate text values. Any arithmetic on the price needs parsing
         * first, and Unit has to be shown with it.
         */
        private String Unit;

        /**
         * Capitalised Type binds <Type>. It is held apart from TypeNo and TypeDesc, which come
         * from their own elements.
         */
        private String Type;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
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

        public String getMatchDate() {
            return MatchDate;
        }

        public void setMatchDate(String matchDate) {
            MatchDate = matchDate;
        }

        public String getMatchType() {
            return MatchType;
        }

        public void setMatchType(String matchType) {
            MatchType = matchType;
        }

        public String getNewMark() {
            return NewMark;
        }

        public void setNewMark(String newMark) {
            NewMark = newMark;
        }

        public String getTypeInfo() {
            return TypeInfo;
        }

        public void setTypeInfo(String typeInfo) {
            TypeInfo = typeInfo;
        }

        /**
         * Kept as raw text with no date parsing, so formatting, sorting or comparing times is left
         * to the caller.
         */
        private String MatchDate;

        private String MatchType;

        /**
         * Stored as text, so tests must compare strings, e.g. "0".equals(item.getNewMark()), not
         * integers.
         */
        private String NewMark;

        private String TypeInfo;

        public String getDateShow() {
            return DateShow;
        }

        public void setDateShow(String dateShow) {
            DateShow = dateShow;
        }

        public String getIsRead() {
            return IsRead;
        }

        public void setIsRead(String isRead) {
            IsRead = isRead;
        }

        public String getTypeDesc() {
            return TypeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            TypeDesc = typeDesc;
        }

        public String getTypeNo() {
            return TypeNo;
        }

        public void setTypeNo(String typeNo) {
            TypeNo = typeNo;
        }

        public String getTipStr() {
            return TipStr;
        }

        public void setTipStr(String tipStr) {
            TipStr = tipStr;
        }

        private String DateShow;

        private String IsRead;

        private String TypeDesc;

        /**
         * A numeric code held as a String, so a switch over it needs string case labels, e.g. case
         * "3".
         */
        private String TypeNo;

        /**
         * Bound from <TipStr> like the rest, with no processing; it may be null when the element
         * is absent.
         */
        private String TipStr;

    }


}
