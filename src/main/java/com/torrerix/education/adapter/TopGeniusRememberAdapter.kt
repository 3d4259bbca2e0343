/*
 * Runs a memory card-matching grid in which the player opens two cards at a time and matched pairs
 * are removed. A click passes through flipCard, which locks input until the card's flip finishes
 * and then hands control to judgeAt. On every second open card, judgeAt runs a coroutine on the
 * main thread that compares the two cards' types, changes their item state and rebinds them
 * through onBindViewHolder, which draws each state. The fields firstPosition, flipCount,
 * pairCount, busy and locked carry the game's progress between calls.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusRememberAdapter(
        val context: Context,
        var items: List<TopGeniusTwoGamesActivity.Item>,
        val checkWin: () -> Unit
) : RecyclerView.Adapter<TopGeniusRememberAdapter.ViewHolder>() {

    /**
     * Position of the first card opened in the current pair, or -1 when none is waiting.
     */
    private var firstPosition = -1
    var pairCount = 0// 匹配卡牌对数
    private val scope = CoroutineScope(Dispatchers.Main)
    private var judgeJob: Job? = null
    private var locked = false
    var busy = false
    /**
     * Starts at 1, so odd values mean the next card opens a pair and even values mean it closes
     * one.
     */
    private var flipCount = 1 //翻牌次数


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frontImage = itemView.findViewById<ImageView>(R.id.remember_front)
        val redBackImage = itemView.findViewById<ImageView>(R.id.remember_back_red)
        val greenBackImage = itemView.findViewById<ImageView>(R.id.remember_back_green)
        val numberText = itemView.findViewById<TextView>(R.id.remember_back_number)
        val card = itemView.findViewById<DoubleSidedCard>(R.id.remember_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view =
                LayoutInflater.from(context).inflate(R.layout.education_top_genius_remenber_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The visible number shows the item's type, so two cards of the same type form a pair.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.numberText.text = "${items[position].type}"
        ImageLoader2.with(context).load(StringCodec.decode("")).into(holder.frontImage)
        ImageLoader2.with(context).load(StringCodec.decode("")).into(holder.redBackImage)
        ImageLoader2.with(context).load(StringCodec.decode("")).into(holder.greenBackImage)
        // State 1 hides the card (already matched), state 2 shows the green back, and any other
        // state shows the red back again.
        when (items[position].state) {
            1 -> {
                holder.card.visibility = View.GONE
            }
            2 -> {

                holder.redBackImage.visibility = View.INVISIBLE
                holder.greenBackImage.visibility = View.VISIBLE
            }
            else -> {
                holder.card.visibility = View.VISIBLE
                // Skipped only before the first card of the game has been opened, so fresh cards
                // are not reset on first bind.
                if(flipCount != 1)
                {
                    holder.card.reset()
                    holder.greenBackImage.visibility = View.INVISIBLE
                    holder.redBackImage.visibility = View.VISIBLE
                }
            }
        }
        holder.itemView.setOnClickListener {
            // A click is ignored while a pair is being judged, while a flip is running, or on the
            // card already open as the first of a pair.
            if (busy||position == firstPosition || locked)return@setOnClickListener
            if (items[position].state == 3) return@setOnClickListener
            flipCard(holder, position)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the list and sets the matched-pair count to flag, then rebinds every row.
     */
    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        pairCount = flag
        items = newlist
        notifyDataSetChanged()
    }

    // Every second flip compares the two open cards; otherwise remembers the first one
    private fun judgeAt(holder: ViewHolder, position: Int) {
        if(flipCount % 2 == 0){
            busy = true
            judgeJob?.cancel()
            judgeJob = scope.launch {
                // A wrong pair waits 500 ms before rebinding, and with flipCount now even the bind
                // resets both cards to the red back.
                if (items[firstPosition].type != items[position].type || position == firstPosition) {
                    delay(500L)
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                } else {
                    // A matching pair turns green, then after 500 ms is hidden; for example, the
                    // eighth match makes pairCount 8, calls checkWin and sets the count back to 0.
                    items[firstPosition].state = 2
                    items[position].state = 2
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    delay(500L)
                    items[firstPosition].state = 1
                    items[position].state = 1
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    pairCount += 1
                    if (pairCount == 8) {
                        checkWin()
                        pairCount = 0
                    }
                }
                // Moves flipCount from even to odd so the next click starts a new pair.
                flipCount++
                firstPosition = -1
                busy = false
            }
        }else{
            firstPosition = position
            flipCount++
        }
    }

    private fun flipCard(holder: ViewHolder, position: Int) {
        // Flipping and clicks stay blocked until the turn-back callback runs, and only then is the
        // pair judged.
        holder.card.setEnableFlip(false)
        locked = true
        holder.card.setOnTurnBack {
            holder.card.setEnableFlip(true)
            locked = false
            judgeAt(holder, position)
        }
        holder.card.flip()
    }


}
