/*
 * Shares content through the OnekeyShare panel. share first asks the server for the share content
 * of one item and opens the panel only after a successful reply. shareImg opens the panel at once
 * with a local bitmap. Both fill the share parameters per platform inside the customize callback,
 * keyed on the exact platform names Wechat, WechatMoments, QQ and QZone.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import cn.sharesdk.framework.Platform
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.SharedInfo
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.SharedInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

fun share(context: Context, infoType: String, infono: String) {

    val  sharedInfoRequset =   SharedInfoRequset()
    // getUser(...)!! throws when nobody is logged in, so call share only after a login check.
    sharedInfoRequset.memberno   = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
    sharedInfoRequset.usermob    =  BaseApplication.getUser(context)!!.memberUser.listitem.mob
    sharedInfoRequset.InfoType   = infoType
    sharedInfoRequset.InfoNo  = infono
    // The request is asynchronous; if it fails, onSuccess2Bean never runs and no panel appears.
    UserMapper.SharedInfo(sharedInfoRequset,object : OkGoStringCallBack<SharedInfo>(context, SharedInfo::class.java, false) {

        override fun onSuccess2Bean(bean : SharedInfo) {

            // A new panel object is built for each reply, so settings never carry over between
            // shares.
            val oks = OnekeyShare()
            //关闭sso授权
            oks.disableSSOWhenAuthorize()
            // All three callbacks are empty, so success, failure and cancel are ignored.
            oks.setCallback(object : cn.sharesdk.framework.PlatformActionListener {
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                }

                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                }

                override fun onCancel(platform: Platform?, i: Int) {
                }
            })

            oks.setShareContentCustomizeCallback(object : ShareContentCustomizeCallback {
                // Runs once the user picks a platform, before sending; any platform not matched
                // below gets no title, text, image or link from the reply.
                override fun onShare(platform: Platform?, shareParams: Platform.ShareParams?) {
                    Log.e("asd"    ,platform!!.name.toString()+"" )
                    // String equality is case-sensitive, so the name must match exactly.
                    if (platform!!.getName().equals("Wechat")) {
                        //------------------微信-----------------------------
                        shareParams?.shareType = cn.sharesdk.framework.Platform.SHARE_WEBPAGE//微信分享类型必须指定类型,

                        shareParams?.setTitle(bean!!.getTitle())
                        shareParams?.setText(bean.getContent())
                        shareParams?.setImageUrl(bean.getImageUrl())
                        // WeChat takes the link through setUrl, and the share type must be
                        // SHARE_WEBPAGE for it to be used.
                        shareParams?.setUrl(bean.getUrl())

                    }
                    if (platform!!.getName().equals("WechatMoments")) {
                        //------------------微信-----------------------------
                        shareParams?.shareType = cn.sharesdk.framework.Platform.SHARE_WEBPAGE//微信分享类型必须指定类型

                        shareParams?.setTitle(bean!!.getTitle())
                        shareParams?.setText(bean.getContent())
                        shareParams?.setImageUrl(bean.getImageUrl())
                        shareParams?.setUrl(bean.getUrl())
                    }

                    if (platform.getName().equals("QQ")) {

                        shareParams?.setTitle(bean!!.getTitle())
                        // QQ and QZone take the link through setTitleUrl instead of setUrl.
                        shareParams?.setTitleUrl(bean.getUrl())
                        shareParams?.setText(bean.getContent())
                        shareParams?.setImageUrl(bean.getImageUrl())

                    }

                    if (platform.getName().equals("QZone")) {

                        shareParams?.setTitle(bean!!.getTitle())
                        shareParams?.setTitleUrl(bean.getUrl())
                        shareParams?.setText(bean.getContent())
                        shareParams?.setImageUrl(bean.getImageUrl())

                    }

                }
            })

            // Called last, after both callbacks are set, so the customization applies to this
            // share.
            oks.show(context)
        }
    })
}


/**
 * Shares a bitmap with the app name as both title and text; no server call is made, and no result
 * listener is set.
 */
fun shareImg(context: Context,bitMap:Bitmap) {

    val oks = OnekeyShare()
    //关闭sso授权
    oks.disableSSOWhenAuthorize()
    oks.setShareContentCustomizeCallback(object : ShareContentCustomizeCallback {
        override fun onShare(platform: Platform?, shareParams: Platform.ShareParams?) {
            // platform!! throws if the SDK passes a null platform.
            Log.e("asd"    ,platform!!.name.toString()+"" )
            if (platform!!.getName().equals("Wechat")) {
                //------------------微信-----------------------------
                shareParams?.shareType = cn.sharesdk.framework.Platform.SHARE_WEBPAGE//微信分享类型必须指定类型,

                shareParams?.setTitle(context.resources.getString(R.string.app_name))
                shareParams?.setText(context.resources.getString(R.string.app_name))
                // The bitmap is set directly, so it must stay unrecycled until sharing finishes.
                shareParams?.imageData = bitMap

            }
            if (platform!!.getName().equals("WechatMoments")) {
                //------------------微信-----------------------------
                shareParams?.shareType = cn.sharesdk.framework.Platform.SHARE_WEBPAGE//微信分享类型必须指定类型

                shareParams?.setTitle(context.resources.getString(R.string.app_name))
                shareParams?.setText(context.resources.getString(R.string.app_name))
                shareParams?.imageData = bitMap
            }

            if (platform.getName().equals("QQ")) {

                shareParams?.setTitle(context.resources.getString(R.string.app_name))
                shareParams?.setText(context.resources.getString(R.string.app_name))
                shareParams?.imageData  = bitMap

            }
            if (platform.getName().equals("QZone")) {

                shareParams?.setTitle(context.resources.getString(R.string.app_name))
                shareParams?.setText(context.resources.getString(R.string.app_name))
                shareParams?.imageData  = bitMap

            }


        }
    })
    oks.show(context)
}
