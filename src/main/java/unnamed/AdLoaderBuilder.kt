package unnamed

/** 广告加载器构建器 */
class AdLoaderBuilder
