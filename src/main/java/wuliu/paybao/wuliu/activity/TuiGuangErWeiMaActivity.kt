/*
 * Shows the user's promotion figures and a QR code, and offers a share button. startAction sends
 * one GetMyPushUrl request for the stored user. On success it writes two values into the text
 * views and draws a QR bitmap from the returned url. That bitmap is kept in mBitmap.
 */
package wuliu.paybao.wuliu.activity

import android.graphics.Bitmap
import kotlinx.android.synthetic.main.activity_wodetuiguangerweima.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyPushUrl
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetMyPushUrlRequset
import wuliu.paybao.wuliu.utils.QRCodeUtil
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.share

/**
 * 我的推广二维码
 */
class TuiGuangErWeiMaActivity : BaseActivity(){
    override fun setLayoutId(): Int {
        return R.layout.activity_wodetuiguangerweima
    }
    /**
     * Stays null until the request succeeds.
     */
    var mBitmap: Bitmap? = null

    override fun startAction() {
        setTitleCenter("推荐有礼")
        showLeftBackButton()
        val i = GetMyPushUrlRequset()
        i.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        i.uesrmob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        WoDeMapper.GetMyPushUrl(i,object :OkGoStringCallBack<GetMyPushUrl>(this,GetMyPushUrl::class.java,false){
            override fun onSuccess2Bean(bean: GetMyPushUrl) {
                tv1.text = bean.myPushInfo.listitem.getPushNum
                tv2.text = bean.myPushInfo.listitem.getScore
                // The url is encoded into a new bitmap, with 380 passed as the size argument.
                mBitmap = QRCodeUtil.createQRCodeBitmap(bean.myPushInfo.listitem.url,380)
                img.setImageBitmap(mBitmap)
            }
        })
        // The listener is attached at once, whether or not the request has finished, and passes
        // fixed arguments that do not depend on mBitmap.
        sure_btn.setOnClickListener {
            share(this,"7","1")
        }
    }
}
