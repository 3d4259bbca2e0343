/*
 * Sends a search either as text or as a captured photo, posting JSON to a server and passing the
 * returned answer to the UI through LiveData. takePhoto saves a CameraX capture to a temporary
 * file and publishes its Uri through imageUri. The caller then hands a base64 form of the image to
 * searchByPhoto. Both searches share one response path: a non-null answer goes through setResult,
 * and anything else clears the answer and sets the loading flag to false. Each of these updates is
 * made on the main dispatcher. The StateFlow fields start as null or zero and are exposed
 * read-only.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.data.ScanResponse
import com.torrerix.component.data.SearchResultData
import com.torrerix.component.data.TakePictureData
import com.torrerix.education.data.SearchQuestionsViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.HttpClient
import unnamed.PageRouter
import unnamed.StringCodec
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchViewModel : ViewModel() {
    /**
     * Tag for the log lines written when a capture fails.
     */
    private val tag = StringCodec.decode("")

    private val imageUriLiveData = MutableLiveData<Uri>()
    private val takePictureState = MutableStateFlow<TakePictureData?>(null)
    val takePictureFlow: StateFlow<TakePictureData?> = takePictureState.asStateFlow()

    private val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow: StateFlow<Bitmap?> = bitmapState.asStateFlow()

    private val scanState = MutableStateFlow<ScanResponse?>(null)
    val scanFlow: StateFlow<ScanResponse?> = scanState.asStateFlow()

    private val countState = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = countState.asStateFlow()

    private val answerLiveData = MutableLiveData<String>()

    private val loadingLiveData = MutableLiveData<Boolean>()

    private val questionsLiveData = MutableLiveData<SearchQuestionsViewData?>()

    val imageUri: LiveData<Uri>
        get() = imageUriLiveData

    val answer2: LiveData<String> get() = answerLiveData

    /**
     * loading and successSearch read the same LiveData, so true means an answer was delivered, not
     * that a request is still running.
     */
    val loading: LiveData<Boolean> get() = loadingLiveData

    /** 搜题结果页的数据绑定读这个名字：搜到答案为 true */
    val successSearch: LiveData<Boolean> get() = loadingLiveData

    val questions: LiveData<SearchQuestionsViewData?> get() = questionsLiveData

    /**
     * The URL is the router's default scheme plus a fixed path. The callback may run off the main
     * thread, so LiveData is only touched inside a coroutine on Dispatchers.Main.
     */
    fun searchByText(searchContent: String) {
        val url = PageRouter.instance.defaultScheme + StringCodec.decode("")
        val requestParams = JSONObject()
        requestParams.put(StringCodec.decode(""), searchContent)
        HttpClient.instance.postJson(
            url,
            requestParams,
            SearchResultData::class.java
        ) { searchResult ->
            val answer = searchResult?.data?.answer
            // Only a null answer, or a null result or data, clears the screen. An empty string
            // goes to setResult, which ignores it, so the previous answer and loading value stay
            // unchanged.
            if (answer != null) {
                setResult(answer)
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    this@SearchViewModel.answerLiveData.value = ""
                    this@SearchViewModel.loadingLiveData.value = false
                }
            }
        }
    }

    /**
     * This assigns the value directly, so it must be called on the main thread.
     */
    fun hideLoading() {
        loadingLiveData.value = false
    }

    /**
     * Null or empty answers are dropped entirely. The flag is set before the answer, so an
     * observer reacting to the new answer already sees loading as true.
     */
    fun setResult(answer: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            if (!answer.isNullOrEmpty()) {
                loadingLiveData.value = true
                answerLiveData.value = answer
            }
        }
    }

    /**
     * This is a synchronous value assignment, so it must be called from the main thread.
     */
    fun setQuestions(json: SearchQuestionsViewData?) {
        questionsLiveData.value = json
    }

    /**
     * The file is created before capture starts. Exceptions from creating it or from starting the
     * capture are logged and shown as a toast. Failures that happen later arrive in onError and
     * are only logged.
     */
    fun takePhoto(context: Context, imageCapture: ImageCapture) {
        try {
            val photoFile = createImageFile(context)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    // No Uri is published here, so imageUri keeps whatever value it had before.
                    override fun onError(exc: ImageCaptureException) {
                        Log.e(
                            tag,
                            StringCodec.decode("") + exc.message,
                            exc
                        )
                    }

                    // Callbacks run on the main executor, which allows a direct value assignment.
                    // The Uri comes from photoFile, not from the output results.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        val savedUri = Uri.fromFile(photoFile)
                        imageUriLiveData.value = savedUri
                    }
                }
            )
        } catch (e: Exception) {
            Log.e(tag, StringCodec.decode(""), e)
            Toast.makeText(
                context,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The base64 string is prefixed with a constant before it is sent. The response is handled the
     * same way as in searchByText.
     */
    fun searchByPhoto(base64Url: String) {
        val url =
            PageRouter.instance.defaultScheme + StringCodec.decode("")
        val requestParams = JSONObject()
        requestParams.put(
            StringCodec.decode(""),
            StringCodec.decode("") + base64Url
        )
        HttpClient.instance.postJson(
            url,
            requestParams,
            SearchResultData::class.java
        ) { searchResult ->
            val answer = searchResult?.data?.answer
            if (answer != null) {
                setResult(answer)
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    this@SearchViewModel.answerLiveData.value = ""
                    this@SearchViewModel.loadingLiveData.value = false
                }
            }
        }
    }

    /**
     * The prefix is a timestamp in the default locale followed by "_". createTempFile adds random
     * characters, so two captures with the same timestamp still get separate files. If
     * getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
     */
    private fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat(
            StringCodec.decode(""),
            Locale.getDefault()
        ).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            StringCodec.decode("") + timeStamp + "_",
            StringCodec.decode(""),
            storageDir
        )
    }
}
