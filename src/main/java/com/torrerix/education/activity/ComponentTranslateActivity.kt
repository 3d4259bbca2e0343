/*
 * Runs a translation practice screen built from the StepByEnglishViewData passed in the launching
 * intent. That data sets the background (a remote image, or else a top-to-bottom gradient) and the
 * theme color of the check and next buttons. The view model shows sentences one at a time. The
 * check button hands the trimmed user input to the view model. The next button advances, clears
 * the input and asks the view model to show the following sentence. Time on screen between each
 * onResume and onPause is added to a stored running total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class ComponentTranslateActivity : BaseActivity<EducationActivityTranslateBinding>() {

    // 学习计时开始时间
    private var startTime = System.currentTimeMillis()
    /**
     * Stays null when the intent has no StepByEnglishViewData; then no styling or sentence is set
     * up, and the next button has no listener.
     */
    private var stepData: StepByEnglishViewData? = null
    private val viewModel by lazy {
        TranslateViewModel()
    }

    override fun inflateBinding() = EducationActivityTranslateBinding.inflate(layoutInflater)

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
        // The questions are loaded here, before finishOrShowSentence first uses them below.
        viewModel.loadQuestionsModel(this)

        stepData = intent.getSerializableExtra(StringCodec.decodeString("")) as? StepByEnglishViewData

        stepData?.let { data ->
            val imgUrl = data.bgImgUrl
            // A null or blank URL falls back to a gradient; each missing color uses a default
            // before parsing.
            if (imgUrl.isNullOrBlank()) {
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
                GlideUtils.loadImage(imgUrl, binding.root)
            }
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCodec.decodeString(
                ""
            )))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCodec.decodeString(
                ""
            )))
            viewModel.finishOrShowSentence(this, data)
            binding.nextButton.setOnClickListener {
                // The order matters: advance first, then clear the old answer so it does not carry
                // over to the new sentence, then show the new sentence with the same step data.
                viewModel.nextSentence()
                binding.translateInput.editText.setText("")
                viewModel.finishOrShowSentence(this, data)
            }
        }

        // 设置用户形象
        GlideUtils.loadImage(
            StringCodec.decodeString(""),
            binding.peopleImage
        )
        binding.checkButton.setOnClickListener {
            // Surrounding whitespace is trimmed off before the text reaches checkAnswer.
            val userInput = binding.translateInput.editText.text.trim().toString()
            viewModel.checkAnswer(this, userInput)
        }
        // 添加返回按钮点击事件
        binding.translateBackButton.setOnClickListener {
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
        // Each pause adds this session's minute value to the total read from the same key; for
        // example, a stored 10 plus a minute value of 2 saves 12.
        val totalStudyTime = lastStudyTime + times.minute.toInt()
        MmkvProvider.getPreferences(this).putInt(StringCodec.decodeString(""), totalStudyTime)

    }
}
