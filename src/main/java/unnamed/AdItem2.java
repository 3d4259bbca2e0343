package unnamed;

/**
 * 列表里的一项广告内容。
 */
public interface AdItem2 {
}
