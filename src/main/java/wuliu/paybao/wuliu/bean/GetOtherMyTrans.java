/*
 * Models the XML reply listing cargo posted by another member. XStream maps Root onto
 * GetOtherMyTrans, its CargoInfo child onto the inner CargoInfo, and each record inside that onto
 * a listitem. The caller reads status and ItemCount from the outer class, then reaches the records
 * through getCargoInfo().getListitem(). Every value stays a string.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 查看别人发出的货源
 */
@XStreamAlias("Root")
public class GetOtherMyTrans
{
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * ItemCount is text and stays null if its element is absent; parse it before use.
	 */
	private String ItemCount;
	/**
	 * Bound to the CargoInfo element; the field stays null when the reply omits it.
	 */
	@XStreamAlias("CargoInfo")
	private CargoInfo cargoInfo;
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

	public CargoInfo getCargoInfo()
	{
		return cargoInfo;
	}

	public void setCargoInfo(CargoInfo cargoInfo)
	{
		this.cargoInfo = cargoInfo;
	}

	public class CargoInfo
	{
		/**
		 * Records sit directly inside CargoInfo with no wrapper element. The list may stay null
		 * when there are none.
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
		 * Holds one cargo record. Its fields start with capitals (InfoNo, DepPro), while the
		 * own-cargo record in GetMyTransInfo uses lower case (infono, depPro). The two record
		 * classes read differently named elements and cannot be swapped.
		 */
		public class listitem
		{
			private String id;
			private String InfoNo;
			private String Type;
			private String DepPro;
			private String DepPre;
			private String DepCou;
			private String DesPro;
			private String DesPre;
			private String DesCou;
			private String Dep;
			private String Des;
			private String Weight;
			private String GoodsType;
			private String GoodsType3;
			private String Line;
			private String Content;
			public String getId()
			{
				return id;
			}
			public void setId(String id)
			{
				this.id = id;
			}
			public String getInfoNo()
			{
				return InfoNo;
			}
			public void setInfoNo(String infoNo)
			{
				InfoNo = infoNo;
			}
			public String getType()
			{
				return Type;
			}
			public void setType(String type)
			{
				Type = type;
			}
			public String getDepPro()
			{
				return DepPro;
			}
			public void setDepPro(String depPro)
			{
				DepPro = depPro;
			}
			public String getDepPre()
			{
				return DepPre;
			}
			public void setDepPre(String depPre)
			{
				DepPre = depPre;
			}
			public String getDepCou()
			{
				return DepCou;
			}
			public void setDepCou(String depCou)
			{
				DepCou = depCou;
			}
			public String getDesPro()
			{
				return DesPro;
			}
			public void setDesPro(String desPro)
			{
				DesPro = desPro;
			}
			public String getDesPre()
			{
				return DesPre;
			}
			public void setDesPre(String desPre)
			{
				DesPre = desPre;
			}
			public String getDesCou()
			{
				return DesCou;
			}
			public void setDesCou(String desCou)
			{
				DesCou = desCou;
			}
			public String getDep()
			{
				return Dep;
			}
			public void setDep(String dep)
			{
				Dep = dep;
			}
			public String getDes()
			{
				return Des;
			}
			public void setDes(String des)
			{
				Des = des;
			}
			public String getWeight()
			{
				return Weight;
			}
			public void setWeight(String weight)
			{
				Weight = weight;
			}
			public String getGoodsType()
			{
				return GoodsType;
			}
			public void setGoodsType(String goodsType)
			{
				GoodsType = goodsType;
			}
			public String getGoodsType3()
			{
				return GoodsType3;
			}
			public void setGoodsType3(String goodsType3)
			{
				GoodsType3 = goodsType3;
			}
			public String getLine()
			{
				return Line;
			}
			public void setLine(String line)
			{
				Line = line;
			}
			public String getContent()
			{
				return Content;
			}
			public void setContent(String content)
			{
				Content = content;
			}
			
		}
	}
}
