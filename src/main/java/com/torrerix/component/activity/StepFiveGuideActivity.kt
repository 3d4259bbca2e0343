/*
 * Shows one step of a guide screen, chosen by a string code passed in the launching intent. The
 * code is mapped to a step number through stepCodes, and the intent's serialized view data
 * supplies the background image. updateStepView then either fills the title and text views or, for
 * step 3, hides the text and loads a page into the web view. The activity reads only the intent
 * and writes only to its view binding.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.StringCodec

class StepFiveGuideActivity : BaseActivity<ActivityStepFiveGuideBinding>() {
    /**
     * Maps each accepted intent code to a step number from 1 to 17. A code missing from the map
     * yields null, which matches no branch of the when below.
     */
    val stepCodes = hashMapOf(
        StringCodec.decode("") to 1, StringCodec.decode("") to 2, StringCodec.decode("") to 3,
        StringCodec.decode("") to 4, StringCodec.decode("") to 5, StringCodec.decode("") to 6,
        StringCodec.decode("") to 7, StringCodec.decode("") to 8, StringCodec.decode("") to 9,
        StringCodec.decode("") to 10, StringCodec.decode("") to 11, StringCodec.decode("") to 12,
        StringCodec.decode("") to 13, StringCodec.decode("") to 14, StringCodec.decode("") to 15,
        StringCodec.decode("") to 16, StringCodec.decode("") to 17
    )
    override fun inflateBinding(): ActivityStepFiveGuideBinding
        = ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))

    override fun updateStepView() {
        val code = intent.getStringExtra(StringCodec.decode(""))
        // The serializable extra must be present and of this type. Otherwise the cast throws and
        // none of the views are filled.
        val jsonData = intent.getSerializableExtra(StringCodec.decode("")) as StepFiveGuideViewData
        // The background is applied before the step is chosen, so every step gets the image,
        // including an unmapped code.
        GlideUtils.loadBackground(jsonData.bgImgUrl, binding.root)
        // Step 3 shows a web page instead of the text content
        if (stepCodes[code] != 3) {
            // 0 and 8 are View.VISIBLE and View.GONE. An unmapped code gives null, which is not 3,
            // so it takes this branch and shows the text view.
            binding.content.visibility = 0
            binding.webView.visibility = 8
        } else {
            binding.content.visibility = 8
            binding.webView.visibility = 0
        }
        // The arms are not in numeric order, and each matches exactly one step number. An
        // unmatched value leaves the title and content as they were.
        when(stepCodes[code]) {
            1 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            2 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            3 -> {
                binding.title.text = StringCodec.decode("")
                // A plain WebViewClient keeps link navigation inside this web view instead of
                // handing it to another app.
                binding.webView.webViewClient = WebViewClient()
                val view: WebView = binding.webView
                val url = StringCodec.decode("")
                // The analytics SDK's hook receives the view and URL before the page itself is
                // requested on the next line.
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url)
            }
            4 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            5 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            6 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            7 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            10 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            9 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            8 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            14 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            13 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            12 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            11 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            17 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            16 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
            15 -> {
                binding.title.text = StringCodec.decode("")
                binding.content.text = StringCodec.decode("")
            }
        }
    }
}
