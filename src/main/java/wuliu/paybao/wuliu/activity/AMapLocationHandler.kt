/*
 * Handles AMap location results for XuanZeDiQuActivity. A successful fix copies its coordinates
 * and address parts into the shared static fields on BaseApplication, logs them, and then either
 * shows a prompt or calls activity.aaa(). An error fix is only logged, and a null location is
 * ignored.
 */
package wuliu.paybao.wuliu.activity

import android.text.Html
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication

internal class AMapLocationHandler(val activity: XuanZeDiQuActivity) : AMapLocationListener {
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (null != aMapLocation) {
            // An errorCode of 0 is AMap's success code.
            if (aMapLocation.errorCode == 0) {
                //定位类型
                aMapLocation.locationType

                // These fields are global, so other screens that read BaseApplication see the
                // latest fix.
                BaseApplication.lat = aMapLocation.latitude
                BaseApplication.lon = aMapLocation.longitude
                BaseApplication.address = aMapLocation.address
                BaseApplication.province = aMapLocation.province
                BaseApplication.city = aMapLocation.city
                BaseApplication.district = aMapLocation.district



                Log.e("AmapError", "${aMapLocation.longitude}+${aMapLocation.latitude}")
                Log.e("AmapError", aMapLocation.address ?: "")

                // A fix that succeeds but has a null or empty address still counts as a failure,
                // so the user sees the prompt and aaa() is not called.
                if (BaseApplication.address.isNullOrEmpty()) {
                    activity.findViewById<TextView>(R.id.danqian_tv).text = Html.fromHtml("获取定位失败,在设置中<font color=\'#377BFC\'>打开定位</font>")
                    // Tapping the row opens this app's settings page, as in startAction.
                    activity.findViewById<LinearLayout>(R.id.aaa).setOnClickListener(InitMapClickListener(this))
                } else {
                    activity.aaa()
                }
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.errorCode + ", errInfo:"
                        + aMapLocation.errorInfo)
            }
        }
    }
}
