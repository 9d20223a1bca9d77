/*
 * Turns a member profile reply into objects through XStream. Root maps to this class, and its
 * dtGsjj and dtLink sections each fill a wrapper holding a single listitem: company details in
 * one, contact details in the other. Unlike the list replies, each section binds exactly one item
 * through a plain alias rather than an implicit list. All values are text, and absent sections or
 * elements leave the matching field null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
+ <Root>
+ <ReturnCode></ReturnCode>                    返回代码：1表示成功
+ <ReturnDesc></ReturnDesc>                  返回值
+           <dtGsjj>
+           <listitem>                        信息内容
+           <MemberNo></MemberNo>                 会员编号
+           <Company></Company>                           公司名称
+           <MainOP></MainOP>                        主营
+           <Introduce></Introduce>               公司简介
+           <Province></Province>                        公司地址
+           </listitem>
+           </dtGsjj>
+           <dtLink>
+           <listitem>                        信息内容
+           <LinkMan></LinkMan>                     联系人
+           <LinkTel></LinkTel>                     联系电话
+           <LinkMob></LinkMob>                      联系手机
+           <Email></Email>                           联系邮箱
+           <Fax></Fax>                     传真
+           <QQ></QQ>                        QQ
+           </listitem>
+           </dtLink>
+           </Root>
 */

@XStreamAlias("Root")
public class GetMemberBaseInfo {
    /**
     * 返回代码
     */
    private String ReturnCode;
    /**
     * 返回值
     */
    private String ReturnDesc;

    /**
     * The field and its type share the name dtGsjj. Java keeps type names and variable names
     * apart, so both resolve, and the accessors spell the type as GetMemberBaseInfo.dtGsjj.
     */
    @XStreamAlias("dtGsjj")
    private dtGsjj dtGsjj;

    /**
     * Same shape as dtGsjj: the alias binds the <dtLink> section to a field whose type has the
     * same name.
     */
    @XStreamAlias("dtLink")
    private dtLink dtLink;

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
     * Returns null when the reply has no dtGsjj section, so check it before calling getListitem().
     */
    public GetMemberBaseInfo.dtGsjj getDtGsjj() {
        return dtGsjj;
    }

    public void setDtGsjj(GetMemberBaseInfo.dtGsjj dtGsjj) {
        this.dtGsjj = dtGsjj;
    }

    public GetMemberBaseInfo.dtLink getDtLink() {
        return dtLink;
    }

    public void setDtLink(GetMemberBaseInfo.dtLink dtLink) {
        this.dtLink = dtLink;
    }

    /**
     * A non-static inner class, so creating one in code needs reply.new dtGsjj().
     */
    public class dtGsjj{
        /**
         * A plain alias, not an implicit list, so this binds one child <listitem>. A section
         * carrying several items does not fit this field.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        public GetMemberBaseInfo.dtGsjj.listitem getListitem() {
            return listitem;
        }

        public void setListitem(GetMemberBaseInfo.dtGsjj.listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * Company details. Each field binds the child element of identical spelling, except
         * companyStr, which uses an alias.
         */
        public class listitem{

            private  String MemberNo;

            public String getMemberNo() {
                return MemberNo;
            }

            public void setMemberNo(String memberNo) {
                MemberNo = memberNo;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getMainOP() {
                return MainOP;
            }

            public void setMainOP(String mainOP) {
                MainOP = mainOP;
            }

            public String getIntroduce() {
                return Introduce;
            }

            public void setIntroduce(String introduce) {
                Introduce = introduce;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            private  String Company;

            private  String MainOP;

            private  String Introduce;

            public String getCompanyStr() {
                return companyStr;
            }

            public void setCompanyStr(String companyStr) {
                this.companyStr = companyStr;
            }

            /**
             * Bound from an element named by the alias text rather than by the field name. This
             * value is kept separate from Introduce, and both can be filled from one reply.
             */
            @XStreamAlias("公司简介")
            private  String companyStr;

            private  String Province;
        }

    }

    /**
     * A non-static inner class holding one contact item, created in code only through an outer
     * instance, e.g. reply.new dtLink().
     */
    public class dtLink{
        @XStreamAlias("listitem")
        private listitem listitem;

        public GetMemberBaseInfo.dtLink.listitem getListitem() {
            return listitem;
        }

        public void setListitem(GetMemberBaseInfo.dtLink.listitem listitem) {
            this.listitem = listitem;
        }

        public class listitem{

            /**
             * A String field named listitem inside the listitem class binds a child element also
             * called <listitem> within the contact item, apart from the contact fields below.
             */
            private String listitem;

            public String getListitem() {
                return listitem;
            }

            public void setListitem(String listitem) {
                this.listitem = listitem;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String linkMan) {
                LinkMan = linkMan;
            }

            public String getLinkTel() {
                return LinkTel;
            }

            public void setLinkTel(String linkTel) {
                LinkTel = linkTel;
            }

            public String getLinkMob() {
                return LinkMob;
            }

            public void setLinkMob(String linkMob) {
                LinkMob = linkMob;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public String getFax() {
                return Fax;
            }

            public void setFax(String fax) {
                Fax = fax;
            }

            public String getQQ() {
                return QQ;
            }

            /**
             * The parameter has the same name as the field, so this.QQ is needed to assign the
             * field rather than the parameter itself.
             */
            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            private String LinkMan;

            private String LinkTel;

            private String LinkMob;

            private String Email;

            private String Fax;

            /**
             * Capitalised QQ binds <QQ>. Like the other contact fields, it is null when the
             * element is absent.
             */
            private String QQ;
        }

    }

}
