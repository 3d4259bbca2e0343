/*
 * Binds each TorreRixWifiInfo to a list row and reports button clicks through the callback. A row
 * whose trimmed name matches the stored connected network shows the connected icons and has no tag
 * on its button. Other rows show an icon chosen by needPassword and the rate as a percentage, and
 * they carry their item as the button tag. The holder's click handler reads that tag, so only rows
 * with a tag reach the callback.
 */
package com.ju.lang.web.page.wifi.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCodec

class TorreRixWifiListAdapter(
    private val callback: (TorreRixWifiInfo) -> Unit
) : BaseQuickAdapter<TorreRixWifiInfo, TorreRixWifiListAdapter.WifiInfoHolder>(R.layout.item_wifi) {

    /**
     * A null value means no row is shown as connected. Matching uses the name only, not wifiBSSID.
     */
    private var connectedInfo: TorreRixWifiInfo? = null

    private fun trimText(text: String): String {
        return text.trim()
    }

    /**
     * This only stores the value. Rows already on screen change only when they are bound again.
     */
    fun setConnectedInfo(wifiInfo: TorreRixWifiInfo?) {
        this.connectedInfo = wifiInfo
    }

    @SuppressLint("")
    override fun convert(holder: WifiInfoHolder, item: TorreRixWifiInfo) {
        holder.nameView.text = item.name
        // The currently connected network gets the connected icons and no click target
        this.connectedInfo?.run {
            // Both names are trimmed before comparing, so " Home" matches "Home".
            if (trimText(this.name) == trimText(item.name)) {
                holder.wifiIcon.setImageResource(R.mipmap.ic_wifi_connect)
                holder.connectButton.setImageResource(R.mipmap.ic_wifi_btn_is_connect)
                holder.stateView.text = StringCodec.decode("")
                // Holders are reused, so the tag must be cleared here. Otherwise an old item tag
                // would make the connected row clickable.
                holder.connectButton.setTag(null)
                return
            }
        }
        holder.wifiIcon.setImageResource(if (item.needPassword) R.mipmap.ic_wifi_unconnect else R.mipmap.ic_wifi_connect)
        holder.connectButton.setImageResource(R.mipmap.ic_wifi_btn_connect)
        // For example, a rate of 72 shows "72%".
        holder.stateView.text = "${item.rate}%"
        holder.connectButton.setTag(item)
    }

    inner class WifiInfoHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        var nameView: AppCompatTextView
        var wifiIcon: AppCompatImageView
        var connectButton: AppCompatImageView
        var stateView: AppCompatTextView

        init {
            nameView = view.findViewById(R.id.tv_name)
            wifiIcon = view.findViewById(R.id.iv_wifi)
            connectButton = view.findViewById(R.id.iv_connect)
            stateView = view.findViewById(R.id.tv_state)
            connectButton.setOnClickListener(this)
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The connected row has a null tag, so its click is ignored, but tracking below still
            // runs.
            if (view.tag != null && view.tag is TorreRixWifiInfo) {
                callback.invoke(view.tag as TorreRixWifiInfo)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
