/*
 * Models an XML reply for the user's own cargo listings. XStream maps the Root element onto
 * GetMyTransInfo, its TransInfo child onto the inner TransInfo, and each record inside that onto a
 * listitem. Every value stays as text, counts included, so callers must parse any numbers or dates
 * themselves. A caller reads the status from getReturnCode() and getReturnDesc() and reaches the
 * records through getTransInfo().getListitem(). The aliases apply only after XStream has processed
 * this class's annotations.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 查询我的货源
 */
@XStreamAlias("Root")
public class GetMyTransInfo
{
	/**
	 * A field with no alias is matched to a child element with exactly its name, so renaming
	 * ReturnCode or ReturnDesc changes which element it reads. The getters and setters use
	 * conventional casing, so bean property names differ from element names.
	 */
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * ItemCount and PageCount are kept as strings, and either stays null if its element is absent.
	 * Check for null and parse before doing arithmetic or paging with them.
	 */
	private String ItemCount;
	private String PageCount;
	/**
	 * The alias binds this field to the TransInfo element. If the reply has no such element, the
	 * field stays null and getTransInfo() returns null.
	 */
	@XStreamAlias("TransInfo")
	private TransInfo transInfo;
	/**
	 * num0 through num5 have no alias. They are filled only from elements named exactly num0 to
	 * num5, or through their setters.
	 */
	private String num0;
	private String num1;
	private String num2;
	private String num3;
	private String num4;
	private String num5;
	public String getNum0() {
		return num0;
	}
	public void setNum0(String num0) {
		this.num0 = num0;
	}
	public String getNum1() {
		return num1;
	}
	public void setNum1(String num1) {
		this.num1 = num1;
	}
	public String getNum2() {
		return num2;
	}
	public void setNum2(String num2) {
		this.num2 = num2;
	}
	public String getNum3() {
		return num3;
	}
	public void setNum3(String num3) {
		this.num3 = num3;
	}
	public String getNum4() {
		return num4;
	}
	public void setNum4(String num4) {
		this.num4 = num4;
	}
	public String getNum5() {
		return num5;
	}
	public void setNum5(String num5) {
		this.num5 = num5;
	}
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
	public String getItemCount()
	{
		return ItemCount;
	}
	public void setItemCount(String itemCount)
	{
		ItemCount = itemCount;
	}
	public String getPageCount()
	{
		return PageCount;
	}
	public void setPageCount(String pageCount)
	{
		PageCount = pageCount;
	}
	public TransInfo getTransInfo()
	{
		return transInfo;
	}
	public void setTransInfo(TransInfo transInfo)
	{
		this.transInfo = transInfo;
	}
	/**
	 * This is a non-static inner class, so each instance belongs to an enclosing GetMyTransInfo.
	 */
	public class TransInfo
	{
		/**
		 * XStreamImplicit means the record elements sit directly inside TransInfo with no wrapping
		 * list element. When no records are present the list can remain null rather than empty, so
		 * callers should check it before iterating.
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
		 * Holds one cargo record. Each field is a string bound by its exact name, so the mixed
		 * casing of Unit, TransState and MatchNum must match the element names in the reply.
		 */
		public class listitem
		{
			private String id;
			private String infono;
			private String dep;
			private String des;
			private String depPro;
			private String depPre;
			private String depCou;
			private String desPro;
			private String desPre;
			private String desCou;
			private String weight;
			private String price;
			private String Unit;
			private String goodstype;
			private String goodstype3;
			private String content;
			private String inpttime;
			private String TransState;//该记录的状态
			private String MatchNum;
			private String isstate;
			private String isdeal;
			private String yxdate;
			private String isdot;
			private String isviptop;
			private String viptopdays;
			private String viptopdate;
			public String getViptopdate() {
				return viptopdate;
			}
			public void setViptopdate(String viptopdate) {
				this.viptopdate = viptopdate;
			}
			public String getViptopdays() {
				return viptopdays;
			}
			public void setViptopdays(String viptopdays) {
				this.viptopdays = viptopdays;
			}
			public String getIsdot() {
				return isdot;
			}
			public void setIsdot(String isdot) {
				this.isdot = isdot;
			}
			public String getIsviptop() {
				return isviptop;
			}
			public void setIsviptop(String isviptop) {
				this.isviptop = isviptop;
			}
			public String getId()
			{
				return id;
			}
			public void setId(String id)
			{
				this.id = id;
			}
			public String getInfono()
			{
				return infono;
			}
			public void setInfono(String infono)
			{
				this.infono = infono;
			}
			public String getDep()
			{
				return dep;
			}
			public void setDep(String dep)
			{
				this.dep = dep;
			}
			public String getDes()
			{
				return des;
			}
			public void setDes(String des)
			{
				this.des = des;
			}
			public String getDepPro()
			{
				return depPro;
			}
			public void setDepPro(String depPro)
			{
				this.depPro = depPro;
			}
			public String getDepPre()
			{
				return depPre;
			}
			public void setDepPre(String depPre)
			{
				this.depPre = depPre;
			}
			public String getDepCou()
			{
				return depCou;
			}
			public void setDepCou(String depCou)
			{
				this.depCou = depCou;
			}
			public String getDesPro()
			{
				return desPro;
			}
			public void setDesPro(String desPro)
			{
				this.desPro = desPro;
			}
			public String getDesPre()
			{
				return desPre;
			}
			public void setDesPre(String desPre)
			{
				this.desPre = desPre;
			}
			public String getDesCou()
			{
				return desCou;
			}
			public void setDesCou(String desCou)
			{
				this.desCou = desCou;
			}
			public String getWeight()
			{
				return weight;
			}
			public void setWeight(String weight)
			{
				this.weight = weight;
			}
			public String getPrice()
			{
				return price;
			}
			public void setPrice(String price)
			{
				this.price = price;
			}
			/**
			 * The getter and setter lower-case the property name, but the element read is still
			 * Unit with a capital U.
			 */
			public String getUnit()
			{
				return Unit;
			}
			public void setUnit(String unit)
			{
				Unit = unit;
			}
			public String getGoodstype()
			{
				return goodstype;
			}
			public void setGoodstype(String goodstype)
			{
				this.goodstype = goodstype;
			}
			public String getGoodstype3()
			{
				return goodstype3;
			}
			public void setGoodstype3(String goodstype3)
			{
				this.goodstype3 = goodstype3;
			}
			public String getContent()
			{
				return content;
			}
			public void setContent(String content)
			{
				this.content = content;
			}
			public String getInpttime()
			{
				return inpttime;
			}
			public void setInpttime(String inpttime)
			{
				this.inpttime = inpttime;
			}
			public String getTransState()
			{
				return TransState;
			}
			public void setTransState(String transState)
			{
				TransState = transState;
			}
			public String getMatchNum()
			{
				return MatchNum;
			}
			public void setMatchNum(String matchNum)
			{
				MatchNum = matchNum;
			}
			public String getIsstate()
			{
				return isstate;
			}
			public void setIsstate(String isstate)
			{
				this.isstate = isstate;
			}
			public String getIsdeal()
			{
				return isdeal;
			}
			public void setIsdeal(String isdeal)
			{
				this.isdeal = isdeal;
			}
			public String getYxdate()
			{
				return yxdate;
			}
			public void setYxdate(String yxdate)
			{
				this.yxdate = yxdate;
			}
		}
	}
}
