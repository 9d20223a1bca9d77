/*
 * Maps a FAQ lookup reply made of status strings and a FAQList element. Each repeated entry in
 * that list carries id, Contents and AnswerContent strings.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/** 按关键字获取常见问题 */
@XStreamAlias("Root")
public class GetFAQInfo {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Because the field is spelled fAQList, the accessors are getfAQList and setfAQList, and
     * callers must use that exact spelling; the alias supplies the FAQList element name.
     */
    @XStreamAlias("FAQList")
    private FAQList fAQList;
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


    public FAQList getfAQList() {
        return fAQList;
    }

    public void setfAQList(FAQList fAQList) {
        this.fAQList = fAQList;
    }

    public class FAQList {
        /**
         * Entries bind as repeated elements with no wrapping list element, and the list may stay
         * null when none arrive.
         */
        @XStreamImplicit
        private List<listitem> listitem;
		public List<listitem> getListitem() {
			return listitem;
		}
		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}
		public class listitem {
			private String  Contents  ;

			private String id  ;

			private String AnswerContent;
			
			public String getId() {
				return id;
			}
			public void setId(String id) {
				this.id = id;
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
