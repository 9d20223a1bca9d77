/*
 * When the match-push result comes back, it is stored on the fragment. The cargo list is then
 * queried at once, using the fragment's current route, vehicle length and type filters, its page
 * and the user's identity. The reply goes to the fragment's refresh callback.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context

import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetListMatchPush
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.SearchCargoListRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * 保存匹配推送结果后，按当前筛选条件查询货源列表
 */
class RefreshCargoCallback(private val fragment: ZhaoHuoFragment, context: Context?, clazz: Class<*>?, isShow: Boolean, isCache: Boolean) : OkGoStringCallBack<GetListMatchPush>(context, clazz, isShow, false, isCache) {
    public override fun onSuccess2Bean(bean: GetListMatchPush) {
        fragment.getListMatchPush = bean
        val searchCargoListRequset = SearchCargoListRequset()
        searchCargoListRequset.isfirst = fragment.isfirst
        searchCargoListRequset.dep = fragment.diqu1
        searchCargoListRequset.des = fragment.diqu2
        searchCargoListRequset.carLength = fragment.chechang
        searchCargoListRequset.carType = fragment.chexing
        // itemCount is always sent as 0 here, whatever the page number is.
        searchCargoListRequset.itemCount = "0"
        searchCargoListRequset.page = fragment.page.toString()
        // A context and a logged-in user are both required here; if either is null, this throws.
        searchCargoListRequset.uuid = getMAC(context!!)
        searchCargoListRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        searchCargoListRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        ZhaoHuoMapper.SearchCargoList(searchCargoListRequset, ZhaoHuoFragmentRefreshCallback(fragment, context!!, SearchCargoList::class.java, false))
        // The flag is cleared after sending, so only this request carries the earlier value, for
        // example 1. Later requests built from the fragment send 0.
        fragment.isfirst = 0
    }

}
