/*
 * Runs an arithmetic drill: eight questions of one operation are generated into a shared list,
 * shown by CommonBrainsAdapter, and regenerated from the refresh button. The operation type and
 * theme colour come from a ComputeChallengeData argument. When that argument is absent or of
 * another type, a default instance is kept.
 */
package com.torrerix.component.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import kotlin.random.Random
import unnamed.StringCodec

/**
 * 计算挑战: 按题型出 8 道口算题, 作答后显示对错, 换一批重新出题
 */
class ComputeFragment : BaseFragment<ComponentActivityBrainsCommonBinding>() {
    private var data = ComputeChallengeData()
    private val questions = arrayListOf<CommonBrains>()
    private lateinit var adapter: CommonBrainsAdapter

    override fun createBinding(): ComponentActivityBrainsCommonBinding =
        ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(requireContext()))

    override fun initPage() {
        (arguments?.getSerializable(StringCodec.decode("")) as? ComputeChallengeData)?.let { data = it }
        // The callback writes the chosen answer into the question at index and redraws only that
        // row. It reads adapter only when called, so it works although adapter is assigned in this
        // same statement.
        adapter = CommonBrainsAdapter(questions) { answer, index ->
            questions[index].myAns = answer
            adapter.notifyItemChanged(index)
        }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.adapter = adapter
        adapter.主题色(data.themeColor)
        // A null or blank theme colour leaves the refresh button's background as laid out.
        data.themeColor?.takeIf { it.isNotBlank() }?.let {
            getBinding().refreshButton.setBackgroundColor(Color.parseColor(it))
        }
        getBinding().refreshButton.setOnClickListener { generate() }
        generate()
    }

    /** 按题型生成一批新题 */
    private fun generate() {
        // Refills the same list the adapter was constructed with, then passes it to the adapter
        // again.
        questions.clear()
        repeat(8) {
            questions.add(newQuestion(data.type ?: 0))
        }
        adapter.修改数据(questions)
    }

    companion object {
        /** 按题型出一道口算题: 1 减, 2 乘, 3 整除, 其余加 */
        fun newQuestion(type: Int): CommonBrains {
            // Operands run from 0 to 99. Subtraction puts the larger first, so the answer is never
            // negative: 23 and 58 give 58 - 23 = 35.
            val a = Random.nextInt(100)
            val b = Random.nextInt(100)
            return when (type) {
                1 -> CommonBrains(maxOf(a, b).toString(), minOf(a, b).toString(), (maxOf(a, b) - minOf(a, b)).toString(), "", "-")
                2 -> CommonBrains(a.toString(), b.toString(), (a * b).toString(), "", "×")
                3 -> {
                    // The dividend is built as divisor (1 to 20) times quotient (0 to 10), so
                    // division is always exact: 7 and 4 give 28 ÷ 7 = 4.
                    val divisor = Random.nextInt(1, 21)
                    val quotient = Random.nextInt(11)
                    CommonBrains((divisor * quotient).toString(), divisor.toString(), quotient.toString(), "", "÷")
                }
                else -> CommonBrains(a.toString(), b.toString(), (a + b).toString(), "", "+")
            }
        }
    }
}
