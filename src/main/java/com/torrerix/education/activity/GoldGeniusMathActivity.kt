/*
 * Runs a memory-sum game. Each round deals level plus two random digits into a four-column grid; a
 * tap on tip covers them and offers two sums, and a pick reveals the digits and the true sum. The
 * fields items, answer and hidden carry state between these steps.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import com.torrerix.education.databinding.EducationActivityGoldGeniusMathBinding
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 最强大脑·速记算术：记住格子里的数字，盖住后从两个答案中选出它们的和；答对解锁下一关
 */
class GoldGeniusMathActivity : BaseActivity<EducationActivityGoldGeniusMathBinding>() {

    /** 一个数字格：stateValue 1 显示，0 盖住 */
    class Item(val number: Int, var stateValue: Int = 1)

    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: GoldGeniusMathAdapter
    private var level = 1
    private var items = mutableListOf<Item>()
    private var answer = 0
    private var hidden = false

    override fun inflateBinding(): EducationActivityGoldGeniusMathBinding {
        return EducationActivityGoldGeniusMathBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as? BaseJsonViewData ?: BaseJsonViewData()
        // coerceAtLeast keeps level at 1 or more, so an extra of 0 or -3 still gives a round of
        // three digits.
        level = intent.getIntExtra(StringCodec.decode(""), 1).coerceAtLeast(1)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        val color = Color.parseColor(viewData.themeColor)
        binding.tip.setBackgroundColor(color)
        binding.container1.setBackgroundColor(color)
        binding.container2.setBackgroundColor(color)

        adapter = GoldGeniusMathAdapter(viewData)
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        binding.recycler.adapter = adapter
        binding.back.setOnClickListener { finish() }
        // With hidden false the tap covers the digits. With hidden true it deals a fresh round at
        // the current level, which choose may already have raised.
        binding.tip.setOnClickListener { if (hidden) newRound() else hideNumbers() }
        binding.number1.setOnClickListener { choose(binding.number1.text.toString().toInt()) }
        binding.number2.setOnClickListener { choose(binding.number2.text.toString().toInt()) }
        newRound()
    }

    /** 本关的数字个数为关卡数加二 */
    private fun newRound() {
        // Level 2 gives four digits, each from 1 to 9, such as 3, 7, 1 and 9, so answer is 20.
        items = MutableList(level + 2) { Item((1..9).random()) }
        answer = items.sumOf { it.number }
        hidden = false
        adapter.setList(items)
        binding.title.text = "$level"
        binding.ans.visibility = View.INVISIBLE
        binding.number1.visibility = View.INVISIBLE
        binding.number2.visibility = View.INVISIBLE
    }

    private fun hideNumbers() {
        hidden = true
        items.forEach { it.stateValue = 0 }
        adapter.notifyDataSetChanged()
        // The offset is never zero, so the wrong option always differs from the sum: for 20 it is
        // 18, 19, 21 or 22.
        val wrong = answer + listOf(-2, -1, 1, 2).random()
        val options = listOf(answer, wrong).shuffled()
        binding.number1.text = "${options[0]}"
        binding.number2.text = "${options[1]}"
        binding.number1.visibility = View.VISIBLE
        binding.number2.visibility = View.VISIBLE
    }

    private fun choose(value: Int) {
        // A shown ans marks the round as answered, so further picks are ignored until newRound
        // hides it again.
        if (binding.ans.visibility == View.VISIBLE) return
        items.forEach { it.stateValue = 1 }
        adapter.notifyDataSetChanged()
        binding.ans.text = "$answer"
        binding.ans.visibility = View.VISIBLE
        if (value == answer) {
            val mmkv = MmkvProvider.getMmkv(this)
            // The stored level is only ever raised: beating level 2 when 5 is stored leaves 5,
            // while beating level 5 stores 6.
            if (mmkv.getInt(StringCodec.decode(""), 1) <= level) {
                mmkv.putInt(StringCodec.decode(""), level + 1)
            }
            level++
        } else {
            Toast.makeText(this, "$answer", Toast.LENGTH_SHORT).show()
        }
    }
}
