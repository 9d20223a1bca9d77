/*
 * Shows a form for publishing a cooperation listing, fills it from the server, and sends it back.
 * startAction loads the entry named by the "infono" extra through HeZuoMapper.GetHeZuoInfo and
 * fills the views, then init attaches the click handlers. The type field keeps the display name as
 * its text and the type number as its tag. The date and area come back from picker screens through
 * onActivityResult, and the area parts live in sheng3, shi3 and qu3, which the load callback, the
 * picker result and fabuHeZuo all share. fabuHeZuo reads every view and field into one request and
 * closes the screen on success.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetHeZuoInfo
import wuliu.paybao.wuliu.bean.GetHeZuoType
import wuliu.paybao.wuliu.mapper.HeZuoMapper
import wuliu.paybao.wuliu.requestbean.AddHeZuoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetHeZuoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetHeZuoTypeRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

import com.afollestad.materialdialogs.MaterialDialog

class FaBuHeZuoActivity  : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_fabu_hezuo
    }
    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("发布合作")
        // Shows the form container and hides the other container.
        this.findViewById<LinearLayout>(R.id.fabuhuozuo_lin).visibility = View.VISIBLE
        this.findViewById<LinearLayout>(R.id.not_fabuhezuo_lin).visibility = View.GONE
        var req : GetHeZuoInfoRequset = GetHeZuoInfoRequset()
        req.infono = intent.getStringExtra("infono")
        // getUser is asserted non-null with !!, so a missing user throws here.
        req.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        req.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        HeZuoMapper.GetHeZuoInfo(req,object :OkGoStringCallBack<GetHeZuoInfo>(this,GetHeZuoInfo::class.java,isShowToast = true){
            override fun onSuccess2Bean(bean: GetHeZuoInfo) {
              // The tag carries the type number that fabuHeZuo later sends as infotypeno, while
              // the text is only the display name.
              this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_1).text =bean!!.heZuoInfo.listitem.infotype
                this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_1).tag =bean!!.heZuoInfo.listitem.infotypeno

                this@FaBuHeZuoActivity.findViewById<EditText>(R.id.hezuo_tv_2).setText(bean!!.heZuoInfo.listitem.infotitle)
                this@FaBuHeZuoActivity.findViewById<EditText>(R.id.hezuo_tv_3).setText(bean!!.heZuoInfo.listitem.infocontent)
                this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_4).text =bean!!.heZuoInfo.listitem.yxdate
                this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_5).text =bean!!.heZuoInfo.listitem.dept


                this@FaBuHeZuoActivity.findViewById<EditText>(R.id.link_ed1).setText(bean!!.heZuoInfo.listitem.linkman)
                this@FaBuHeZuoActivity.findViewById<EditText>(R.id.link_ed2).setText(bean!!.heZuoInfo.listitem.linkmob)

               // dept holds province, city and district joined by "-"
               var ss = bean!!.heZuoInfo.listitem.dept.split("-")
                // For a dept of "A-B" only the size-2 branch runs, giving sheng3 = A and shi3 = B
                // while qu3 keeps its value. A dept with more than three parts sets none of the
                // fields.
                if(ss.size == 1){
                    sheng3 = ss[0]
                }
                if(ss.size == 2){
                    sheng3 = ss[0]
                    shi3 = ss[1]
                }
                if(ss.size == 3){
                    sheng3 = ss[0]
                    shi3 = ss[1]
                    qu3 = ss[2]
                }

            }
        })
        // Handlers are attached after the load request is issued, not from inside its callback.
        init()
    }

    fun init(){
        this.findViewById<TextView>(R.id.hezuo_tv_1).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                var req : GetHeZuoTypeRequset = GetHeZuoTypeRequset()
                req.mymob = BaseApplication.getUser(this@FaBuHeZuoActivity)!!.memberUser.listitem.mob
                req.mymemberno = BaseApplication.getUser(this@FaBuHeZuoActivity)!!.memberUser.listitem.memberNo
               // The type list is requested again on every tap, so the dialog always shows the
               // latest server list.
               HeZuoMapper.GetHeZuoType(req,object :OkGoStringCallBack<GetHeZuoType>(this@FaBuHeZuoActivity,GetHeZuoType::class.java,false){
                   override fun onSuccess2Bean(bean: GetHeZuoType) {
                        MaterialDialog.Builder(getContext())
                            .items(bean!!.heZuoTypeList.listitem)
                            .contentColorRes(R.color.textcolor)
                            .backgroundColorRes(R.color.white)
                            .cancelable(false)
                            .itemsCallback(object : MaterialDialog.ListCallback {
                                // which is the position in the same listitem list passed to
                                // items(), so it picks the matching entry for both text and tag.
                                override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?) {
                                    this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_1).text =bean!!.heZuoTypeList.listitem[which].infoType
                                    this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_1).tag =bean!!.heZuoTypeList.listitem[which].infoTypeNo
                                }
                            })
                            .show()
                    }

                })
            }

        })



        this.findViewById<TextView>(R.id.hezuo_tv_4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val inn = Intent(this@FaBuHeZuoActivity, RiLiActivity::class.java)
                // Request code 856 is matched in onActivityResult, which puts the returned "riqi"
                // into hezuo_tv_4.
                startActivityForResult(inn, 856)
            }

        })
        this.findViewById<TextView>(R.id.hezuo_tv_5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val inn = Intent(this@FaBuHeZuoActivity, XuanZeDiQuActivity::class.java)
                // Passes type "24" to the area picker, and request code 877 routes its result
                // back.
                inn.putExtra("type","24")
                startActivityForResult(inn, 877)
            }

        })

        this.findViewById<TextView>(R.id.sure_btn).setOnClickListener(object :  View.OnClickListener {
            override fun onClick(p0: View?) {
                fabuHeZuo()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other result code, such as a cancelled picker, leave the fields
        // untouched.
        if (requestCode == 856 && resultCode == RESULT_OK) {
            this.findViewById<TextView>(R.id.hezuo_tv_4).text=data?.getStringExtra("riqi")!!
        }

        // The picked sheng, shi and qu replace the values parsed from dept, so the request sends
        // the newly chosen area.
        if (requestCode == 877 && resultCode == RESULT_OK) {
            diqu3 = data?.getStringExtra("diqu")!!
            sheng3 = data?.getStringExtra("sheng")!!
            shi3 = data?.getStringExtra("shi")!!
            qu3 = data?.getStringExtra("qu")!!
            this@FaBuHeZuoActivity.findViewById<TextView>(R.id.hezuo_tv_5).text = data?.getStringExtra("diqu")
        }
    }

    /**
     * These fields hold the area state; they stay empty until either the load callback or the 877
     * result sets them.
     */
    var diqu3 = ""
    var sheng3 = ""
    var shi3 = ""
    var qu3 = ""
    fun fabuHeZuo(){
        // Any exception thrown while building the request or issuing the call, including from the
        // !! assertions, ends in the generic input prompt toast instead of a crash.
        try {
            var req: AddHeZuoInfoRequset = AddHeZuoInfoRequset()
            req.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            req.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            // Publish type depends on whether an "id" extra was given
            if(intent.getStringExtra("id").length == 0){
                req.fabutype = "3"
            }else{
                req.fabutype = "2"
            }
            req.infono = intent.getStringExtra("infono")
            // The type number comes from the tag, which either the load callback or the type
            // dialog set.
            req.infotypeno = findViewById<TextView>(R.id.hezuo_tv_1).tag.toString()
            req.infotype = findViewById<TextView>(R.id.hezuo_tv_1).text.toString()
            req.infotitle = findViewById<EditText>(R.id.hezuo_tv_2).text.toString()
            req.infocontent = findViewById<EditText>(R.id.hezuo_tv_3).text.toString()
            req.yxdate = findViewById<TextView>(R.id.hezuo_tv_4).text.toString()

            // The area goes out as three separate parts, not as the joined display text.
            req.depprovince = sheng3
            req.deppreture = shi3
            req.depcountry = qu3

            req.linkman = findViewById<EditText>(R.id.link_ed1).text.toString()
            req.linkmob = findViewById<EditText>(R.id.link_ed2).text.toString()
            req.uuid = getMAC(this)
            // The response is parsed as GetHeZuoType only to reach onSuccess2Bean, and its
            // contents are not read.
            HeZuoMapper.AddHeZuoInfo(req,object :OkGoStringCallBack<GetHeZuoType>(this,GetHeZuoType::class.java,false){
                override fun onSuccess2Bean(bean: GetHeZuoType) {
                    // After the success toast the screen finishes and returns to the caller.
                    Toast.makeText(this@FaBuHeZuoActivity,"信息已发布成功",Toast.LENGTH_SHORT).show()
                    this@FaBuHeZuoActivity.finish()
                }

            })
        }catch (e : Exception){
            Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT).show()
        }
    }

}
