/*
 * Chains two requests for ZhaoCheFragment. When the match-push request succeeds, its result is
 * stored on the fragment. A SearchTransList request is then built from the fragment's route, car
 * and page fields and handled by ZhaoCheFragmentSuccessCallBack. Finally the fragment's isfirst
 * flag is cleared.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetListMatchPush
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.SearchTransListRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class OnRefreshCallback(var fragment: ZhaoCheFragment, context: Context, clazz: Class<GetListMatchPush>, showDialog: Boolean, showToast: Boolean) : OkGoStringCallBack<GetListMatchPush>(context, clazz, showDialog, false, showToast) {
    override fun onSuccess2Bean(bean: GetListMatchPush) {
        // The result is stored before the search request is sent.
        fragment.getListMatchPush = bean

        var searchTransListRequset = SearchTransListRequset()
        searchTransListRequset.isfirst = fragment.isfirst
        searchTransListRequset.dep = fragment.diqu1
        searchTransListRequset.des = fragment.diqu2
        searchTransListRequset.carLength = fragment.chechang
        searchTransListRequset.carType = fragment.chexing
        searchTransListRequset.itemCount = "0"
        // The page number is sent as text, for example page 2 becomes "2".
        searchTransListRequset.page = fragment.page.toString()
        searchTransListRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        // The superclass context must be non-null here, or the !! operators throw.
        searchTransListRequset.uuid = getMAC(context!!)

        ZhaoCheMapper.SearchTransList(searchTransListRequset, ZhaoCheFragmentSuccessCallBack(this, context!!, SearchTransList::class.java, false))

        // Cleared as soon as the search is sent, without waiting for its result. For example,
        // isfirst 1 goes out on this refresh and 0 on the next one, unless the fragment sets it
        // again.
        fragment.isfirst = 0
    }
}
