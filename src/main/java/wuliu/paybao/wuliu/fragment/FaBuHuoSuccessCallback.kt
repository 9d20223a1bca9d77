/*
 * Handles the publish response for a goods listing, which FaBuHuoCallback creates. It reaches the
 * fragment through that callback's fragment property, shows the result through Fabuchenggong with
 * type argument "1", and then clears the form.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context

import wuliu.paybao.wuliu.bean.CastSuccessBean
import wuliu.paybao.wuliu.utils.Fabuchenggong
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

internal class FaBuHuoSuccessCallback(private val fabuhuocallback: FaBuHuoCallback, context: Context, clazz: Class<*>, flag: Boolean) : OkGoStringCallBack<CastSuccessBean>(context, clazz, flag) {

    /**===========================================================================================
     *
     *
     *            被动方法
     *
     *
     *
     *
     *
     *
     *=========================================================================================*/
    override fun onSuccess2Bean(bean: CastSuccessBean) {

        // Called before s1 and s2 are read. For example, s1 "A" and s2 "B" give "A到B的货源".
        fabuhuocallback.fragment.getChenggongDizhi()
        val fasongdizhi = fabuhuocallback.fragment.s1 + "到" + fabuhuocallback.fragment.s2 + "的货源"
        val topNum = bean.topNum
        val infoNo = bean.infono
        Fabuchenggong(context, topNum, "1", fasongdizhi, infoNo)
        fabuhuocallback.fragment.clearAll()

    }
}
