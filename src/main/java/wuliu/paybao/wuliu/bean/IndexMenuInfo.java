/*
 * Models the XML reply that fills one home screen. XStream reads a Root element into this class:
 * two status strings plus seven child sections, each mapped by its alias onto a nested holder. Six
 * holders wrap an implicit list of entries, while MyDTInfo wraps a single entry, so a caller goes
 * from Root to the section getter to getListitem and then the entry's getters. Every value stays a
 * String, including counts and flags, so any numeric or yes/no reading happens in the code that
 * consumes it.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class IndexMenuInfo {
	/**
	 * These two have no alias, so they are read from the ReturnCode and ReturnDesc children of
	 * Root by field name.
	 */
	private String ReturnCode;
	private String ReturnDesc;

	/**
	 * Each section's alias names the XML element, so renaming the Java field leaves parsing
	 * unchanged, but editing the alias string breaks the match with the reply.
	 */
	@XStreamAlias("MyInfo")
	private MyInfo myInfo;

	public MyInfo getMyInfo() {
		return myInfo;
	}

	public void setMyInfo(MyInfo myInfo) {
		this.myInfo = myInfo;
	}

	@XStreamAlias("MyMatchList")
	private MyMatchList myMatchList;

	public MyMatchList getMyMatchList() {
		return myMatchList;
	}

	public void setMyMatchList(MyMatchList myMatchList) {
		this.myMatchList = myMatchList;
	}

	@XStreamAlias("MyMatchInfo")
	private MyMatchInfo myMatchInfo;

	public MyMatchInfo getMyMatchInfo() {
		return myMatchInfo;
	}

	public void setMyMatchInfo(MyMatchInfo myMatchInfo) {
		this.myMatchInfo = myMatchInfo;
	}

	@XStreamAlias("IndexPirceInfo")
	private IndexPirceInfo indexPirceInfo;

	public IndexPirceInfo getIndexPirceInfo() {
		return indexPirceInfo;
	}

	public void setIndexPirceInfo(IndexPirceInfo indexPirceInfo) {
		this.indexPirceInfo = indexPirceInfo;
	}

	@XStreamAlias("MyDTInfo")
	private MyDTInfo myDTInfo;

	public MyDTInfo getMyDTInfo() {
		return myDTInfo;
	}

	public void setMyDTInfo(MyDTInfo myDTInfo) {
		this.myDTInfo = myDTInfo;
	}

	@XStreamAlias("IndexRecommendInfo")
	private IndexRecommendInfo indexRecommendInfo;

	public IndexRecommendInfo getIndexRecommendInfo() {
		return indexRecommendInfo;
	}

	public void setIndexRecommendInfo(IndexRecommendInfo indexRecommendInfo) {
		this.indexRecommendInfo = indexRecommendInfo;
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

	/**
	 * The alias is IndexMenuInfo, the same text as the enclosing class name. The Java type needs a
	 * different name because Java forbids a nested class with the same simple name as its
	 * enclosing class.
	 */
	@XStreamAlias("IndexMenuInfo")
	private IndexMenuInfo2 indexMenuInfo2;

	public IndexMenuInfo2 getIndexMenuInfo2() {
		return indexMenuInfo2;
	}

	public void setIndexMenuInfo2(IndexMenuInfo2 indexMenuInfo2) {
		this.indexMenuInfo2 = indexMenuInfo2;
	}

	public class IndexMenuInfo2 {
		/**
		 * An implicit list puts each entry straight under the section element with no wrapper
		 * around the collection; the same pattern repeats in the holders below, except MyDTInfo.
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
		 * Each holder declares its own class named listitem, so these are distinct types, and code
		 * must name the enclosing holder, as in IndexMenuInfo2.listitem, to say which one it
		 * means.
		 */
		public class listitem {
			private String words;
			private String MenuName;
			/**
			 * IsCount, TotalNum and TodayNum are kept as text, so a caller testing or adding them
			 * must parse them first and handle a blank or non-numeric value itself.
			 */
			private String IsCount;
			private String TotalNum;
			private String TotalStr;
			private String TodayNum;
			private String TodayStr;

			public String getWords() {
				return words;
			}

			public void setWords(String words) {
				this.words = words;
			}

			public String getMenuName() {
				return MenuName;
			}

			public void setMenuName(String menuName) {
				MenuName = menuName;
			}

			public String getIsCount() {
				return IsCount;
			}

			public void setIsCount(String isCount) {
				IsCount = isCount;
			}

			public String getTotalNum() {
				return TotalNum;
			}

			public void setTotalNum(String totalNum) {
				TotalNum = totalNum;
			}

			public String getTotalStr() {
				return TotalStr;
			}

			public void setTotalStr(String totalStr) {
				TotalStr = totalStr;
			}

			public String getTodayNum() {
				return TodayNum;
			}

			public void setTodayNum(String todayNum) {
				TodayNum = todayNum;
			}

			public String getTodayStr() {
				return TodayStr;
			}

			public void setTodayStr(String todayStr) {
				TodayStr = todayStr;
			}
		}
	}

	public class MyInfo {
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		public class listitem {
			/**
			 * Every field starts as an empty string, so an entry made with new returns an empty
			 * string rather than null from any getter whose value was never set.
			 */
			private String HeadImg = "";
			private String Memo = "";
			private String UserName = "";
			private String concernNum = "";
			private String infoNum = "";
			private String matchNum = "";
			private String isVIP = "";
			private String regDay = "";

			public String getHeadImg() {
				return HeadImg;
			}

			public void setHeadImg(String headImg) {
				HeadImg = headImg;
			}

			public String getMemo() {
				return Memo;
			}

			public void setMemo(String memo) {
				Memo = memo;
			}

			public String getUserName() {
				return UserName;
			}

			public void setUserName(String userName) {
				UserName = userName;
			}

			public String getConcernNum() {
				return concernNum;
			}

			public void setConcernNum(String concernNum) {
				this.concernNum = concernNum;
			}

			public String getInfoNum() {
				return infoNum;
			}

			public void setInfoNum(String infoNum) {
				this.infoNum = infoNum;
			}

			public String getMatchNum() {
				return matchNum;
			}

			public void setMatchNum(String matchNum) {
				this.matchNum = matchNum;
			}

			public String getIsVIP() {
				return isVIP;
			}

			public void setIsVIP(String isVIP) {
				this.isVIP = isVIP;
			}

			public String getRegDay() {
				return regDay;
			}

			public void setRegDay(String regDay) {
				this.regDay = regDay;
			}
		}
	}

	public class MyMatchList {
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		public class listitem {
			/**
			 * These five fields also start as empty strings and are stored as plain text, with no
			 * check on the form of ID or InfoNo.
			 */
			private String ID = "";
			private String InfoNo = "";
			private String Type = "";
			private String InfoTitle = "";
			private String isNew = "";

			public String getID() {
				return ID;
			}

			public void setID(String ID) {
				this.ID = ID;
			}

			public String getInfoNo() {
				return InfoNo;
			}

			public void setInfoNo(String infoNo) {
				InfoNo = infoNo;
			}

			public String getType() {
				return Type;
			}

			public void setType(String type) {
				Type = type;
			}

			public String getInfoTitle() {
				return InfoTitle;
			}

			public void setInfoTitle(String infoTitle) {
				InfoTitle = infoTitle;
			}

			public String getIsNew() {
				return isNew;
			}

			public void setIsNew(String isNew) {
				this.isNew = isNew;
			}
		}
	}

	public class MyMatchInfo {
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		public class listitem {
			/**
			 * Unlike the entries in MyInfo and MyMatchList, these six fields have no initial
			 * value, so an unset one reads back as null.
			 */
			private String Info1;
			private String Info2;
			private String Info3;
			private String Info4;
			private String Info5;
			private String Info6;

			public String getInfo1() {
				return Info1;
			}

			public void setInfo1(String info1) {
				Info1 = info1;
			}

			public String getInfo2() {
				return Info2;
			}

			public void setInfo2(String info2) {
				Info2 = info2;
			}

			public String getInfo3() {
				return Info3;
			}

			public void setInfo3(String info3) {
				Info3 = info3;
			}

			public String getInfo4() {
				return Info4;
			}

			public void setInfo4(String info4) {
				Info4 = info4;
			}

			public String getInfo5() {
				return Info5;
			}

			public void setInfo5(String info5) {
				Info5 = info5;
			}

			public String getInfo6() {
				return Info6;
			}

			public void setInfo6(String info6) {
				Info6 = info6;
			}
		}
	}

	public class IndexPirceInfo {
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		public class listitem {
			/**
			 * Both fields start as empty strings; CookieStr is held as opaque text, and nothing in
			 * this class parses it.
			 */
			private String Name = "";
			private String CookieStr = "";

			public String getName() {
				return Name;
			}

			public void setName(String name) {
				Name = name;
			}

			public String getCookieStr() {
				return CookieStr;
			}

			public void setCookieStr(String cookieStr) {
				CookieStr = cookieStr;
			}
		}
	}

	public class MyDTInfo {
		/**
		 * Unlike the other sections, this holds one entry rather than a list and has no implicit
		 * annotation. The XML must therefore nest a single child element named after the field,
		 * listitem, inside MyDTInfo.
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
			 * The seven counters start at "0" rather than empty, so a fresh entry reads as zero
			 * counts, while the two NowEX fields start empty.
			 */
			private String count1 = "0";
			private String count2 = "0";
			private String count3 = "0";
			private String count4 = "0";
			private String count5 = "0";
			private String count6 = "0";
			private String count7 = "0";
			private String NowEXMan = "";
			private String NowEXInfo = "";

			public String getNowEXMan() {
				return NowEXMan;
			}

			public void setNowEXMan(String nowEXMan) {
				NowEXMan = nowEXMan;
			}

			public String getNowEXInfo() {
				return NowEXInfo;
			}

			public void setNowEXInfo(String nowEXInfo) {
				NowEXInfo = nowEXInfo;
			}

			public String getCount7() {
				return count7;
			}

			public void setCount7(String count7) {
				this.count7 = count7;
			}

			public String getCount5() {
				return count5;
			}

			public void setCount5(String count5) {
				this.count5 = count5;
			}

			public String getCount6() {
				return count6;
			}

			public void setCount6(String count6) {
				this.count6 = count6;
			}

			public String getCount1() {
				return count1;
			}

			public void setCount1(String count1) {
				this.count1 = count1;
			}

			public String getCount2() {
				return count2;
			}

			public void setCount2(String count2) {
				this.count2 = count2;
			}

			public String getCount3() {
				return count3;
			}

			public void setCount3(String count3) {
				this.count3 = count3;
			}

			public String getCount4() {
				return count4;
			}

			public void setCount4(String count4) {
				this.count4 = count4;
			}
		}
	}

	public class IndexRecommendInfo {
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		public class listitem {
			/**
			 * There are no initial values here, so any field that was not set reads back as null.
			 */
			private String infocontent;
			private String infono;
			private String itype;
			private String subtype;

			public String getItype() {
				return itype;
			}

			public void setItype(String itype) {
				this.itype = itype;
			}

			public String getInfono() {
				return infono;
			}

			public void setInfono(String infono) {
				this.infono = infono;
			}

			public String getSubtype() {
				return subtype;
			}

			public void setSubtype(String subtype) {
				this.subtype = subtype;
			}

			public String getInfocontent() {
				return infocontent;
			}

			public void setInfocontent(String infocontent) {
				this.infocontent = infocontent;
			}
		}
	}
}
