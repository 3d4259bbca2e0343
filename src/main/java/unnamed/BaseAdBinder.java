package unnamed;

/**
 * 把一条原生广告的素材放进模板容器的绑定器：模板绑定数据时调用 {@link #addItemView}。
 */
public abstract class BaseAdBinder implements NativeAdListener {

    @Override
    public void onDataBound(NativeAdData<?> data) {
        addItemView(data);
    }

    public abstract void addItemView(NativeAdData<?> data);
}
