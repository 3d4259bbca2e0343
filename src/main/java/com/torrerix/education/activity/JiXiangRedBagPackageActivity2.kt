/*
 * Shows one image at a time from a list handed over in the launching Intent. The user can step
 * backward and forward through it, show or hide a red bag overlay, and save the current image into
 * a folder under the public Pictures directory. parseIntentExtras reads the extras, styles the
 * views and loads every image, then initView wires the click handlers. imageIndex is shared state:
 * navigation moves it, and a download saves whichever image it points at. A download runs only
 * after the permission callback, then fetches over HTTP on the IO dispatcher, writes the file,
 * broadcasts its path and reports back through toasts on the main thread.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed2Binding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.StringCodec
import unnamed.ToastHelper

class JiXiangRedBagPackageActivity2 : BaseActivity<EducationActivityJixiangRed2Binding>() {
    private lateinit var data: JiXiangRedBagPackageData
    private lateinit var viewData: JiXiangRedBagPackageViewData
    /**
     * Position in data.imgList of the image on screen; it starts from an Intent extra that
     * defaults to 0.
     */
    private var imageIndex = 0
    /**
     * Tracks whether redBag is currently shown; it starts false, and toggleOverlay flips it only
     * after updating the views.
     */
    private var overlayVisible = false


    override fun inflateBinding(): EducationActivityJixiangRed2Binding =
        EducationActivityJixiangRed2Binding.inflate(layoutInflater)


    override fun parseIntentExtras() {
        // The casts throw if an extra is absent or of another type, and both objects must be set
        // before the loads below read their fields.
        viewData = intent.getSerializableExtra(StringCodec.convert("")) as JiXiangRedBagPackageViewData
        data = intent.getSerializableExtra(StringCodec.convert("")) as JiXiangRedBagPackageData
        imageIndex =  intent.getIntExtra(StringCodec.convert(""),0)

        getBinding().check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.instance.loadBackground(viewData.bgImgUrl,getBinding().root)
        ImageLoader2.with(this).load(StringCodec.convert("")).into(getBinding().redBag)
        ImageLoader2.with(this).load(viewData.lastImgUrl).into(getBinding().last)
        ImageLoader2.with(this).load(viewData.nextImgUrl).into(getBinding().next)
        ImageLoader2.with(this).load(viewData.download).into(getBinding().downLoad)
        // An Intent index outside imgList throws here, before any listener exists.
        ImageLoader2.with(this).load(data.imgList[imageIndex]).into(getBinding().img)

        // Listeners are attached only after data and viewData are assigned, so every handler can
        // read them.
        initView()
    }

    private fun initView(){
        getBinding().back.setOnClickListener {
            closeActivity()
        }
        getBinding().last.setOnClickListener {
            showPreviousImage()
        }
        getBinding().next.setOnClickListener {
            showNextImage()
        }

        getBinding().check.setOnClickListener {
            toggleOverlay()
        }

        getBinding().downLoad.setOnClickListener {
            requestDownloadPermission()
        }
    }

    private fun requestDownloadPermission() {
        PermissionHelper.instance.requestPermissionNonCancelable(
            this,
            StringCodec.convert(""),
            StringCodec.convert("")
        ) {
            // The index is read when the grant callback runs, so the image saved is the one on
            // screen at that moment.
            downloadImageToGallery(data.imgList[imageIndex])
        }

    }

    private fun downloadImageToGallery(imageUrl: String) {
        // 在IO线程执行下载任务
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // 创建URL连接
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Both connecting and each read give up after 5000 ms, which raises an exception
                // that ends in the error toast below.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCodec.convert("")

                // 检查响应码
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.instance.showToast(
                            this@JiXiangRedBagPackageActivity2,
                            StringCodec.convert(""),
                            600
                        )
                    }
                    return@launch
                }

                // 获取输入流
                inputStream = connection.inputStream

                // 创建保存目录
                val picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                val appDir = File(picturesDir.absolutePath + File.separator + StringCodec.convert(""))
                if (!appDir.exists()) {
                    // If the folder cannot be created, the FileOutputStream below throws and
                    // control reaches the catch block.
                    appDir.mkdirs()
                }

                // 生成文件名
                val fileName = "${StringCodec.convert("")}${System.currentTimeMillis()}${StringCodec.convert("")}"
                val destFile = File(appDir, fileName)

                // 写入输出流
                outputStream = FileOutputStream(destFile)
                val buffer = ByteArray(1024)
                var bytesRead: Int

                // Copies in 1024-byte chunks until read returns -1, writing only bytesRead each
                // time. For example, a 2500-byte image is written as 1024, 1024, then 452 bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()

                // 广播已保存的文件
                broadcastFile(destFile.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper.instance.showToast(
                        this@JiXiangRedBagPackageActivity2,
                        StringCodec.convert(""),
                        600
                    )
                }


            } catch (e: Exception) {
                // This catches URL, connection and file errors alike; a null message appears as
                // the text "null" after the prefix.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.instance.showToast(
                        this@JiXiangRedBagPackageActivity2,
                        "${StringCodec.convert("")}${e.message}",
                        600
                    )
                }
            } finally {
                // 关闭流
                try {
                    // This runs after success, after the early return and after a failure.
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 以文件地址发送广播
    private fun broadcastFile(filePath: String) {
        val file = File(filePath)
        try {
            // Failures are only logged, so the caller still shows its success toast.
            sendBroadcast(Intent(StringCodec.convert(""), Uri.fromFile(file)))
        } catch(e: Exception){
            e.printStackTrace()
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun showNextImage(){
        // The upper limit is fixed at 5, giving positions 0 to 5; at the limit a toast appears and
        // the index stays put.
        if (imageIndex==5){
            ToastHelper.instance.showToast(this,
                StringCodec.convert(""), 600)
            return
        }
        imageIndex++
        ImageLoader2.with(this).load(data.imgList[imageIndex]).into(getBinding().img)
    }

    private fun showPreviousImage() {
        // At the first image a toast appears and the index is not lowered below 0.
        if (imageIndex==0){
            ToastHelper.instance.showToast(this,
                StringCodec.convert(""), 600)
            return
        }
        imageIndex--
        ImageLoader2.with(this).load(data.imgList[imageIndex]).into(getBinding().img)
    }


    private fun toggleOverlay() {
        // The flag holds the state before the click, so visible means hide now and set the button
        // text to match.
        if (overlayVisible) {
            getBinding().redBag.visibility = View.INVISIBLE
            getBinding().check.text = StringCodec.convert("")
        } else {
            getBinding().redBag.visibility = View.VISIBLE
            getBinding().check.text = StringCodec.convert("")
        }
        overlayVisible = !overlayVisible
    }

}
