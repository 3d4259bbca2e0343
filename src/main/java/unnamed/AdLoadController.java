package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一个广告位的加载任务：取广告位配置，为每个广告源建加载器，按出价排成瀑布流，
 * 从出价最高的广告源起依次加载，第一个加载成功的广告源留作展示；全部失败时通知监听者。
 */
public class AdLoadController {

    private final Context context;
    private final String positionId;
    private final AdSlotState slotState;
    private AdListener2 listener;
    private final List<AdLoader> loaders = new ArrayList<>();
    private AdLoader loadedLoader;

    public AdLoadController(Context context, TextHolder positionId) {
        this(context, positionId, null, null);
    }

    public AdLoadController(Context context, TextHolder positionId, AdSlotState slotState) {
        this(context, positionId, slotState, null);
    }

    public AdLoadController(Context context, TextHolder positionId, AdSlotState slotState, AdListener2 listener) {
        this.context = context;
        this.positionId = positionId.getText();
        this.slotState = slotState != null ? slotState : new AdSlotState();
        this.listener = listener;
    }

    /** 开始加载广告位。 */
    public void release() {
        destroyLoaders();
        PositionConfigBean config = AdConfigCache.findPositionConfig(positionId);
        if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
            notifyFailed(StringCodec.encode("") + positionId);
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : config.getAdConfig()) {
            AdSlot3 adapter = AdManager.getInstance().getAdapter(item.getAdPlatform());
            SourceListener sourceListener = new SourceListener();
            AdLoader loader = adapter != null
                    ? AdapterCache.createAdLoader(context, adapter, item, sourceListener, slotState, positionId) : null;
            if (loader != null) {
                sourceListener.loader = loader;
                loaders.add(loader);
            }
        }
        if (loaders.isEmpty()) {
            notifyFailed(StringCodec.encode("") + positionId);
            return;
        }
        Collections.sort(loaders, new AdLoaderComparator());
        for (int i = 0; i < loaders.size(); i++) {
            AdLoader loader = loaders.get(i);
            loader.rank = i + 1;
            loader.setNextLoader(i + 1 < loaders.size() ? loaders.get(i + 1) : null);
        }
        loaders.get(0).load();
    }

    /** 重新加载。 */
    public void refresh() {
        release();
    }

    public boolean isLoaded() {
        return loadedLoader != null && loadedLoader.isReady();
    }

    /** 展示已加载的广告。 */
    public void show2(Activity activity) {
        if (loadedLoader != null) {
            loadedLoader.show(activity);
        }
    }

    /** 已加载广告源的信息：类型、出价、代码位、广告平台、瀑布流中的位次。 */
    public AdConfig5 getLoaderInfo() {
        AdLoader loader = loadedLoader;
        if (loader == null) {
            return null;
        }
        AdConfig5 info = new AdConfig5();
        info.setSourceType(loader.getAdSourceType());
        info.setPrice(loader.getBidPrice());
        info.setLabel(loader.getSourceId());
        info.setExtra(loader.getSourceName());
        info.setIndex(loader.rank);
        return info;
    }

    public void loadWithItem(AdListener2 listener) {
        this.listener = listener;
    }

    public AdSlotState getListener() {
        return slotState;
    }

    /** 销毁：释放所有广告源，不再通知监听者。 */
    public void postLoadTask() {
        destroyLoaders();
        listener = null;
    }

    private void destroyLoaders() {
        for (AdLoader loader : loaders) {
            loader.destroy();
        }
        loaders.clear();
        loadedLoader = null;
    }

    private void notifyFailed(String message) {
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    /** 一个广告源的回调：记下加载成功的广告源，其余阶段转给监听者。 */
    private class SourceListener implements AdListener3 {
        AdLoader loader;

        @Override
        public void onAdLoaded() {
            if (loadedLoader != null || !loaders.contains(loader)) {
                return;
            }
            loader.markLoaded();
            loadedLoader = loader;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            // 瀑布流的最后一个广告源也失败了
            if (loaders.contains(loader)) {
                notifyFailed(msg);
            }
        }

        @Override
        public void onAdShowed() {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onRewardFinish() {
            if (listener != null) {
                listener.onVideoCompleted();
            }
        }

        @Override
        public void onVideoFinish() {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    }
}
