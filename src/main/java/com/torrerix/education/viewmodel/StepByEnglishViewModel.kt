/*
 * Runs a sentence-building English exercise. loadData reads a list of distractor words and a set
 * of sentences through ModelLoader. For the sentence at currentIndex, buildWordChoices mixes that
 * sentence's correct words with up to six distractors. The learner's taps grow selectedWords and
 * the answer string, then checkAnswer posts feedback text, color, explanation and the result flag
 * to LiveData. nextSentence clears that feedback and either advances the index or opens the finish
 * screen. The other methods read the models that loadData stores, so loadData is called first.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.ModelLoader
import unnamed.StringCodec

class StepByEnglishViewModel:ViewModel() {
    private var englishQuestions : EnglishQuestionsModel ?= null
    private var disruptiveModel : DisruptiveModel ?= null
    private var currentIndex = 0
    /**
     * Starts at 0, then loadData sets it to the number of sentences, or to null when no questions
     * model was loaded; nextSentence compares the index against it.
     */
    private var sentenceCount : Int ?= 0;
    private var disruptiveWords : List<String> = emptyList()
    /**
     * Holds the correct words of the current sentence, set by buildWordChoices; callers may
     * replace it through setCurrentWords.
     */
    private var currentWords : List<String> = emptyList()
    /**
     * Holds the tapped words in tap order; getSelectedWords hands out this same list, so the
     * caller's changes land here.
     */
    private val selectedWords = mutableListOf<String>()
    private val answerText = MutableLiveData<String>()
    private val sentenceHint = MutableLiveData<String>()
    private val translationData = MutableLiveData<String>()
    /**
     * Starting at an empty string keeps the first append clean: with null, adding "I" would give
     * "nullI ".
     */
    init { answerText.value = "" }
    private val feedbackText = MutableLiveData<String>()
    private val feedbackTextLive: LiveData<String> = feedbackText;
    private val sentenceText = MutableLiveData<String>()
    private val sentenceTextLive: LiveData<String> = sentenceText;
    private val feedbackColor = MutableLiveData<Int>()
    private val feedbackColorLive: LiveData<Int> = feedbackColor
    private val answerResult = MutableLiveData<Boolean>()
    private val answerResultLive: LiveData<Boolean> = answerResult
    private val explanation = MutableLiveData<String>()
    private val explanationLive: LiveData<String> = explanation;

    fun loadData(context: Context) {

        disruptiveModel = ModelLoader.loadModel(context, StringCodec.encode(""), DisruptiveModel::class.java)

        englishQuestions = ModelLoader.loadModel(context, StringCodec.encode(""), EnglishQuestionsModel::class.java);

        disruptiveWords = disruptiveModel?.disruptive_words?: emptyList()

        sentenceCount = englishQuestions?.englishSentences?.size;

    }

    fun updateAnswer(isClear: Boolean, beSelectedWord: String) {
        if (isClear) {
            answerText.value = ""
        } else {
            answerText.value = "${answerText.value}$beSelectedWord "
        }
    }

    fun getAnswerText():LiveData<String> {
        return answerText;
    }

    fun addSelectedWord(words: String) {
        selectedWords.add(words);
    }

    fun clearSelectedWords() {
        selectedWords.clear();
    }

    fun getSelectedWords() : MutableList<String> {
        return selectedWords
    }

    /**
     * Correct words [I, am, fine] with ten distractors, one of them "am", leave nine candidates;
     * six are kept, and the nine choices are shuffled together.
     */
    fun buildWordChoices(): List<String> {

        val englishSentence = englishQuestions?.englishSentences?.get(currentIndex);

        val correct = englishSentence?.words?: emptyList();
        currentWords = correct;

        // Subtracting the set removes every copy of a correct word from the pool, so no distractor
        // repeats a right answer; take(6) returns fewer if fewer remain.
        val disruptor = (disruptiveWords - correct.toSet()).shuffled().take(6)

        return (correct + disruptor).shuffled()

    }

    fun getCurrentWords() : List<String> {
        return currentWords
    }

    fun setCurrentWords(list: List<String>) {
        currentWords = list;
    }

    fun loadTranslation() {
        translationData.value = englishQuestions?.englishSentences?.get(currentIndex)?.translation;
    }

    /**
     * The caller decides correctness through isWrong. Both branches set answerResult to true, so
     * the next control shows either way, but only the wrong branch appends the correct sentence to
     * sentenceText.
     */
    fun checkAnswer(context: Context, isWrong: Boolean) {
        if (isWrong) {
            feedbackText.value = StringCodec.encode("")
            feedbackColor.value = ContextCompat.getColor(context, R.color.english_error);
            answerResult.value = true;
            explanation.value = StringCodec.encode("")
            sentenceText.value = StringCodec.encode("") + englishQuestions?.englishSentences?.get(currentIndex)?.sentence ;
        } else {
            feedbackText.value = StringCodec.encode("")
            feedbackColor.value = ContextCompat.getColor(context, R.color.english_correct);
            sentenceText.value = StringCodec.encode("")
            answerResult.value = true;
            explanation.value = StringCodec.encode("")
        }

    }

    /**
     * With 5 sentences and currentIndex 4, the check 5 >= 5 starts the finish activity with data
     * as an extra and returns false. Otherwise feedback and sentence text are blanked, the result
     * flag is lowered and the index moves on. Explanation and color are left as they were.
     */
    fun nextSentence(context: Context, data: StepByEnglishViewData): Boolean {

        if (currentIndex + 1 >= sentenceCount!!) {
            context.startActivity(Intent(context, EnglishFinishAllActivity::class.java).putExtra(StringCodec.encode(""), data));
            return false;
        }

        feedbackText.value = ""
        sentenceText.value = ""

        answerResult.value = false;

        currentIndex += 1;

        return true;
    }

    fun getTranslation() : LiveData<String> {
        return translationData
    }

    fun getFeedbackText() : LiveData<String> {
        return feedbackTextLive
    }

    fun getExplanation() : LiveData<String> {
        return explanationLive
    }

    fun getFeedbackColor() : LiveData<Int> {
        return feedbackColorLive
    }

    fun getAnswerResult() : LiveData<Boolean> {
        return answerResultLive
    }

    fun getSentenceTextLive() : LiveData<String> {
        return sentenceTextLive
    }

    fun getSentenceHint() : LiveData<String> {
        return sentenceHint
    }

    // 练习页的数据绑定（布局表达式）读取的名字
    fun getSpliceText(): LiveData<String> = answerText
    fun getQuestionTip(): LiveData<String> = translationData
    fun getResultTv(): LiveData<String> = feedbackTextLive
    fun getResultTvColor(): LiveData<Int> = feedbackColorLive
    /**
     * True after checkAnswer and false after nextSentence, so the layout can show or hide the next
     * step.
     */
    fun getSetNextVisibility(): LiveData<Boolean> = answerResultLive
    fun getSetNextContent(): LiveData<String> = explanationLive
    fun getTipText(): LiveData<String> = sentenceTextLive

}
