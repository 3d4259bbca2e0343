/*
 * Runs a sentence-building exercise in which the user taps word buttons in order to rebuild the
 * current sentence. An answer is judged once as many words are chosen as the sentence holds.
 * setupViews binds and loads the view model before initView, which styles the screen from the
 * intent's view data and builds one button per word choice. Each tap records a word and calls
 * checkAnswer, and showAnswerResult then locks the buttons and arms "next", which either re-runs
 * initView for the next sentence or finishes. Time between onResume and onPause is added, in
 * minutes, to a stored counter.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class StepByEnglishActivity : BaseActivity<EducationActivityStepByEnglishBinding>() {

    private var viewData: StepByEnglishViewData? = null
    /**
     * Lazy, so the same view model instance is kept across every initView call for later
     * sentences.
     */
    private val englishViewModel by lazy { StepByEnglishViewModel() }

    override fun inflateBinding(): EducationActivityStepByEnglishBinding {
        return EducationActivityStepByEnglishBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

        binding.viewModel = englishViewModel
        binding.lifecycleOwner = this



        englishViewModel.loadData(this)
        initView()
    }

    @SuppressLint("")
    private fun initView() {
        // The safe cast means a missing or wrong-typed extra skips all styling instead of
        // throwing. It is re-read on every sentence.
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as? StepByEnglishViewData
        viewData?.also {
            // A background image takes priority. Otherwise a top-to-bottom gradient is built, and
            // each null color falls back to a decoded default.
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(it.bgImgUrl!!, binding.root)
            } else {
                val startColor = Color.parseColor(it.bgColorStart ?: StringCodec.decode(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCodec.decode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }
            binding.next.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCodec.decode("")))
        }


        GlideUtils.loadImage(StringCodec.decode(""), binding.people)


        binding.back.setOnClickListener {
            finish()
        }

        // initView runs again for each new sentence, so the scroll position is reset and the word
        // pool is emptied before new buttons are added. Without this, the previous sentence's
        // buttons would remain.
        binding.svContainer.scrollTo(0, 0)
        // 加载翻译内容
        englishViewModel.loadTranslation()
        // 清空并添加词汇选项
        binding.flexboxLayout.removeAllViews()
        englishViewModel.buildWordChoices().forEach {
            val button = Button(this)
            button.text = it
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    3.dpToPx(), 8.dpToPx(), 3.dpToPx(),
                    8.dpToPx()
                )
            }
            button.setPadding(5.dpToPx(), 5.dpToPx(), 5.dpToPx(), 5.dpToPx())
            button.layoutParams = params
            // The text is read before it is blanked. Each button is spent after one tap: it gets
            // the selected background, stops taking clicks and loses its text, so it contributes
            // its word only once.
            button.setOnClickListener {
                englishViewModel.updateAnswer(false, button.text.toString())
                button.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.component_bg_step_by_english_selected_words
                )
                button.isClickable = false
                englishViewModel.addSelectedWord(button.text.toString())
                button.text = ""
                checkAnswer()
            }
            button.background = ContextCompat.getDrawable(
                this,
                R.drawable.component_bg_step_by_english_select_words
            )
            button.setTextColor(ContextCompat.getColor(this, R.color.black))
            button.textSize = 12f
            button.isAllCaps = false
            binding.flexboxLayout.addView(button)
        }
    }

    private fun checkAnswer() {
        // Nothing is judged until the selection count equals the sentence length. For example,
        // with four words the third tap returns with no result.
        if (englishViewModel.getSelectedWords().size == englishViewModel.getCurrentWords().size) {
            // A selected word missing from the sentence fails at once. After that, order is
            // checked by index. For example, sentence [I, like, tea] with selection [like, I, tea]
            // passes containsAll but fails at index 0. The argument true means wrong.
            if (!englishViewModel.getCurrentWords().containsAll(englishViewModel.getSelectedWords())) {
                showAnswerResult(true)
                return
            }
            englishViewModel.getCurrentWords().forEachIndexed { index, c ->

                if (c != englishViewModel.getSelectedWords()[index]) {
                    showAnswerResult(true)
                    return
                }
            }
            showAnswerResult(false)
        }
    }

    private fun showAnswerResult(isWrong: Boolean) {
        // Once a result is shown, no further word can be picked.
        binding.flexboxLayout.children.forEach {
            it.isClickable = false
        }
        englishViewModel.checkAnswer(this, isWrong)
        // The next handler is attached only after an answer is judged. It clears the selection and
        // resets the answer before calling nextSentence, and it finishes the activity when that
        // call returns false.
        binding.next.setOnClickListener {
            englishViewModel.clearSelectedWords()
            englishViewModel.updateAnswer(true, "")
            viewData?.also {
                if (englishViewModel.nextSentence(this, it)) {
                    initView()
                } else {
                    finish()
                }
            }
        }
    }

    // 工具函数：将 dp 转换为 px
    private fun Int.dpToPx(): Int {
        // The result is truncated. For example, density 2.75 gives 3.dpToPx() = 8.25, which
        // becomes 8.
        return (this * resources.displayMetrics.density).toInt()
    }

    /**
     * Reset on every onResume, so the time spent paused is not counted.
     */
    private var startTime = System.currentTimeMillis()

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        saveStudyTime()
    }

    private fun saveStudyTime() {
        val endTimeTime = System.currentTimeMillis()
        val durationMillis = TimeUtils2.computeElapsedTime(startTime, endTimeTime)

        val durationMinutes = durationMillis.minute.toInt()
        // The stored total is read, defaulting to 0, and written back with this session's minutes
        // added.
        val mmkv = MmkvProvider.getMmkv(this).getInt(StringCodec.decode(""), 0)
        MmkvProvider.getMmkv(this).putInt(StringCodec.decode(""), mmkv + durationMinutes)
    }
}
