/*
 * Takes speech dictation results, sends the text to the server to be parsed into a search, and
 * writes the parsed vehicle, origin and destination into the fragment's filter fields and labels
 * before reloading its list. Failures are logged and shown as a toast.
 */
package wuliu.paybao.wuliu.fragment

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialogListener
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.YYSearchTrans
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.YYSearchTransRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class SpeechRecognizerListener(private val fragment: ZhaoHuoFragment) : RecognizerDialogListener {

    override fun onResult(result: RecognizerResult?, isLast: Boolean) {

        // Only non-final callbacks send a request; the callback flagged last is ignored.
        if (!isLast) {
            Log.e("asd", "aa1--" + result?.resultString)
            val yYSearchTransRequset = YYSearchTransRequset()

            // If the result is null, `toString()` on the null string sends the text "null".
            yYSearchTransRequset.str = result?.resultString.toString()
            yYSearchTransRequset.usermob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
            yYSearchTransRequset.uuid = getMAC(fragment.context!!)
            ZhaoCheMapper.YYSearchTrans(yYSearchTransRequset, object : OkGoStringCallBack<YYSearchTrans>(fragment.context!!, YYSearchTrans::class.java, false) {
                override fun onSuccess2Bean(bean: YYSearchTrans) {
                    // The reply can arrive after the fragment's view is gone, so the view calls
                    // below would throw without this check.
                    if (fragment.view == null) return
                    fragment.chexing = bean.carType
                    fragment.chechang = bean.carLength
                    // The label shows length then type, the reverse of the order used in the
                    // detail-screen extra.
                    fragment.requireView().findViewById<TextView>(R.id.chexingchechang)?.text = fragment.chechang + fragment.chexing
                    fragment.requireView().findViewById<TextView>(R.id.biaoqian_tv)?.text = fragment.chechang + fragment.chexing

                    // The display names and the separate province, city and district fields are
                    // all stored so later searches and other screens can reuse them.
                    fragment.diqu1 = bean.dep
                    fragment.requireView().findViewById<TextView>(R.id.diqu1_tv)?.text = fragment.diqu1
                    fragment.diqu2 = bean.des
                    fragment.requireView().findViewById<TextView>(R.id.diqu2_tv)?.text = fragment.diqu2
                    fragment.sheng1 = bean.deppro
                    fragment.shi1 = bean.deppre
                    fragment.qu1 = bean.depcou
                    fragment.sheng2 = bean.despro
                    fragment.shi2 = bean.despre
                    fragment.qu2 = bean.descou

                    // Reloads with the filters just set.
                    fragment.onRefresh()


                }
            })


        }
    }

    override fun onError(error: SpeechError?) {
        Log.e("asd", "aa2--" + error)
        Toast.makeText(fragment.context, "听写失败", Toast.LENGTH_SHORT).show()
    }
}
