/*
 * Sends product and VIP requests to the appservice.asmx web service. Each method sets token3 on
 * the given bean by encrypting token, requestdate and token2 joined in order. It then serialises
 * the bean with getXmlStr and posts it as text/xml with the operation in the op query, handing the
 * String reply to the caller's callback. BuyVIP_ByWX is the only method that changes the XML after
 * serialisation.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import okhttp3.MediaType
import wuliu.paybao.wuliu.requestbean.ApplyVIPRequset
import wuliu.paybao.wuliu.requestbean.BuyVIP_ByWXRequset
import wuliu.paybao.wuliu.requestbean.GetProductListRequset
import wuliu.paybao.wuliu.requestbean.GetProductServiceRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

object VipMapper {

	fun GetProductList(bean: GetProductListRequset, callback: Callback<String>) {
		bean.token3 =
				JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
		OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetProductList")
				.upString(
						getXmlStr(bean, GetProductListRequset::class.java),
						MediaType.parse("text/xml;charset=UTF-8"))
				.execute(callback)
	}

	fun GetProductService(bean: GetProductServiceRequset, callback: Callback<String>) {
		bean.token3 =
				JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
		OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetProductService")
				.upString(
						getXmlStr(bean, GetProductServiceRequset::class.java),
						MediaType.parse("text/xml;charset=UTF-8"))
				.execute(callback)
	}

	fun ApplyVIP(bean: ApplyVIPRequset, callback: Callback<String>) {
		bean.token3 =
				JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
		OkGo.post<String>("https://service.example:442/appservice.asmx?op=ApplyVIP")
				.upString(
						getXmlStr(bean, ApplyVIPRequset::class.java),
						MediaType.parse("text/xml;charset=UTF-8"))
				.execute(callback)
	}

	/**
	 * The request is built in the same order as the others: token3 is set first and the XML is
	 * built afterwards, so the edited text already contains the new token3.
	 */
	fun BuyVIP_ByWX(bean: BuyVIP_ByWXRequset, callback: Callback<String>) {
		bean.token3 =
				JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
	OkGo.post<String>("https://service.example:442/appservice.asmx?op=BuyVIP_ByWX")
				.upString(
					// collapse doubled underscores in the generated XML
					getXmlStr(bean, BuyVIP_ByWXRequset::class.java).replace("__","_"),
					MediaType.parse("text/xml;charset=UTF-8"))
				.execute(callback)
	}
}
