/*
 * Lets a screen pick one file through a system activity and saves a copy of it in the app's
 * private files directory. The two setup methods register a permission launcher, and the first
 * also registers a result launcher, on the host Fragment or AppCompatActivity. Registration
 * happens at setup time, because the Activity Result API only allows it before the host is
 * started. A click on the given view then checks the permission, requests it only once while
 * showing an optional explanatory view, and launches the picker intent on grant. A picked Uri is
 * streamed into a file named by the current time in milliseconds, and its absolute path goes to
 * the callback.
 */
package com.torrerix.component.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import unnamed.PermissionHelper
import unnamed.StringCodec

object ImageSelectUtil {

    /**
     * 获取图片（单选）绝对路径
     */
    fun setupImagePicker(
        host: LifecycleOwner,
        context: Context,
        clickView: View,
        statement: String,
        showView: View?,
        onPicked: (String) -> Unit
    ) {

        // Captured by the click listener: only the first click without permission launches the
        // system request, and every later click while the permission is still missing only shows a
        // toast.
        var permissionTime = 0

        // The host must be a Fragment or an AppCompatActivity, because any other LifecycleOwner
        // fails the cast below.
        val result = if (host is Fragment) {
            host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
                // 获取单选文件
                if (res.resultCode == Activity.RESULT_OK) {
                    val uri = res.data?.data
                    showView?.visibility = View.GONE
                    // When the result carries no Uri, the callback gets an empty string instead of
                    // being skipped; otherwise it gets the copied file's absolute path.
                    onPicked(uri?.let { copyUriToFile(it, context) } ?: "")
                }
            }
        } else {
            (host as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
                if (res.resultCode == Activity.RESULT_OK) {
                    val uri = res.data?.data
                    showView?.visibility = View.GONE
                    onPicked(uri?.let { copyUriToFile(it, context) } ?: "")
                }
            }
        }

        // The permission is chosen by API level, 33 and up versus below, and the same value feeds
        // both isGranted and launch.
        val storagePermission = if (Build.VERSION.SDK_INT >= 33) {
            StringCodec.decode("")
        } else {
            StringCodec.decode("")
        }

        val permission =
            if (host is Fragment) {
                host.registerForActivityResult(ActivityResultContracts.RequestPermission()) {

                    // The explanatory view is hidden whatever the user answered, and a grant
                    // starts the picker at once without a second click.
                    showView?.visibility = View.GONE
                    if (it) {
                        getStorageImage(result)
                    } else {
                        Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                (host as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) {

                    showView?.visibility = View.GONE
                    if (it) {
                        getStorageImage(result)
                    } else {
                        Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }

        clickView.setOnClickListener {
            // 如果无权限
            if (!PermissionUtils.isGranted(storagePermission)) {
                // The first click without permission shows the statement text, when it is not
                // blank, and asks the system.
                if (permissionTime == 0) {
                    permissionTime++
                    if (statement.isNotBlank()) {
                        (showView as TextView).text =
                            statement
                    }
                    showView?.visibility = View.VISIBLE
                    permission.launch(storagePermission)
                } else {
                    Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                getStorageImage(result)
            }
        }
    }

    /**
     *  获取图片绝对路径 添加描述
     */
    fun setupPickerWithText(
        host: LifecycleOwner,
        context: Context,
        clickView: View,
        result: ActivityResultLauncher<Intent>,
        statement: String,
        showView: TextView?
    ) {

        var permissionTime = 0
        // A blank statement is replaced by a decoded default text, so the view is never shown
        // empty.
        var realStatement = statement
        if (statement.isBlank()) {
            realStatement = StringCodec.decode("")
        }

        val permission =
            if (host is Fragment) {
                host.registerForActivityResult(ActivityResultContracts.RequestPermission()) {

                    showView?.visibility = View.GONE
                    if (it) {
                        getStorageImage(result)
                    } else {
                        Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                (host as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) {

                    showView?.visibility = View.GONE
                    if (it) {
                        getStorageImage(result)
                    } else {
                        Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }

        clickView.setOnClickListener {
            // 如果无权限
            if (!PermissionUtils.isGranted(StringCodec.decode(""))) {
                if (permissionTime == 0) {
                    permissionTime++
                    showView?.text = realStatement
                    showView?.visibility = View.VISIBLE
                    permission.launch(StringCodec.decode(""))
                } else {
                    Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                getStorageImage(result)
            }
        }

    }

    /**
     * The file name is timeInMillis followed by a decoded suffix, so two copies made in the same
     * millisecond share a path and the second overwrites the first. If the resolver cannot open
     * the Uri, a decoded fallback string is returned and no file is created.
     */
    fun copyUriToFile(uri: Uri, context: Context): String {
        val absolutePath =
            "${context.filesDir}/${Calendar.getInstance().timeInMillis}${StringCodec.decode("")}"
        val file = File(absolutePath)
        val inputStream = context.contentResolver.openInputStream(uri) ?: return StringCodec.decode("")
        val outputStream = FileOutputStream(file)
        copyStream(inputStream, outputStream)
        inputStream.close()
        outputStream.close()
        return absolutePath
    }

    /**
     * 验证权限后的动作
     */
    private fun getStorageImage(resultLauncher: ActivityResultLauncher<Intent>) {
        // Builds the picker intent from a decoded action and a decoded MIME type, so the result
        // arrives in whatever callback registered this launcher.
        val intent = Intent(StringCodec.decode(""))
        intent.type = StringCodec.decode("")
        resultLauncher.launch(intent)
    }

    private fun copyStream(input: InputStream, output: OutputStream) {
        // Data is copied in 2048-byte chunks.
        val BUFFER_SIZE = 1024 * 2
        val inputS: BufferedInputStream = BufferedInputStream(input)
        val out = BufferedOutputStream(
            output
        )
        val data = ByteArray(BUFFER_SIZE)
        var count = 0
        try{
            // read returns -1 at end of stream, which ends the loop. Each positive count writes
            // exactly that many bytes from the buffer.
            while ((inputS.read(data, 0, BUFFER_SIZE).also { count = it }) > 0) {
                out.write(data, 0, count)
            }
            out.flush()
            out.close()
            inputS.close()
        }catch (e: IOException){
            e.printStackTrace()
        }

    }

    /**
     * Registers no launchers itself, so it can be called at any time. Without the permission, it
     * passes the host, a decoded permission and the statement to PermissionHelper, and the
     * supplied lambda launches the picker through the caller's launcher.
     */
    fun getStorageImage(
        host: FragmentActivity,
        statement: String,
        result: ActivityResultLauncher<Intent>
    ) {

        val storagePermission = if (Build.VERSION.SDK_INT >= 33) {
            StringCodec.decode("")
        } else {
            StringCodec.decode("")
        }

        if (PermissionUtils.isGranted(storagePermission)) {
            getStorageImage(result)
        } else {
            PermissionHelper.instance.requestPermission(
                host, StringCodec.decode(""), statement
            ) {
                getStorageImage(result)
            }
        }
    }

}
