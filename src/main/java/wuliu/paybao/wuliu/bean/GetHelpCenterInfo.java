/*
 * Maps a "Root" reply holding a status pair and one HelpCenterInfo element. Its single listitem
 * carries id, Contents, AnswerContent and TypeName strings. Only one item is read, unlike the
 * FAQList reply, which binds a list of entries sharing the first three fields.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 按类别获取帮助中心信息 */
@XStreamAlias("Root")
public class GetHelpCenterInfo {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias supplies the capitalised element name for this lower-case field.
     */
    @XStreamAlias("HelpCenterInfo")
    private HelpCenterInfo helpCenterInfo;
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


    public HelpCenterInfo getHelpCenterInfo() {
        return helpCenterInfo;
    }

    public void setHelpCenterInfo(HelpCenterInfo helpCenterInfo) {
        this.helpCenterInfo = helpCenterInfo;
    }

    public class HelpCenterInfo {
        /**
         * There is no alias and no implicit list here: the element must be named listitem, and it
         * is read as one record.
         */
        private listitem listitem;

        public listitem getListitem() {
            return listitem;
        }

        public void setListitem(listitem listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            /**
             * As in the other replies, each value stays a string, and any element the reply leaves
             * out leaves its field null.
             */
            private String id  ;

            private String Contents  ;

            private String AnswerContent;

            private String TypeName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String contents) {
                Contents = contents;
            }

            public String getAnswerContent() {
                return AnswerContent;
            }

            public void setAnswerContent(String answerContent) {
                AnswerContent = answerContent;
            }

        }
    }

}
