package unnamed;

/**
 * 广告条目的数据来源。
 */
public interface AdDataSource {
}
