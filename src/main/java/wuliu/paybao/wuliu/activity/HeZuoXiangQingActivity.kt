/*
 * Shows the detail page for one cooperation item, chosen by the "infono" intent extra, and lets
 * the user favourite, share or contact its publisher. Most work happens in onResume. It first
 * applies an optional login gate, then runs once per activity instance: it wires the header
 * buttons, requests the item detail and, after that succeeds, sends a second request whose reply
 * decides whether the publisher's number is shown or the user is sent to VIP or login. The
 * favourite state shoucangzhuangtai is loaded by getShouCangZhuangTai and flipped by shoucang or
 * quxiaoshoucang, which the right_icon click picks between.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.Toast

import kotlinx.android.synthetic.main.activity_hezuo_mingxi.*

class HeZuoXiangQingActivity : wuliu.paybao.wuliu.base.BaseActivity() {

    // Counts how often onResume has sent a logged-out user to LoginActivity. On the first resume
    // the count goes from 0 to 1 and the login screen opens; if the user comes back still logged
    // out, the count is above 0 and the activity finishes.
    var loginCount = 0
    // Favourite flag, where "0" means not favourited. It holds the server's collectStatus after
    // loading, becomes "1" after a successful add and "0" after a successful cancel.
    var shoucangzhuangtai = "0"

    override fun setLayoutId(): Int {
        return wuliu.paybao.wuliu.R.layout.activity_hezuo_mingxi
    }

    // Left empty; all setup is done in onResume after the login gate.
    override fun startAction() {

    }

    // Set to false on the first resume that passes the login gate, so later resumes never rebuild
    // listeners or repeat the network requests.
    var needFlush = true
    override fun onResume() {
        super.onResume()

        // The gate applies only when the caller passed needCheckLogin = true; without that extra,
        // a logged-out user goes straight on to setup.
        if (!wuliu.paybao.wuliu.utils.userIsLogined(this@HeZuoXiangQingActivity) && intent.getBooleanExtra("needCheckLogin", false)) {
            if (loginCount > 0) {
                finish()
                return
            }
            loginCount++
            val inn: Intent = Intent(this@HeZuoXiangQingActivity, LoginActivity::class.java)
            startActivity(inn)
            return

        }

        // This early return also skips getShouCangZhuangTai at the end, so favourite status is
        // fetched only on the first pass.
        if (!needFlush) {
            return
        }
        needFlush = false
        showLeftBackButton()
        setTitleCenter("合作明细")
        right_icon.visibility = View.GONE
        right_icon.setImageResource(wuliu.paybao.wuliu.R.mipmap.shoucan_default)
        // The click reads shoucangzhuangtai at click time, so it always follows the latest add or
        // cancel result.
        right_icon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (shoucangzhuangtai == "0") {
                    shoucang()
                } else {
                    quxiaoshoucang()
                }
            }

        })
        right_icon_fenxiang.visibility = View.VISIBLE
        right_icon_fenxiang.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Shares with type "8" and this item's infono.
                wuliu.paybao.wuliu.utils.share(this@HeZuoXiangQingActivity, "8", intent.getStringExtra("infono"))
            }
        })
        adv_tv4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                wuliu.paybao.wuliu.utils.GotoCuoheVIP(this@HeZuoXiangQingActivity)
            }
        })
        val getTransDetailRequset = wuliu.paybao.wuliu.requestbean.GetHeZuoInfoRequset()
        getTransDetailRequset.infono = intent.getStringExtra("infono")
        getTransDetailRequset.mymob = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.mob
        getTransDetailRequset.mymemberno = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.memberNo
        wuliu.paybao.wuliu.mapper.HeZuoMapper.GetHeZuoInfo(getTransDetailRequset, object : wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack<wuliu.paybao.wuliu.bean.GetHeZuoInfo>(this@HeZuoXiangQingActivity, wuliu.paybao.wuliu.bean.GetHeZuoInfo::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: wuliu.paybao.wuliu.bean.GetHeZuoInfo) {

                tv1.text = bean.heZuoInfo.listitem.infotitle
                tv2.text = bean.heZuoInfo.listitem.infotype
                tv3.text = bean.heZuoInfo.listitem.inpttime
                tv4.text = bean.heZuoInfo.listitem.infocontent
                // Tapping tv5 expands the content text to 100 lines and hides tv5, so it can be
                // used only once.
                tv5.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        tv4.maxLines = 100
                        tv5.visibility = View.GONE
                    }

                })
                // Any exception while setting the avatar is swallowed, so the remaining fields are
                // still filled in.
                try {
                    img.setImageURI(bean.manInfo.listitem.headsrc100)
                } catch (ex: Exception) {

                }


                tv9.text = bean.heZuoInfo.listitem.linkman
                try {
                    // For example, busiNum 5 gives "该客户发布的全部合作(共5条)"; on an exception the default
                    // text stays.
                    tv10.text = "该客户发布的全部合作(共" + bean.manInfo.listitem.busiNum + "条)"
                } catch (ex: Exception) {

                }

                // Sent only after the detail arrives, because its callbacks read the contact
                // fields of this detail bean.
                val checkViewInfoRequset2 = wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset2()
                checkViewInfoRequset2.memberno = wuliu.paybao.wuliu.base.BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
                checkViewInfoRequset2.usermob = wuliu.paybao.wuliu.base.BaseApplication.getUser(context)!!.memberUser.listitem.mob
                checkViewInfoRequset2.typeno = intent.getStringExtra("infono")
                wuliu.paybao.wuliu.mapper.UserMapper.CheckViewInfo2(checkViewInfoRequset2, object : wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack<wuliu.paybao.wuliu.bean.CheckViewInfoBean>(context, wuliu.paybao.wuliu.bean.CheckViewInfoBean::class.java, false) {
                    // Return code "3" shows the server's message in orange in tv11 and turns tv22
                    // into a VIP prompt; both views then open the search VIP page. Any other
                    // special code changes nothing.
                    override fun onSpecial(bean: wuliu.paybao.wuliu.bean.CheckViewInfoBean) {

                        if (bean.returnCode == "3") {
                            tv11.text = Html.fromHtml("<font color=\'#ff5500\'>" + bean.returnDesc + "</font>")
                            tv22.text = "开通VIP，查看客户联系方式"
                            tv22.setTextColor(this@HeZuoXiangQingActivity.resources.getColor(wuliu.paybao.wuliu.R.color.white))
                            tv22.setBackgroundColor(this@HeZuoXiangQingActivity.resources.getColor(wuliu.paybao.wuliu.R.color.color24))
                            tv11.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    wuliu.paybao.wuliu.utils.GotoSousuoVIP(context)
                                }
                            })
                            tv22.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    wuliu.paybao.wuliu.utils.GotoSousuoVIP(context)
                                }
                            })
                        }

                    }

                    // The number shown comes from heZuoInfo.listitem.linkmob, but dialing uses
                    // manInfo.listitem.mob. ACTION_DIAL only opens the dialer with the number
                    // filled in. An empty mob shows a toast instead.
                    override fun onSuccess2Bean(bean2: wuliu.paybao.wuliu.bean.CheckViewInfoBean) {
                        tv11.text = bean.heZuoInfo.listitem.linkmob
                        tv11.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {


                                if (bean.manInfo.listitem.mob.length == 0) {
                                    Toast.makeText(this@HeZuoXiangQingActivity, "未获取到手机号", Toast.LENGTH_SHORT).show()
                                } else {
                                    val uri: Uri = Uri.parse("tel:" + bean.manInfo.listitem.mob)
                                    val intent: Intent = Intent(Intent.ACTION_DIAL, uri)
                                    startActivity(intent)
                                }


                            }
                        })


                        // Same behaviour as the tv11 click, so either view starts the dialer.
                        tv22.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {

                                if (bean.manInfo.listitem.mob.length == 0) {
                                    Toast.makeText(this@HeZuoXiangQingActivity, "未获取到手机号", Toast.LENGTH_SHORT).show()
                                } else {
                                    val uri: Uri = Uri.parse("tel:" + bean.manInfo.listitem.mob)
                                    val intent: Intent = Intent(Intent.ACTION_DIAL, uri)
                                    startActivity(intent)
                                }

                            }
                        })

                    }

                    // Return code "2" shows the message in orange, changes tv22 to a login prompt
                    // and routes taps on the avatar, name, count, contact and button to mylogin.
                    // Other error codes leave the views as they are.
                    override fun onErrorMy(bean: wuliu.paybao.wuliu.bean.RootBean?) {
                        if (bean?.returnCode == "2") {

                            tv11.text = Html.fromHtml("<font color=\'#ff5500\'>" + bean?.returnDesc + "</font>")
                            tv22.text = "登录后查看客户联系方式"
                            tv22.setTextColor(this@HeZuoXiangQingActivity.resources.getColor(wuliu.paybao.wuliu.R.color.white))
                            tv22.setBackgroundColor(this@HeZuoXiangQingActivity.resources.getColor(wuliu.paybao.wuliu.R.color.color24))
                            img.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    mylogin()
                                }
                            })
                            tv10.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    mylogin()
                                }
                            })
                            tv9.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    mylogin()
                                }
                            })
                            tv11.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    mylogin()
                                }
                            })
                            tv22.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    mylogin()
                                }
                            })
                        }
                    }

                })
            }

        })

        getShouCangZhuangTai()
    }

    // Copies the server's collectStatus into shoucangzhuangtai. Only "0" shows the default icon;
    // any other value shows the selected icon.
    fun getShouCangZhuangTai() {

        val getCollectStatusRequest = wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest()
        getCollectStatusRequest.CollectionKey = intent.getStringExtra("infono")
        getCollectStatusRequest.usermob = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.mob
        getCollectStatusRequest.MemberNo = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.memberNo
        wuliu.paybao.wuliu.mapper.UserMapper.GetCollectStatus(getCollectStatusRequest, object : wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack<wuliu.paybao.wuliu.bean.GetCollectStatus>(this, wuliu.paybao.wuliu.bean.GetCollectStatus::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: wuliu.paybao.wuliu.bean.GetCollectStatus) {
                shoucangzhuangtai = bean.collectStatus
                if ("0" == bean.collectStatus) {
                    right_icon.setImageResource(wuliu.paybao.wuliu.R.mipmap.shoucan_default)
                } else {
                    right_icon.setImageResource(wuliu.paybao.wuliu.R.mipmap.shoucan_selcet)
                }
            }
        })

    }

    // Does nothing if the user is already logged in. Otherwise it opens LoginActivity with
    // need2XiangQing and this item's infono, and sets needCheckLogin to false.
    fun mylogin() {
        if (!wuliu.paybao.wuliu.utils.userIsLogined(this@HeZuoXiangQingActivity)) {
            val inn: Intent = Intent(this@HeZuoXiangQingActivity, LoginActivity::class.java)
            inn.putExtra("need2XiangQing", true)
            inn.putExtra("infono", intent.getStringExtra("infono"))
            inn.putExtra("needCheckLogin", false)
            startActivity(inn)
        }
    }

    // Uses the same request type and CollectType "2" as shoucang, but calls CollectCelOP. State
    // and icon change only on success, so a failed call leaves the flag as it was.
    fun quxiaoshoucang() {

        val collectAddOPRequest = wuliu.paybao.wuliu.requestbean.CollectAddOPRequest()
        collectAddOPRequest.CollectType = "2"
        collectAddOPRequest.CollectionKey = intent.getStringExtra("infono")
        collectAddOPRequest.usermob = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.memberNo
        wuliu.paybao.wuliu.mapper.UserMapper.CollectCelOP(collectAddOPRequest, object : wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack<wuliu.paybao.wuliu.bean.RootBean>(this, wuliu.paybao.wuliu.bean.RootBean::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: wuliu.paybao.wuliu.bean.RootBean) {
                right_icon.setImageResource(wuliu.paybao.wuliu.R.mipmap.shoucan_default)
                shoucangzhuangtai = "0"
            }

        })
    }

    // Calls CollectAddOP with CollectType "2". On success it marks the item favourited ("1"),
    // switches to the selected icon and shows a toast; on failure nothing changes.
    fun shoucang() {

        val collectAddOPRequest = wuliu.paybao.wuliu.requestbean.CollectAddOPRequest()
        collectAddOPRequest.CollectType = "2"
        collectAddOPRequest.CollectionKey = intent.getStringExtra("infono")
        collectAddOPRequest.usermob = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo = wuliu.paybao.wuliu.base.BaseApplication.getUser(this@HeZuoXiangQingActivity)!!.memberUser.listitem.memberNo
        wuliu.paybao.wuliu.mapper.UserMapper.CollectAddOP(collectAddOPRequest, object : wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack<wuliu.paybao.wuliu.bean.RootBean>(this, wuliu.paybao.wuliu.bean.RootBean::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: wuliu.paybao.wuliu.bean.RootBean) {
                right_icon.setImageResource(wuliu.paybao.wuliu.R.mipmap.shoucan_selcet)
                shoucangzhuangtai = "1"
                Toast.makeText(this@HeZuoXiangQingActivity, "收藏成功", Toast.LENGTH_SHORT).show()
            }

        })
    }
}
