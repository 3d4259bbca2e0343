/*
 * Contract for an ad loading step: it loads through an AdLoader with a failure callback, registers
 * a load listener and reports a priority.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderContract {

    /**
     * 进行广告加载
     * @param callback 加载失败的回调
     */
    void loadAd(AdLoader loader,LoadCallback callback);

    /**
     * 设置加载监听
     */
    void setLoadListener(LoadCallback loadListener);

    /**
     * 获取优先级
     */
    int getPriority();


    interface LoadCallback{
        //返回出现异常的部分
        void onFailed(String errorMessage);
    }
}
