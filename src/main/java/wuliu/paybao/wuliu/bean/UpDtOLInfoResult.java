/*
 * Holds the parsed form of an XML response with root element Root, filled by XStream: a return
 * code, a return description and an OLCount element. Unlike the list beans, OLCount holds one
 * listitem object rather than a list, and that object carries four count values as text. Callers
 * reach them through getOlCount().getListitem(), checking each step for null when an element is
 * absent.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class UpDtOLInfoResult {

    private String ReturnCode;
    private String ReturnDesc;
    @XStreamAlias("OLCount")
    private OLCount olCount;
    public String getReturnCode() {
        return this.ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        this.ReturnCode = returnCode;
    }

    public String getReturnDesc() {
        return this.ReturnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.ReturnDesc = returnDesc;
    }

    public OLCount getOlCount() {
        return olCount;
    }

    public void setOlCount(OLCount olCount) {
        this.olCount = olCount;
    }
    public class OLCount{
        private listitem listitem;

        public UpDtOLInfoResult.OLCount.listitem getListitem() {
            return listitem;
        }

        public void setListitem(UpDtOLInfoResult.OLCount.listitem listitem) {
            this.listitem = listitem;
        }
        public class listitem{
            /**
             * All four values are text, so parse them before any arithmetic and allow for null
             * when an element is missing.
             */
            private String NowEXMan;
            private String TodayAddEXMan;
            private String NowEXInfo;
            private String TodayAddEXInfo;

            public String getNowEXMan() {
                return NowEXMan;
            }

            public void setNowEXMan(String nowEXMan) {
                NowEXMan = nowEXMan;
            }

            public String getTodayAddEXMan() {
                return TodayAddEXMan;
            }

            public void setTodayAddEXMan(String todayAddEXMan) {
                TodayAddEXMan = todayAddEXMan;
            }

            public String getNowEXInfo() {
                return NowEXInfo;
            }

            public void setNowEXInfo(String nowEXInfo) {
                NowEXInfo = nowEXInfo;
            }

            public String getTodayAddEXInfo() {
                return TodayAddEXInfo;
            }

            public void setTodayAddEXInfo(String todayAddEXInfo) {
                TodayAddEXInfo = todayAddEXInfo;
            }
        }
    }

}
