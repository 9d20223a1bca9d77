/*
 * Turns the XML reply rooted at Root into paging status, a memo and a MatchInfo element whose
 * repeated entries become listitem objects. Each entry carries nineteen text fields, among them
 * departure and destination, their split location parts, and heading and content text. XStream
 * binds each field to the child element named exactly like it, case included, so renaming any
 * field here stops it from being filled unless an alias keeps the old name. Nothing is converted:
 * counts, dates and flags all stay strings, and absent elements leave null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetSimpleInfo {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * PageCount and ItemCount are text, so the caller must parse them, and Integer.parseInt on a
     * null or empty value throws NumberFormatException.
     */
    private String PageCount;
    private String ItemCount;
    private String Memo;
    /**
     * Binds the <MatchInfo> element to this field, which would otherwise expect an element named
     * matchInfo.
     */
    @XStreamAlias("MatchInfo")
    private MatchInfo matchInfo;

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

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public MatchInfo getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    /**
     * Non-static inner class, so each instance refers to an enclosing GetSimpleInfo, and building
     * one in code needs reply.new MatchInfo().
     */
    public class MatchInfo {
        /**
         * Matched entries are repeated children of MatchInfo with no wrapping element. When there
         * are none the list can be null, so check it before iterating.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        /**
         * Returns the field itself, so any change the caller makes to the list changes this
         * object.
         */
        public List<MatchInfo.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<MatchInfo.listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Also non-static, so a listitem can only be created through a MatchInfo instance:
         * matchInfo.new listitem().
         */
        public class listitem {
            private String Dep;
            private String Des;
            private String DateShow;
            private String Type;
            private String Mob;
            private String MatchDate;
            private String MatchType;
            private String LineInfo;
            private String NewMark;
            private String TypeInfo;
            private String ContentHead;
            /**
             * These capitalised DesPro-style names bind to elements spelled that way, whereas
             * GetSearchHistory and GetTransArea read lower-case deppro-style elements.
             */
            private String DesPro;
            private String DesPre;
            private String DesCou;
            private String DepPro;
            private String DepPre;
            private String DepCou;
            /**
             * Lower-case, unlike its neighbours, so it binds only to an element spelled infono.
             */
            private String infono;
            private String Content;

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getInfono() {
                return infono;
            }

            public void setInfono(String infono) {
                this.infono = infono;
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

            public String getContentHead() {
                return ContentHead;
            }

            public void setContentHead(String contentHead) {
                ContentHead = contentHead;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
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

            public String getLineInfo() {
                return LineInfo;
            }

            public void setLineInfo(String lineInfo) {
                LineInfo = lineInfo;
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

            public String getDateShow() {
                return DateShow;
            }

            public void setDateShow(String dateShow) {
                DateShow = dateShow;
            }
        }
    }
}
