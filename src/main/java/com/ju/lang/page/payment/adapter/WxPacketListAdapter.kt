/*
 * Binds TorreRixWxPacket items into rows of the jl_item_wx_packet layout through a custom view
 * holder. Each bind sets the nickname and packet text, then styles the row by the item's receive
 * flag. Received packets get the open icon dimmed to 60% opacity and show the receive layout.
 * Other packets get the normal icon at full opacity with that layout hidden.
 */
package com.ju.lang.page.payment.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R
import unnamed.StringCodec

class WxPacketListAdapter : BaseQuickAdapter<TorreRixWxPacket, WxPacketListAdapter.PacketViewHolder>(R.layout.jl_item_wx_packet) {
    override fun convert(holder: PacketViewHolder, item: TorreRixWxPacket) {
        holder.nickName.text = StringCodec.decode("")
        holder.packetText.text = StringCodec.decode("")

        // Both branches set the icon, alpha and visibility, because recycled holders still carry
        // the previous item's values.
        if (item.receive){
            holder.packetIcon.setImageResource(R.mipmap.jl_ic_wx_packet_open)
            holder.background.alpha = 0.6f
            holder.packetIcon.alpha = 0.6f
            holder.receivePacketText.text = StringCodec.decode("")
            holder.receiveLayout.visibility = View.VISIBLE
        }else{
            holder.packetIcon.setImageResource(R.mipmap.jl_ic_wx_packet)
            holder.background.alpha = 1f
            holder.packetIcon.alpha = 1f
            holder.receiveLayout.visibility = View.GONE
        }
    }

    class PacketViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * These lookups run once, in the holder's constructor, so convert reuses the references
         * instead of searching the view each bind.
         */
        val packetIcon : AppCompatImageView = view.findViewById(R.id.iv_packet)
        val background : View = view.findViewById(R.id.bg)
        val nickName : AppCompatTextView = view.findViewById(R.id.tv_nick)
        val packetText : AppCompatTextView = view.findViewById(R.id.tv_packet)
        val receiveLayout : LinearLayoutCompat = view.findViewById(R.id.ll_receive)
        val receivePacketText : AppCompatTextView = view.findViewById(R.id.tv_receive_packet)
    }
}
