/*
 * Holds a parsed server response: cacheable and forceRefresh flags plus a list of position items,
 * each with a type, a list of ids and a PositionConfigBean. An item's build method turns it into a
 * PositionConfigHolder, carrying the response-level cacheable flag in.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionResponse {

    public boolean cacheable;

    public boolean forceRefresh;

    public List<AdPositionItem> positions;

    public static class AdPositionItem {

        public int positionType;

        public List<String> adIds;

        public PositionConfigBean config;

        /**
         * The cacheable argument is passed in by the caller because it lives on the outer
         * response, not on the item; adIds are not used here.
         */
        public PositionConfigHolder build(boolean cacheable) {
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.setConfig(this.config);
            // Writes the position type into this item's own config object after handing it to the
            // holder; throws NullPointerException when config is null.
            this.config.setAdPositionType(this.positionType);
            holder.cacheEnabled = cacheable;
            return holder;
        }

        @Override
        public String toString() {
            // Joins decoded label strings with config, positionType and adIds, in that order.
            return StringDecoder.decode("")
                    + config
                    + StringDecoder.decode("")
                    + positionType
                    + StringDecoder.decode("")
                    + adIds
                    + StringDecoder.decode("");
        }
    }
}
