/*
 * Holds the XML reply that lists a member's cargo sources. XStream maps Root onto
 * GetMemberYunInfoList, its YunInfo child onto the YunInfo inner class, and each repeated entry
 * inside YunInfo onto a listitem kept in an implicit list. The outer fields report the return
 * status and paging, and each listitem describes one cargo source with its route, goods
 * classification, weight, price and publisher phone. All values are Strings, so numbers and times
 * arrive unparsed and absent elements leave fields null. The private fields are set by reflection,
 * and the public accessors are plain pass-throughs for other code.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 会员的货源列表
 */
@XStreamAlias("Root")
public class GetMemberYunInfoList {
    /**
     * The code is held as text, so compare it with "1".equals(getReturnCode()), which also stays
     * false without a null check when the element is missing.
     */
    private String ReturnCode; //返回代码：0未登录，1正确，-1错误,-2 IP禁止
    private String ReturnDesc;
    /**
     * The paging figures are left as text. Convert them with Integer.parseInt only after checking
     * for null, because a missing element makes that call throw NumberFormatException.
     */
    private String PageSize; //每页记录数
    private String PageCount; //总页数
    private String ItemCount; //总记录数
    private String PageCurrent;//页码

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

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    public String getPageCurrent() {
        return PageCurrent;
    }

    public void setPageCurrent(String pageCurrent) {
        PageCurrent = pageCurrent;
    }

    /**
     * The alias binds the YunInfo element to this lower-case field; without it XStream would look
     * for an element named yunInfo. The field is null when the reply carries no YunInfo element.
     */
    @XStreamAlias("YunInfo")
    private YunInfo yunInfo;

    public YunInfo getYunInfo() {
        return yunInfo;
    }

    public void setYunInfo(YunInfo yunInfo) {
        this.yunInfo = yunInfo;
    }

    /**
     * YunInfo is only a wrapper for the list. As a non-static inner class, it can be built outside
     * XStream only through an enclosing instance.
     */
    public class YunInfo {

        /**
         * One cargo source, with the block below listing each XML element it expects. Each private
         * field reads the element with its exact, case-sensitive name. The mixed casing, such as
         * goodstype3, price and unit, must therefore stay as it is to keep matching those tags.
         */
        public class listitem {
            //<InfoNo>货源编号</InfoNo>
            //<Type>货源类型代码 0 普通货源 ； 1 长途拖车；</Type>
            //<TypeName>货源类型名称 普通货源、长途拖车 </TypeName>
            //<Name>货源名称</Name>
            //<StatusName>状态名称 正常 、VIP</StatusName>
            //<Weight>货源重量 例 10 表示 10吨 数字 int类型</Weight>
            //<GoodsType>货源主要类型 下面有对照表 名称 非代码  例 电器</GoodsType>
            //<GoodsType2>货源次级类型 下面有对照表 名称 非代码 例 空调</GoodsType2>
            //<goodstype3>货源3级列表 下面有对照表 名称 非代码</goodstype3>
            //<Contents>货源简要说明</Contents>
            //<price>运费价格 例 8.98  如果是普货 和车辆承诺运价 价格是 两位小数的浮点数 前面与普货的单位（/ 吨） 一起显示。  如果是长途拖车 价格是纯数字</price>
            //<unit>运费价格单位 例 4/辆 </unit>
            //<DepPro>出发地 省</DepPro>
            //<DepPre>出发地 地级市</DepPre>
            //<DepCou>出发地 县</DepCou>
            //<DesPro>目的地 省</DesPro>
            //<DesPre>目的地 地级市</DesPre>
            //<DesCou>目的地 县</DesCou>
            //<InptTime>录入时间 2015/4/24 14:55:32</InptTime>
            //<IsVipInfo>是否为VIP信息 0 非贵宾   1 为贵宾</IsVipInfo>
            //<VIPDate>VIP 到期时间 2014/8/15 23:59:59</VIPDate>
            //<matchnum>匹配数 int 类型 普通数字</matchnum>
            //<dep>货源出发地 省 市 县 的拼接字符串 例 福建福州仓山区</dep>
            //<des>货源目的地 省 市 县 的拼接字符串 例 浙江杭州下城区</des>
            //<km>公里数 Int 类型</km>
            //<Mob>发布人电话</Mob>

            private String InfoNo;          //货源编号
            /**
             * Type is the code and TypeName its label, so branch on Type compared as a string such
             * as "0" or "1" rather than on the display name.
             */
            private String Type;            //货源类型代码 0普货 1专线
            private String TypeName;        //货源类型名称 普通货源 长途拖车
            private String Name;            //货源名称
            private String StatusName;      //状态名称 正常 VIP
            private String Weight;          //货源重量  单位是吨
            private String GoodsType;       //货源主要类型
            private String GoodsType2;      //货源次级类型
            private String goodstype3;      //货源三级列表
            private String Contents;        //货源简要说明
            private String price;           //如果是普货和车辆承诺运价 价格是两位小数的浮点数 前面与普货的单位（/吨）一起显示
            //如果是长途拖车 价格是纯数字
            private String unit;            //单位
            private String DepPro;          //出发地 省
            private String DepPre;          //出发地 地级市
            private String DepCou;          //出发地 县
            private String DesPro;          //目的地 省
            private String DesPre;          //目的地 地级市
            private String DesCou;          //目的地 县
            /**
             * InptTime and VIPDate are formatted text whose month and day are left unpadded in the
             * format shown above. Plain string comparison therefore does not sort them by time, so
             * parse them first.
             */
            private String InptTime;        //录入时间
            /**
             * This is a text flag: "1".equals(getIsVipInfo()) tests it and treats a missing
             * element as not VIP.
             */
            private String IsVipInfo;       //是否为VIP信息 o非贵宾 1为贵宾
            private String VIPDate;         //VIP到期时间
            /**
             * matchnum and km are integers delivered as text. Sorting km as strings would put
             * "120" before "95", so parse them first.
             */
            private String matchnum;        //匹配数
            private String dep;             //货源出发地 省 市 县的 拼接字符串
            private String des;             //货源目的地 省 市 县的 拼接字符串
            private String km;              //公里数
            /**
             * Keep the phone as a String, because parsing it as a number would drop a leading zero
             * or plus sign.
             */
            private String Mob;             //发布人电话

            public String getInfoNo() {
                return InfoNo;
            }

            public void setInfoNo(String infoNo) {
                InfoNo = infoNo;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

            public String getWeight() {
                return Weight;
            }

            public void setWeight(String weight) {
                Weight = weight;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String goodsType) {
                GoodsType = goodsType;
            }

            public String getGoodsType2() {
                return GoodsType2;
            }

            public void setGoodsType2(String goodsType2) {
                GoodsType2 = goodsType2;
            }

            public String getGoodstype3() {
                return goodstype3;
            }

            public void setGoodstype3(String goodstype3) {
                this.goodstype3 = goodstype3;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String contents) {
                Contents = contents;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String inptTime) {
                InptTime = inptTime;
            }

            public String getIsVipInfo() {
                return IsVipInfo;
            }

            public void setIsVipInfo(String isVipInfo) {
                IsVipInfo = isVipInfo;
            }

            public String getVIPDate() {
                return VIPDate;
            }

            public void setVIPDate(String VIPDate) {
                this.VIPDate = VIPDate;
            }

            public String getMatchnum() {
                return matchnum;
            }

            public void setMatchnum(String matchnum) {
                this.matchnum = matchnum;
            }

            public String getDep() {
                return dep;
            }

            public void setDep(String dep) {
                this.dep = dep;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getKm() {
                return km;
            }

            public void setKm(String km) {
                this.km = km;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String mob) {
                Mob = mob;
            }
        }

        /**
         * This is an implicit list: entries appear as repeated elements directly inside YunInfo,
         * with no wrapping element. When there are none the field can remain null, so check it
         * before iterating.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }
    }
}
