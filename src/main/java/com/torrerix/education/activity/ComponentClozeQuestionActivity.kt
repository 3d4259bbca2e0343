/*
 * Runs a cloze practice screen built from the StepByEnglishViewData passed in the launching
 * intent. That data sets the background (a remote image, or else a top-to-bottom gradient) and the
 * theme color of the check and next buttons. The view model then renders each question into the
 * options container. The check button asks the view model to grade the answer: a correct answer
 * locks the options, and a wrong one shows a short toast. Time on screen is measured from each
 * onResume to the next onPause and added to a stored running total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityClozeQuestionBinding
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

/**
 * 组件化完型练习Activity
 */
class ComponentClozeQuestionActivity : BaseActivity<EducationActivityClozeQuestionBinding>() {
    /**
     * Stays null when the intent has no StepByEnglishViewData; then no background, button color or
     * question is set up, and the next button gets no listener.
     */
    private var stepData: StepByEnglishViewData? = null
    // 学习计时开始时间
    private var startTime = System.currentTimeMillis()
    private val viewModel by lazy {
        ClozaQuestionViewModel()
    }

    override fun inflateBinding() = EducationActivityClozeQuestionBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        saveStudyTime()
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The models are loaded here, before the first loadQuestion call further down uses them.
        viewModel.loadModels(this@ComponentClozeQuestionActivity)

        stepData = intent.getSerializableExtra(StringCodec.decodeString("")) as? StepByEnglishViewData

        stepData?.let { data ->
            val bgImgUrl = data.bgImgUrl
            // A null or blank URL falls back to a gradient; each missing color is replaced by a
            // default before parsing.
            if (bgImgUrl.isNullOrBlank()) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart ?: StringCodec.decodeString(
                            ""
                        )),
                        Color.parseColor(data.bgColorEnd ?: StringCodec.decodeString(""))
                    )
                )
                binding.root.background = gradientDrawable
            } else {
                bgImgUrl.let { url ->
                    GlideUtils.loadImage(url, binding.root)
                }
            }
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCodec.decodeString(
                ""
            )))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCodec.decodeString(
                ""
            )))
            viewModel.loadQuestion(this, binding.optionsContainer, data)
            binding.nextButton.setOnClickListener {
                // advance runs before loadQuestion, so the following question is rendered into the
                // same container rather than the current one again.
                viewModel.advance()
                viewModel.loadQuestion(this, binding.optionsContainer, data)
            }
        }
        GlideUtils.loadImage(StringCodec.decodeString(""), binding.people)
        binding.checkButton.setOnClickListener {
            val isCorrect = viewModel.submitAnswer(this)
            // Only a correct answer locks the options; after a wrong answer they stay clickable so
            // the user can try again.
            if (isCorrect) {
                // 禁用所有按钮
                val container = binding.optionsContainer
                // Only the container's direct children are made non-clickable.
                for (view in container.children) {
                    view.isClickable = false
                }
            } else {
                ToastUtils.showShort(StringCodec.decodeString(""))
            }
        }
        // 添加返回按钮点击事件
        binding.clozeBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 保存学习时长
     */
    private fun saveStudyTime() {
        val endTime = System.currentTimeMillis()
        val times = TimeUtils2.instance.computeElapsedTime(startTime = startTime, endTime = endTime)

        val lastStudyTime = MmkvProvider.getPreferences(this).getInt(StringCodec.decodeString(""), 0)
        // The stored total grows with each pause; for example, a stored 10 plus a session whose
        // minute value is 3 saves 13. The default of 0 covers the first save.
        val totalStudyTime = lastStudyTime + times.minute.toInt()
        MmkvProvider.getPreferences(this).putInt(StringCodec.decodeString(""), totalStudyTime)

    }
}
