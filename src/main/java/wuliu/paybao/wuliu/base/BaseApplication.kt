/*
 * Sets up the app process. attachBaseContext installs MultiDex first, then onCreate starts the
 * network client, image loading, speech, Mob, Bugly and JPush SDKs, reloads the saved user and
 * records a device id in uuid. The companion object holds process-wide location fields and uuid,
 * and keeps the logged-in LoginBean in SPUtils under USERENTITY.
 */
package wuliu.paybao.wuliu.base

import android.content.Context
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication

import cn.jpush.android.api.JPushInterface

import com.facebook.drawee.backends.pipeline.Fresco
import com.iflytek.cloud.SpeechUtility
import com.mob.MobSDK
import com.tencent.bugly.Bugly

import wuliu.paybao.wuliu.bean.LoginBean
import wuliu.paybao.wuliu.config.USERENTITY
import wuliu.paybao.wuliu.utils.SPUtils
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.AppClient

open class BaseApplication : MultiDexApplication() {
    companion object {
        var lat: Double = 0.0
        var lon: Double = 0.0
        var address: String = ""
        var province: String = ""
        var city: String = ""
        var district: String = ""
        private var userEntity: LoginBean? = null
        var uuid: String = ""
        /**
         * Keeps the user in userEntity and writes the same value, null included, to SPUtils so it
         * survives restarts.
         */
        fun setUser(context: Context, user: LoginBean?) {
            userEntity = user
            if (user != null) {
                SPUtils.putSerializable(context, USERENTITY, user)
            } else {
                SPUtils.putSerializable(context, USERENTITY, null)
            }
        }

        /**
         * Reads SPUtils on every call, not userEntity. If nothing is stored and needNull is false,
         * it returns a blank LoginBean whose memberUser and memberUser.listitem are already
         * created, so callers can reach nested fields without null checks.
         */
        fun getUser(context: Context, needNull: Boolean = false): LoginBean? {
            var userBean = SPUtils.getSerializable(context, USERENTITY) as LoginBean?
            if (userBean != null) {
                return userBean
            } else {
                if (needNull) {
                    return null
                } else {
                    userBean = LoginBean()
                    userBean.memberUser = userBean.MemberUser()
                    userBean.memberUser.listitem = userBean.memberUser.listitem()
                    return userBean
                }
            }
        }

        const val textviewPaintSize = 14
    }

    override fun onCreate() {
        super.onCreate()
        AppClient.initOkGo(this)
        Fresco.initialize(this) // 初始化fresco
        SpeechUtility.createUtility(applicationContext, "appid=YOUR_IFLYTEK_APPID");
        MobSDK.init(this)
        initUser()
        Bugly.init(applicationContext, "YOUR_BUGLY_APPID", false)  //bugly
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)     		// 初始化 JPush
        uuid = getMAC(this)

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 分包机制
        MultiDex.install(this)
    }

    fun initUser() {
        // Passes the stored user back through setUser so that userEntity matches SPUtils at
        // startup.
        val SERIALIZABLE = SPUtils.getSerializable(this, USERENTITY)
        if (SERIALIZABLE == null) setUser(applicationContext, null) else setUser(applicationContext, SERIALIZABLE as LoginBean)
    }
}
