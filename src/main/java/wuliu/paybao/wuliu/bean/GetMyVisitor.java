/*
 * Models the XML reply for the user's visitor statistics. XStream maps Root onto GetMyVisitor, its
 * VisitStat child onto the inner VisitStat, and the listitem inside that onto the inner listitem.
 * Unlike the list-based replies, VisitStat holds a single record rather than a collection. All the
 * counters stay as strings.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 得到我的访客
 */
@XStreamAlias("Root")
public class GetMyVisitor
{
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * Bound to the VisitStat element; the field stays null when the reply omits it.
	 */
	@XStreamAlias("VisitStat")
	private VisitStat visitStat;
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

	public VisitStat getVisitStat()
	{
		return visitStat;
	}
	public void setVisitStat(VisitStat visitStat)
	{
		this.visitStat = visitStat;
	}
	public class VisitStat
	{
		/**
		 * This is a single record rather than an implicit list, so the getter returns one listitem
		 * and no collection.
		 */
		@XStreamAlias("listitem")
		private listitem listitem;
		public listitem getListitem()
		{
			return listitem;
		}
		public void setListitem(listitem listitem)
		{
			this.listitem = listitem;
		}
		public class listitem
		{
			private String Name;//类型
			/**
			 * This string shares its name with the enclosing VisitStat class. It binds to a
			 * VisitStat element nested inside listitem, not to the outer element of that name.
			 */
			private String VisitStat;
			/**
			 * TodayNum through DayNum are counts held as text. Parse them, and allow for null,
			 * before comparing or summing.
			 */
			private String TodayNum;//今日次数
			private String TodayDot;//今日点石
			private String TotalNum;//总次数
			private String TotalDot;//总点石
			private String CargoNum;//货源
			private String TransNum;//总答复
			private String HeadSrc;//头像地址
			private String TodayColNum;//今日回答
			private String TotalColNum;//总回答
			private String DayNum;//天数

			public String getName()
			{
				return Name;
			}
			public void setName(String name)
			{
				Name = name;
			}
			public String getVisitStat()
			{
				return VisitStat;
			}
			public void setVisitStat(String visitStat)
			{
				VisitStat = visitStat;
			}
			public String getTodayNum()
			{
				return TodayNum;
			}
			public void setTodayNum(String todayNum)
			{
				TodayNum = todayNum;
			}
			public String getTodayDot()
			{
				return TodayDot;
			}
			public void setTodayDot(String todayDot)
			{
				TodayDot = todayDot;
			}
			public String getTotalNum()
			{
				return TotalNum;
			}
			public void setTotalNum(String totalNum)
			{
				TotalNum = totalNum;
			}
			public String getTotalDot()
			{
				return TotalDot;
			}
			public void setTotalDot(String totalDot)
			{
				TotalDot = totalDot;
			}
			public String getCargoNum()
			{
				return CargoNum;
			}
			public void setCargoNum(String cargoNum)
			{
				CargoNum = cargoNum;
			}
			public String getTransNum()
			{
				return TransNum;
			}
			public void setTransNum(String transNum)
			{
				TransNum = transNum;
			}
			public String getHeadSrc()
			{
				return HeadSrc;
			}
			public void setHeadSrc(String headSrc)
			{
				HeadSrc = headSrc;
			}
			public String getTodayColNum()
			{
				return TodayColNum;
			}
			public void setTodayColNum(String todayColNum)
			{
				TodayColNum = todayColNum;
			}
			public String getTotalColNum()
			{
				return TotalColNum;
			}
			public void setTotalColNum(String totalColNum)
			{
				TotalColNum = totalColNum;
			}
			public String getDayNum()
			{
				return DayNum;
			}
			public void setDayNum(String dayNum)
			{
				DayNum = dayNum;
			}
		}
	}
}
