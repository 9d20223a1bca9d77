/*
 * Handles OkGo string responses holding XML and shows an optional waiting dialog from onStart
 * until onFinish. On success the Root element is cut out with rgex and parsed once into RootBean
 * to read returnCode, then parsed again into the caller's class S. A code of "1" goes to
 * onSuccess2Bean, "3" goes to onSpecial, and any other code goes to onErrorMy. If a branch fails,
 * it logs, may show a toast, and falls back to onErrorMy.
 */
package wuliu.paybao.wuliu.utils.httpcomponent

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import java.text.ParseException
import java.util.regex.Pattern

import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.dissMissDialog
import wuliu.paybao.wuliu.utils.showWiteDialog

/**
 * The dialog and toast flags chain through their defaults. Passing only openDialog = false also
 * makes isShowDialog and isshowProgress false, so no dialog opens. An explicit isshowProgress
 * overrides both.
 */
abstract class OkGoStringCallBack<S>(context: Context?, clazz: Class<*>?, openDialog: Boolean = true, isgore: Boolean = true, showToast: Boolean = true, code: Int = 0, tag: Any? = null,
        isShowDialog: Boolean = openDialog, isshowProgress: Boolean = isShowDialog, isBean: Boolean = isgore, isShowToast: Boolean = showToast, isShowErrorToast: Boolean = isShowToast, isjiami: Boolean = true) : StringCallback() {
    /**
     * Throws at construction when context is null.
     */
    val context: Context = context!!
    @Suppress("UNCHECKED_CAST")
    val clazz: Class<S> = clazz as Class<S>
    val openDialog = isshowProgress
    val isgore = isBean
    /**
     * It is a var, so a subclass can silence the error toasts that onSuccess shows when a bean
     * parse or callback fails.
     */
    var showToast = isShowErrorToast
    /**
     * The pattern is greedy, so it spans from the first opening Root tag to the last closing one.
     * This lets onSuccess lift the Root element out of a surrounding envelope.
     */
    val rgex = "<Root xmlns=\"\">[\\s\\S]*</Root>"
    override fun onStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
        if (openDialog) showWiteDialog(context)
    }

    override fun onSuccess(response: Response<String>?) {
        if (response == null) {
            onError(response)
            return
        }
        val xmlstr = response.body()
        try {
            // RootBean is always parsed with unknown elements ignored, so only its status fields
            // are read here, whatever S contains.
            val root = xmlUtil(getSubUtilSimple(xmlstr, rgex), RootBean::class.java, true) as RootBean
            if (checkBean(root)) {
                var bean: S? = null
                try {
                    bean = xmlUtil(getSubUtilSimple(xmlstr, rgex), clazz, isgore)
                    onSuccess2Bean(bean as S)
                } catch (e: Exception) {
                    Log.e("asd", Log.getStackTraceString(e))
                    if (showToast)
                        Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
                    onErrorMy(root)
                }
            } else if ("3" == root.returnCode) {
                var bean: S? = null
                Log.e("asd", "-------------------code3")
                try {
                    bean = xmlUtil(getSubUtilSimple(xmlstr, rgex), clazz, isgore)
                    onSpecial(bean as S)
                } catch (e: Exception) {
                    Log.e("asd", Log.getStackTraceString(e))
                    if (showToast)
                        Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
                    onErrorMy(root)
                }
            } else {
                onErrorMy(root)
            }
        } catch (e: Exception) {
            // Failures of the RootBean parse land here and reach onError with the exception
            // attached to the response.
            response!!.setException(e)
            onError(response)
        }
    }

    open fun onSpecial(bean: S) {

    }

    /**
     * By default this shows the server's returnDesc, and shows nothing when root is null.
     */
    open fun onErrorMy(root: RootBean? = null) {
        root?.apply { Toast.makeText(context, root.returnDesc, Toast.LENGTH_SHORT).show() }
    }

    override fun onFinish() {
        super.onFinish()
        // OkGo runs this after both the success and error paths, so the dialog opened in onStart
        // is closed either way.
        dissMissDialog()
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
        if (response == null)
            Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
        else {
            Log.e("asd", Log.getStackTraceString(response.getException()))
            Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(ParseException::class)
    abstract fun onSuccess2Bean(bean: S)

    fun checkBean(root: RootBean): Boolean {
        // Only the exact string "1" counts as success; "3" is routed separately by onSuccess.
        return "1" == root.returnCode
    }

    /**
     * Returns the first match of rgex in soap, or an empty string when nothing matches.
     */
    fun getSubUtilSimple(soap: String, rgex: String): String {
        val pattern = Pattern.compile(rgex)
        val m = pattern.matcher(soap)
        while (m.find()) {
            return m.group(0)
        }
        return ""
    }
}
