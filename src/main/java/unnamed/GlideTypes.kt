/*
 * Gives project names to Glide types. ImageTarget is a CustomTarget with an empty clear hook, the
 * aliases rename Glide's Transition and RequestOptions, and CacheStrategy.DEFAULT is Glide's
 * automatic disk cache strategy.
 */
package unnamed

/** 图片加载相关的 Glide 类型在本项目里的名字。 */
/** Glide 的 CustomTarget；清除时不需要处理的目标不必覆写 onLoadCleared。 */
abstract class ImageTarget<T : Any> : com.bumptech.glide.request.target.CustomTarget<T>() {
    /**
     * Left empty, so a subclass that holds nothing to release when the load is cleared only has to
     * implement onResourceReady.
     */
    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
}
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
typealias RequestOptions = com.bumptech.glide.request.RequestOptions

/** 磁盘缓存策略：DEFAULT 为 Glide 的自动策略。 */
object CacheStrategy {
    /**
     * JvmField exposes DEFAULT to Java as a plain static field rather than through a getter.
     */
    @JvmField
    val DEFAULT: com.bumptech.glide.load.engine.DiskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC
}
