/*
 * When clicked, builds an app-details settings intent for the owner activity's own package and
 * starts it, opening this app's page in system settings.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.view.View

internal class InitMapClickListener(val owner: AMapLocationHandler) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent() //创建Intent对象
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", owner.activity.packageName, null)
        intent.data = uri
        owner.activity.startActivity(intent)
    }

}
