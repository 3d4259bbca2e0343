/*
 * Shows a finish screen styled from a serialized StepByEnglishViewData extra. When a background
 * image URL is present it is loaded onto the root view; otherwise the root gets a top-to-bottom
 * gradient of two parsed colors, and the back button takes the theme color. Both the back image
 * and the back button close the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding

class EnglishFinishAllActivity : BaseActivity<EducationActivityEnglishFinishAllBinding>() {
    private var viewData: StepByEnglishViewData? = null

    private fun initView() {
        // The safe cast leaves viewData null when the extra is missing or of another type. In that
        // case the styling block is skipped, but the click handlers below are still attached.
        viewData = intent.getSerializableExtra("") as? StepByEnglishViewData
        viewData?.run {
            if (!bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(
                    bgImgUrl!!, binding.root
                )
            } else {
                val bgColorStartInt = Color.parseColor(bgColorStart ?: "")
                val bgColorEndInt = Color.parseColor(bgColorEnd ?: "")
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        bgColorStartInt, bgColorEndInt
                    )
                )
                binding.root.background = gradientDrawable
            }
            binding.backButton.setBackgroundColor(Color.parseColor(themeColor ?: ""))
        }
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        GlideUtils.loadImage("", binding.peopleImage)
    }

    override fun inflateBinding(): EducationActivityEnglishFinishAllBinding {
        return EducationActivityEnglishFinishAllBinding.inflate(layoutInflater)
    }

    /**
     * The base class calls this hook, and all setup is delegated to initView.
     */
    override fun initViewData() {
        initView()
    }
}
