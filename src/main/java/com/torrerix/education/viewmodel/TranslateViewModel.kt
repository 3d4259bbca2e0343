/*
 * Drives a sentence-by-sentence English translation exercise and exposes its state to the UI
 * through LiveData. loadQuestionsModel fills the question model. finishOrShowSentence then shows
 * the sentence at the current index or, once past the last one, opens EnglishFinishAllActivity and
 * finishes the calling activity. checkAnswer compares the input with that sentence's translation
 * and publishes result text, color, hint and an event. nextSentence only moves the index, so the
 * caller shows the next sentence by calling finishOrShowSentence again.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.ModelLoader
import unnamed.StringCodec

class TranslateViewModel : ViewModel() {
    private val _sentence = MutableLiveData<String>()
    val sentence: LiveData<String> = _sentence

    private val _result = MutableLiveData<String>()
    val result: LiveData<String> = _result

    private val _hintResult = MutableLiveData<String>()
    val hint: LiveData<String> = _hintResult

    private val _resultColor = MutableLiveData<Int>()
    val color: LiveData<Int> = _resultColor

    private val _isUserAnswered = MutableLiveData<Boolean>()
    val answered: LiveData<Boolean> = _isUserAnswered

    private val _event = MutableLiveData<String>()
    val event: LiveData<String> = _event

    private var questionsModel: EnglishQuestionsModel? = null

    /**
     * Zero-based position in englishSentences; this class never resets it.
     */
    private var sentenceIndex: Int = 0

    fun nextSentence() {
        sentenceIndex++
    }

    fun finishOrShowSentence(context: Context, data: StepByEnglishViewData) {
        // A null model or list counts as size 0, so without a loaded model the first call goes
        // straight to the finish screen. With 5 sentences, index 5 finishes.
        if (sentenceIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            context.startActivity(Intent(context, EnglishFinishAllActivity::class.java)
                .putExtra(StringCodec.encode(""), data))

            (context as Activity).finish()
            return
        }
        // Clears the previous feedback and marks the new sentence unanswered before it is shown.
        _result.value = ""
        _hintResult.value = ""
        _isUserAnswered.value = false

        _sentence.value = questionsModel?.englishSentences?.get(sentenceIndex)?.sentence
    }

    /**
     *只有用户输入的结果和显示的句子数据中对应句子的翻译相同才显示正确。
     */
    fun checkAnswer(context: Context, answer: String) {
        // Empty input only shows a toast and leaves all state unchanged.
        if (answer.isNotEmpty()) {
            val rightAnswer = questionsModel?.englishSentences?.get(sentenceIndex)?.translation
            // This is an exact string match, so case, spacing and punctuation must all agree; a
            // null translation never equals non-empty input.
            if (answer == rightAnswer) {
                _result.value = StringCodec.encode("")
                _resultColor.value = ContextCompat.getColor(context, R.color.english_correct)
                _hintResult.value = StringCodec.encode("")
                _isUserAnswered.value = true
                _event.value = StringCodec.encode("")
            }

            else {
                _result.value = StringCodec.encode("")
                _resultColor.value = ContextCompat.getColor(context, R.color.english_error)
                // Appends the expected translation to the hint so it is visible after a wrong
                // answer.
                _hintResult.value = StringCodec.encode("") + questionsModel?.englishSentences?.get(sentenceIndex)?.translation
                _isUserAnswered.value = true
                _event.value = StringCodec.encode("")
            }
        }

        else {
            ToastUtils.showShort(StringCodec.encode(""))
        }
    }

    fun loadQuestionsModel(context: Context) {
        // Replaces any earlier model but leaves sentenceIndex where it was.
        questionsModel = ModelLoader.loadModel(context, StringCodec.encode(""), EnglishQuestionsModel::class.java)
    }
}
