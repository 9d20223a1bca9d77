/*
 * Turns an XML rating-summary reply into one flat object through XStream. Each Root child fills
 * the String field of the same spelling, so totals and averages stay text for the caller to parse.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
+ <Root>
+ <ReturnCode></ReturnCode>                    返回代码：1表示成功
+ <ReturnDesc></ReturnDesc>                  返回值
+ <TotalStar></TotalStar>               总评分
+ <AvgStar></AvgStar>                           平均分
+ <Totalcount></Totalcount>                    评价人数
+ </Root>
 */

@XStreamAlias("Root")
public class GetMemberCommentTJ {
    /**
     * 返回代码
     */
    private String ReturnCode;
    /**
     * 返回值
     */
    private String ReturnDesc;

    /**
     * Lower-case c: this binds <Totalcount> exactly, so a rename to TotalCount would stop it
     * matching.
     */
    private String Totalcount;

    private String TotalStar;

    /**
     * A text average, so parse it with Double.parseDouble before doing arithmetic, and expect null
     * when the element is absent.
     */
    private String AvgStar;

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

    public String getTotalcount() {
        return Totalcount;
    }

    public void setTotalcount(String totalcount) {
        Totalcount = totalcount;
    }

    public String getTotalStar() {
        return TotalStar;
    }

    public void setTotalStar(String totalStar) {
        TotalStar = totalStar;
    }

    public String getAvgStar() {
        return AvgStar;
    }

    public void setAvgStar(String avgStar) {
        AvgStar = avgStar;
    }
}
