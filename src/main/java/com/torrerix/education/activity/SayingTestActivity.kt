/*
 * Runs a fill-in puzzle for one saying. initData reads a selected index, a JSON list of SayingData
 * and a serializable BaseJsonViewData from the launching intent. setupQuestion then fills a
 * 15-cell grid with the characters of the viewmodel's selectedPart2 mixed with filler strings.
 * Tapping a free cell appends its text to the answer and marks the cell, tapping a used cell
 * removes its text only if it is the answer's last character, and the tip button shows the next
 * expected character. onCreateContent runs initView, initData, setupQuestion in that order, so
 * setupQuestion sees the index and sayings set by initData.
 */
package com.torrerix.education.activity

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.SayingTestAdapter
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationViewSayingTestBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.StringCodec

class SayingTestActivity : BaseActivity<EducationViewSayingTestBinding>() {
    val adapter = SayingTestAdapter()
    val viewmodel = SayingTestViewmodel()

    var data: BaseJsonViewData = BaseJsonViewData()
    override fun onCreateContent() {
        initView()
        initData()
        setupQuestion()
    }

    override fun inflateBinding(): EducationViewSayingTestBinding {
        return EducationViewSayingTestBinding.inflate(LayoutInflater.from(this))
    }

    private fun initData() {
        // Defaults to -1 when the extra is absent, and setupQuestion then builds no grid.
        val index = intent.getIntExtra(StringCodec.encode(""), -1)
        viewmodel.selectedIndex = index
        val str = intent.getStringExtra(StringCodec.encode("")) ?: ""
        // A missing or blank JSON string leaves viewmodel.sayings as it was.
        if (str.isNotBlank()) {
            val listType = object : TypeToken<List<SayingData>>() {}.type
            viewmodel.sayings = Gson().fromJson(str, listType)
        }
        // The intent must carry this extra as a BaseJsonViewData; null or another type makes the
        // cast throw.
        data = intent.getSerializableExtra(StringCodec.encode("")) as BaseJsonViewData
        CardLayoutHelper.bind(data,binding.root)
        ImageLoader2.with(applicationContext).load(StringCodec.encode("")).into(binding.refresh)
        GlideUtils.loadBackground(StringCodec.encode(""), binding.layout)
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        // Clears the answer, the tip and lastIndex and sets every item's state to 0, but leaves
        // the timer counters and viewmodel.position as they are.
        binding.refresh.setOnClickListener {
            binding.answer.text = ""
            viewmodel.lastIndex = 0
            binding.tipText.text=""
            for (i in viewmodel.items) {
                i.state = 0
            }
            adapter.setNewData(viewmodel.items.toMutableList())
        }
        binding.tipBg.setOnClickListener {
            val temp = viewmodel.selectedPart2
            if (temp.isNotBlank()) {
                if (binding.answer.text.toString().isBlank()) {
                    // With an empty answer the tip is simply the first expected character.
                    binding.tipText.text = temp[0].toString()

                } else {
                    var tipText = ""
                    var index = 0
                    // Compares the answer with the expected text character by character; index is
                    // post-incremented, so temp[index - 1] is the character just compared. For
                    // temp "abcd" and answer "abx", the tip is "c".
                    for (ch in binding.answer.text.toString()) {
                        if (ch != temp[index++]) {
                            tipText = temp[index - 1].toString()
                            break
                        }
                    }
                    // With no mismatch the answer is a prefix, so the tip is the next expected
                    // character, e.g. answer "ab" gives temp[2] = "c".
                    if (tipText.isBlank()&&binding.answer.length()<temp.length){
                        tipText=temp[binding.answer.length()].toString()
                    }
                    binding.tipText.text=tipText
                }
            }
        }
        binding.recycler.adapter = adapter
        // Five columns, so the 15 cells form three rows.
        binding.recycler.layoutManager = GridLayoutManager(this, 5)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SayingItemData
            val state: Int
            if ((item.state ?: 0) == 0) {
                // lastIndex counts placed characters; once it equals the expected length, further
                // taps only show a toast.
                if (viewmodel.lastIndex <= viewmodel.selectedPart2.length - 1) {
                    binding.answer.text  =binding.answer.text.toString()+item.tv
                } else {
                    Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                    return@setOnItemClickListener
                }
                // Runs before lastIndex is incremented, so the pick is checked against the
                // position it just filled.
                state = resolveItemState(position)
                viewmodel.lastIndex++
                toggleAccuracyTimer()
                // Only adding a character touches the speed timer, while the accuracy timer is
                // toggled on both add and remove.
                toggleSpeedTimer()
                if (checkAnswer()) return@setOnItemClickListener
            } else {
                state = 0
                // Only the answer's last character can be taken back; tapping any other used cell
                // does nothing.
                if (binding.answer.text.toString().last().toString()!=item.tv){
                    return@setOnItemClickListener
                }
                // Reversing, removing the first match and reversing again drops the last
                // occurrence: "abcb" minus "b" gives "abc".
                binding.answer.text = binding.answer.text.reversed().replaceFirst(item.tv.toRegex(), "").reversed()
                viewmodel.lastIndex--
                toggleAccuracyTimer()
            }
            // checkAnswer returns false on every path, so the state is still stored after a
            // completed answer.
            item.state = state
            adapter.notifyItemChanged(position)
        }
    }

    private fun toggleSpeedTimer() {
        // The first call stamps startTime and counts one pause; later calls go to recordPause.
        if (viewmodel.startTime == 0L) {
            viewmodel.startTime = System.currentTimeMillis()
            viewmodel.pauseCount++
        } else {
            viewmodel.recordPause()
        }
    }

    private fun toggleAccuracyTimer() {
        // Same pattern as the speed timer, using lapStartTime, lapCount and recordLap.
        if (viewmodel.lapStartTime == 0L) {
            viewmodel.lapStartTime = System.currentTimeMillis()
            viewmodel.lapCount++
        } else {
            viewmodel.recordLap()
        }
    }

    // 1 = correct character, 2 = wrong (stays 2 once any item is wrong)
    private fun resolveItemState(position: Int): Int {
        var state: Int
        var flag = false
        // If any cell is already wrong, every new pick is marked wrong until the wrong one is
        // removed.
        for (i in adapter.data) {
            if (i.state == 2) {
                flag = true
                break
            }
        }
        if (flag) {
            state = 2
        } else {
            if (adapter.data[position].tv == viewmodel.selectedPart2[viewmodel.lastIndex].toString()) {
                state = 1
            } else {
                state = 2
                // Wrong picks are only counted while no cell is wrong, so a run of picks after one
                // mistake adds 1 in total.
                viewmodel.position++
            }
        }
        return state
    }

    private fun checkAnswer(): Boolean {
        // Finishing needs the answer to equal selectedPart2 and viewmodel.isRunning to be false.
        if (viewmodel.selectedPart2 == binding.answer.text.toString() && !viewmodel.isRunning) {
            Handler(Looper.getMainLooper()).postDelayed({
                val resultData = ReactionTrainViewData(4)
                resultData.bgImgUrl = data.bgImgUrl
                resultData.bgColorStart = data.bgColorStart
                resultData.bgColorEnd = data.bgColorEnd
                resultData.themeColor = data.themeColor
                // Both values are averages per counted toggle, in milliseconds, and are scaled to
                // seconds: speed at the start call, accuracy here.
                val speed = viewmodel.totalTime.toDouble() / viewmodel.pauseCount.toDouble()
                val accuracy =
                    viewmodel.lapTime.toDouble() / viewmodel.lapCount.toDouble() / 1000.0
                val wrong = viewmodel.position
                val totalTimeSpent = (System.currentTimeMillis() - viewmodel.createTime) / 1000.0
                ReactionTrainEndActivity.start(
                    this,
                    speed / 1000,
                    accuracy,
                    wrong,
                    totalTimeSpent,
                    ++viewmodel.selectedIndex,
                    viewmodel.sayings, resultData
                )
            }, 300)
            // Disables tipText, cell clicks and refresh so the answer cannot change during the 300
            // ms delay.
            binding.tipText.isEnabled=false
            adapter.setOnItemClickListener(null)
            binding.refresh.isEnabled=false
        } else if (viewmodel.lastIndex == viewmodel.selectedPart2.length && viewmodel.selectedPart2 != binding.answer.text.toString()) {
            Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
        }
        return false
    }

    private fun setupQuestion() {
        if (viewmodel.selectedIndex != -1) {
            val correctAnswer = viewmodel.selectedPart2
            // Needs at least 15 filler strings, otherwise the slot writes below can fall outside
            // the list.
            val items = viewmodel.blankStrings.take(15).toMutableList()
            items.shuffle()
            // Picks distinct random slots, one for each expected character; an answer longer than
            // 15 characters cannot be fully placed.
            val indexes = (0..14).toList().shuffled().take(correctAnswer.length)
            for ((index, value) in indexes.withIndex()) {
                items[value] = correctAnswer[index].toString()
            }
            val newItems = mutableListOf<SayingItemData>()
            for (item in items) {
                newItems.add(SayingItemData(item, 0))
            }
            viewmodel.items = newItems
            viewmodel.lastIndex = 0

            adapter.setNewData(newItems)
            // Shows the selected saying's first part as the prompt.
            binding.part1.text = viewmodel.sayings[viewmodel.selectedIndex].part1.toString()
        }
    }

}
