/*
 * Receives the server reply to marking a notice as read.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context

import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * 公告已阅读回调
 */
class NoticeReadCallback(private val clickListener: NoticeReadClickListener, context: Context?, clazz: Class<*>?, isShow: Boolean, isCache: Boolean) : OkGoStringCallBack<RootBean>(context, clazz, isShow, false, isCache) {
    /**
     * Success needs no follow-up, so the parsed RootBean is discarded.
     */
    public override fun onSuccess2Bean(bean: RootBean) {}
}
