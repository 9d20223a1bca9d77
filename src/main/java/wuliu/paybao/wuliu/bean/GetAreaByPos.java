/*
 * XStream maps the Root reply of a position lookup onto these fields: province, prefecture and
 * county names next to the status code and description.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 根据经纬度得到省市区
 */
@XStreamAlias("Root")
public class GetAreaByPos {
	private String ReturnCode;
	private String ReturnDesc;
	private String Province;
	private String Prefecture;
	private String County;

	public String getReturnCode() {
		return ReturnCode;
	}

	public String getReturnDesc() {
		return ReturnDesc;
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
}
