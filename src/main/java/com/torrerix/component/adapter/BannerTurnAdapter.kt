/*
 * Shows a carousel built from a list of BannerTurnViewData. Each page inflates one layout and
 * loads a top image and a middle image into it. Tapping the middle image opens the entry's jumpUrl
 * through PageRouter.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentFragmentBannerTurnBinding
import com.youth.banner.adapter.BannerAdapter

import unnamed.ImageLoader2
import unnamed.PageRouter

class BannerTurnAdapter(
    viewList: List<BannerTurnViewData>,
    private val appContext: Context,
) : BannerAdapter<BannerTurnViewData, BannerTurnAdapter.BannerViewHolder>(viewList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the page view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.component_fragment_banner_turn, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerTurnViewData,
        position: Int,
        size: Int
    ) {
        // Both loads pass the application context taken from appContext, not the page view's own
        // context.
        ImageLoader2.with(appContext.applicationContext).load(data.topImgUrl).into(holder.binding.topIv)
        ImageLoader2.with(appContext.applicationContext).load(data.middleUrl).into(holder.binding.middleIv)

        // The listener is replaced on every bind, so a recycled page opens the jumpUrl of the
        // entry it now shows. A null or blank jumpUrl makes the tap do nothing.
        holder.binding.middleIv.setOnClickListener {
            if (!data.jumpUrl.isNullOrBlank()) {
                PageRouter.openPage(appContext, data.jumpUrl)
            }
        }
    }

    /**
     * Binds the layout once per holder, so onBindView reaches topIv and middleIv without repeated
     * lookups.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ComponentFragmentBannerTurnBinding.bind(itemView)
    }
}
