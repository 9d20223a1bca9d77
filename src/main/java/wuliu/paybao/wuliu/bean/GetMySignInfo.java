/*
 * Holds the parsed Root reply for sign-in information: a status, counts and tips as text, and a
 * SignDate element whose repeated listitem entries each hold one sign date string. XStream binds
 * child elements to fields with the same names.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetMySignInfo {
	private String ReturnCode;
	private String ReturnDesc;
	private String ItemCount;
	/**
	 * MonthLoginNum and SerialTimes are strings. Parse them before doing any arithmetic, and
	 * expect null when they are absent.
	 */
	private String MonthLoginNum;
	private String SerialTimes;
	private String SignTips;
	private String Memo1;
	private String Memo2;
	@XStreamAlias("SignDate")
	private SignDate SignDate;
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
	public String getItemCount() {
		return ItemCount;
	}
	public void setItemCount(String itemCount) {
		ItemCount = itemCount;
	}
	public SignDate getSignDate() {
		return SignDate;
	}
	/**
	 * Inside an expression the name SignDate resolves to the field, not the type, so this assigns
	 * the field.
	 */
	public void setSignDate(SignDate signDate) {
		SignDate = signDate;
	}
	public String getMonthLoginNum() {
		return MonthLoginNum;
	}
	public void setMonthLoginNum(String monthLoginNum) {
		MonthLoginNum = monthLoginNum;
	}
	public String getSerialTimes() {
		return SerialTimes;
	}
	public void setSerialTimes(String serialTimes) {
		SerialTimes = serialTimes;
	}
	public String getSignTips() {
		return SignTips;
	}
	public void setSignTips(String signTips) {
		SignTips = signTips;
	}
	public String getMemo1() {
		return Memo1;
	}
	public void setMemo1(String memo1) {
		Memo1 = memo1;
	}
	public String getMemo2() {
		return Memo2;
	}
	public void setMemo2(String memo2) {
		Memo2 = memo2;
	}


	public class SignDate{
		/**
		 * The date entries sit directly under SignDate with no wrapper. The list may be null when
		 * none are present.
		 */
		@XStreamImplicit
		private List<listitem> listitem;

		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}


		public class listitem{
			/**
			 * One signed date, kept as unparsed text.
			 */
			private String signdate;

			public String getSigndate() {
				return signdate;
			}

			public void setSigndate(String signdate) {
				this.signdate = signdate;
			}

		}
	}

}
