/*
 * Runs a memory-matching game on a grid of cards. A click flips a card, and the flip's turn-back
 * callback calls checkMatch. On odd steps checkMatch remembers the card, and on even steps it
 * compares the card's type with the remembered one. Matched pairs get state 1 and are hidden on
 * rebind. Unmatched pairs are rebound, which shows their back again. The fields step,
 * selectedPosition, locked and animating are shared between click handling, binding and
 * checkMatch. checkWin is called when the sixth pair matches.
 */
package com.torrerix.page_step.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.page_step.R
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader
import unnamed.StringCodec

class RedBagPickAdapter(
    val items: List<RedBagPickDialog.PickItem>,
    val context: Context,
    val checkWin: () -> Unit
) :
    RecyclerView.Adapter<RedBagPickAdapter.ViewHolder>() {

    /**
     * Starts at 1 and grows by one per finished flip. Odd means the finished flip is the first
     * card of a pair, and even means it is the second.
     */
    private var step = 1
    /**
     * Holds -1 while no first card is held.
     */
    private var selectedPosition = -1
    /**
     * Counts matched pairs.
     */
    private var matchCount = 0
    /**
     * Blocks all clicks while true. It is set during a comparison or from outside through
     * setLocked.
     */
    private var locked = false
    /**
     * Is true from the start of a flip until its turn-back callback, so only one card flips at a
     * time.
     */
    private var animating = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.red_bag_pick_item, parent, false)
        val holder = ViewHolder(inflate)
        holder.sidedCard.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // Ignores clicks while locked, while a flip runs, or on the card already held as
                // the first of the pair. The tracking call still runs on every path before
                // returning.
                if (isLocked() || animating ||
                    holder.adapterPosition == selectedPosition
                ) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Matched cards (state 1) cannot be flipped again.
                if (items[holder.adapterPosition].state == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                flipCard(holder, holder.adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // picOn gets the same load for every item. Types 1 to 6 each have their own picOff load,
        // and any other type leaves picOff untouched.
        ImageLoader.with(context)
            .load(StringCodec.encode(""))
            .into(holder.picOn)
        when (items[position].type) {
            1 -> {
                ImageLoader.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.picOff)
            }

            2 -> {
                ImageLoader.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.picOff)
            }

            3 -> {
                ImageLoader.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.picOff)
            }

            4 -> {
                ImageLoader.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.picOff)
            }

            5 -> {
                ImageLoader.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.picOff)
            }

            6 -> {
                ImageLoader.with(context)
                    .load(StringCodec.encode(""))
                    .into(holder.picOff)
            }

            else -> {

            }
        }

        // After the first flip (step != 1), rebinding a visible card calls showBack. This is how
        // notifyItemChanged turns a mismatched pair face down again.
        if (items[position].state == 1) {
            holder.sidedCard.visibility = View.GONE
        } else {
            holder.sidedCard.visibility = View.VISIBLE
            if (step != 1) {
                holder.sidedCard.showBack()
            }
        }
    }

    private fun flipCard(holder: ViewHolder, position: Int) {
        // Turns off flipping on this card and sets the turn-back listener before flip(). The
        // listener later turns flipping back on, clears animating and runs checkMatch.
        holder.sidedCard.isEnableFlip = false
        animating = true
        holder.sidedCard.setOnTurnBack {
            holder.sidedCard.isEnableFlip = true
            animating = false
            checkMatch(position)
        }
        holder.sidedCard.flip()
    }

    // odd steps remember the first card, even steps compare it with the second one
    private fun checkMatch(position: Int) {
        // For example, a first flip at position 2 with step 1 sets selectedPosition=2 and step=2.
        // A flip at position 5 then compares the types of items 2 and 5. If they match, both get
        // state 1. Either way step becomes 3 and selectedPosition becomes -1.
        if (step % 2 == 0) {
            locked = true
            if (items[selectedPosition].type == items[position].type) {
                items[selectedPosition].state = 1
                items[position].state = 1
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                matchCount++
                if (matchCount == 6) {
                    checkWin()
                }
            } else {
                //翻回来
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
            }
            step++
            selectedPosition = -1
            // locked is cleared in the same call, so after every comparison this overrides any
            // value set through setLocked.
            locked = false
        } else {
            selectedPosition = position
            step++
        }
    }

    fun isLocked(): Boolean {
        return locked
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picOn: ImageView = view.findViewById(R.id.pic_on)
        val picOff: ImageView = view.findViewById(R.id.pic_off)
        /**
         * This card view is what receives the clicks set up in onCreateViewHolder.
         */
        val sidedCard = view.findViewById<DoubleSidedCard>(R.id.sided_card)
    }

}
