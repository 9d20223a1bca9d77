/*
 * Binds a "Root" reply that carries a status pair and one CompanyInfo element, which holds a
 * single listitem rather than a list. That item mixes its own ReturnState and Returndoc with the
 * company's rating totals and VIPType, all kept as strings. Counts such as goodsum or AVGStar need
 * parsing before any arithmetic, and a field whose element is missing stays null.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**获取物流类型公司备注信息*/
@XStreamAlias("Root")
public class GetCommentCompanyInfo {
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias ties this lower-case field to the CompanyInfo element; without it the field name
     * itself would be used as the element name.
     */
    @XStreamAlias("CompanyInfo")
    private CompanyInfo companyInfo;
    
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

   
    
    public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	public void setCompanyInfo(CompanyInfo companyInfo) {
		this.companyInfo = companyInfo;
	}

    public class CompanyInfo {
        @XStreamAlias("listitem")
        private listitem listitem;
		public listitem getListitem() {
			return listitem;
		}
		public void setListitem(listitem listitem) {
			this.listitem = listitem;
		}
		
		/**
		 * A second ReturnState and Returndoc live here, separate from the outer ReturnCode and
		 * ReturnDesc, so a caller checking the result has two status pairs to choose between.
		 */
		public class listitem {
			private String  ReturnState;
			
			private String Returndoc;
			
			public String getReturnState() {
				return ReturnState;
			}
			public void setReturnState(String returnState) {
				ReturnState = returnState;
			}
			public String getReturndoc() {
				return Returndoc;
			}
			public void setReturndoc(String returndoc) {
				Returndoc = returndoc;
			}
			
			
			private String Company;
			
			/**
			 * Lower-case and upper-case spellings are mixed across these fields, and each must
			 * match its element's case exactly for XStream to fill it.
			 */
			private String comsum  ;
			
			private String StarAll  ;
			
			
			private String AVGStar;
			
			private String goodsum;
			
			private String norsum;
			
			private String badsum;
			public String getCompany() {
				return Company;
			}
			public void setCompany(String company) {
				Company = company;
			}
			public String getComsum() {
				return comsum;
			}
			public void setComsum(String comsum) {
				this.comsum = comsum;
			}
			public String getStarAll() {
				return StarAll;
			}
			public void setStarAll(String starAll) {
				StarAll = starAll;
			}
			public String getAVGStar() {
				return AVGStar;
			}
			public void setAVGStar(String aVGStar) {
				AVGStar = aVGStar;
			}
			public String getGoodsum() {
				return goodsum;
			}
			public void setGoodsum(String goodsum) {
				this.goodsum = goodsum;
			}
			public String getNorsum() {
				return norsum;
			}
			public void setNorsum(String norsum) {
				this.norsum = norsum;
			}
			public String getBadsum() {
				return badsum;
			}
			public void setBadsum(String badsum) {
				this.badsum = badsum;
			}
			
			private String VIPType  ;

			public String getVIPType() {
				return VIPType;
			}
			public void setVIPType(String vIPType) {
				VIPType = vIPType;
			}
			
			
		}
    }

}
