/*
 * Binds each grid item's amount and sets two view states. Selected marks the item at
 * selectedPosition, and activated marks any item whose selected field is 1.
 */
package com.ju.lang.web.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData

/** 抽奖九宫格：每格显示奖品金额，转动中的格子为选中状态，标记为 1 的格子是抽奖按钮。 */
class TorreRixPacketLuckDrawAdapter(
    data: MutableList<TorreRixPacketLuckItemData>,
    private var selectedPosition: Int
) : BaseQuickAdapter<TorreRixPacketLuckItemData, BaseViewHolder>(R.layout.jl_item_luck_draw, data) {

    /**
     * Only stores the index. The caller must notify the adapter before the highlight moves on
     * screen.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: TorreRixPacketLuckItemData) {
        // A null amount is shown as empty text.
        holder.setText(R.id.tv_amount, item.withdrawAmount ?: "")
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.isActivated = item.selected == 1
    }
}
