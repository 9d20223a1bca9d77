/*
 * Turns an XML member header reply into one flat object through XStream. Root maps to this class
 * and each child element fills the String field of the same case-sensitive name. Flags, counts and
 * dates all stay text, and an element absent from the reply leaves its field null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
+ <Root>
+ <ReturnCode></ReturnCode>                  返回代码：1表示成功
+ <ReturnDesc></ReturnDesc>                返回值
+ <Company></Company>                         公司全称
+ <MemberLevel></MemberLevel>               VIP等级名
+ <Isvip></Isvip>                                       VIP资格
+ <Isdot></Isdot>                报聘资格
+ <Age></Age>             注册时间
+ <Activity></Activity>                    活跃度
+ </Root>
 */

@XStreamAlias("Root")
public class GetMemberHeadInfo {
    /**
     * 返回代码
     */
    private String ReturnCode;
    /**
     * 返回值
     */
    private String ReturnDesc;


    private String Company;

    private String MemberLevel;

    /**
     * Capitalised Isvip binds <Isvip>, unlike the lower-case isvip in GetListMatchPush, so the two
     * replies cannot share a field spelling.
     */
    private String Isvip;

    /**
     * Kept as text, so a check needs a string comparison rather than a boolean test.
     */
    private String Isdot;

    /**
     * Age is held as text straight from the element, with no date or number parsing.
     */
    private String Age;

    /**
     * Activity is raw text, and any ranking by it requires the caller to parse it first.
     */
    private String Activity;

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

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getMemberLevel() {
        return MemberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        MemberLevel = memberLevel;
    }

    public String getIsvip() {
        return Isvip;
    }

    public void setIsvip(String isvip) {
        Isvip = isvip;
    }

    public String getIsdot() {
        return Isdot;
    }

    public void setIsdot(String isdot) {
        Isdot = isdot;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getActivity() {
        return Activity;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }
}
