/*
 * Shows the logged-in member's profile and lets the user edit their avatar, real name, gender and
 * region. On start it fetches the profile and fills the avatar and text rows. Each row click
 * starts its own editing flow. Text edits send a field-name/value pair through
 * UserMapper.UpdateMemberUserInfo and change the matching TextView only in the success callback.
 * The avatar flow is a chain of request codes: permissions (111), then doSomeThings, then
 * PhotoPicker (233), then system crop to a fixed file (999), then Luban compression, Base64
 * encoding and upload.
 */
package wuliu.paybao.wuliu.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.facebook.drawee.view.SimpleDraweeView
import com.afollestad.materialdialogs.MaterialDialog
import me.iwf.photopicker.PhotoPicker
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetPersonalNewInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.GetPersonalNewInfoRequset
import wuliu.paybao.wuliu.requestbean.UpdateMemberUserInfoRequset
import wuliu.paybao.wuliu.requestbean.UploadMemberUserImgRequest
import wuliu.paybao.wuliu.utils.ImageUtils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class GeRenXinXiActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_gerenxinxi
    }

    /**
     * Loads the profile and wires the editable rows. Every edit reads member number, mobile and id
     * from BaseApplication.getUser with !!, so a logged-in user must exist before this runs.
     */
    override fun startAction() {
        setTitleCenter("个人信息")
        showLeftBackButton()
        val requestbean = GetPersonalNewInfoRequset()
        requestbean.MemberNo = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.memberNo
        requestbean.usermob = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.mob
        UserMapper.GetPersonalNewInfo(requestbean, object : OkGoStringCallBack<GetPersonalNewInfo>(this, GetPersonalNewInfo::class.java) {
            override fun onSuccess2Bean(bean: GetPersonalNewInfo) {
                findViewById<SimpleDraweeView>(R.id.img).setImageURI(bean.personalNewInfo.listitem.headsrc100)
                findViewById<TextView>(R.id.tv11).text = bean.personalNewInfo.listitem.mob
                findViewById<TextView>(R.id.tv22).text = bean.personalNewInfo.listitem.company
                findViewById<TextView>(R.id.tv33).text = bean.personalNewInfo.listitem.name
                findViewById<TextView>(R.id.tv44).text = bean.personalNewInfo.listitem.sex
                // Region is shown as province-prefecture-county joined by "-", the same format the
                // region update sends.
                findViewById<TextView>(R.id.tv55).text = bean.personalNewInfo.listitem.province + "-" + bean.personalNewInfo.listitem.prefecture + "-" + bean.personalNewInfo.listitem.county
                findViewById<TextView>(R.id.tv66).text = bean.personalNewInfo.listitem.goal
            }
        })
        findViewById<RelativeLayout>(R.id.xiugaitouxiang).setOnClickListener {
            // Asks for camera and storage permissions under code 111; the picker itself is opened
            // from doSomeThings.
            getPermissions(111, Manifest.permission.CAMERA
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        findViewById<RelativeLayout>(R.id.zhenshixingming).setOnClickListener {
            // With autoDismiss(false) the dialog stays open until RealNameDialogCallback dismisses
            // it after the server accepts the name. RealNameInputCallback ignores input, so the
            // text is read only on the positive click.
            MaterialDialog.Builder(this)
                    .title("请输入真实姓名")
                    .titleColorRes(R.color.textcolor)
                    .input("真实姓名", "", RealNameInputCallback())
                    .positiveText("确定")
                    .onPositive(RealNameDialogCallback(this))
                    .autoDismiss(false)
                    .backgroundColorRes(R.color.white)
                    .show()
        }
        findViewById<RelativeLayout>(R.id.xingbie).setOnClickListener {
            MaterialDialog.Builder(this)
                    .title("请选择性别")
                    .titleColorRes(R.color.textcolor)
                    .items("先生", "女士")
                    .itemsCallback { dialog, itemView, which, text ->
                        val requestBean = UpdateMemberUserInfoRequset()
                        requestBean.Memberno = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.memberNo
                        requestBean.Mob = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.mob
                        requestBean.userid = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.id
                        requestBean.NameType = "性别"
                        if (which==0) {
                            requestBean.NameValue = "先生"
                        } else {
                            requestBean.NameValue = "女士"
                        }
                        UserMapper.UpdateMemberUserInfo(requestBean, object : OkGoStringCallBack<RootBean>(this@GeRenXinXiActivity, RootBean::class.java) {
                            override fun onSuccess2Bean(bean: RootBean) {
                                if (which==0) {
                                    findViewById<TextView>(R.id.tv44).text = "先生"
                                } else {
                                    findViewById<TextView>(R.id.tv44).text = "女士"
                                }
                                Toast.makeText(this@GeRenXinXiActivity, "修改成功", Toast.LENGTH_SHORT).show()
                                // The dialog is not cancelable and is dismissed only here, so it
                                // stays open until the update succeeds.
                                dialog.dismiss()
                            }
                        })
                    }
                    .backgroundColorRes(R.color.white)
                    .cancelable(false)
                    .show()
        }
        findViewById<RelativeLayout>(R.id.suozaiquyu).setOnClickListener {
            var inn = Intent(this@GeRenXinXiActivity, XuanZeDiQuActivity::class.java)
            // The region picker returns under code 777 with "sheng", "shi" and "qu" extras,
            // handled in onActivityResult.
            inn.putExtra("notNeedReMeng",true)
            startActivityForResult(inn,777)
        }
    }

    /**
     * Ignores requestCode, so any code routed to this hook opens the photo picker.
     */
    override fun doSomeThings(requestCode: Int) {
        super.doSomeThings(requestCode)
        getPicture()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * One photo, camera allowed, no GIFs and no preview. The selection comes back under code 233.
     */
    private fun getPicture() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(this@GeRenXinXiActivity, 233)
    }

    /**
     * Fixed target the crop activity writes to. The 999 branch reads the cropped image back from
     * this same Uri's path.
     */
    val IMAGE_FILE_LOCATION = "file://" + Environment.getExternalStorageDirectory() + "/temp.png"
    val imageUri = Uri.parse(IMAGE_FILE_LOCATION)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a pick (233), the first selected path is turned into a content Uri and sent to the
        // system crop intent. The crop is 1:1 and written to imageUri instead of being returned in
        // the result data.
        if (resultCode == Activity.RESULT_OK && requestCode == 233)  if (data != null) {
            val photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)
            val f = File(photos[0])
            val intent = Intent("com.android.camera.action.CROP")
            intent.setDataAndType(ImageUtils.getImageContentUri(this@GeRenXinXiActivity, f), "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true) // no face detection
            startActivityForResult(intent, 999)
        }
        // The crop finished (999), so the file at imageUri is compressed and then uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            luBanYaSuo(File(imageUri.getPath()))
        }
        // Builds the region value from the picker extras. For example, sheng "A", shi "B", qu ""
        // sends "A-B"; all three filled sends "A-B-C"; only sheng sends "A".
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            val requestBean = UpdateMemberUserInfoRequset()
            requestBean.Memberno = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.memberNo
            requestBean.Mob = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.mob
            requestBean.userid = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.id
            requestBean.NameType = "所在地区"
            var sheng = data?.getStringExtra("sheng")!!
            var shi = data?.getStringExtra("shi")!!
            var qu = data?.getStringExtra("qu")!!
            // With no province, no request is sent and the shown region stays unchanged.
            if (sheng.isEmpty()) {
                return
            }
            if (shi.isEmpty()) {
                requestBean.NameValue = sheng
            } else if (qu.isEmpty()) {
                requestBean.NameValue = sheng + "-" + shi
            } else {
                requestBean.NameValue = sheng + "-" + shi + "-" + qu
            }
            UserMapper.UpdateMemberUserInfo(requestBean, object : OkGoStringCallBack<RootBean>(this@GeRenXinXiActivity, RootBean::class.java) {
                override fun onSuccess2Bean(bean: RootBean) {
                    // The label is taken from the request value, so it matches exactly what the
                    // server accepted.
                    findViewById<TextView>(R.id.tv55).text = requestBean.NameValue
                    Toast.makeText(this@GeRenXinXiActivity, "修改成功", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Luban compresses the cropped file asynchronously. Only its onSuccess continues the avatar
     * flow; onError just logs.
     */
    private fun luBanYaSuo(file: File) {//压缩图片
        Luban.with(this)
                .load(file)                     //传人要压缩的图片
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        val uri = Uri.parse("file://" + file!!.path)
                        Log.e("asd", file.absolutePath.toString())
                        Log.e("asd", imageToBase64(file.absolutePath)!!.toString())
                        // The avatar preview switches to the local compressed file right away,
                        // before the upload answers.
                        findViewById<SimpleDraweeView>(R.id.img).setImageURI(uri)
                        var requestBean = UploadMemberUserImgRequest()
                        requestBean.Memberno = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.memberNo
                        requestBean.Mob = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.mob
                        // Type "2", plus member number, mobile and company, goes with the Base64
                        // of the compressed file.
                        requestBean.Type = "2"
                        requestBean.Company = BaseApplication.getUser(this@GeRenXinXiActivity)!!.memberUser.listitem.company
                        requestBean.ImgData = imageToBase64(file.absolutePath)!!
                        UserMapper.UploadMemberUserImg(requestBean, object : OkGoStringCallBack<GetPersonalNewInfo>(this@GeRenXinXiActivity, GetPersonalNewInfo::class.java) {
                            override fun onSuccess2Bean(bean: GetPersonalNewInfo) {

                            }
                        })
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("asd", Log.getStackTraceString(e).toString())
                    }

                }).launch()
    }
    /**
     * Returns the file's bytes as Base64, or null for an empty path. Because Base64.DEFAULT is
     * used, the output is wrapped with line breaks.
     */
    fun imageToBase64(path: String): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var `is`: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            // The buffer is sized by available() and filled by a single read call.
            `is` = FileInputStream(path)
            //创建一个字符流大小的数组。
            data = ByteArray(`is`!!.available())
            //写入数组
            `is`.read(data)
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data,Base64.DEFAULT)
        } catch (e: IOException) {
            // On an IOException, result stays null and null is returned. The finally block still
            // closes the stream if it was opened.
            e.printStackTrace()
        } finally {
            if (null != `is`) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return result
    }

}
