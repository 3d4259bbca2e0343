package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListProcessor {
    void loadAds(ResultCallback2<List<AdSlotState>> callback);

    List<AdSlotState> filterAds(List<AdSlotState> ads);

    List<AdSlotState> limitAds(List<AdSlotState> ads);

    List<AdSlotState> sortAds(List<AdSlotState> ads, Comparator<AdSlotState> comparator);

    void logEvent(String pageId, String action);

    void applyConfig(PositionConfigBean config);

    List<AdSlotState> getAdList();
}
