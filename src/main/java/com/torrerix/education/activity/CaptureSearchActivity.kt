/*
 * Runs a camera screen for question search. It binds a back-camera preview and image capture to
 * this activity's lifecycle and lets the user either take a photo or pick one from storage. Both
 * paths end in openClipActivity, which forwards the image URI and the SearchQuestionsViewData from
 * the intent to SearchClipActivity. Photos taken here go through SearchViewModel.takePhoto, and
 * the resulting URI returns through the imageUri LiveData observed in initView. The camera
 * provider arrives asynchronously, so imageCapture stays null until its listener has run.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.fileSelection.SelectPicture
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentCaptureSearchBinding
import com.torrerix.education.viewmodel.SearchViewModel

import unnamed.CallbackFuture
import unnamed.PermissionHelper
import unnamed.StringCodec
import unnamed.UriResult2

class CaptureSearchActivity : BaseActivity<EducationFragmentCaptureSearchBinding>() {

    private val TAG = CaptureSearchActivity::class.java.simpleName

    /**
     * Created on first use and scoped to this activity, so it and its imageUri LiveData outlive
     * configuration changes.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    private var searchQuestionsData: SearchQuestionsViewData? = null

    //防止重复点拍照
    private var takePhoto = false

    override fun inflateBinding(): EducationFragmentCaptureSearchBinding {
        return EducationFragmentCaptureSearchBinding.inflate(layoutInflater)
    }

    private var imageCapture: ImageCapture? = null
    private lateinit var cameraProviderFuture: CallbackFuture<ProcessCameraProvider>
    private var cameraProvider: ProcessCameraProvider? = null

    override fun initViewData() {
        // The cast to a non-null type throws if the extra is absent; openClipActivity still
        // null-checks the field before using it.
        searchQuestionsData = intent.getSerializableExtra(StringCodec.decode("")) as SearchQuestionsViewData
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        observeCameraProvider()
        initView()
    }

    private fun observeCameraProvider() {
        // The listener runs on the main executor, so the preview surface and lifecycle binding are
        // handled on the UI thread.
        cameraProviderFuture.addListener( {
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            val viewFinder: PreviewView = getBinding().cameraPreview
            preview.setSurfaceProvider(viewFinder.surfaceProvider)

            //选择后置摄像头作为默认
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Unbinding all use cases before binding means a repeated run replaces the earlier
            // binding instead of adding to it. A binding failure is only logged, leaving the
            // preview empty and imageCapture unbound.
            try {
                //解绑之前的使用场景
                cameraProvider?.unbindAll()
                //绑定使用场景到相机
                cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (exc: Exception) {
                Log.e(TAG, StringCodec.decode(""), exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    private fun initView(){

        getBinding().closeButton.setOnClickListener {
            finish()
        }

        getBinding().captureButton.setOnClickListener {
            if (takePhoto) return@setOnClickListener
            // Capture runs only after the permission request grants access. If the camera listener
            // has not run yet, imageCapture is null and the tap does nothing.
            PermissionHelper.requestPermission(this, StringCodec.decode(""), StringCodec.decode("")) {
                imageCapture?.also {
                    viewModel.takePhoto(this,it)
                }
            }
        }

        getBinding().photoButton.setOnClickListener {
            pickPicture()
        }

        // Null values are skipped, so only an actual URI opens the clip screen.
        viewModel.imageUri.observe(this) {
            if (it!=null) openClipActivity(it)
        }

    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. A failed or empty pick
     * opens nothing.
     */
    private val pickPictureLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(SelectPicture()) { result: UriResult2 ->
        if (result.isSuccess && result.uri != null) {
            openClipActivity(result.uri!!)
        }
    }

    private fun pickPicture() {
        val permission = StringCodec.decode("")
        PermissionHelper.requestPermission(this, StringCodec.decode(""), permission) {
            pickPictureLauncher.launch(null)
        }
    }

    private fun openClipActivity(imageUri: Uri){
        // Without the search data from the intent, no clip screen is opened.
        searchQuestionsData?:return
        val intent = Intent(this, SearchClipActivity::class.java)
        intent.putExtra(StringCodec.decode(""), imageUri.toString())
        intent.putExtra(StringCodec.decode(""), searchQuestionsData)
        startActivity(intent)
        takePhoto = false
    }
}
