/*
 * XStream reads a nested Root reply: the status fields sit at the top, then a PersonalNewInfo
 * element holds one listitem with the profile values. Callers reach the profile through
 * getPersonalNewInfo().getListitem(). Either step is null when its element is missing from the
 * reply.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 得到个人资料 (the editable profile fields)
 */
@XStreamAlias("Root")
public class GetPersonalNewInfo {
	private String ReturnCode;
	private String ReturnDesc;
	@XStreamAlias("PersonalNewInfo")
	PersonalNewInfo personalNewInfo;

	public String getReturnCode() {
		return ReturnCode;
	}

	public String getReturnDesc() {
		return ReturnDesc;
	}

	public PersonalNewInfo getPersonalNewInfo() {
		return personalNewInfo;
	}

	public class PersonalNewInfo {
		/**
		 * Only one listitem is mapped, so the profile is a single record rather than a list.
		 */
		@XStreamAlias("listitem")
		listitem listitem;

		public listitem getListitem() {
			return listitem;
		}

		public class listitem {
			/**
			 * The avatar address, under headsrc100, is kept with the profile fields; every value
			 * stays a string, including Sex.
			 */
			private String headsrc100;
			private String Mob;
			private String Company;
			private String Name;
			private String Sex;
			private String Province;
			private String Prefecture;
			private String County;
			private String Goal;

			public String getHeadsrc100() {
				return headsrc100;
			}

			public String getMob() {
				return Mob;
			}

			public String getCompany() {
				return Company;
			}

			public String getName() {
				return Name;
			}

			public String getSex() {
				return Sex;
			}

			public String getProvince() {
				return Province;
			}

			public String getPrefecture() {
				return Prefecture;
			}

			public String getCounty() {
				return County;
			}

			public String getGoal() {
				return Goal;
			}
		}
	}
}
