package unnamed

/**
 * 某一 Android Gradle 插件版本的接口适配（由 [RevisionProvider] 按版本提供）
 */
interface AndroidGradleApi
