package unnamed;

/**
 * 动作回调的父接口。
 */
public interface ActionListener {
}
