package unnamed;

/**
 * 组件尺寸提供者
 */
public interface SizeProvider {
    int getSize();
}
