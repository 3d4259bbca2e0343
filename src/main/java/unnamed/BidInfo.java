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

    /** 出价的广告平台、代码位、竞价价格，是否竞价广告源。 */
    private String sourceId;
    private String adId;
    private double bidPrice;
    private boolean bidding;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }
}
