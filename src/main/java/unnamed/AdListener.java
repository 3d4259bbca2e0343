package unnamed;

/**
 * 广告加载器登记表的共同父接口（AdLoadManager、AdLoaderRegistry、AdLoaderCache2 继承它）。
 */
public interface AdListener {
}
