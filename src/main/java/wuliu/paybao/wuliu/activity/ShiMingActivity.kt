/*
 * Runs an identity verification screen. On every resume it fetches the user's verification status
 * and reveals the matching panel. It lets the user pick a front and a back ID photo, crops each to
 * 8:5, compresses it with Luban and keeps it as a Base64 string. It then posts both images with
 * the typed ID number and name. The photo path is getPicture, then onActivityResult twice (picker
 * result, then crop result with request code 999), then luBanYaSuo and imageToBase64, with the
 * shared type field choosing which slot is filled.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.activity_shi_ming.*

import me.iwf.photopicker.PhotoPicker

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyIDStatus
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetMyIDStatusRequset
import wuliu.paybao.wuliu.requestbean.PostMyInfoRequset
import wuliu.paybao.wuliu.utils.ImageUtils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ShiMingActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_shi_ming
    }

    override fun startAction() {
        setTitleCenter("实名认证")
        showLeftBackButton()
        initImg()

        // Each image sets type before opening the picker, so the image tapped last decides which
        // slot the next compressed photo fills.
        findViewById<SimpleDraweeView>(R.id.img1).setOnClickListener {
            type = 1
            getPicture()
        }

        findViewById<SimpleDraweeView>(R.id.img2).setOnClickListener {
            type = 2
            getPicture()
        }

        findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // Both strings start empty and only become non-empty after a successful compression in
            // luBanYaSuo, so submitting is blocked until both photos are processed.
            if (imgData0.isEmpty() || imgData1.isEmpty()) {
                Toast.makeText(this@ShiMingActivity, "请上传图片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (ed_id.text.toString().isEmpty() || ed_name.text.toString().isEmpty()) {
                Toast.makeText(this@ShiMingActivity, "请填写完整", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            var postMyInfoRequset = PostMyInfoRequset()
            // The `!!` throws a NullPointerException if getUser returns null.
            postMyInfoRequset.usermob = BaseApplication.getUser(this@ShiMingActivity)!!.memberUser.listitem.mob
            postMyInfoRequset.MemberNo = BaseApplication.getUser(this@ShiMingActivity)!!.memberUser.listitem.memberNo
            postMyInfoRequset.IDNo = ed_id.text.toString()
            postMyInfoRequset.RealName = ed_name.text.toString()
            postMyInfoRequset.ImgData0 = imgData0
            postMyInfoRequset.ImgData1 = imgData1
            // Only success is overridden here: it toasts and closes the screen, leaving other
            // outcomes to OkGoStringCallBack.
            UserMapper.PostMyInfo(postMyInfoRequset, object : OkGoStringCallBack<RootBean>(this@ShiMingActivity, RootBean::class.java, false, true, false) {
                override fun onSuccess2Bean(bean: RootBean) {
                    Toast.makeText(this@ShiMingActivity, "上传成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
        }
        // Swaps the failure panel for the form so the user can submit again.
        a2.setOnClickListener {
            shibai_space.visibility = View.GONE
            renzheng_space.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after every return to the foreground, including returns from the picker and crop
     * screens, so the status request repeats each time.
     */
    override fun onResume() {
        super.onResume()
        getStatus()
    }

    private fun getStatus() {
        var setMyIDStatusRequest = GetMyIDStatusRequset()
        setMyIDStatusRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        setMyIDStatusRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        setMyIDStatusRequest.Page = "1"
        WoDeMapper.GetMyIDStatus(setMyIDStatusRequest, object : OkGoStringCallBack<GetMyIDStatus>(this@ShiMingActivity, GetMyIDStatus::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: GetMyIDStatus) {
                // Any exception while reading or masking the fields is logged and the remaining
                // text assignments are skipped, but the status switch below still runs.
                try {
                    text_name.text = formatName(bean.realName)
                    text_id.text = formatCardId(bean.idNo)

                    tongguo_name.text = formatName(bean.realName)
                    tongguo_id.text = formatCardId(bean.idNo)
                } catch (e: Exception) {
                    Log.e("asd", "未获取字段".toString())
                }
                // Each known code only sets one panel VISIBLE and none is hidden here; any other
                // value leaves the panels unchanged.
                when (bean.idStatus) {
                    "0" -> {
                        findViewById<LinearLayout>(R.id.weirenzheng_space).visibility = View.VISIBLE
                        // The listener is attached on each status response with code "0"; it only
                        // reveals the form.
                        findViewById<TextView>(R.id.a1).setOnClickListener {
                            findViewById<LinearLayout>(R.id.renzheng_space).visibility = View.VISIBLE
                        }
                    }
                    "1" -> {
                        findViewById<LinearLayout>(R.id.shenhenzhong_space).visibility = View.VISIBLE
                    }
                    "2" -> {
                        findViewById<LinearLayout>(R.id.chenggong_space).visibility = View.VISIBLE
                    }
                    "3" -> {
                        findViewById<LinearLayout>(R.id.shibai_space).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * A type of 1 fills img1 and imgData0; any other value fills img2 and imgData1.
     */
    var type = 1
    var imgData0 = ""
    var imgData1 = ""
    private fun initImg() {
        val uri1 = Uri.parse("res:///" + R.mipmap.shenfenz1)
        val controller1 = Fresco.newDraweeControllerBuilder().setUri(uri1).setTapToRetryEnabled(true).build();
        img1.controller = controller1

        val uri2 = Uri.parse("res:///" + R.mipmap.shenfenz2)
        val controller2 = Fresco.newDraweeControllerBuilder().setUri(uri2).setTapToRetryEnabled(true).build();
        img2.controller = controller2

        val uri3 = Uri.parse("res:///" + R.mipmap.shenfenz3)
        val controller3 = Fresco.newDraweeControllerBuilder().setUri(uri3).setTapToRetryEnabled(true).build();
        img3.controller = controller3
    }

    private fun getPicture() {
        // Limits the picker to one photo, with camera allowed, no GIFs and no preview; its result
        // comes back in onActivityResult under PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE)
    }

    /**
     * A fixed path on external storage. The crop screen writes here and luBanYaSuo reads it back,
     * so every pick overwrites the last one.
     */
    val IMAGE_FILE_LOCATION = "file://" + Environment.getExternalStorageDirectory() + "/temp.png"//temp file
    val imageUri = Uri.parse(IMAGE_FILE_LOCATION)//The Uri to store the big bitmap

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // First stage: the picker returned a selection.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            val photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)
            // Only the first path is used, matching the photo count of 1.
            val file = File(photos[0])

            // With return-data false the cropped image is not returned in the Intent; it is
            // written to imageUri, and the result arrives under request code 999.
            val intent = Intent("com.android.camera.action.CROP")
            intent.setDataAndType(ImageUtils.getImageContentUri(this@ShiMingActivity, file), "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 8)// 裁剪框比例
            intent.putExtra("aspectY", 5)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true) // no face detection
            startActivityForResult(intent, 999)
        }
        // Second stage: the crop finished and the file at imageUri is compressed.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            luBanYaSuo(File(imageUri.path))
        }
    }

    private fun luBanYaSuo(file: File) {
        Luban.with(this)
                .load(file)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        // When Luban writes a new file the temporary crop is deleted; when it
                        // returns the same path, that file is the result and is kept.
                        if (file?.path != imageUri.path) File(imageUri.path).delete()
                        var uri = Uri.parse("file://" + file!!.path)

                        Log.e("asd", file!!.absolutePath.toString())
                        if (type == 1) {
                            img1.setImageURI(uri)
                            findViewById<TextView>(R.id.text_zheng).text = ""
                            // The `!!` throws if imageToBase64 returns null, which happens when
                            // reading the file raises an IOException.
                            imgData0 = imageToBase64(file.absolutePath)!!
                        } else {
                            img2.setImageURI(uri)
                            findViewById<TextView>(R.id.text_fan).text = ""
                            imgData1 = imageToBase64(file.absolutePath)!!
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // On failure the temporary file is removed and the image slot keeps its
                        // earlier value.
                        File(imageUri.path).delete()
                        Log.e("asd", Log.getStackTraceString(e).toString())
                    }
                }).launch()
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then encodes it.
     * Base64.DEFAULT inserts line breaks into the output. Returns null for an empty path or an
     * IOException.
     */
    fun imageToBase64(path: String): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var `is`: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            `is` = FileInputStream(path)
            //create a byte array
            data = ByteArray(`is`!!.available())
            //read into byte array
            `is`.read(data)
            //convert byte array into base64 String
            result = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e1: IOException) {
            e1.printStackTrace()
        } finally {
            if (`is` != null) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * Keeps the first 3 and last 4 characters, so "110101199001011234" becomes "110****1234". A
     * string shorter than 4 makes substring throw, and it is returned unmasked.
     */
    fun formatCardId(phone: String): String {
        try {
            var startStr = phone!!.substring(0, 3)
            var endStr = phone!!.substring(phone.length - 4, phone.length)
            return startStr + "****" + endStr
        } catch (e: Exception) {
            return phone
        }
    }

    /**
     * Keeps only the first character, so "张三" becomes "张****". An empty string makes substring
     * throw and is returned as is.
     */
    fun formatName(phone: String): String {
        try {
            var startStr = phone!!.substring(0, 1)
            return startStr + "****"
        } catch (e: Exception) {
            return phone
        }
    }
}
