/*
 * getInstance returns Glide's RequestManager for the given context, for callers that use Glide's
 * API directly.
 */
package unnamed

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** 图片请求入口：交给 Glide 加载 */
object ImageRequest {
    fun getInstance(context: Context): RequestManager = Glide.with(context)
}
