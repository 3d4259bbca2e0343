package unnamed;

/**
 * 与 Context 相关的回调的共同父接口。
 */
public interface ContextSource extends ApplicationContextProvider {
}
