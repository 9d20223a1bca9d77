/*
 * Holds the parsed Root reply for a push entry: a status plus a MyPushInfo element that wraps
 * exactly one listitem of title, content, image link, link and three Get-prefixed text values.
 * XStream binds each child element to the field with the same name.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetMyPushUrl {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The alias maps the capitalised MyPushInfo element onto the lowercase field.
	 */
	@XStreamAlias("MyPushInfo")
	private MyPushInfo myPushInfo;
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
	public MyPushInfo getMyPushInfo() {
		return myPushInfo;
	}
	public void setMyPushInfo(MyPushInfo myPushInfo) {
		this.myPushInfo = myPushInfo;
	}
	public class MyPushInfo{
		/**
		 * This is a single object, not a list, unlike the other reply beans. The reply is expected
		 * to carry one listitem here.
		 */
		@XStreamAlias("listitem")
		private listitem listitem;

		public listitem getListitem() {
			return listitem;
		}

		public void setListitem(listitem listitem) {
			this.listitem = listitem;
		}
		public class listitem{
			private String title;
			private String content;
			private String imageurl;
			private String url;
			/**
			 * These fields already begin with Get, which is why their getters read getGetPushNum,
			 * getGetScore and getGetMyIns.
			 */
			private String GetPushNum;
			private String GetScore;
			private String GetMyIns;
			public String getTitle() {
				return title;
			}
			public void setTitle(String title) {
				this.title = title;
			}
			public String getContent() {
				return content;
			}
			public void setContent(String content) {
				this.content = content;
			}
			public String getImageurl() {
				return imageurl;
			}
			public void setImageurl(String imageurl) {
				this.imageurl = imageurl;
			}
			public String getUrl() {
				return url;
			}
			public void setUrl(String url) {
				this.url = url;
			}
			public String getGetPushNum() {
				return GetPushNum;
			}
			public void setGetPushNum(String getPushNum) {
				GetPushNum = getPushNum;
			}
			public String getGetScore() {
				return GetScore;
			}
			public void setGetScore(String getScore) {
				GetScore = getScore;
			}
			public String getGetMyIns() {
				return GetMyIns;
			}
			public void setGetMyIns(String getMyIns) {
				GetMyIns = getMyIns;
			}

		}
	}
}
