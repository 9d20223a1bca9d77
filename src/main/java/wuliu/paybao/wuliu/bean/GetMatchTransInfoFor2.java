/*
 * Turns the XML reply described above into objects through XStream. Root maps to this class, its
 * plain children fill same-named String fields, and the <MatchTransInfo> element fills a wrapper
 * whose implicit list holds each repeated item. The nested types mirror those in
 * GetMatchCargoInfoFor2 but are separate classes, so values cannot be passed between the two
 * without copying. The class only carries data; every value, counts included, stays text for
 * callers to parse.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
+ <Root>
+ <ReturnCode></ReturnCode>                    返回代码：1表示成功
+ <ReturnDesc></ReturnDesc>                  返回值
+ <MatchTransInfo>
+ <listitem>                                                                        类别ID
+ <InfoNo></InfoNo>                                 配送信息ID
+ <Mob></Mob>                                                                               用户电话
+ <DepPro></DepPro>                                                                    始发省份
+ <DepPre></DepPre>                   始发市
+ <DepCou></DepCou>                                                 始发区(县)
+ <DesPro></DesPro>                                            目的省份
+ <DesPre></DesPre>                  目的市
+ <DesCou></DesCou>                   目的区(县)
+ <Weight></Weight>                                  重量
+ <GoodsType></GoodsType>                     货物类型
+ <GoodsType2></GoodsType2>                  货物类型代码2
+ <InptDate></InptDate>                         录入日期
+ <FromType></FromType>                      信息类型
+ <Dep></Dep>                      始发地
+ <Des></Des>                      目的地
+ <Content></Content>                 含水量
+ <InTime></InTime>              录入时间
+ <FromContent></FromContent>              信息内容
+ </listitem>
+ </MatchTransInfo>
+ </Root>
 */

@XStreamAlias("Root")
public class GetMatchTransInfoFor2 {

    /**
     * PageCount and MatchNum sit beside ReturnCode as direct children of Root. As text they need
     * parsing before any paging arithmetic, and they are null when the element is absent.
     */
    private String PageCount;
    private String MatchNum;
    private String ReturnCode;

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    public String getMatchNum() {
        return MatchNum;
    }

    public void setMatchNum(String matchNum) {
        MatchNum = matchNum;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    /**
     * Reads a field declared further down. Java allows this, and it shows that member order here
     * carries no meaning.
     */
    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        ReturnDesc = returnDesc;
    }

    public MatchTransInfo getMatchTransInfo() {
        return matchTransInfo;
    }

    public void setMatchTransInfo(MatchTransInfo matchTransInfo) {
        this.matchTransInfo = matchTransInfo;
    }

    /**
     * ReturnDesc is declared after the accessors. XStream matches elements by name, not by
     * position, so this placement does not affect reading.
     */
    private String ReturnDesc;


    /**
     * The alias equals the type name, unlike GetMatchCargoInfoFor2, where the same type binds
     * <MatchCargoInfo>. Without the alias the field name matchTransInfo would be looked for.
     */
    @XStreamAlias("MatchTransInfo")
    private MatchTransInfo matchTransInfo;

    /**
     * A non-static inner class, so code creating one needs reply.new MatchTransInfo().
     */
    public  class MatchTransInfo {

        /**
         * The items sit directly in <MatchTransInfo> with no list element of their own, and are
         * added in document order. Treat a null list as no items.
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
         * Needs a MatchTransInfo instance to be built by hand, e.g. info.new listitem(). Each
         * field binds the child element with identical, case-sensitive spelling.
         */
        public class listitem{

            /**
             * Lower-case id binds <id>. The rest keep their capitals, so renaming any of them to
             * camel case needs an alias to keep the binding.
             */
            private String id;
            private String InfoNo;
            private String Mob;
            private String DepPro;
            private String DepPre;
            private String DepCou;
            private String DesPro;
            private String DesPre;
            private String DesCou;
            /**
             * Weight arrives as text with no unit, so parsing and unit handling belong to the
             * caller.
             */
            private String Weight;
            private String GoodsType;
            private String GoodsType2;
            /**
             * InptDate and InTime both hold time text from separate elements, and neither is
             * parsed or checked against the other.
             */
            private String InptDate;
            private String FromType;
            private String Dep;
            private String Des;
            /**
             * Content is bound as plain text like its neighbours, with no conversion.
             */
            private String Content;
            private String InTime;
            /**
             * FromContent and FromType come from separate elements, and nothing here ties one to
             * the other.
             */
            private String FromContent;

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

            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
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

            public String getInptDate() {
                return InptDate;
            }

            public void setInptDate(String inptDate) {
                InptDate = inptDate;
            }

            public String getFromType() {
                return FromType;
            }

            public void setFromType(String fromType) {
                FromType = fromType;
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

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getInTime() {
                return InTime;
            }

            public void setInTime(String inTime) {
                InTime = inTime;
            }

            public String getFromContent() {
                return FromContent;
            }

            public void setFromContent(String fromContent) {
                FromContent = fromContent;
            }
        }
    }
}
