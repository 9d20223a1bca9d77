/*
 * Reads a "Root" reply holding a status pair, an ItemCount string and a QuickReplyList element
 * whose repeated entries each carry a single Memo text. Callers go from quickReplyList to its
 * listitem list and then to each Memo, and either level may be null when the reply leaves it out.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/** 获取可用回复列表 */
@XStreamAlias("Root")
public class GetCommentsQuickReplyResult {
	/**
	 * The alias binds the QuickReplyList element to this lower-case field; ItemCount arrives
	 * separately as text and is never checked against the list size.
	 */
	@XStreamAlias("QuickReplyList")
    private QuickReplyList quickReplyList;
    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;

    public QuickReplyList getQuickReplyList() {
        return quickReplyList;
    }

    public void setQuickReplyList(QuickReplyList quickReplyList) {
        this.quickReplyList = quickReplyList;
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

    public class QuickReplyList {
        /**
         * Implicit mapping drops any wrapper element, so memos bind as repeated children of
         * QuickReplyList.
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
            private String Memo;

            public String getMemo() {
                return Memo;
            }

            public void setMemo(String memo) {
                Memo = memo;
            }
        }
    }

}
