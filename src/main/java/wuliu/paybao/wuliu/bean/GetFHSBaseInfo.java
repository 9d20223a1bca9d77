/*
 * Binds a profile reply: a status pair plus one nested record whose element is GetFHSBaseInfo2 and
 * whose Java type is WLSBaseInfo. That record wraps a single listitem holding fields such as
 * Company, Mob, Province, CargoNum and memberNo, all strings with no conversion or validation. A
 * value is read by calling getwLSBaseInfo(), then getListitem(), then the wanted getter, and each
 * step can return null when the reply leaves that element out.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 获取货主基本公开信息 */
@XStreamAlias("Root")
public class GetFHSBaseInfo {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias makes the XML element GetFHSBaseInfo2 while the Java type is WLSBaseInfo; renaming
     * the field or the class keeps the mapping, but changing the alias string breaks it.
     */
    @XStreamAlias("GetFHSBaseInfo2")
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



    /**
     * Accessor names follow the field's spelling wLSBaseInfo, giving getwLSBaseInfo rather than
     * getWLSBaseInfo.
     */
    public WLSBaseInfo getwLSBaseInfo() {
        return wLSBaseInfo;
    }

    public void setwLSBaseInfo(WLSBaseInfo wLSBaseInfo) {
        this.wLSBaseInfo = wLSBaseInfo;
    }

    public class WLSBaseInfo {
        /**
         * A single listitem, not a list, so the reply is read as one record.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        public listitem getListitem() {
            return listitem;
        }

        public void setListitem(listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * These fields have no aliases, so each element name must equal the field name including
         * case, for example memberNo and imgchannel beside Company and AddDate.
         */
        public class listitem {
            private String Company;

            private String Mob  ;

            private String Name  ;

            /**
             * Date and time values such as AddDate and LastPublishTime stay as the raw text sent,
             * so any formatting or comparison belongs to the caller.
             */
            private String AddDate;

            private String Province  ;

            /**
             * Counts like CargoNum, TransNum, Point and lognum are strings; check for null or
             * empty text and parse before doing arithmetic.
             */
            private String CargoNum  ;

            private String Activity ;

            private String MemTypeName ;

            private String TransNum ;

            private String LastPublishTime ;

            private String Point ;

            private String lognum ;

            private String memberNo  ;

            private String imgchannel ;

            private String  sex  ;
            
            private String  NetAge  ;
            private String  PerCent  ;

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

            public String getMemberNo() {
                return memberNo;
            }

            public void setMemberNo(String memberNo) {
                // The this. qualifier is needed because the parameter shares the field's name
                // memberNo; without it the parameter would be assigned to itself.
                this. memberNo =  memberNo;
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
