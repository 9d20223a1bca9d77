/*
 * Login helpers. userIsLogined checks for a stored user. checkUserLoginStatus uses that check and
 * shows a login prompt when there is none. loginOut removes the stored preferences and the
 * in-memory user.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.content.Intent

import com.afollestad.materialdialogs.MaterialDialog

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.base.BaseApplication

fun userIsLogined(context: Context):Boolean{
    // A user counts as logged in when getUser returns non-null; the second argument is true here.
    return BaseApplication.getUser(context, true) != null
}

/**
 * Returns true when the user is not logged in and the prompt was shown, and false when logged in,
 * so callers should stop when it returns true.
 */
fun checkUserLoginStatus(context: Context,singleButtonCallback1:MaterialDialog.SingleButtonCallback?=null, singleButtonCallback2:MaterialDialog.SingleButtonCallback?=null): Boolean {
    if (userIsLogined(context)){
        return false
    }
   val dialogFrag =  MaterialDialog.Builder(context)
                .content("尚未登录")
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("马上登录")
                .negativeText("取消")

    // A caller's positive callback replaces the default one, so it must start the login screen
    // itself if it needs to.
    if (singleButtonCallback1!=null){
        dialogFrag.onPositive (singleButtonCallback1)
    }else {
        // The default action opens LoginActivity from the given context.
        dialogFrag.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            val inn = Intent(context, LoginActivity::class.java)
            context.startActivity(inn)

        })
    }
    // Without a negative callback, Cancel only closes the dialog.
    if (singleButtonCallback2!= null){
        dialogFrag.onNegative (singleButtonCallback2)
    }

    dialogFrag.show()
    return true
}

/**
 * Preferences are cleared before the user is reset to null, so both stored and in-memory login
 * state are removed.
 */
fun loginOut(context: Context){
   SPUtils.clear(context)
    BaseApplication.setUser(context, null)
}
