/*
 * Binds a paged comment listing: ReturnCode and ReturnDesc, the PageCount, ItemCount and
 * TodayCount totals, and a CommentList element whose listitem entries each describe one comment.
 * Every value, including ids, counts and times, is held as a string exactly as sent. Paging
 * arithmetic therefore needs parsing, and a missing element yields null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**获取评论列表*/
@XStreamAlias("Root")
public class GetCommentList {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Counts arrive as text; Integer.parseInt throws on a null or empty value, so guard before
     * converting.
     */
    private String PageCount;
    private String ItemCount;
    private String TodayCount;
    /**
     * Maps the CommentList element onto this field; the list inside it is the only part of the
     * reply that repeats.
     */
    @XStreamAlias("CommentList")
    private CommentList commentList;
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

	public String getTodayCount() {
		return TodayCount;
	}

	public void setTodayCount(String todayCount) {
		TodayCount = todayCount;
	}

	public CommentList getCommentList() {
        return commentList;
    }

    public void setCommentList(CommentList commentList) {
        this.commentList = commentList;
    }
  

    public class CommentList {
        /**
         * No item name is given, so entries bind as repeated elements straight under CommentList;
         * an empty CommentList can leave this list null, which callers iterating it need to check.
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
		 * Inner and non-static, so constructing an item needs an enclosing CommentList instance,
		 * as in commentList.new listitem().
		 */
		public class listitem {
			private String  id; 

			private String Nick;	

			private String InptTime;	

			private String ObjMemberNo;
			
			private String ObjCompany;	
			
			private String Description;
			
			private String StarAll;
			
			/**
			 * Names such as commentNum, headsrc, ipAddress and memberno differ in case from
			 * siblings like Nick; each must match its XML element exactly.
			 */
			private String commentNum	;
			
			private String headsrc;	
			
			private String ipAddress	;
			
			private String memberno	;
			
			public String getId() {
				return id;
			}
			public void setId(String id) {
				this.id = id;
			}
			public String getNick() {
				return Nick;
			}
			public void setNick(String nick) {
				Nick = nick;
			}
			public String getInptTime() {
				return InptTime;
			}
			public void setInptTime(String inptTime) {
				InptTime = inptTime;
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
			public String getCommentNum() {
				return commentNum;
			}
			public void setCommentNum(String commentNum) {
				this.commentNum = commentNum;
			}
			public String getHeadsrc() {
				return headsrc;
			}
			public void setHeadsrc(String headsrc) {
				this.headsrc = headsrc;
			}
			public String getIpAddress() {
				return ipAddress;
			}
			public void setIpAddress(String ipAddress) {
				this.ipAddress = ipAddress;
			}
			public String getMemberno() {
				return memberno;
			}
			public void setMemberno(String memberno) {
				this.memberno = memberno;
			}
			
		}
    }

   
}
