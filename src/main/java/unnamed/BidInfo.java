package unnamed;

/**
 * 预加载池里已有的一次出价：新的竞价请求要高过它的价格。
 */
public class BidInfo {

    /** 出价（元/千次展示）；没有时为 null。 */
    private Double price;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
