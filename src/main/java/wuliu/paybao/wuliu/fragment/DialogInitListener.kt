/*
 * Logs the speech engine's init code without acting on it.
 */
package wuliu.paybao.wuliu.fragment

import android.util.Log
import com.iflytek.cloud.InitListener

class DialogInitListener : InitListener {
    override fun onInit(code: Int) {
        Log.e("asd", "aa0--" + code)
    }
}
