package unnamed

/** 图片加载相关的 Glide 类型在本项目里的名字。 */
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
typealias RequestOptions = com.bumptech.glide.request.RequestOptions

/** 磁盘缓存策略：DEFAULT 为 Glide 的自动策略。 */
object CacheStrategy {
    @JvmField
    val DEFAULT: com.bumptech.glide.load.engine.DiskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC
}
