/*
 * Collects region and date filters for searching earlier postings and returns them to the caller.
 * Tapping a region or date field opens a picker under its own request code, and onActivityResult
 * stores what comes back in the public fields and updates that label. Confirm puts the province,
 * city, district and date fields into the result and finishes, so any filter never picked goes
 * back as an empty string.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity

class LiShiFaBuSouSuoActivity : BaseActivity() {

    /**
     * diqu1 and diqu2 only feed the labels; the result carries the sheng, shi and qu parts
     * instead.
     */
    public var diqu1=""
    public var diqu2=""
    public var sheng1=""
    public var sheng2=""
    public var shi1=""
    public var shi2=""
    public var qu1=""
    public var qu2=""
    public var riqi1=""
    public var riqi2=""
    override fun setLayoutId(): Int {
        return R.layout.activity_lishi_fabu_sousuo
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("历史发布搜索")
        // Codes 777 and 888 tell onActivityResult which of the two region slots the picker's
        // answer fills.
        findViewById<TextView>(R.id.diqu1_tv).setOnClickListener({
            var inn=Intent(this,XuanZeDiQuActivity::class.java)
            startActivityForResult(inn,777)
        })
        findViewById<TextView>(R.id.diqu2_tv).setOnClickListener({
            var inn=Intent(this,XuanZeDiQuActivity::class.java)
            startActivityForResult(inn,888)
        })
        findViewById<TextView>(R.id.faburiqi).setOnClickListener({
            var inn=Intent(this,RiLi2Activity::class.java)
            startActivityForResult(inn,789)
        })
        findViewById<TextView>(R.id.sure_btn).setOnClickListener({
            var inn=Intent()
            inn.putExtra("sheng1",sheng1)
            inn.putExtra("sheng2",sheng2)
            inn.putExtra("shi1",shi1)
            inn.putExtra("shi2",shi2)
            inn.putExtra("qu1",qu1)
            inn.putExtra("qu2",qu2)
            inn.putExtra("riqi1",riqi1)
            inn.putExtra("riqi2",riqi2)
            setResult(RESULT_OK,inn)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==777&&resultCode==RESULT_OK){
            // The !! throws when the result lacks data or a diqu extra; past it, data is
            // smart-cast to non-null for the next lines.
            diqu1=data?.getStringExtra("diqu")!!
            sheng1= data.getStringExtra("sheng")
            shi1= data.getStringExtra("shi")
            qu1= data.getStringExtra("qu")
            findViewById<TextView>(R.id.diqu1_tv).text=data?.getStringExtra("diqu")
        }
        if(requestCode==888&&resultCode==RESULT_OK){
            diqu2=data?.getStringExtra("diqu")!!
            sheng2= data.getStringExtra("sheng")
            shi2= data.getStringExtra("shi")
            qu2= data.getStringExtra("qu")
            findViewById<TextView>(R.id.diqu2_tv).text=data?.getStringExtra("diqu")
        }
        if(requestCode==789&&resultCode==RESULT_OK){
            riqi1=data?.getStringExtra("riqi1")!!
            riqi2=data?.getStringExtra("riqi2")!!
            // Both dates are joined with 到, so picking A and B shows A到B.
            findViewById<TextView>(R.id.faburiqi).text=data?.getStringExtra("riqi1")+"到"+data?.getStringExtra("riqi2")
        }
    }
}
