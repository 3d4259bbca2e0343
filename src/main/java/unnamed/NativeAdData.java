package unnamed;

/**
 * 一条原生（自渲染）广告：某平台返回的广告素材对象，以及加载时给的回调；各平台的原生广告继承它。
 */
public abstract class NativeAdData<T> {
    protected final T data;
    protected final AdListener3 listener;

    public NativeAdData(T data, AdListener3 listener) {
        this.data = data;
        this.listener = listener;
    }

    public T getData() {
        return data;
    }
}
