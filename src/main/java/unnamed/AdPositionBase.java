/*
 * Binds one ad position to its parent page profile and a waterfall data source. The constructor
 * builds an AdWaterfall from the initial params. setPositionConfig later stores a config and
 * forwards it to that waterfall, and whether that config is present and non-empty decides
 * isExhausted.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public abstract class AdPositionBase extends AbstractAdController {

    /**
     * Field initializers run after the superclass constructor returns, so this reads whatever
     * adUnitId that constructor left.
     */
    public final String defaultText = StringCodec.encode("") + adUnitId;

    public PositionConfigBean positionConfig;

    public ClientProfile adPlacement;
    /**
     * 创建广告位置的广告管理器
     *
     * @param pannelObject 父页面的广告管理器
     * @param params       广告位置配置参数
     */
    public AdPositionBase(ClientProfile pannelObject, PositionConfigBean params) {
        super(pannelObject, params);
        //补充位置参数
        positionKey = StringCodec.encode("");
        adPlacement = pannelObject;
        eventDispatcher.reportError(positionKey);

        dataSource = new AdWaterfall(this, params, pannelObject, shouldPreload());

    }


    @Override
    public boolean isExhausted() {
        PositionConfigBean config = positionConfig;
        // A null config, as before the first setPositionConfig call, also counts as exhausted.
        return config == null || config.isEmpty();
    }



    public void setExpireTime(long expireTime) {
        getParams().setExpireTime(expireTime);
    }



    @Override
    public String getDefaultText() {
        return defaultText;
    }

    /**
     * 设置广告位配置参数并组装缓存器
     *
     * @param config 位置配置参数
     */
    public void setPositionConfig(PositionConfigBean config) {
        positionConfig = config;
        dataSource.applyConfig(config);
    }

    @Override
    public void reset() {
        super.reset();
    }
}
