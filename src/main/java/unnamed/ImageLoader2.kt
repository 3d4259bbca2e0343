/*
 * Wraps Glide. Each with method gets Glide's RequestManager for a context, a view or a fragment
 * and wraps it in Requests, whose methods forward to that manager. The many context-taking names,
 * such as get, loaderFor, request, make and load, all call with(context), and showImg calls
 * with(view). Glide ties a manager's requests to the lifecycle of what it was obtained for. A
 * fragment or view therefore stops its loads when that page goes away, while an application
 * context keeps them for the life of the process.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * 图片加载入口（Glide）：with / get / request ... 都给出同一个请求对象，再 load(...).into(...)。
 */
object ImageLoader2 {

    /** 一个上下文（或视图、碎片）的图片请求。 */
    class Requests(private val manager: RequestManager) {
        /**
         * Starts a drawable request for any model Glide accepts, such as a URL string, a Uri, a
         * File or a resource id. Finish it with into(target).
         */
        fun load(model: Any?): RequestBuilder<Drawable> = manager.load(model)
        fun asBitmap(): RequestBuilder<Bitmap> = manager.asBitmap()
        fun asGif(): RequestBuilder<GifDrawable> = manager.asGif()
        /**
         * Returns a drawable request that already has the placeholder set; call load on it next to
         * give the model.
         */
        fun placeholder(resourceId: Int): RequestBuilder<Drawable> = manager.asDrawable().placeholder(resourceId)
        /**
         * Cancels any load aimed at the view and lets Glide release the resources it held for that
         * view.
         */
        fun clear(view: View) = manager.clear(view)
        /**
         * pauseRequests and resumeRequests stop and restart this manager's loads, for example
         * while a list is scrolling quickly.
         */
        fun pauseRequests() = manager.pauseRequests()
        fun resumeRequests() = manager.resumeRequests()
    }

    @JvmStatic
    fun with(context: Context): Requests = Requests(Glide.with(context))

    @JvmStatic
    fun with(view: View): Requests = Requests(Glide.with(view))

    @JvmStatic
    fun with(fragment: Fragment): Requests = Requests(Glide.with(fragment))

    @JvmStatic
    fun get(context: Context): Requests = with(context)

    @JvmStatic
    fun loaderFor(context: Context): Requests = with(context)

    @JvmStatic
    fun request(context: Context): Requests = with(context)

    @JvmStatic
    fun requestBuilder(context: Context): Requests = with(context)

    @JvmStatic
    fun withContext(context: Context): Requests = with(context)

    @JvmStatic
    fun make(context: Context): Requests = with(context)

    @JvmStatic
    fun showImg(view: View): Requests = with(view)

    @JvmStatic
    fun load(context: Context): Requests = with(context)
}
