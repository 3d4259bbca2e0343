/*
 * Runs a flashcard review of four-character idioms from the shared StudyState list, showing one
 * card at a time and writing progress to MMKV. initViewData styles the screen from the intent
 * extra, wires the buttons through initView, then shows the card at currentIndex with only
 * characters and pinyin. A first press of noButton reveals the full entry through showIdiom, and a
 * second press flags the card gonggu, raises the count and moves on. yesButton removes the current
 * card and updates count, score and progress in StudyState, calling saveProgress along the way.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomLastActivityBinding
import com.tencent.mmkv.MMKV

import unnamed.StringCodec
import unnamed.StudyState

class IdiomStudyLastActivity : BaseActivity<EducationIdiomLastActivityBinding>() {

    /**
     * Position in idiomList of the card on screen. yesButton leaves it unchanged because removeAt
     * slides the next card into the same slot, while noButton steps it forward past flagged cards.
     */
    var currentIndex = 0
    val viewModel = StudyState
    /**
     * Read once when the activity is built. LiveData.getValue returns the stored list itself, so
     * removeAt and gonggu edits made here change the shared list before it is republished.
     */
    val idiomList = viewModel.idiomListLiveData.value
    /**
     * STATE_DONE means the next noButton press reveals the full entry. STATE_PENDING means the
     * details are showing and the next press flags the card.
     */
    companion object {
        const val STATE_PENDING = 0
        const val STATE_DONE = 1
    }
    var status: Int = STATE_DONE
    override fun inflateBinding(): EducationIdiomLastActivityBinding {
        return EducationIdiomLastActivityBinding.inflate(LayoutInflater.from(this))
    }
    fun initView() {
        // Every yes press resets status, so a later noButton press starts by revealing again.
        binding.yesButton.setOnClickListener {
            status = STATE_DONE
            if (currentIndex > idiomList!!.size) {
                saveProgress()
                binding.noButton.visibility = View.GONE
                Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }

            if (idiomList.isNullOrEmpty()) {
                Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }

            // A flagged card answered yes leaves the list and takes one off countLiveData, which
            // is clamped at zero. For example, a count of 0 becomes -1 and is set back to 0.
            if (idiomList!![currentIndex].gonggu) {
                // On the last card nothing is drawn after removal. Otherwise the card that slides
                // into currentIndex is shown.
                if (currentIndex + 1 >= idiomList.size) {
                    viewModel.countLiveData.value = viewModel.countLiveData.value!! - 1
                    if (viewModel.countLiveData.value!! < 0) {
                        viewModel.countLiveData.value = 0
                    }
                    viewModel.countLiveData.postValue(viewModel.countLiveData.value)

                    idiomList.removeAt(currentIndex)

                    viewModel.idiomListLiveData.value = idiomList
                    viewModel.idiomListLiveData.postValue(idiomList)

                    // Score falls back to 1 when unset. saveProgress runs before the +1 post and
                    // the progress update, so the saved score and progress are the values from
                    // before this press.
                    var value = viewModel.scoreLiveData.value ?: 1
                    viewModel.scoreLiveData.value = value
                    viewModel.scoreLiveData.postValue(value)
                    viewModel.idiomListLiveData.postValue(idiomList)
                    saveProgress()
                    viewModel.scoreLiveData.postValue(viewModel.scoreLiveData.value!! + 1)
                    // Progress is the percent of viewModel.currentItem cards no longer in the
                    // list. With currentItem 10 and 7 cards left, (10 - 7) * 100 / 10 = 30.
                    viewModel.progressLiveData.value = ((viewModel.currentItem - idiomList.size).toFloat() * 100 / viewModel.currentItem).toInt()
                    return@setOnClickListener
                }  else {
                    viewModel.countLiveData.value = viewModel.countLiveData.value!! - 1
                    if (viewModel.countLiveData.value!! < 0) {
                        viewModel.countLiveData.value = 0
                    }
                    viewModel.countLiveData.postValue(viewModel.countLiveData.value)
                    idiomList.removeAt(currentIndex)
                    showPhraseOnly(idiomList[currentIndex])

                    viewModel.idiomListLiveData.value = idiomList
                    viewModel.idiomListLiveData.postValue(idiomList)
                    var value= viewModel.scoreLiveData.value ?: 1
                    viewModel.scoreLiveData.value = value
                    viewModel.scoreLiveData.postValue(value)
                    viewModel.idiomListLiveData.postValue(idiomList)
                    saveProgress()
                    viewModel.scoreLiveData.postValue(viewModel.scoreLiveData.value!! + 1)
                    viewModel.progressLiveData.value = ((viewModel.currentItem - idiomList.size).toFloat() * 100 / viewModel.currentItem).toInt()
                    return@setOnClickListener
                }
            } else {
                // An unflagged card answered yes is dropped, and if another card follows, the one
                // that slides into currentIndex is shown.
                if (currentIndex < idiomList.size) {
                    if (currentIndex + 1 < idiomList.size) {
                        idiomList.removeAt(currentIndex)
                        showPhraseOnly(idiomList[currentIndex])
                        viewModel.idiomListLiveData.value = idiomList
                        viewModel.idiomListLiveData.postValue(idiomList)
                        Log.d(StringCodec.encode(""),StringCodec.encode("")+"$currentIndex," + idiomList.toString())
                    }  else{
                        Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                        var value= viewModel.scoreLiveData.value ?: 1
                        viewModel.scoreLiveData.postValue(value)
                        viewModel.idiomListLiveData.postValue(idiomList)
                        viewModel.idiomListLiveData.value = idiomList
                        saveProgress()
                        viewModel.scoreLiveData.postValue(viewModel.scoreLiveData.value!! + 1)
                        viewModel.progressLiveData.value = ((viewModel.currentItem - idiomList.size).toFloat() * 100 / viewModel.currentItem).toInt()
                        finish()
                        idiomList.removeAt(currentIndex)
                        currentIndex = 0
                        Log.d(StringCodec.encode(""),StringCodec.encode("")+"$currentIndex," + idiomList)
                    }
                    // Runs after either inner branch, posting the score fallback and score + 1,
                    // then recomputing progress from the now shorter list.
                    var value= viewModel.scoreLiveData.value ?: 1
                    viewModel.scoreLiveData.postValue(value)
                    viewModel.idiomListLiveData.postValue(idiomList)
                    saveProgress()
                    viewModel.scoreLiveData.postValue(viewModel.scoreLiveData.value!! + 1)
                    viewModel.progressLiveData.value = ((viewModel.currentItem - idiomList.size).toFloat() * 100 / viewModel.currentItem).toInt()
                } else {
                    saveProgress()
                    binding.noButton.visibility = View.GONE
                    Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

        binding.noButton.setOnClickListener {
            // First press from STATE_DONE reveals the definition, origin, example and syntax, and
            // drops status to STATE_PENDING (1 - 1 = 0).
            if (status != STATE_PENDING) {
                if (currentIndex < idiomList!!.size) {
                    showIdiom(idiomList[currentIndex])
                }
                status -= 1
            } else {
                status = STATE_DONE
                // A second press on an unflagged card flags it gonggu, so a later yes press on it
                // decrements the count, and then steps forward.
                if(!idiomList!![currentIndex].gonggu) {
                    idiomList[currentIndex].gonggu = true
                        currentIndex += 1
                       if(currentIndex<idiomList.size){
                          showPhraseOnly(idiomList[currentIndex])
                           viewModel.countLiveData.postValue(viewModel.countLiveData.value!! + 1)
                        }  else {
                          // Past the last card, the count is both posted and set directly. The
                          // direct set makes saveProgress store the raised count at once, and the
                          // queued post later applies the same old + 1 value.
                          viewModel.countLiveData.postValue(viewModel.countLiveData.value!! + 1)
                          viewModel.countLiveData.value = viewModel.countLiveData.value!! + 1
                          Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                          saveProgress()
                          finish()
                       }
                    return@setOnClickListener
                } else {
                       // An already flagged card only advances the index and leaves the count
                       // unchanged. On the last card the session ends instead.
                       if(currentIndex+1<idiomList.size) {
                           currentIndex += 1
                       }
                        else{
                            Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                            saveProgress()
                            finish()
                        }
                }
            }
        }

        binding.backView.setOnClickListener {
            onBackPressed()
        }

    }
    override fun onBackPressed() {
        saveProgress() // 保存进度
        super.onBackPressed() // 真正退出 Activity
    }

    override fun initViewData() {
        // A missing or differently typed extra yields null, and the styling block is skipped.
        val data = intent.getSerializableExtra(StringCodec.encode("")) as? IdiomStudyData
        data?.let {
            // A non-blank image URL takes priority. Otherwise a top-to-bottom gradient is built
            // from the start and end colors, and Color.parseColor throws IllegalArgumentException
            // on a malformed color string.
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl!!,binding.root)
            } else {
                // 设置渐变色
                val start = Color.parseColor(it.bgColorStart ?: StringCodec.encode(""))
                val end = Color.parseColor(it.bgColorEnd ?: StringCodec.encode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(start, end)
                )
                binding.root.background = gradientDrawable
            }
            binding.themeText.text = it.textString ?: StringCodec.encode("")
        }
        if (idiomList.isNullOrEmpty()) {
            ToastUtils.showShort(StringCodec.encode(""))
            finish()
        }
        initView()
        // Shows the first card with its details hidden. The guard avoids indexing past the list.
        if (currentIndex < idiomList!!.size) {
           showPhraseOnly(viewModel.idiomListLiveData.value!![currentIndex])
        }
    }

    /**
     * Splits comma-separated pinyin into a mutable list with one entry per character. "a,b,c,d"
     * gives four entries, and empty segments are kept.
     */
    fun splitPinyin(pinyinStr: String): List<String> {
        val pinyinList = pinyinStr.split(',')
        val pinyinMutableList: MutableList<String> = ArrayList()
        pinyinMutableList.addAll(pinyinList)
        return pinyinMutableList
    }

    /**
     * phrase needs at least four characters and the pinyin at least four entries. Otherwise
     * phrase[3] or the fourth destructured component throws an IndexOutOfBoundsException.
     */
    fun showIdiom(item: IdiomStudy) {
        val pinyin = splitPinyin(item.pinyin)

        val hanzi1 = item.phrase[0]
        val hanzi2 = item.phrase[1]
        val hanzi3 = item.phrase[2]
        val hanzi4 = item.phrase[3]
        val (py1, py2, py3, py4) = pinyin

        val meaning = item.definition
        val usage = item.example
        val source = item.origin
        val grammar = item.syntax

        binding.apply {
            text1View.text = hanzi1.toString()
            text2View.text = hanzi2.toString()
            text3View.text = hanzi3.toString()
            text4View.text = hanzi4.toString()

            text11View.text = py1
            text22View.text = py2
            text33View.text = py3
            text44View.text = py4

            shiyiText.text = meaning
            // shiliText receives the origin and lijuText the example.
            shiliText.text = source
            lijuText.text = usage
            yufaText.text = grammar
        }
    }

    /**
     * Same layout as showIdiom, but the four detail texts are cleared, so a card shows only
     * characters and pinyin until noButton reveals it.
     */
    fun showPhraseOnly(item: IdiomStudy) {
        val pinyin = splitPinyin(item.pinyin)

        val hanzi1 = item.phrase[0]
        val hanzi2 = item.phrase[1]
        val hanzi3 = item.phrase[2]
        val hanzi4 = item.phrase[3]
        Log.d(StringCodec.encode(""),item.phrase.toString())
        Log.d(StringCodec.encode(""),"" + pinyin.size)
        val (py1, py2, py3, py4) = pinyin

        binding.apply {
            text1View.text = hanzi1.toString()
            text2View.text = hanzi2.toString()
            text3View.text = hanzi3.toString()
            text4View.text = hanzi4.toString()

            text11View.text = py1
            text22View.text = py2
            text33View.text = py3
            text44View.text = py4

            shiyiText.text = ""
            shiliText.text = ""
            lijuText.text = ""
            yufaText.text = ""
        }
    }

    fun saveProgress() {
        // Writes five StudyState integers to the default MMKV instance, each defaulting to 0 when
        // unset, followed by the card list.
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCodec.encode(""), viewModel.progressLiveData.value ?: 0)
        mmkv.encode(StringCodec.encode(""), viewModel.selectedLiveData.value ?: 0)
        mmkv.encode(StringCodec.encode(""), viewModel.countLiveData.value ?: 0)
        mmkv.encode(StringCodec.encode(""), viewModel.scoreLiveData.value ?: 0)
        mmkv.encode(StringCodec.encode(""), viewModel.statusLiveData.value ?: 0)

        // Each card is stored as its JSON string inside a string set, which keeps no order and
        // merges cards whose JSON is identical. A null list is saved as an empty set.
        val jsonList = (viewModel.idiomListLiveData.value ?: emptyList())
            .map { it.toJson() }
        mmkv.encode(StringCodec.encode(""), jsonList.toSet())
        Log.d(StringCodec.encode(""),StringCodec.encode("")+ jsonList)
    }

}
