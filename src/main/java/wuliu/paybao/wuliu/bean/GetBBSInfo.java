/*
 * Maps an XML response whose root element is Root onto plain objects through XStream annotations.
 * Four top-level string fields hold the status and paging values. Three nested sections hold one
 * community post, a list of floor entries and a list of reply entries. XStream's reflection
 * conversion reads and writes fields directly, so the getters and setters serve other callers
 * only. Every value, counts included, stays a String and is null when its element is absent, so
 * callers must parse and null-check it themselves.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 获取首页牛人论坛画面内容
 *
 */
@XStreamAlias("Root")
public class GetBBSInfo {

    /**
     * These four fields have no alias, so each binds to an element spelled exactly like the field
     * name, case included. Renaming ItemCount to itemCount would silently stop that value from
     * being filled. ItemCount and PageCount are kept as text, so a caller needing numbers must
     * parse them and handle null or non-numeric content.
     */
    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    private String PageCount;

    /**
     * The alias fixes the element name for this section, independent of the Java field name. If
     * the response leaves out the section, the field stays null, so getCommunityInfo can return
     * null.
     */
    @XStreamAlias("CommunityInfo")
    private CommunityInfo communityInfo;
    /**
     * The alias binds the floor section; an absent BBSFloorInfo element leaves this field null.
     */
    @XStreamAlias("BBSFloorInfo")
    private BBSFloorInfo bbsFloorInfo;
    /**
     * The alias binds the reply section; an absent BBSReplyInfo element leaves this field null.
     */
    @XStreamAlias("BBSReplyInfo")
    private BBSReplyInfo bbsReplyInfo;

    /**
     * Returns the stored section object itself, not a copy, so changes made through it show up in
     * this response object.
     */
    public BBSFloorInfo getBbsFloorInfo() {
        return bbsFloorInfo;
    }

    public void setBbsFloorInfo(BBSFloorInfo bbsFloorInfo) {
        this.bbsFloorInfo = bbsFloorInfo;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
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

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    public CommunityInfo getCommunityInfo() {
        return communityInfo;
    }

    public void setCommunityInfo(CommunityInfo communityInfo) {
        this.communityInfo = communityInfo;
    }

    public BBSReplyInfo getBbsReplyInfo() {
        return bbsReplyInfo;
    }

    public void setBbsReplyInfo(BBSReplyInfo bbsReplyInfo) {
        this.bbsReplyInfo = bbsReplyInfo;
    }


    /**
     * This is a non-static inner class, so every instance carries a hidden reference to a
     * GetBBSInfo. Creating one outside deserialization needs an enclosing object, as in info.new
     * CommunityInfo(). Unlike the other two sections it holds a single entry, not a list.
     */
    public class CommunityInfo {
        /**
         * The field type listitem resolves to CommunityInfo.listitem, the nearest class of that
         * name. BBSFloorInfo and BBSReplyInfo declare their own, unrelated listitem classes. The
         * alias binds exactly one child element named listitem.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        public CommunityInfo.listitem getListitem() {
            return listitem;
        }

        public void setListitem(CommunityInfo.listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * Holds the fields of one post, each bound to a child element with the field's exact
         * spelling. Code outside CommunityInfo must write the full name
         * GetBBSInfo.CommunityInfo.listitem to tell it apart from the other two listitem classes.
         */
        public class listitem {

            private String Id;
            private String MsgTypeId;
            private String MsgType;
            private String MsgTitle;
            private String MsgContent;
            private String Nick;

            private String headsrc100;
            /**
             * InptTime and Intime are two separate elements whose names differ only in letters.
             * Both are kept as raw text with no parsing or date handling here.
             */
            private String InptTime;
            /**
             * RevertCount is a count held as a String; callers must parse it and allow for null.
             */
            private String RevertCount;
            private String ImgFileName;
            private String IsGood;
            private String IsDot;
            private String ImgFile;
            private String Intime;
            private String ContentHead;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getMsgTypeId() {
                return MsgTypeId;
            }

            public void setMsgTypeId(String MsgTypeId) {
                this.MsgTypeId = MsgTypeId;
            }

            public String getMsgType() {
                return MsgType;
            }

            public void setMsgType(String MsgType) {
                this.MsgType = MsgType;
            }

            public String getMsgTitle() {
                return MsgTitle;
            }

            public void setMsgTitle(String MsgTitle) {
                this.MsgTitle = MsgTitle;
            }

            public String getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(String MsgContent) {
                this.MsgContent = MsgContent;
            }

            public String getNick() {
                return Nick;
            }

            public void setNick(String Nick) {
                this.Nick = Nick;
            }

            public String getHeadsrc100() {
                return headsrc100;
            }

            public void setHeadsrc100(String headsrc100) {
                this.headsrc100 = headsrc100;
            }

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String InptTime) {
                this.InptTime = InptTime;
            }

            public String getRevertCount() {
                return RevertCount;
            }

            public void setRevertCount(String RevertCount) {
                this.RevertCount = RevertCount;
            }

            public String getImgFileName() {
                return ImgFileName;
            }

            public void setImgFileName(String ImgFileName) {
                this.ImgFileName = ImgFileName;
            }

            public String getIsGood() {
                return IsGood;
            }

            public void setIsGood(String IsGood) {
                this.IsGood = IsGood;
            }

            public String getIsDot() {
                return IsDot;
            }

            public void setIsDot(String IsDot) {
                this.IsDot = IsDot;
            }

            public String getImgFile() {
                return ImgFile;
            }

            public void setImgFile(String ImgFile) {
                this.ImgFile = ImgFile;
            }

            public String getIntime() {
                return Intime;
            }

            public void setIntime(String Intime) {
                this.Intime = Intime;
            }

            public String getContentHead() {
                return ContentHead;
            }

            public void setContentHead(String ContentHead) {
                this.ContentHead = ContentHead;
            }
        }
    }

    /**
     * Holds the floor entries of the response. It is non-static like the other sections, so an
     * instance built by hand needs an enclosing GetBBSInfo.
     */
    public class BBSFloorInfo {

        @XStreamImplicit
        private List<listitem> listitem;

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * object.
         */
        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Holds one floor entry. Its field names mix capitalised spellings (Id, UserName, InTime)
         * with lower-case ones (bbsid, floorid, replycontent), and each must match its element's
         * spelling exactly.
         */
        public class listitem {

            private String Id;
            private String UserName;
            private String Nick;
            private String ReplyToMan;
            private String bbsid;
            private String floorid;
            private String replycontent;
            private String bbstypeno;
            /**
             * InptTime and InTime are distinct elements; note the capital T in InTime here,
             * against Intime in CommunityInfo.listitem.
             */
            private String InptTime;
            private String InTime;
            private String bbstitle;
            private String bbstype;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }
            public String getBbstypeno() {
                return bbstypeno;
            }

            public void setBbstypeno(String bbstypeno) {
                this.bbstypeno = bbstypeno;
            }
            public String getBbstype() {
                return bbstype;
            }

            public void setBbstype(String bbstype) {
                this.bbstype = bbstype;
            }
            public String getBbstitle() {
                return bbstitle;
            }

            public void setBbstitle(String bbstitle) {
                this.bbstitle = bbstitle;
            }
            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNick() {
                return Nick;
            }

            public void setNick(String Nick) {
                this.Nick = Nick;
            }

            public String getReplyToMan() {
                return ReplyToMan;
            }

            public void setReplyToMan(String ReplyToMan) {
                this.ReplyToMan = ReplyToMan;
            }

            public String getBbsid() {
                return bbsid;
            }

            public void setBbsid(String bbsid) {
                this.bbsid = bbsid;
            }

            public String getFloorid() {
                return floorid;
            }

            public void setFloorid(String floorid) {
                this.floorid = floorid;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String InptTime) {
                this.InptTime = InptTime;
            }

            public String getInTime() {
                return InTime;
            }

            public void setInTime(String InTime) {
                this.InTime = InTime;
            }
        }
    }

    /**
     * Holds the reply entries. Each reply carries the fields of a floor entry except ReplyToMan,
     * and adds headsrc100, IsGood, ImgUrl and ReplyCount.
     */
    public class BBSReplyInfo {

        /**
         * Works like the implicit list in BBSFloorInfo: entries sit directly under BBSReplyInfo,
         * item element naming depends on the item class alias, and the list can be null when
         * empty.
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
         * Holds one reply entry. This class is separate from BBSFloorInfo.listitem even where the
         * fields match, so values must be copied field by field to move between the two.
         */
        public class listitem {

            private String Id;
            private String UserName;
            private String Nick;
            private String headsrc100;
            private String bbsid;
            private String floorid;
            private String replycontent;
            private String IsGood;
            private String InptTime;
            private String InTime;
            private String ImgUrl;
            /**
             * ReplyCount and IsGood are text values; no numeric or boolean conversion happens
             * here.
             */
            private String ReplyCount;
            private String bbstitle;
            private String bbstype;
            private String bbstypeno;
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getBbstypeno() {
                return bbstypeno;
            }

            public void setBbstypeno(String bbstypeno) {
                this.bbstypeno = bbstypeno;
            }
            public String getBbstype() {
                return bbstype;
            }

            public void setBbstype(String bbstype) {
                this.bbstype = bbstype;
            }
            public String getBbstitle() {
                return bbstitle;
            }

            public void setBbstitle(String bbstitle) {
                this.bbstitle = bbstitle;
            }
            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNick() {
                return Nick;
            }

            public void setNick(String Nick) {
                this.Nick = Nick;
            }

            public String getHeadsrc100() {
                return headsrc100;
            }

            public void setHeadsrc100(String headsrc100) {
                this.headsrc100 = headsrc100;
            }

            public String getBbsid() {
                return bbsid;
            }

            public void setBbsid(String bbsid) {
                this.bbsid = bbsid;
            }

            public String getFloorid() {
                return floorid;
            }

            public void setFloorid(String floorid) {
                this.floorid = floorid;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }

            public String getIsGood() {
                return IsGood;
            }

            public void setIsGood(String IsGood) {
                this.IsGood = IsGood;
            }

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String InptTime) {
                this.InptTime = InptTime;
            }

            public String getInTime() {
                return InTime;
            }

            public void setInTime(String InTime) {
                this.InTime = InTime;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getReplyCount() {
                return ReplyCount;
            }

            public void setReplyCount(String ReplyCount) {
                this.ReplyCount = ReplyCount;
            }
        }
    }
}
