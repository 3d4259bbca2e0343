/*
 * A second entry point for image loading. Every method forwards to ImageLoader2.with, so
 * with(context), get, of and request all return the same Glide request wrapper for a context.
 * with(view) and with(fragment) scope that wrapper to a view or a fragment instead.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** 图片加载的另一个入口，与 ImageLoader2 相同。 */
object ImageLoader {

    /**
     * JvmStatic lets Java call these as ImageLoader.with(...) without going through INSTANCE.
     */
    @JvmStatic
    fun with(context: Context): ImageLoader2.Requests = ImageLoader2.with(context)

    @JvmStatic
    fun with(view: View): ImageLoader2.Requests = ImageLoader2.with(view)

    @JvmStatic
    fun with(fragment: Fragment): ImageLoader2.Requests = ImageLoader2.with(fragment)

    @JvmStatic
    fun get(context: Context): ImageLoader2.Requests = ImageLoader2.with(context)

    @JvmStatic
    fun of(context: Context): ImageLoader2.Requests = ImageLoader2.with(context)

    @JvmStatic
    fun request(context: Context): ImageLoader2.Requests = ImageLoader2.with(context)
}
