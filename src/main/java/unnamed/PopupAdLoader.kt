/*
 * Loads an ad for a position, choosing an express view or a managed ad by ext, then starts loading
 * it.
 */
package unnamed

import android.content.Context

class PopupAdLoader(context: Context) : BaseAdLoader2(context) {

    override fun loadAd(position: String, autoShow: Boolean, ext: Boolean, listener: InfoListener) {
        super.loadAd(position, autoShow, ext, listener)
        setAd(
            when (ext) {
                true -> ExpressAdView2(
                    context,
                    position, null, this
                )

                false -> ManagedAd(
                    context,
                    position,
                    null,
                    this
                )

            }
        )
        // The safe call skips loading when adData is null.
        adData?.load()
    }
}
