package unnamed;

/**
 * 持有广告视图的对象。
 */
public interface AdViewHolder {
}
