/*
 * Turns an XML comment list reply into objects through XStream. Root maps to this class with
 * ReturnCode, ReturnDesc and ItemCount as same-named text fields, and the <Comment> element fills
 * a wrapper whose implicit list holds each comment item in document order. Nothing is parsed, so
 * star ratings, counts and times all stay strings.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
+ <Root>
+ <ReturnCode></ReturnCode>                    返回代码：1表示成功
+ <ReturnDesc></ReturnDesc>                  返回值
+ <ItemCount></ItemCount>               总数
+ <Comment>                           信息内容
+ <listitem>                              评价类别
+ <Nick></Nick>                         昵称
+ <Addr></Addr>                              地处
+ <ObjMemberNo></ObjMemberNo>             评论人编码
+ <ObjCompany></ObjCompany>                    评论人公司
+ <Description></Description>                    评论内容
+ <StarAll></StarAll>                     级别
+ <InptTime></InptTime>               时间
+ </listitem>
+ </Comment>
+ </Root>
 */

@XStreamAlias("Root")
public class GetMemberCommentList {

    private String ReturnCode;

    private String ReturnDesc;

    /**
     * The total arrives as text. Parse it before comparing it with
     * getComment().getListitem().size(), and expect null when the element is absent.
     */
    private String ItemCount;

    /**
     * The alias binds the capitalised <Comment> element to this lower-case field.
     */
    @XStreamAlias("Comment")
    private Comment comment;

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

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    /**
     * A non-static inner class, so creating one in code needs reply.new Comment().
     */
    public class Comment {

        /**
         * The comment items sit directly in <Comment> with no wrapper for the list. A null list
         * should be read as no comments.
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
         * Each field binds the child element of identical, case-sensitive spelling, e.g.
         * ObjMemberNo reads <ObjMemberNo>. Creating one by hand needs comment.new listitem().
         */
        public class listitem{
          private   String Nick;

            public String getNick() {
                return Nick;
            }

            public void setNick(String nick) {
                Nick = nick;
            }

            public String getAddr() {
                return Addr;
            }

            public void setAddr(String addr) {
                Addr = addr;
            }

            public String getObjMemberNo() {
                return ObjMemberNo;
            }

            public void setObjMemberNo(String objMemberNo) {
                ObjMemberNo = objMemberNo;
            }

            public String getObjCompany() {
                return ObjCompany;
            }

            public void setObjCompany(String objCompany) {
                ObjCompany = objCompany;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public String getStarAll() {
                return StarAll;
            }

            public void setStarAll(String starAll) {
                StarAll = starAll;
            }

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String inptTime) {
                InptTime = inptTime;
            }

            private  String Addr;

            private  String ObjMemberNo;

            private  String ObjCompany;

            private  String Description;

            /**
             * The rating is text, so averaging or comparing ratings needs parsing first.
             */
            private  String StarAll;

            /**
             * Raw time text with no parsing, and null when the element is absent.
             */
            private  String InptTime;
        }

    }

}
