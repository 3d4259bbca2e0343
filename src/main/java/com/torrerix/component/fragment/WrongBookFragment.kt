/*
 * Keeps wrong answers in SharedPreferences as one Gson-encoded list and replays them for practice,
 * with the theme colour taken from a JSON argument. load reads the stored list, clears each saved
 * reply, hands the list to the adapter and shows the count in tipText. A correct reply removes
 * that question from storage at once, but it stays on screen until the next load. Questions are
 * matched by both operands and the sign, never by their answer.
 */
package com.torrerix.component.fragment

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import unnamed.StringCodec

/**
 * 错题本: 列出口算练习中答错的题, 可重新作答, 答对的题移出错题本; 换一批重新读出错题本
 */
class WrongBookFragment : BaseFragment<ComponentActivityBrainsCommonBinding>() {
    private var viewData = WrongBookViewData()
    private val questions = arrayListOf<CommonBrains>()
    private lateinit var adapter: CommonBrainsAdapter

    override fun createBinding(): ComponentActivityBrainsCommonBinding =
        ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(requireContext()))

    override fun initPage() {
        arguments?.getString(StringCodec.decode(""))?.let {
            viewData = Gson().fromJson(it, WrongBookViewData::class.java)
        }
        adapter = CommonBrainsAdapter(questions) { answer, index ->
            questions[index].myAns = answer
            // Only an exact match with the stored answer removes the question; a wrong reply just
            // records myAns.
            if (answer == questions[index].answer) remove(requireContext(), questions[index])
            adapter.notifyItemChanged(index)
        }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.adapter = adapter
        adapter.主题色(viewData.themeColor)
        getBinding().refreshButton.setOnClickListener { load() }
        load()
    }

    private fun load() {
        questions.clear()
        // copy(myAns = "") clears earlier replies, so every reload starts unanswered.
        questions.addAll(read(requireContext()).map { it.copy(myAns = "") })
        adapter.修改数据(questions)
        getBinding().tipText.text = questions.size.toString()
    }

    companion object {
        private const val STORE = "wrong_book"
        private const val KEY_QUESTIONS = "questions"

        /** 错题本里的题 */
        fun read(context: Context): List<CommonBrains> {
            // When nothing has been stored, an empty list is returned without parsing.
            val json = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(KEY_QUESTIONS, null)
                ?: return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<CommonBrains>>() {}.type)
        }

        /** 记下一道答错的题 */
        fun add(context: Context, question: CommonBrains) =
            write(context, read(context).filterNot { it.sameQuestion(question) } + question)

        private fun remove(context: Context, question: CommonBrains) =
            write(context, read(context).filterNot { it.sameQuestion(question) })

        private fun CommonBrains.sameQuestion(other: CommonBrains) =
            question1 == other.question1 && question2 == other.question2 && sign == other.sign

        private fun write(context: Context, list: List<CommonBrains>) {
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so a following read sees the new list.
            context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit()
                .putString(KEY_QUESTIONS, Gson().toJson(list)).apply()
        }
    }
}
