/*
 * Turns an XML reply listing matched records, plus paging totals, into objects through XStream.
 * Root maps to this class, its plain children fill same-named String fields, and the
 * <MatchCargoInfo> element fills a wrapper holding the repeated items. The wrapper and item types
 * repeat the ones in GetMatchTransInfoFor2 but are distinct nested classes, so moving data between
 * the two means copying field by field. Nothing is parsed or checked here; counts stay text like
 * every other value.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetMatchCargoInfoFor2 {

    /**
     * Paging and count values arrive as text. A caller that pages must parse them with
     * Integer.parseInt and expect null when the element is absent.
     */
    private String PageCount;
    private String MatchNum;
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The element is named MatchCargoInfo while the Java type is MatchTransInfo. This alias is the
     * only link between them, so it has to follow any change to the reply's element name.
     */
    @XStreamAlias("MatchCargoInfo")
    private MatchTransInfo matchTransInfo;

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

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        ReturnDesc = returnDesc;
    }

    /**
     * Returns null when the reply has no MatchCargoInfo element.
     */
    public MatchTransInfo getMatchTransInfo() {
        return matchTransInfo;
    }

    public void setMatchTransInfo(MatchTransInfo matchTransInfo) {
        this.matchTransInfo = matchTransInfo;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing reply, e.g. reply.new
     * MatchTransInfo().
     */
    public  class MatchTransInfo {

        /**
         * Implicit collection: each item element sits directly in <MatchCargoInfo> and becomes one
         * entry in document order, with no extra element wrapping the list.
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
         * Nested two levels deep, so creating one by hand needs a MatchTransInfo instance, e.g.
         * info.new listitem(). XStream fills its fields from child elements of the same spelling.
         */
        public class listitem{

            /**
             * Lower-case id binds <id>, while the other fields keep capitals such as <DepPro> or
             * <InptDate>. Matching is case-sensitive, so a camel-case rename breaks the binding.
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
             * Weight is text with no unit attached here, so any numeric use needs parsing by the
             * caller.
             */
            private String Weight;
            private String GoodsType;
            private String GoodsType2;
            /**
             * InptDate and InTime are raw strings, and nothing here checks that they agree or
             * parses them.
             */
            private String InptDate;
            private String FromType;
            private String Dep;
            private String Des;
            private String Content;
            private String InTime;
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
