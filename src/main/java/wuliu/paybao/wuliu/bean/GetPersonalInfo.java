/*
 * Models the XML reply carrying the member's personal profile. XStream maps Root onto
 * GetPersonalInfo, its PersonalInfo child onto the inner PersonalInfo, and the single listitem
 * inside that onto the innermost class. All three classes implement Serializable, so a parsed tree
 * can pass through Java serialization as a whole. Every value, flags and dates included, stays a
 * string.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 得到个人信息
 */
@XStreamAlias("Root")
public class GetPersonalInfo implements Serializable
{
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * This field is package-private, unlike the others. It is bound to the PersonalInfo element
	 * and stays null when the reply omits it.
	 */
	@XStreamAlias("PersonalInfo")
	PersonalInfo personalInfo;
	public String getReturnCode()
	{
		return ReturnCode;
	}

	public void setReturnCode(String returnCode)
	{
		ReturnCode = returnCode;
	}

	public String getReturnDesc()
	{
		return ReturnDesc;
	}

	public void setReturnDesc(String returnDesc)
	{
		ReturnDesc = returnDesc;
	}

	public PersonalInfo getPersonalInfo()
	{
		return personalInfo;
	}

	public void setPersonalInfo(PersonalInfo personalInfo)
	{
		this.personalInfo = personalInfo;
	}

	/**
	 * The inner classes are non-static, and serialising one also writes its enclosing instance.
	 * That is why each level in the chain implements Serializable.
	 */
	public class PersonalInfo implements Serializable
	{
		/**
		 * This is a single record rather than an implicit list, so one listitem element fills it.
		 */
		@XStreamAlias("listitem")
		listitem listitem;
		public listitem getListitem()
		{
			return listitem;
		}

		public void setListitem(listitem listitem)
		{
			this.listitem = listitem;
		}

		public class listitem implements Serializable
		{
			/**
			 * Each profile field is bound to an element of exactly its name. The several VIP flags
			 * (IsVIP, IsVIP1, IsVIPMatch, IsVIPTop) are separate strings, so checks on them
			 * compare text.
			 */
			private String UserName;
			private String headsrc100;
			private String IsVIP;
			/**
			 * MyVipEndDate and VIPEndDate are separate elements held in separate fields, and each
			 * is filled independently.
			 */
			private String MyVipEndDate;
			private String LoginDays;
			private String UserScore;
			private String Activity;
			private String MyPub;
			private String MyMatchInfo;
			private String MyOrder;
			private String MyCollect;
			private String MyHistory;
			/**
			 * This string shares its name with the enclosing PersonalInfo class. It binds to a
			 * PersonalInfo element inside listitem, not to the outer element of that name.
			 */
			private String PersonalInfo;
			private String CompanyTypeName;//公司职位
			private String Pro;//省份名称
			private String Pre;
			private String Column1;
			private String Column2;
			private String RNTips;
			/**
			 * unreadNoticeNum starts lower-case, unlike its neighbours, so the reply's element
			 * must use that exact casing. The count is text and should be parsed before display
			 * logic uses it.
			 */
			private String unreadNoticeNum;
			private String VIPMatchDate;
			private String IsVIPMatch;
			private String VIPTopDate;
			private String IsVIPTop;
			private String VIPEndDate;
			private String IsVIP1;
			public String getIsVIP1() {
				return IsVIP1;
			}
			public void setIsVIP1(String isVIP1) {
				IsVIP1 = isVIP1;
			}
			public String getVIPEndDate() {
				return VIPEndDate;
			}
			public void setVIPEndDate(String vIPEndDate) {
				VIPEndDate = vIPEndDate;
			}
			public String getIsVIPTop() {
				return IsVIPTop;
			}
			public void setIsVIPTop(String isVIPTop) {
				IsVIPTop = isVIPTop;
			}
			public String getVIPTopDate() {
				return VIPTopDate;
			}
			public void setVIPTopDate(String vIPTopDate) {
				VIPTopDate = vIPTopDate;
			}
			public String getIsVIPMatch() {
				return IsVIPMatch;
			}
			public void setIsVIPMatch(String isVIPMatch) {
				IsVIPMatch = isVIPMatch;
			}
			public String getVIPMatchDate() {
				return VIPMatchDate;
			}
			public void setVIPMatchDate(String vIPMatchDate) {
				VIPMatchDate = vIPMatchDate;
			}
			public String getUnreadNoticeNum() {
				return unreadNoticeNum;
			}
			public void setUnreadNoticeNum(String unreadNoticeNum) {
				this.unreadNoticeNum = unreadNoticeNum;
			}
			public String getRNTips()
			{
				return RNTips;
			}
			public void setRNTips(String rNTips)
			{
				RNTips = rNTips;
			}
			public String getColumn1()
			{
				return Column1;
			}
			public void setColumn1(String column1)
			{
				Column1 = column1;
			}
			public String getColumn2()
			{
				return Column2;
			}
			public void setColumn2(String column2)
			{
				Column2 = column2;
			}
			public String getPro()
			{
				return Pro;
			}
			public void setPro(String pro)
			{
				Pro = pro;
			}
			public String getPre()
			{
				return Pre;
			}
			public void setPre(String pre)
			{
				Pre = pre;
			}
			public String getCompanyTypeName()
			{
				return CompanyTypeName;
			}
			public void setCompanyTypeName(String companyTypeName)
			{
				CompanyTypeName = companyTypeName;
			}
			public String getUserName()
			{
				return UserName;
			}
			public void setUserName(String userName)
			{
				UserName = userName;
			}
			public String getHeadsrc100()
			{
				return headsrc100;
			}
			public void setHeadsrc100(String headsrc100)
			{
				this.headsrc100 = headsrc100;
			}
			public String getIsVIP()
			{
				return IsVIP;
			}
			public void setIsVIP(String isVIP)
			{
				IsVIP = isVIP;
			}
			public String getMyVipEndDate()
			{
				return MyVipEndDate;
			}
			public void setMyVipEndDate(String myVipEndDate)
			{
				MyVipEndDate = myVipEndDate;
			}
			public String getLoginDays()
			{
				return LoginDays;
			}
			public void setLoginDays(String loginDays)
			{
				LoginDays = loginDays;
			}
			public String getUserScore()
			{
				return UserScore;
			}
			public void setUserScore(String userScore)
			{
				UserScore = userScore;
			}
			public String getActivity()
			{
				return Activity;
			}
			public void setActivity(String activity)
			{
				Activity = activity;
			}
			public String getMyPub()
			{
				return MyPub;
			}
			public void setMyPub(String myPub)
			{
				MyPub = myPub;
			}
			public String getMyMatchInfo()
			{
				return MyMatchInfo;
			}
			public void setMyMatchInfo(String myMatchInfo)
			{
				MyMatchInfo = myMatchInfo;
			}
			public String getMyOrder()
			{
				return MyOrder;
			}
			public void setMyOrder(String myOrder)
			{
				MyOrder = myOrder;
			}
			public String getMyCollect()
			{
				return MyCollect;
			}
			public void setMyCollect(String myCollect)
			{
				MyCollect = myCollect;
			}
			public String getMyHistory()
			{
				return MyHistory;
			}
			public void setMyHistory(String myHistory)
			{
				MyHistory = myHistory;
			}
			public String getPersonalInfo()
			{
				return PersonalInfo;
			}
			public void setPersonalInfo(String personalInfo)
			{
				PersonalInfo = personalInfo;
			}
			

			
		}
	}
}
