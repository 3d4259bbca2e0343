/*
 * Builds on the BaseActivity hooks: createViewBinding supplies the layout, and setupContent reads
 * the question type, the count and an optional background from the intent before building the
 * list. questions is the same list object the adapter holds. Answers are written into it by index,
 * and the score is recounted from it after every change.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.fragment.ComputeFragment
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.util.GlideUtils
import unnamed.StringCodec

/**
 * 口算练习: 按入口选的题型和题量出题, 逐题作答并标出对错(答错的题记入错题本), 显示答对的题数, 换一批重新出题
 */
class ComputeQuestionActivity : BaseActivity<ComponentActivityBrainsCommonBinding>() {
    private val questions = arrayListOf<CommonBrains>()
    private lateinit var adapter: CommonBrainsAdapter
    private var type = 0
    private var questionCount = 10

    override fun createViewBinding(): ComponentActivityBrainsCommonBinding =
        ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(this))

    override fun setupContent() {
        // If the extras are missing, the defaults stay: type 0 and 10 questions.
        type = intent.getIntExtra(StringCodec.decode(""), type)
        questionCount = intent.getIntExtra(StringCodec.decode(""), questionCount)
        intent.getStringExtra(StringCodec.decode(""))?.takeIf { it.isNotBlank() }?.let { GlideUtils.loadBackground(it, binding.root) }
        adapter = CommonBrainsAdapter(questions) { answer, index ->
            questions[index].myAns = answer
            // Each wrong submission calls WrongBookFragment.add, even for a question already
            // answered before.
            if (answer != questions[index].answer) WrongBookFragment.add(this, questions[index])
            adapter.notifyItemChanged(index)
            showScore()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshButton.setOnClickListener { generate() }
        generate()
    }

    private fun showScore() {
        // Blank answers never count. For example, with 10 questions and 3 correct answers the text
        // reads "3/10".
        val right = questions.count { it.myAns.isNotBlank() && it.myAns == it.answer }
        binding.tipText.text = "$right/${questions.size}"
    }

    /** 按题型生成 questionCount 道新题 */
    private fun generate() {
        // The list is cleared in place, because the adapter keeps a reference to this same list.
        questions.clear()
        repeat(questionCount) {
            questions.add(ComputeFragment.newQuestion(type))
        }
        adapter.修改数据(questions)
        showScore()
    }
}
