/*
 * After the delete request succeeds, walks back through three outer links to the activity and
 * calls yudingChe.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class YuDingCheRefreshCallback(val outer: YuDingCheDeleteSelectionListener, context: Context?, clazz: Class<RootBean>?, flag: Boolean) : OkGoStringCallBack<RootBean>(context, clazz, flag) {
    override fun onSuccess2Bean(bean: RootBean) {
        outer.outer.outer.activity.yudingChe()
    }
}
