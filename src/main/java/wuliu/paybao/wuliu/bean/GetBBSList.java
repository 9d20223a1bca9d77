/*
 * Maps an XML response with root element Root onto a list of discussion topics. Status and paging
 * strings sit at the top, and a CommunityInfo section holds the topics as an implicit list. Fields
 * bind by their exact names through XStream's direct field access. Absent elements leave fields
 * null, and all values, counts included, stay Strings for callers to parse.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 获取讨论区话题列表
 */
@XStreamAlias("Root")
public class GetBBSList {

    /**
     * Element names match these field names exactly, case included. ItemCount and PageCount arrive
     * as text and may be null.
     */
    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    private String PageCount;
    /**
     * The alias binds the CommunityInfo element. If the element is absent, getCommunityInfo
     * returns null.
     */
    @XStreamAlias("CommunityInfo")
    private GetBBSList.CommunityInfo communityInfo;

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String ItemCount) {
        this.ItemCount = ItemCount;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String PageCount) {
        this.PageCount = PageCount;
    }

    public GetBBSList.CommunityInfo getCommunityInfo() {
        return communityInfo;
    }

    public void setCommunityInfo(GetBBSList.CommunityInfo communityInfo) {
        this.communityInfo = communityInfo;
    }



    /**
     * This is a non-static inner class, so a hand-built instance needs an enclosing object, as in
     * list.new CommunityInfo(). It is a separate type from GetBBSInfo.CommunityInfo, so objects
     * from the two responses cannot be assigned to each other.
     */
    public class CommunityInfo {

        @XStreamImplicit
        private List<GetBBSList.CommunityInfo.listitem> listitem;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<GetBBSList.CommunityInfo.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<GetBBSList.CommunityInfo.listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Holds one topic. It has the fields of GetBBSInfo.CommunityInfo.listitem except MsgTypeId
         * and MsgType, each bound by exact spelling.
         */
        public class listitem {

            private String Id;
            private String MsgTitle;
            private String MsgContent;
            private String Nick;
            private String headsrc100;
            private String InptTime;
            /**
             * RevertCount is a count kept as a String; callers must parse it and allow for null or
             * non-numeric text.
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
}
