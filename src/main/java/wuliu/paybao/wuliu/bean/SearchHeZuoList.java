/*
 * Holds the parsed form of an XML response whose root element is Root, filled by the XStream
 * library, which matches each child element to the field of the same name. The top level carries a
 * return code, a return description and several count and timing values, all kept as text. The
 * nested HeZuoList element carries the repeated records. XStream reads Root into this object,
 * HeZuoList into the inner HeZuoList object, and each record into a listitem appended to its list.
 * Callers reach the rows through getHeZuoList().getListitem(), checking each step for null when an
 * element was absent.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Several beans in this package share the Root alias, so the root element name alone does not tell
 * them apart; the class handed to XStream decides which field set the response is read into.
 */
@XStreamAlias("Root")
public class SearchHeZuoList {
    /**
     * XStream matches fields, not getters, so these names, capital letters included, are the
     * element names read from the XML; renaming a field changes which element fills it even if its
     * getter and setter keep their names.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The counts stay as strings exactly as received, so code that needs numbers must parse them
     * and allow for null when the element is missing from the response.
     */
    private String TotalCount;
    private String TodayCount;
    private String PageCount;
    private String ItemCount;
    private String SearchTime;
    private String UseTime;
    /**
     * The alias lets the XML element HeZuoList fill this lower-case field; without it, XStream
     * would look for an element spelled heZuoList.
     */
    @XStreamAlias("HeZuoList")
    private HeZuoList heZuoList;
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

    public String getTotalCount() {
        return this.TotalCount;
    }

    public void setTotalCount(String totalCount) {
        this.TotalCount = totalCount;
    }

    public String getTodayCount() {
        return this.TodayCount;
    }

    public void setTodayCount(String todayCount) {
        this.TodayCount = todayCount;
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

    public String getUseTime() {
        return this.UseTime;
    }

    public void setUseTime(String useTime) {
        this.UseTime = useTime;
    }

    /**
     * Returns null when the response had no HeZuoList element, so check it before asking for the
     * list of records.
     */
    public HeZuoList getHeZuoList() {
        return this.heZuoList;
    }

    public void setHeZuoList(HeZuoList heZuoList) {
        this.heZuoList = heZuoList;
    }
    /**
     * HeZuoList is a non-static inner class, so code outside the parse can only create one through
     * an enclosing instance, as in result.new HeZuoList().
     */
    public class HeZuoList{
        @XStreamImplicit
        private List<listitem> listitem;

        public List<HeZuoList.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<HeZuoList.listitem> listitem) {
            this.listitem = listitem;
        }
        /**
         * One record of the list, nested inside HeZuoList; every value is the raw element text,
         * and any element missing from a record leaves its field null.
         */
        public class listitem{
            /**
             * IsTopAdv, UserNo, Intime and Company start with a capital letter while the other
             * fields do not, and the XML must use the same case for each of them to be filled.
             */
            private String IsTopAdv;
            private String id;
            private String infono;
            private String infotitle;
            private String infocontent;
            private String linkman;
            private String inpttime;
            private String infotype;
            private String infotypeno;
            private String linkmob;
            private String UserNo;
            private String Intime;
            private String Company;
            private String headsrc100;

            public String getIsTopAdv() {
                return IsTopAdv;
            }

            public void setIsTopAdv(String isTopAdv) {
                IsTopAdv = isTopAdv;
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

            public String getInfotitle() {
                return infotitle;
            }

            public void setInfotitle(String infotitle) {
                this.infotitle = infotitle;
            }

            public String getInfocontent() {
                return infocontent;
            }

            public void setInfocontent(String infocontent) {
                this.infocontent = infocontent;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getInpttime() {
                return inpttime;
            }

            public void setInpttime(String inpttime) {
                this.inpttime = inpttime;
            }

            public String getInfotype() {
                return infotype;
            }

            public void setInfotype(String infotype) {
                this.infotype = infotype;
            }

            public String getInfotypeno() {
                return infotypeno;
            }

            public void setInfotypeno(String infotypeno) {
                this.infotypeno = infotypeno;
            }

            public String getLinkmob() {
                return linkmob;
            }

            public void setLinkmob(String linkmob) {
                this.linkmob = linkmob;
            }

            public String getUserNo() {
                return UserNo;
            }

            public void setUserNo(String userNo) {
                UserNo = userNo;
            }

            public String getIntime() {
                return Intime;
            }

            public void setIntime(String intime) {
                Intime = intime;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getHeadsrc100() {
                return headsrc100;
            }

            public void setHeadsrc100(String headsrc100) {
                this.headsrc100 = headsrc100;
            }
        }
    }
}
