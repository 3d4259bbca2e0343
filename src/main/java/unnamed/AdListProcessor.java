/*
 * Declares an ad list handler: load through a callback, filter, limit and sort lists of AdItem3,
 * log page events, apply a PositionConfigBean and return the held list.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListProcessor {
    void loadAds(ResultCallback2<List<AdItem3>> callback);

    List<AdItem3> filterAds(List<AdItem3> ads);

    List<AdItem3> limitAds(List<AdItem3> ads);

    List<AdItem3> sortAds(List<AdItem3> ads, Comparator<AdItem3> comparator);

    void logEvent(String pageId, String action);

    void applyConfig(PositionConfigBean config);

    List<AdItem3> getAdList();
}
