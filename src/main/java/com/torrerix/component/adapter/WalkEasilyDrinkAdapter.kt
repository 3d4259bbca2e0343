/*
 * Adapter for a RecyclerView row of image slots backed by a list of Int states, where one slot at
 * currentIndex is the active one. Binding draws the active slot one way and every other slot by
 * whether its value is 0 or 1. Tapping the active slot writes 1 into its entry, moves the active
 * index forward by one, redraws the two affected slots and passes the list and new index to
 * clickCallback. setCurrentIndex and refreshItems replace that state from outside and redraw every
 * slot.
 */
package com.torrerix.component.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R

import unnamed.ImageLoader2
import unnamed.StringCodec

class WalkEasilyDrinkAdapter(val context: Context,
                             private var currentIndex: Int,
                             var items: MutableList<Int>,
                             val clickCallback: (MutableList<Int>, Int) -> Unit) :
    RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.walk_easily_drink_item, parent, false)
        return ViewHolder(view).apply {
            itemView.setOnClickListener {
                // Only the current item can be tapped; it gets marked and the next one becomes current
                if (adapterPosition == currentIndex) {
                    // Incremented before the notifications so the second notifyItemChanged redraws
                    // the new active slot and the callback gets the new index; with currentIndex
                    // 2, a tap on slot 2 sets items[2] to 1, makes 3 the active slot, and rebinds
                    // slots 2 and 3.
                    currentIndex++
                    items[adapterPosition] = 1
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(currentIndex)
                    // The list passed is the adapter's own instance, so the caller sees the 1 just
                    // written.
                    clickCallback(items, currentIndex)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The active check comes first, so the active slot's look wins whatever value items holds
        // for it.
        if (position == currentIndex) {
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(holder.imageView)
        } else {
            if (items[position] == 0) {
                ImageLoader2.with(context)
                    .load(StringCodec.decode(""))
                    .into(holder.imageView)
            } else {
                if (items[position] == 1) {
                    ImageLoader2.with(context)
                        .load(StringCodec.decode(""))
                        .into(holder.imageView)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setCurrentIndex(number: Int) {
        currentIndex = number
        // Every slot is rebound because both the old and the new active slot change their look.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.walk_easily_item_img)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshItems(dataList: MutableList<Int>) {
        // Keeps the passed list itself rather than a copy, so later taps write into the caller's
        // list.
        items = dataList
        notifyDataSetChanged()
    }
}
