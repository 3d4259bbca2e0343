/*
 * Runs a pair-matching card game in a RecyclerView: a tap flips a card, and the second tap checks
 * whether the two cards' type values sum to 10. A matched pair is marked, then hidden after 500
 * ms, while any other pair flips back after 500 ms. The tap listener and a main-thread coroutine
 * share the selection fields, and clickable blocks taps until a pair resolves. After 18 matches
 * winCallback runs and the counters reset.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusIn10Adapter(
    val context: Context,
    items: List<TopGeniusTwoGamesActivity.Item>,
    val winCallback: () -> Unit
) :
    RecyclerView.Adapter<TopGeniusIn10Adapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: ImageView = view.findViewById(R.id.in10_container)
        val number: TextView = view.findViewById(R.id.in10_number)
        val card: ViewGroup = view.findViewById(R.id.in10_card)
    }

    var items: List<TopGeniusTwoGamesActivity.Item> = items
    /**
     * Counts resolved pairs, and the win check fires only when it reaches exactly 18.
     */
    var matchedCount = 0
    /**
     * Adapter position of the first card of the current pair, or -1 when none is selected.
     */
    private var firstPosition = -1
    /**
     * Odd means the next tap picks the first card and even means it picks the second; each tap or
     * resolved pair adds one, so the steps go 1, 2, 3.
     */
    private var clickStep = 1
    /**
     * Cleared at the start of every handled tap and set again once the pair resolves, so taps
     * during the 500 ms delay are ignored.
     */
    private var clickable = true
    /**
     * The main dispatcher lets the coroutine change item states and call notifyItemChanged on the
     * UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var clickJob: Job? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.education_top_genius_in10_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 绑定图像与文字
        bindItem(holder, position)
        // The listener keeps the position it was bound with; states are read from the shared list
        // when the tap happens.
        holder.itemView.setOnClickListener {
            if (!clickable) return@setOnClickListener
            // 如果状态是已消除，不走逻辑
            if (items[position].state == 3) return@setOnClickListener
            // 如果点击的同一个position，不走逻辑
            if (firstPosition == position) return@setOnClickListener
            handleClick(holder, position)
        }
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        // Holders are recycled, so visibility is restored before a state-3 item hides it again.
        holder.card.visibility = View.VISIBLE
        // 状态0：未翻牌
        // 状态1：已翻牌
        // 状态2：配对成功
        // 状态3：VISIBLE -> INVISIBLE
        when (items[position].state) {
            0 -> {
                // 未翻牌
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.container)
            }

            1 -> {
                // 已翻牌
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.container)
            }

            2 -> {
                // 配对成功
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.container)
            }

            3 -> {
                // 消除
                holder.card.visibility = View.INVISIBLE
            }
        }

        // Shows the type value, which is the number the pairing rule sums.
        holder.number.text = items[position].type.toString()
    }

    private fun handleClick(holder: ViewHolder, position: Int) {
        clickable = false
        if (clickStep % 2 == 0) {
            // The coroutine reads this copy rather than the field, which it clears at the end.
            val tmp = firstPosition
            items[position].state = 1
            notifyItemChanged(position)
            if (position == -1 || tmp == -1) {
                return
            }
            clickJob?.cancel()
            clickJob = scope.launch {
                // For example, types 3 and 7 sum to 10 and match, while 4 and 5 flip back to state
                // 0.
                if (items[tmp].type + items[position].type == 10) {
                    items[tmp].state = 2
                    items[position].state = 2
                    notifyItemChanged(tmp)
                    notifyItemChanged(position)
                    delay(500)
                    items[tmp].state = 3
                    items[position].state = 3
                    notifyItemChanged(tmp)
                    notifyItemChanged(position)

                    // 存储消除的次数
                    matchedCount += 1
                    // 通过这里判断游戏是否胜利
                    if (matchedCount == 18) {
                        winCallback()
                        reset()
                    }
                } else {
                    delay(500)
                    items[tmp].state = 0
                    items[position].state = 0
                    notifyItemChanged(tmp)
                    notifyItemChanged(position)
                }
                // Runs after either outcome, which readies the next first tap and allows clicks
                // again.
                firstPosition = -1
                clickStep += 1
                clickable = true
            }
        } else {
            // 记录第一次点击的位置
            firstPosition = position
            clickStep += 1
            // On the first tap the card only flips and taps stay enabled right away.
            items[position].state = 1
            notifyItemChanged(position)
            clickable = true
        }
    }

    // 初始化数据
    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, matchedCount: Int) {
        // The selection fields are left as they are; reset clears them.
        this.matchedCount = matchedCount
        items = newlist
        notifyDataSetChanged()
    }

    fun reset() {
        // Item states are not touched here, and no views are refreshed.
        matchedCount = 0
        firstPosition = -1
        clickStep = 1
        clickable = true
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
