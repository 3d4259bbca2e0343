/*
 * Lists arithmetic questions, each row with an answer box. Pressing the keyboard's done action
 * passes the trimmed text and the row position to onAnswer, then notifies the optional Submit
 * listener. The adapter never writes myAns itself, so rows change only when a new list arrives
 * through 修改数据. Binding then disables answered rows and shows ✓, or ✗ with the correct answer.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.CommonBrains

/**
 * 速算题列表：每行一道题和一个作答框，作答完成后回调答案并标出对错
 */
class CommonBrainsAdapter(
    private var list: List<CommonBrains>,
    private val onAnswer: (String, Int) -> Unit
) : RecyclerView.Adapter<CommonBrainsAdapter.ViewHolder>() {

    interface Submit {
        fun onEdit()
    }

    private var submit: Submit? = null
    private var themeColor: Int = Color.BLACK

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.brains_question)
        val answer: EditText = view.findViewById(R.id.brains_answer)
        val result: TextView = view.findViewById(R.id.brains_result)
    }

    fun setSubmit(submit: Submit) {
        this.submit = submit
    }

    fun 修改数据(newList: List<CommonBrains>) {
        list = newList
        notifyDataSetChanged()
    }

    /**
     * A null or blank colour keeps the previous theme colour, but every row is still rebound.
     */
    fun 主题色(color: String?) {
        if (!color.isNullOrBlank()) themeColor = Color.parseColor(color)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.component_item_brains_common, parent, false)
        )
        // The listener is attached once per holder and reads adapterPosition when the action
        // fires. It therefore reports the row's current position even after the holder is rebound,
        // and skips NO_POSITION while a row is being removed. Returning false lets the editor
        // continue its default handling of the action.
        holder.answer.setOnEditorActionListener { view, actionId, _ ->
            val position = holder.adapterPosition
            if (actionId == EditorInfo.IME_ACTION_DONE && position != RecyclerView.NO_POSITION) {
                onAnswer(view.text.toString().trim(), position)
                submit?.onEdit()
            }
            false
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.question.text = "${item.question1} ${item.sign} ${item.question2} ="
        holder.question.setTextColor(themeColor)
        holder.answer.setText(item.myAns)
        // Once myAns is non-blank the field is disabled, so each question in a given list can be
        // answered only once.
        holder.answer.isEnabled = item.myAns.isBlank()
        holder.result.text = when {
            item.myAns.isBlank() -> ""
            item.myAns == item.answer -> "✓"
            else -> "✗ ${item.answer}"
        }
        // The colour uses the same comparison as the mark: a matching answer gets the theme colour
        // and any other gets red.
        holder.result.setTextColor(if (item.myAns == item.answer) themeColor else Color.RED)
    }

    override fun getItemCount(): Int = list.size
}
