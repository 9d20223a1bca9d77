/*
 * Models the XML reply that lists individual visit records, with one page of entries at a time.
 * XStream maps Root onto GetMyVisitorList, its VisitorList child onto the inner VisitorList, and
 * each record directly inside that onto a listitem. Status fields and PageCount sit on the outer
 * class. Every value stays a string.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Several reply classes use the same Root alias. If one XStream instance registers more than one
 * of them, the element name alone cannot decide which class is built, so the target class has to
 * be chosen by the caller.
 */
@XStreamAlias("Root")
public class GetMyVisitorList
{
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * PageCount is text and stays null if absent. This reply carries no ItemCount, unlike the
	 * cargo replies.
	 */
	private String PageCount;
	/**
	 * Bound to the VisitorList element; the field stays null when the reply omits it.
	 */
	@XStreamAlias("VisitorList")
	private VisitorList visitorList;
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
	public String getPageCount()
	{
		return PageCount;
	}
	public void setPageCount(String pageCount)
	{
		PageCount = pageCount;
	}
	public VisitorList getVisitorList()
	{
		return visitorList;
	}
	public void setVisitorList(VisitorList visitorList)
	{
		this.visitorList = visitorList;
	}
	public class VisitorList
	{
		/**
		 * Records appear directly inside VisitorList with no wrapper element. With no records the
		 * list may stay null, so check it before looping.
		 */
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem()
		{
			return listitem;
		}

		public void setListitem(List<listitem> listitem)
		{
			this.listitem = listitem;
		}

		/**
		 * Holds one visit record. Its fields are bound by their exact capitalised names, such as
		 * VMemberNo and IPArea, so renaming a field breaks that binding.
		 */
		public class listitem
		{
			private String ID;//记录编号
			private String MemberNo;
			private String VisitType;//访问类型
			private String VMemberNo;//被访问人编号
			private String VCompany;
			private String VMob;
			private String VHeadSrc;//被访问人头像地址
			private String VisitTime;
			private String IP;
			private String IPArea;//IP地址中文名称
			/**
			 * IsDot and IsDel are flags kept as strings, so any test on them compares text rather
			 * than booleans.
			 */
			private String IsDot;
			private String InfoNo;//被访问信息的ID号
			private String InfoContent;//被访问信息的内容
			private String InptMan;
			private String InptDate;
			private String IsDel;//是否已删除
			private String UserType;//用户类型
			private String MemberType;//会员类型
			private String InfoDesc;
			public String getID()
			{
				return ID;
			}
			public void setID(String ID)
			{
				this.ID = ID;
			}
			public String getMemberNo()
			{
				return MemberNo;
			}
			public void setMemberNo(String memberNo)
			{
				MemberNo = memberNo;
			}
			public String getVisitType()
			{
				return VisitType;
			}
			public void setVisitType(String visitType)
			{
				VisitType = visitType;
			}
			public String getVMemberNo()
			{
				return VMemberNo;
			}
			public void setVMemberNo(String vMemberNo)
			{
				VMemberNo = vMemberNo;
			}
			public String getVCompany()
			{
				return VCompany;
			}
			public void setVCompany(String vCompany)
			{
				VCompany = vCompany;
			}
			public String getVMob()
			{
				return VMob;
			}
			public void setVMob(String vMob)
			{
				VMob = vMob;
			}
			public String getVHeadSrc()
			{
				return VHeadSrc;
			}
			public void setVHeadSrc(String vHeadSrc)
			{
				VHeadSrc = vHeadSrc;
			}
			public String getVisitTime()
			{
				return VisitTime;
			}
			public void setVisitTime(String visitTime)
			{
				VisitTime = visitTime;
			}
			public String getIP()
			{
				return IP;
			}
			public void setIP(String iP)
			{
				IP = iP;
			}
			public String getIPArea()
			{
				return IPArea;
			}
			public void setIPArea(String iPArea)
			{
				IPArea = iPArea;
			}
			public String getIsDot()
			{
				return IsDot;
			}
			public void setIsDot(String isDot)
			{
				IsDot = isDot;
			}
			public String getInfoNo()
			{
				return InfoNo;
			}
			public void setInfoNo(String infoNo)
			{
				InfoNo = infoNo;
			}
			public String getInfoContent()
			{
				return InfoContent;
			}
			public void setInfoContent(String infoContent)
			{
				InfoContent = infoContent;
			}
			public String getInptMan()
			{
				return InptMan;
			}
			public void setInptMan(String inptMan)
			{
				InptMan = inptMan;
			}
			public String getInptDate()
			{
				return InptDate;
			}
			public void setInptDate(String inptDate)
			{
				InptDate = inptDate;
			}
			public String getIsDel()
			{
				return IsDel;
			}
			public void setIsDel(String isDel)
			{
				IsDel = isDel;
			}
			public String getUserType()
			{
				return UserType;
			}
			public void setUserType(String userType)
			{
				UserType = userType;
			}
			public String getMemberType()
			{
				return MemberType;
			}
			public void setMemberType(String memberType)
			{
				MemberType = memberType;
			}
			public String getInfoDesc()
			{
				return InfoDesc;
			}
			public void setInfoDesc(String infoDesc)
			{
				InfoDesc = infoDesc;
			}

			
		}
		
	}
}
