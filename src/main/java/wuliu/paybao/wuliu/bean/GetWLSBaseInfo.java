/*
 * Maps a Root response holding one profile record: status fields sit beside a WLSBaseInfo element,
 * which wraps a single listitem element whose children fill the profile fields. Unlike the
 * list-based responses in this package, listitem here is one object, not a List. All values,
 * including counts, points and percentages, are Strings, so callers parse them and handle null for
 * missing elements. Field names must match element names exactly, which is why the record mixes
 * capitalised and lower-case names.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取身份信息
 */
@XStreamAlias("Root")
public class GetWLSBaseInfo {
	private String ReturnCode;
	private String ReturnDesc;
	/**
	 * The alias binds element WLSBaseInfo to the lower-case field. The accessors take their names
	 * from the field, getwLSBaseInfo and setwLSBaseInfo, and callers must use those names.
	 */
	@XStreamAlias("WLSBaseInfo")
	private WLSBaseInfo wLSBaseInfo;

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

	public WLSBaseInfo getwLSBaseInfo() {
		return wLSBaseInfo;
	}

	public void setwLSBaseInfo(WLSBaseInfo wLSBaseInfo) {
		this.wLSBaseInfo = wLSBaseInfo;
	}

	public class WLSBaseInfo {
		@XStreamAlias("listitem")
		private listitem listitem;

		public listitem getListitem() {
			return listitem;
		}

		public void setListitem(listitem listitem) {
			this.listitem = listitem;
		}

		/**
		 * Counts such as CargoNum, TransNum and Point arrive as text; callers convert them and
		 * must handle null or non-numeric content.
		 */
		public class listitem {
			private String Activity;
			private String AddDate;
			private String Address;
			private String CargoNum;
			private String Company;
			private String IsVip;
			private String LastPublishTime;
			private String MainOP;
			private String MemType;
			private String MemTypeName;
			private String Mob;
			private String Name;
			private String NetAge;
			private String PerCent;
			private String Point;
			private String Province;
			private String TransNum;
			/**
			 * headsrc100, imgchannel, lognum, memberNo and sex begin lower-case to match their
			 * elements; capitalising them would stop them being filled.
			 */
			private String headsrc100;
			private String imgchannel;
			private String lognum;
			private String memberNo;
			private String sex;

			public String getMemType() {
				return MemType;
			}

			public void setMemType(String memType) {
				MemType = memType;
			}

			public String getAddress() {
				return Address;
			}

			public void setAddress(String address) {
				Address = address;
			}

			public String getMainOP() {
				return MainOP;
			}

			public void setMainOP(String mainOP) {
				MainOP = mainOP;
			}

			public String getIsVip() {
				return IsVip;
			}

			public void setIsVip(String isVip) {
				IsVip = isVip;
			}

			public String getHeadsrc100() {
				return headsrc100;
			}

			public void setHeadsrc100(String headsrc100) {
				this.headsrc100 = headsrc100;
			}

			public String getMemberNo() {
				return memberNo;
			}

			public void setMemberNo(String memberNo) {
				this.memberNo = memberNo;
			}

			public String getCompany() {
				return Company;
			}

			public void setCompany(String company) {
				Company = company;
			}

			public String getMob() {
				return Mob;
			}

			public void setMob(String mob) {
				Mob = mob;
			}

			public String getName() {
				return Name;
			}

			public void setName(String name) {
				Name = name;
			}

			public String getAddDate() {
				return AddDate;
			}

			public void setAddDate(String addDate) {
				AddDate = addDate;
			}

			public String getProvince() {
				return Province;
			}

			public void setProvince(String province) {
				Province = province;
			}

			public String getActivity() {
				return Activity;
			}

			public void setActivity(String activity) {
				Activity = activity;
			}

			public String getCargoNum() {
				return CargoNum;
			}

			public void setCargoNum(String cargoNum) {
				CargoNum = cargoNum;
			}

			public String getTransNum() {
				return TransNum;
			}

			public void setTransNum(String transNum) {
				TransNum = transNum;
			}

			public String getMemTypeName() {
				return MemTypeName;
			}

			public void setMemTypeName(String memTypeName) {
				MemTypeName = memTypeName;
			}

			public String getLastPublishTime() {
				return LastPublishTime;
			}

			public void setLastPublishTime(String lastPublishTime) {
				LastPublishTime = lastPublishTime;
			}

			public String getPoint() {
				return Point;
			}

			public void setPoint(String point) {
				Point = point;
			}

			public String getLognum() {
				return lognum;
			}

			public void setLognum(String lognum) {
				this.lognum = lognum;
			}

			public String getSex() {
				return sex;
			}

			public void setSex(String sex) {
				this.sex = sex;
			}

			public String getImgchannel() {
				return imgchannel;
			}

			public void setImgchannel(String imgchannel) {
				this.imgchannel = imgchannel;
			}

			public String getNetAge() {
				return NetAge;
			}

			public void setNetAge(String netAge) {
				NetAge = netAge;
			}

			public String getPerCent() {
				return PerCent;
			}

			public void setPerCent(String perCent) {
				PerCent = perCent;
			}

		}
	}

}
