package unnamed;

/**
 * 刷新控制器包着的内容视图。
 */
public interface RefreshContent {
}
