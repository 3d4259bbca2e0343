/*
 * Shows one text at a time (a character name, two words, two idioms and a story) from the list
 * that GoldGeniusTextViewModel loads, and marks each text as learned once it is shown. setupViews
 * reads the view data from the intent, applies its theme colour, picks the starting index by mode
 * and wires up the buttons. The next button moves forward, wrapping to the first unlearned text
 * while any remain. Once all are learned, it shows the completion dialog once, then cycles through
 * the texts. onPause saves the index and the whole list as JSON, so the learned flags persist.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class GoldGeniusTextActivity : BaseActivity<EducationActivityGoldGeniusTextBinding>() {

    /**
     * Mode 1 resumes at the first unlearned text; any other value takes the starting index from an
     * intent extra.
     */
    private var mode = 1

    private var texts: List<GoldGeniusTextData> = ArrayList()

    private var currentIndex = 0

    private lateinit var viewData: BaseJsonViewData

    override fun inflateBinding(): EducationActivityGoldGeniusTextBinding {
        return EducationActivityGoldGeniusTextBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // This non-null cast throws if the extra is missing or of another type.
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData

        val activity = this

        binding.backImage.setOnClickListener { onBackClick(activity, it) }

        // Must run after viewData is assigned, because initData parses viewData.themeColor.
        initData()

        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.backImage)
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.image1)

        mode = intent.getIntExtra(StringCodec.decode(""), 1)

        texts = GoldGeniusTextViewModel().loadTexts(this)

        if (mode == 1) {
            // Start at the first text that has not been learned yet
            var index = -1
            for ((i, textData) in texts.withIndex()) {
                if (!textData.isLearned) {
                    index = i
                    break
                }
            }

            // When every text is already learned, the activity starts again at index 0.
            currentIndex = if (index == -1) 0 else index
        } else {
            // showCurrentText uses this index without a check, so it must lie within the range of
            // texts.
            currentIndex = intent.getIntExtra(StringCodec.decode(""), 0)
        }

        showCurrentText()

        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)

        binding.finishButton.setOnClickListener { onCloseClick(activity, it) }
        binding.nextButton.setOnClickListener { onNextClick(activity, it) }
    }

    override fun onPause() {
        super.onPause()

        MmkvProvider.getApp(this).putInt(StringCodec.decode(""), currentIndex)

        val viewModel = GoldGeniusTextViewModel()

        val json = Gson().toJson(texts)

        viewModel.saveTexts(this, json)
    }

    private fun initData() {
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.backImage)
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.image1)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable colour
        // string.
        val color = Color.parseColor(viewData.themeColor)

        binding.wordsText.setTextColor(color)
        binding.nextButton.setBackgroundColor(color)
    }

    private fun showCurrentText() {
        // Displaying a text is what marks it learned; there is no separate confirm step.
        texts[currentIndex].isLearned = true

        binding.characterText.text = texts[currentIndex].name
        // Each text needs at least two words and two idioms, or indexing throws.
        binding.wordsText.text =
            "${texts[currentIndex].words[0]} ${texts[currentIndex].words[1]}\n${texts[currentIndex].idioms[0]} ${texts[currentIndex].idioms[1]}"
        binding.storyText.text = texts[currentIndex].story
    }

    private fun onNextClick(activity: com.torrerix.education.activity.GoldGeniusTextActivity, it: View) {
        // After this increment the index can equal texts.size until a branch below wraps it.
        activity.currentIndex++

        val isGoldGeniusFinished =
            MmkvProvider.getApp(activity).getBoolean(StringCodec.decode(""), false)

        // The text being left was marked learned when shown, so this becomes true right after the
        // last unlearned text is displayed.
        val isReviewMode = activity.texts.all { it.isLearned }

        if (!isReviewMode) {
            // For example, with 5 texts where only index 2 is unlearned, pressing next on index 4
            // gives 5, which wraps back to 2.
            if (activity.currentIndex == activity.texts.size) {
                var index = -1
                for ((i, textData) in activity.texts.withIndex()) {
                    if (!textData.isLearned) {
                        index = i
                        break
                    }
                }

                activity.currentIndex = if (index == -1) 0 else index
            }

            activity.showCurrentText()
        } else {
            // The completion dialog is shown only the first time every text is learned
            if (!isGoldGeniusFinished) {
                // The flag is set before the dialog opens, so later presses take the cycling
                // branch instead.
                MmkvProvider.getApp(activity).putBoolean(StringCodec.decode(""), true)
                val dialog = GoldGeniusDialog(activity, 1, activity.viewData, object :
                    GoldGeniusDialog.GoldGeniusListener {
                    override fun finish() {
                        activity.finish()
                    }

                    override fun next() {
                    }
                })
                dialog.show()
            } else {
                // In review mode, moving past the last text returns to the first.
                if (activity.currentIndex >= activity.texts.size) {
                    activity.currentIndex = 0
                }

                activity.showCurrentText()
            }
        }
    }

    private fun onCloseClick(activity: com.torrerix.education.activity.GoldGeniusTextActivity, it: View) {
        activity.finish()
    }

    private fun onBackClick(activity: com.torrerix.education.activity.GoldGeniusTextActivity, it: View) {
        activity.finish()
    }
}
