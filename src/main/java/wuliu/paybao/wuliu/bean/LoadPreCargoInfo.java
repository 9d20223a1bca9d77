/*
 * Models the XML reply for preset cargo lines. XStream reads a Root element into seven top-level
 * strings, a PreCargoInfo section and a section aliased MyTransInfo. Both sections wrap an
 * implicit list of entries that describe a route by departure and destination parts plus a
 * combined Dep, Des and Line, all as text. The two entry types share most field names but differ
 * in identity and extras: one is keyed by ID and InfoNo and carries free Content, the other by id
 * and LineInfoNo with vehicle and match details.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class LoadPreCargoInfo {
	/**
	 * None of these seven carries an alias, so each comes from the same-named child of Root;
	 * PreCargoLimit stays text, so any limit check must parse it first.
	 */
	private String ReturnCode;
	private String ReturnDesc;
	private String TypeStr;
	private String PreCargoLimit;
	private String TopStr;
	private String BottomStr;
	private String CsTel;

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

	public String getTypeStr() {
		return TypeStr;
	}

	public void setTypeStr(String typeStr) {
		TypeStr = typeStr;
	}

	public String getPreCargoLimit() {
		return PreCargoLimit;
	}

	public void setPreCargoLimit(String preCargoLimit) {
		PreCargoLimit = preCargoLimit;
	}

	public String getTopStr() {
		return TopStr;
	}

	public void setTopStr(String topStr) {
		TopStr = topStr;
	}

	public String getBottomStr() {
		return BottomStr;
	}

	public void setBottomStr(String bottomStr) {
		BottomStr = bottomStr;
	}

	public String getCsTel() {
		return CsTel;
	}

	public void setCsTel(String csTel) {
		CsTel = csTel;
	}

	/**
	 * The alias ties this field to the PreCargoInfo element, and its entries appear as direct
	 * children because the holder's list is implicit.
	 */
	@XStreamAlias("PreCargoInfo")
	private PreCargoInfo preCargoInfo;

	public PreCargoInfo getPreCargoInfo() {
		return preCargoInfo;
	}

	public void setPreCargoInfo(PreCargoInfo preCargoInfo) {
		this.preCargoInfo = preCargoInfo;
	}

	/**
	 * The element MyTransInfo fills this field of type MyCargoInfo, so the XML name and the Java
	 * names differ; search for the alias string when tracing where this data comes from.
	 */
	@XStreamAlias("MyTransInfo")
	private MyCargoInfo myCargoInfo;

	public class MyCargoInfo {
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
			 * Dep, Des and Line are held as separate text next to the Pro, Pre and Cou parts;
			 * nothing here derives one from the others, so they carry whatever the reply sends,
			 * even if they disagree.
			 */
			private String ID;
			private String InfoNo;
			private String DepPro;
			private String DepPre;
			private String DepCou;
			private String DesPro;
			private String DesPre;
			private String DesCou;
			private String Dep;
			private String Des;
			private String Line;
			private String Content;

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

			public String getDepPro() {
				return DepPro;
			}

			public void setDepPro(String depPro) {
				DepPro = depPro;
			}

			public String getDepPre() {
				return DepPre;
			}

			public void setDepPre(String depPre) {
				DepPre = depPre;
			}

			public String getDepCou() {
				return DepCou;
			}

			public void setDepCou(String depCou) {
				DepCou = depCou;
			}

			public String getDesPro() {
				return DesPro;
			}

			public void setDesPro(String desPro) {
				DesPro = desPro;
			}

			public String getDesPre() {
				return DesPre;
			}

			public void setDesPre(String desPre) {
				DesPre = desPre;
			}

			public String getDesCou() {
				return DesCou;
			}

			public void setDesCou(String desCou) {
				DesCou = desCou;
			}

			public String getDep() {
				return Dep;
			}

			public void setDep(String dep) {
				Dep = dep;
			}

			public String getDes() {
				return Des;
			}

			public void setDes(String des) {
				Des = des;
			}

			public String getLine() {
				return Line;
			}

			public void setLine(String line) {
				Line = line;
			}

			public String getContent() {
				return Content;
			}

			public void setContent(String content) {
				Content = content;
			}

		}
	}

	public class PreCargoInfo {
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
			 * This entry uses lower-case id where MyCargoInfo's entry uses ID; element names
			 * follow field names exactly, so each must match the case the reply uses.
			 */
			private String id;
			private String LineInfoNo;
			private String DepPro;
			private String DepPre;
			private String DepCou;
			private String DesPro;
			private String DesPre;
			private String DesCou;
			private String Dep;
			private String Des;
			private String CarType;
			/**
			 * MatchNum and TotalMatchNum are text, so comparing them as strings orders "10" before
			 * "9" because '1' sorts before '9'; parse them before comparing or summing.
			 */
			private String MatchNum;
			private String TotalMatchNum;
			private String Line;
			private String MatchExplain;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getLineInfoNo() {
				return LineInfoNo;
			}

			public void setLineInfoNo(String lineInfoNo) {
				LineInfoNo = lineInfoNo;
			}

			public String getDepPro() {
				return DepPro;
			}

			public void setDepPro(String depPro) {
				DepPro = depPro;
			}

			public String getDepPre() {
				return DepPre;
			}

			public void setDepPre(String depPre) {
				DepPre = depPre;
			}

			public String getDepCou() {
				return DepCou;
			}

			public void setDepCou(String depCou) {
				DepCou = depCou;
			}

			public String getDesPro() {
				return DesPro;
			}

			public void setDesPro(String desPro) {
				DesPro = desPro;
			}

			public String getDesPre() {
				return DesPre;
			}

			public void setDesPre(String desPre) {
				DesPre = desPre;
			}

			public String getDesCou() {
				return DesCou;
			}

			public void setDesCou(String desCou) {
				DesCou = desCou;
			}

			public String getDep() {
				return Dep;
			}

			public void setDep(String dep) {
				Dep = dep;
			}

			public String getDes() {
				return Des;
			}

			public void setDes(String des) {
				Des = des;
			}

			public String getCarType() {
				return CarType;
			}

			public void setCarType(String carType) {
				CarType = carType;
			}

			public String getMatchNum() {
				return MatchNum;
			}

			public void setMatchNum(String matchNum) {
				MatchNum = matchNum;
			}

			public String getTotalMatchNum() {
				return TotalMatchNum;
			}

			public void setTotalMatchNum(String totalMatchNum) {
				TotalMatchNum = totalMatchNum;
			}

			public String getLine() {
				return Line;
			}

			public void setLine(String line) {
				Line = line;
			}

			public String getMatchExplain() {
				return MatchExplain;
			}

			public void setMatchExplain(String matchExplain) {
				MatchExplain = matchExplain;
			}

		}
	}
}
