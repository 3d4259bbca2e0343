/*
 * Replays one recorded mistake as a quiz question. The question and its options come from a
 * MistakesData extra, and the theme color and background come from a KnowledgeParkourViewData
 * extra. A tap marks an option, compares it with the stored answer and opens IdiomErrorNoteDialog
 * with the result. The hasAnswered flag blocks further taps until the dialog's onNext clears the
 * selection, while onFinish closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.databinding.EducationActivityIdiomErrorNoteBinding
import com.torrerix.education.dialog.IdiomErrorNoteDialog
import com.page.travel.util.GlideUtils

import unnamed.StringCodec

class IdiomErrorNoteActivity :BaseActivity<EducationActivityIdiomErrorNoteBinding>() {

    private lateinit var mistakes: MistakesData
    private lateinit var parkourData: KnowledgeParkourViewData
    private lateinit var optionsAdapter:IdiomErrorNoteOptionsAdapter

    /**
     * Set on the first tap and reset only by the dialog's onNext, so one answer is judged per
     * dialog.
     */
    private var hasAnswered = false
    private var isCorrect = false

    override fun setupContent() {
        // Both extras must be present with exactly these types, since the casts are unchecked
        // against null.
        mistakes = intent.getSerializableExtra(StringCodec.decode("")) as MistakesData
        parkourData = intent.getSerializableExtra(StringCodec.decode("")) as KnowledgeParkourViewData

        val themeColor = Color.parseColor(parkourData.themeColor)
        binding.question.setTextColor(themeColor)

        binding.backNav.setOnClickListener {
            finish()
        }

        optionsAdapter = IdiomErrorNoteOptionsAdapter(parkourData)

        // The level is shown one-based: a mistake at level 0 with question "X" displays as "1.X".
        binding.question.text = "${mistakes.level+1}.${mistakes.question}"
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
        binding.options.layoutManager = LinearLayoutManager(this)
        optionsAdapter.setList(mistakes.options)
        optionsAdapter.setOnItemClickListener { _, _, position ->
            // ignore taps until the dialog for the current answer is dismissed
            if (hasAnswered) {
                return@setOnItemClickListener
            }
            hasAnswered = true

            optionsAdapter.setSelectedPosition(position)
            val result = mistakes.options[position]
            // The tapped option's value is compared with the stored answer by equality, not by
            // position.
            isCorrect = result == mistakes.answer

            IdiomErrorNoteDialog(this,isCorrect,mistakes.question, object : IdiomErrorNoteDialog.AnswerCallback{
                override fun onNext() {
                    optionsAdapter.clearSelection()
                    hasAnswered = false
                }

                override fun onFinish() {
                    finish()
                }

            }).show()

        }
        binding.options.adapter = optionsAdapter

    }

    override fun inflateBinding(): EducationActivityIdiomErrorNoteBinding {
        return EducationActivityIdiomErrorNoteBinding.inflate(layoutInflater)
    }


}
