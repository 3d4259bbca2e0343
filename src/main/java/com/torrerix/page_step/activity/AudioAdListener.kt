/*
 * Adapts the ad loader's callback to two lambdas: closing the ad runs onClosed, a load runs
 * onLoaded and drops all load details, and eCPM updates are ignored.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

class AudioAdListener(
    private val onClosed: () -> Unit,
    private val onLoaded: () -> Unit,
) : BusinessAdLoader.AdCallback {
    override fun onAdClose() {
        onClosed()
    }

    override fun onAdLoad(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        onLoaded()
    }

    override fun onEcpmUpdate(ecpm: Int?) {
    }
}
