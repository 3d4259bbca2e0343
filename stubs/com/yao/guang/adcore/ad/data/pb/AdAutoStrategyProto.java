package com.yao.guang.adcore.ad.data.pb;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's generated protobuf classes of the automatic strategy (com.yao.guang is not served and its
 * message schema is not in the tree): plain messages with the members the app reads. Without the schema a strategy
 * file is read as the JSON of the same fields.
 */
public final class AdAutoStrategyProto {

    private AdAutoStrategyProto() {
    }

    /** One position's strategy: its id, position type and tables. */
    public static class AdAutoStrategy {
        public String autoStrategyId;
        public int adPositionType;
        public List<AdAutoStrategyTable> adAutoStrategyTables = new ArrayList<>();

        public static AdAutoStrategy parseFrom(InputStream input) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            input.close();
            return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8), AdAutoStrategy.class);
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
            return adAutoStrategyTables;
        }
    }

    /** A table of the strategy: its bid price range, platforms and details. */
    public static class AdAutoStrategyTable {
        public int abscissa;
        public double bidPriceHigh;
        public double bidPriceLow;
        public List<String> adPlatforms = new ArrayList<>();
        public List<AdAutoStrategyDetail> autoStrategyDetails = new ArrayList<>();

        public int getAbscissa() {
            return abscissa;
        }

        public double getBidPriceHigh() {
            return bidPriceHigh;
        }

        public double getBidPriceLow() {
            return bidPriceLow;
        }

        public List<String> getAdPlatformsList_2() {
            return adPlatforms;
        }

        public List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
            return autoStrategyDetails;
        }
    }

    /** A row of a table: ecpm gap range, ordinate and probability. */
    public static class AdAutoStrategyDetail {
        public double ecpmGapHigh;
        public double ecpmGapLow;
        public int ordinate;
        public double probability;

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public double getProbability() {
            return probability;
        }
    }

    /** The strategy server's answer. */
    public static class AdAutoStrategyResponse {
        public List<AdAutoStrategy> autoStrategies = new ArrayList<>();
        public List<AdAutoStrategy> autoV2Strategies = new ArrayList<>();

        public List<AdAutoStrategy> getAutoStrategiesList() {
            return autoStrategies;
        }

        public List<AdAutoStrategy> getAutoV2StrategiesList() {
            return autoV2Strategies;
        }
    }
}
