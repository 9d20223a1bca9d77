/*
 * Holds the XML reply of a member search as plain string fields. XStream maps the Root element
 * onto GetMemberList, its Member child onto the Member inner class, and each repeated entry inside
 * Member onto a listitem object gathered in a list. The top-level fields carry the return status
 * and paging figures, and member details live only in the list items. Every value, counts
 * included, stays a String, so callers parse numbers themselves and meet null for any absent
 * element. The accessors are plain pass-throughs, because XStream fills the fields directly by
 * reflection.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/*
 *会员列表
 * */
@XStreamAlias("Root")
public class GetMemberList {

    /**
     * XStream matches fields that have no alias by their exact, case-sensitive name, so renaming
     * ReturnCode or any sibling field changes which XML element it reads.
     */
    public String ReturnCode;
    public String ReturnDesc;
    public String Area;  //当前城市
    public String Keywords; //搜索关键字
    /**
     * These values are kept as text, and Integer.parseInt throws NumberFormatException on null, so
     * check for a missing value before turning PageSize, PageCount, ItemCount or PageCurrent into
     * numbers.
     */
    public String PageSize; //每页记录数
    public String PageCount;    //总页数
    public String ItemCount;    //总记录数
    public String PageCurrent;  //当前页码
    public String SearchTime;   //搜索时间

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

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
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

    public String getPageCurrent() {
        return PageCurrent;
    }

    public void setPageCurrent(String pageCurrent) {
        PageCurrent = pageCurrent;
    }

    public String getSearchTime() {
        return SearchTime;
    }

    public void setSearchTime(String searchTime) {
        SearchTime = searchTime;
    }

    /**
     * The field name differs from the XML tag, so this alias is what binds the Member element
     * here; the field stays null when the reply has no Member element.
     */
    @XStreamAlias("Member")
    private Member member;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }
    /**
     * Member is a non-static inner class, so code outside XStream can only create one through an
     * enclosing instance, as outer.new Member().
     */
    public class Member{
        /**
         * This is an implicit collection: entries sit directly inside Member as repeated elements,
         * with no wrapping list element. When none appear, the field can stay null rather than
         * empty, so guard before iterating.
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
         * One member entry, also a non-static inner class needing an enclosing instance; each
         * field reads the child element whose name equals it.
         */
        public class listitem {
            /**
             * The flag arrives as the text True or False rather than a boolean;
             * "True".equals(getIsGR()) tests it and also copes with null.
             */
            public String IsGR;    //是否是个人 是的话返回True 否的话返回False
            public String MemberNo; //会员账号
            public String Company;  //车队或公司名称  个人的显示为空
            public String province;             //会员所在地（省）
            public String prefecture;           //会员所在地（市）
            public String county;               //会员所在地（县）
            public String CompanyType;  //公司类型
            public String CompanyTypeName;  //公司类型名
            public String IsVip;    //是否VIP
            public String MainOp;   //主营物流 返回后台ID 需要在本地做静态数据
            /**
             * StarAll and CommentNum are numbers held as text, so parse them before arithmetic or
             * sorting, since string order puts "10" before "9".
             */
            public String StarAll;  //星星数
            public String CommentNum;   //评论数
            public String Adddate;  //从哪年哪月开始

            public String getIsGR() {
                return IsGR;
            }

            public void setIsGR(String isGR) {
                IsGR = isGR;
            }

            public String getMemberNo() {
                return MemberNo;
            }

            public void setMemberNo(String memberNo) {
                MemberNo = memberNo;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getPrefecture() {
                return prefecture;
            }

            public void setPrefecture(String prefecture) {
                this.prefecture = prefecture;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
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

            public String getIsVip() {
                return IsVip;
            }

            public void setIsVip(String isVip) {
                IsVip = isVip;
            }

            public String getMainOp() {
                return MainOp;
            }

            public void setMainOp(String mainOp) {
                MainOp = mainOp;
            }

            public String getStarAll() {
                return StarAll;
            }

            public void setStarAll(String starAll) {
                StarAll = starAll;
            }

            public String getCommentNum() {
                return CommentNum;
            }

            public void setCommentNum(String commentNum) {
                CommentNum = commentNum;
            }

            public String getAdddate() {
                return Adddate;
            }

            public void setAdddate(String adddate) {
                Adddate = adddate;
            }


        }
    }

}
