/*
 * Two setter-style callbacks let a template update its view without knowing the view's type.
 */
package unnamed;

/**
 * 持有广告视图的对象：模板把倒计时秒数和标题颜色交给它。
 */
public interface AdViewHolder {

    /** 倒计时剩下的秒数；小于 0 时倒计时已结束。 */
    void updateCountdown(int seconds);

    void setTitleColor(int color);
}
