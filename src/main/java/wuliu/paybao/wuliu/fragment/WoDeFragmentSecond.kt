/*
 * Runs a profile screen that shows the user's data, a dismissible notice banner and VIP status
 * rows, and opens other activities from its buttons. onViewCreated binds the buttons and, unless
 * this page's key in BaseActivity.hashMap holds false, asks for a notice to show in the banner.
 * onResume runs after it and, for a logged-in user, asks for VIP state and personal info to fill
 * the labels. noticeId carries the loaded notice's id to the dismiss button. getPersonalInfoBean
 * carries the personal-info result to the buy-VIP button.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lzy.okgo.model.Response

import kotlinx.android.synthetic.main.fragment_wode_second.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.BuyVipActivity
import wuliu.paybao.wuliu.activity.CuoHeActivity
import wuliu.paybao.wuliu.activity.GeRenXinXiActivity
import wuliu.paybao.wuliu.activity.GuanZhuListActivity
import wuliu.paybao.wuliu.activity.LiShiFaBuActivity
import wuliu.paybao.wuliu.activity.LiShiLiuLanActivity
import wuliu.paybao.wuliu.activity.MessageActivity
import wuliu.paybao.wuliu.activity.QianDaoActivity
import wuliu.paybao.wuliu.activity.SettingActivity
import wuliu.paybao.wuliu.activity.ShiMingActivity
import wuliu.paybao.wuliu.activity.ShouCangActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.bean.GetPersonalInfo
import wuliu.paybao.wuliu.bean.GetVIPStateResult
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.GetAPPNoticeInfoRequset
import wuliu.paybao.wuliu.requestbean.GetPersonalInfoRequset
import wuliu.paybao.wuliu.requestbean.GetVipInfoRequest
import wuliu.paybao.wuliu.requestbean.SetAppNoticeIsReadRequset
import wuliu.paybao.wuliu.utils.GotoCuoheVIP
import wuliu.paybao.wuliu.utils.GotoSousuoVIP
import wuliu.paybao.wuliu.utils.GotoZhidingVIP
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class WoDeFragmentSecond : Fragment() {
    /**
     * Stays empty until the notice request succeeds. A dismiss tapped before the response arrives
     * therefore sends an empty noticeid.
     */
    var noticeId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wode_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dismiss handler first records the dismissal and hides the banner, then tells the
        // server the notice was read. The banner is hidden whether or not that request succeeds.
        tongzhi_dele.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The key is this class's simple name, the same key the check before the notice
                // request reads. Once it is false, later onViewCreated calls skip that request.
                BaseActivity.hashMap[(this@WoDeFragmentSecond.javaClass.simpleName)] = false
                tongzhi_lin.visibility = View.GONE
                val setAppNoticeIsReadRequset = SetAppNoticeIsReadRequset().apply {
                    // Both !! calls throw if the fragment has no context or no user is stored, so
                    // this listener needs an attached fragment and a stored user.
                    mymemberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                    mymob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                    noticeid = noticeId
                }
                // The response is ignored because its callback does nothing. The local hide above
                // does not depend on it.
                UserMapper.SetAppNoticeIsRead(setAppNoticeIsReadRequset,
                    object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java, false, false, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                        }
                    })
            }
        })
        // Only fetch the notice while it has not been dismissed on this page
        if (BaseActivity.hashMap.get(javaClass.simpleName) == null || BaseActivity.hashMap.get(
                (javaClass.simpleName)
            ) as Boolean
        ) {
            // accesspage uses the same class simple name as the hashMap key. uuid comes from
            // getMAC for this context.
            val getAPPNoticeInfoRequset = GetAPPNoticeInfoRequset().apply {
                mymemberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                mymob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                accesspage = this@WoDeFragmentSecond.javaClass.simpleName
                uuid = getMAC(context!!)
            }
            UserMapper.GetAPPNoticeInfo(getAPPNoticeInfoRequset,
                object : OkGoStringCallBack<GetAPPNoticeInfo>(context!!, GetAPPNoticeInfo::class.java, false, false, false) {
                    override fun onSuccess2Bean(bean: GetAPPNoticeInfo) {
                        // Only a non-empty infoContent shows the banner. For example, "" takes the
                        // else branch and leaves the banner hidden.
                        if (bean.getaPPNoticeInfo().listitem.infoContent.isNotEmpty()) {
                            tongzhi_tv.text = bean.getaPPNoticeInfo().listitem.infoContent
                            tongzhi_lin.visibility = View.VISIBLE
                            // The listener captures this response's bean, so a tap always acts on
                            // the notice that filled the banner.
                            tongzhi_lin.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // A non-empty subType opens the VIP web page with subType as
                                    // "viptype". An empty subType opens the generic web page with
                                    // the notice's title and url.
                                    if (bean.getaPPNoticeInfo().listitem.subType != "") {
                                        val inn = Intent(context, VIPWebActivity::class.java)
                                        inn.putExtra("viptype", bean.getaPPNoticeInfo().listitem.subType)
                                        inn.putExtra("title", "VIP")
                                        context.startActivity(inn)
                                    } else {
                                        val inn = Intent(context, WebActivity::class.java)
                                        inn.putExtra("title", bean.getaPPNoticeInfo().listitem.pageTitle)
                                        inn.putExtra("url", bean.getaPPNoticeInfo().listitem.url)
                                        inn.putExtra("isUrl", true)
                                        startActivity(inn)
                                    }
                                    // After navigating, the handler reuses the dismiss button's
                                    // logic, so opening a notice also hides it, sets the page key
                                    // to false and marks it read.
                                    tongzhi_dele.performClick()
                                }
                            })
                        } else {
                            tongzhi_lin.visibility = View.GONE
                        }

                        // The id is stored even when the content is empty. The banner listener
                        // reads it only later, at tap time, so it is set by then.
                        noticeId = bean.getaPPNoticeInfo().listitem.id
                    }

                    // Both error paths only hide the banner. noticeId keeps its previous value.
                    override fun onErrorMy(root: RootBean?) {
                        tongzhi_lin.visibility = View.GONE
                    }

                    override fun onError(response: Response<String>?) {
                        tongzhi_lin.visibility = View.GONE
                    }
                })
        }

        wodetouxiang.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, GeRenXinXiActivity::class.java)
                startActivity(inn)
            }
        })
        qiandao.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, QianDaoActivity::class.java)
                startActivity(inn)
            }
        })
        right_icon22.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, MessageActivity::class.java)
                startActivity(inn)
            }
        })
        right_icon2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, SettingActivity::class.java)
                startActivity(inn)
            }
        })
        // "type" is 0 here. The opened activity decides what that value selects.
        lin1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, LiShiFaBuActivity::class.java)
                inn.putExtra("type", 0)
                startActivity(inn)
            }
        })
        lin2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, CuoHeActivity::class.java)
                startActivity(inn)
            }
        })
        lin4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, ShouCangActivity::class.java)
                startActivity(inn)
            }
        })
        lin44.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, GuanZhuListActivity::class.java)
                startActivity(inn)
            }
        })
        // "position" is 0 for the opened activity.
        lin5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, LiShiLiuLanActivity::class.java)
                inn.putExtra("position", 0)
                startActivity(inn)
            }
        })
        huiyuanhuiyuan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This does the same as tapping cuohe_ll.
                GotoCuoheVIP(requireContext())
            }
        })
        // getPersonalInfoBean is null until the personal-info request in onResume succeeds. A tap
        // before then sends a null "time" and an "isVip" of false.
        buhuiyuanhuiyuan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, BuyVipActivity::class.java)
                inn.putExtra(
                    "time",
                    getPersonalInfoBean?.personalInfo?.listitem?.myVipEndDate
                )
                // True only when isVIP is exactly "1". Any other value, or a missing bean, gives
                // false.
                inn.putExtra("isVip", getPersonalInfoBean?.personalInfo?.listitem?.isVIP == "1")
                startActivity(inn)
            }
        })

    }

    /**
     * Runs every time the fragment resumes, including on return from the activities opened above,
     * so the labels are refreshed each time. With no logged-in user nothing here runs, and the
     * views and row listeners stay as they were.
     */
    override fun onResume() {
        super.onResume()
        if (userIsLogined(context!!)) {
            val getVipInfoRequest = GetVipInfoRequest().apply {
                memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
            }
            // This request and the personal-info request below are sent one after the other. Their
            // responses can arrive in either order, and each callback updates only its own views.
            UserMapper.GetVipInfo(getVipInfoRequest,
                object : OkGoStringCallBack<GetVIPStateResult>(context!!, GetVIPStateResult::class.java, false) {
                    override fun onSuccess2Bean(bean: GetVIPStateResult) {
                        // Each of the three VIP kinds is checked on its own. A flag of "1" shows
                        // the owned title and the end date with a fixed suffix appended. Any other
                        // value shows the offer title and memo text. For example, isVIP "1" with
                        // vipEndDate "D" gives content "D" plus the suffix.
                        if ("1" == bean.isVIP) {
                            sousuovip_title.text = "我的搜索VIP"
                            sousuovip_content.text = bean.vipEndDate + "到期"
                        } else {
                            sousuovip_title.text = "开通搜索VIP"
                            sousuovip_content.text = bean.vipMemo
                        }
                        if ("1" == bean.isVIPMatch) {
                            cuohevip_title.text = "我的撮合VIP"
                            cuohevip_content.text = bean.vipMatchDate + "到期"
                        } else {
                            cuohevip_title.text = "开通撮合VIP"
                            cuohevip_content.text = bean.vipMatchMemo
                        }
                        if ("1" == bean.isVIPTop) {
                            zhidingvip_title.text = "我的置顶VIP"
                            zhidingvip_content.text = bean.vipTopDate + "到期"
                        } else {
                            zhidingvip_title.text = "开通置顶VIP"
                            zhidingvip_content.text = bean.vipTopMemo
                        }

                    }

                })
            val getPersonalInfoRequset = GetPersonalInfoRequset().apply {
                MemberNo = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
            }
            UserMapper.GetPersonalInfo(getPersonalInfoRequset,
                object : OkGoStringCallBack<GetPersonalInfo>(context!!, GetPersonalInfo::class.java, false) {
                    override fun onSuccess2Bean(bean: GetPersonalInfo) {
                        // Only isVIP equal to "1" shows the VIP badge. Every other value hides it.
                        if ("1" == bean.personalInfo.listitem.isVIP) {
                            vipimg.visibility = (View.VISIBLE)
                        } else
                            vipimg.visibility = (View.GONE)

                        // Stored here so the buy-VIP button can read the end date and VIP flag at
                        // tap time.
                        getPersonalInfoBean = bean
                        img.setImageURI(bean.personalInfo.listitem.headsrc100)
                        tv1.text = bean.personalInfo.listitem.userName
                        qiandaotianshu.text = bean.personalInfo.listitem.loginDays
                        tv3.text = bean.personalInfo.listitem.activity.toString()
                        tv4.text = bean.personalInfo.listitem.userScore.toString()
                        p1.text = bean.personalInfo.listitem.myPub
                        p2.text = bean.personalInfo.listitem.myMatchInfo
                        p4.text = bean.personalInfo.listitem.myCollect
                        p5.text = bean.personalInfo.listitem.myHistory
                        noviptv.text = bean.personalInfo.listitem.rnTips.toString()
                        // This listener is set again on each successful response, and each new one
                        // replaces the previous one.
                        noviptv.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                val inn = Intent(context, ShiMingActivity::class.java)
                                startActivity(inn)
                            }
                        })
                        // The unread count arrives as a string. The badge shows only when the
                        // string is non-empty and parses to more than zero. For example, "3" shows
                        // "3", while "" or "0" hides the badge.
                        if (bean.personalInfo.listitem.unreadNoticeNum.isNotEmpty() && bean.personalInfo.listitem.unreadNoticeNum.toInt() > 0) {
                            mes_num.text =
                                bean.personalInfo.listitem.unreadNoticeNum.toString()
                            mes_num.visibility = View.VISIBLE
                        } else {
                            mes_num.visibility = View.GONE
                        }
                    }

                })
            // These three row listeners are set again on every resume, and each replaces the
            // previous one. They are set only when logged in, so before the first logged-in resume
            // this code leaves the rows without listeners.
            sousuo_ll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    GotoSousuoVIP(requireContext())
                }
            })
            cuohe_ll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    GotoCuoheVIP(requireContext())
                }
            })
            zhiding_ll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    GotoZhidingVIP(requireContext())
                }
            })

        }
    }

    /**
     * Written only by the personal-info success callback and read only by the buy-VIP click
     * handler.
     */
    var getPersonalInfoBean: GetPersonalInfo? = null
}
