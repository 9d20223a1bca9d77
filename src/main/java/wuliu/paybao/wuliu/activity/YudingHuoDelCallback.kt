/*
 * Handles the server reply to a delete request. On success it reaches back through the list
 * callback, click listener and original callback to the activity and calls yudingHuo again.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class YudingHuoDelCallback(listCallback: YudingHuoListCallback, context: Context?, clazz: Class<RootBean>?, flag: Boolean) : OkGoStringCallBack<RootBean>(context, clazz, flag) {
    private val listCallback: YudingHuoListCallback
    init {
        this.listCallback = listCallback
    }
    override fun onSuccess2Bean(bean: RootBean) {
        listCallback.clickListener.callback.yuDingActivity.yudingHuo()
    }
}
