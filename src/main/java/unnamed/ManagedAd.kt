/*
 * Ad controller that forwards each operation to one AdLoadController built from the token wrapped
 * in a TextHolder, plus optional params and a listener. load calls the loader's release, destroy
 * calls postLoadTask after the base destroy, and setListener calls loadWithItem. show runs only
 * when the activity is alive and the loader reports loaded.
 */
package unnamed

import android.app.Activity
import android.content.Context

open class ManagedAd : BaseAdController {

    private val loader: AdLoadController

    constructor(context: Context, token: String) {
        this.loader = AdLoadController(context, TextHolder(token))
    }

    constructor(context: Context, token: String, params: AdViewParams?) {
        // toLoadParams is called on a nullable receiver, so null params are accepted.
        this.loader = AdLoadController(context, TextHolder(token), params.toLoadParams())
    }

    constructor(context: Context, token: String, params: AdViewParams?, listener: AdListener2) {
        this.loader = AdLoadController(
            context,
            TextHolder(token),
            params.toLoadParams(),
            listener
        )
    }

    override fun load() {
        loader.release()
    }

    override fun destroy() {
        super.destroy()
        loader.postLoadTask()
    }

    override fun isReady(): Boolean {
        return loader.isLoaded()
    }

    override fun show(activity: Activity) {
        // A finishing or destroyed activity, or an unloaded ad, makes show do nothing.
        if (!activity.isFinishing && !activity.isDestroyed && isReady()) {
            loader.show2(activity)
        }
    }

    override fun getAdData(): AdConfig5? {
        return loader.getLoaderInfo()
    }

    override fun refresh() {
        loader.refresh()
    }

    override fun setListener(listener: AdListener2) {
        loader.loadWithItem(listener)
    }

    override fun getAdResult(): AdSlotState? {
        return loader.getListener()
    }
}
