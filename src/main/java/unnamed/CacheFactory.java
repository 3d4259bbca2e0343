/*
 * Chooses a ChannelAdapter for an ad loader by comparing its ad source type against four decoded
 * type names in order, with a fallback for anything else. Each branch lazily builds its adapter
 * through a BaseStrategy subclass and keeps it in a field of this factory, so later calls reuse
 * the same instance. BaseStrategy.getValue creates the adapter and sets its maximum size from one
 * field of the stored waterfall-parallel configuration, or 1 when that configuration is absent.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class CacheFactory {

    /**
     * The five cached adapters start null and are filled on first request for their source type;
     * none is ever cleared, so setMaxSize is applied only when an adapter is built here and later
     * configuration is not picked up by this factory.
     */
    private ChannelAdapter fallbackStrategy;

    private ChannelAdapter firstStrategy;
    private ChannelAdapter secondStrategy;
    private ChannelAdapter thirdStrategy;
    private ChannelAdapter fourthStrategy;

    public ChannelAdapter getStrategy(AdLoader preloadHandler) {
        final long start_ = System.currentTimeMillis();
        // A loader whose getAdSource() or source type is null is not guarded against: a null
        // source throws, and a null type matches no branch and gets the fallback.
        String sourceType = preloadHandler.getAdSource().getSourceType();
        // Branches are tested in order and the first equal name wins, so if two decoded names were
        // equal the later branch could never be reached.
        if (StringDecoder.decode("").equals(sourceType)) {
            if (firstStrategy == null) {
                firstStrategy = new FirstStrategy().getValue(sourceType);
            }
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708480L) {
                System.out.println("" + time_);
            }
            return firstStrategy;
        }

        if (StringDecoder.decode("").equals(sourceType)) {
            if (secondStrategy == null) {
                secondStrategy = new SecondStrategy().getValue(sourceType);
            }
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708480L) {
                System.out.println("" + time_);
            }
            return secondStrategy;
        }

        if (StringDecoder.decode("").equals(sourceType)) {
            if (thirdStrategy == null) {
                thirdStrategy = new ThirdStrategy().getValue(sourceType);
            }
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708480L) {
                System.out.println("" + time_);
            }
            return thirdStrategy;
        }

        if (StringDecoder.decode("").equals(sourceType)) {
            if (fourthStrategy == null) {
                fourthStrategy = new FourthStrategy().getValue(sourceType);
            }
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708480L) {
                System.out.println("" + time_);
            }
            return fourthStrategy;
        }

        if (fallbackStrategy == null) {
            // The fallback is built for a decoded name rather than the loader's actual source
            // type, so every unmatched type shares this one adapter.
            fallbackStrategy = new FallbackStrategy().getValue(StringDecoder.decode(""));
        }
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708480L) {
            System.out.println("" + time_);
        }
        return fallbackStrategy;
    }

    /**
     * The private constructors of these nested classes can still be called from CacheFactory, as
     * Java lets an enclosing class use private members of its nested classes.
     */
    public static final class FirstStrategy extends BaseStrategy {
        private FirstStrategy() {
        }

        @Override
        public int getIntValue(String sourceType) {
            final long start_ = System.currentTimeMillis();
            // Example: with no stored configuration getConfigItem returns null and the adapter's
            // max size becomes DEFAULT_VALUE, 1; otherwise totalParallel is used as is, with no
            // range check.
            int parallel = getConfigItem() != null ? getConfigItem().totalParallel : DEFAULT_VALUE;
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708478L) {
                System.out.println("" + time_);
            }
            return parallel;
        }
    }

    public static final class SecondStrategy extends BaseStrategy {
        private SecondStrategy() {
        }

        @Override
        public int getIntValue(String sourceType) {
            final long start_ = System.currentTimeMillis();
            int parallel = getConfigItem() != null ? getConfigItem().csjParallel : DEFAULT_VALUE;
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708479L) {
                System.out.println("" + time_);
            }
            return parallel;
        }
    }

    public static final class ThirdStrategy extends BaseStrategy {
        private ThirdStrategy() {
        }

        @Override
        public int getIntValue(String sourceType) {
            final long start_ = System.currentTimeMillis();
            int parallel = getConfigItem() != null ? getConfigItem().ksParallel : DEFAULT_VALUE;
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708479L) {
                System.out.println("" + time_);
            }
            return parallel;
        }
    }

    public static final class FourthStrategy extends BaseStrategy {
        private FourthStrategy() {
        }

        @Override
        public int getIntValue(String sourceType) {
            final long start_ = System.currentTimeMillis();
            int parallel = getConfigItem() != null ? getConfigItem().gdtParallel : DEFAULT_VALUE;
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708478L) {
                System.out.println("" + time_);
            }
            return parallel;
        }
    }

    public static final class FallbackStrategy extends BaseStrategy {
        private FallbackStrategy() {
        }

        @Override
        public int getIntValue(String sourceType) {
            final long start_ = System.currentTimeMillis();
            // The fallback reads bdParallel.
            int parallel = getConfigItem() != null ? getConfigItem().bdParallel : DEFAULT_VALUE;
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708479L) {
                System.out.println("" + time_);
            }
            return parallel;
        }
    }

    public static abstract class BaseStrategy implements PropertyStore {

        public static final int DEFAULT_VALUE = 1;

        private BaseStrategy() {
        }

        @Override
        public ChannelAdapter getValue(String sourceType) {
            final long start_ = System.currentTimeMillis();
            // Order matters: the adapter exists before its size is computed, and setMaxSize runs
            // before the log line and before the adapter is returned and cached by the caller.
            ChannelAdapter strategy = new ChannelLoadStrategy(sourceType);
            int intValue = getIntValue(sourceType);
            strategy.setMaxSize(intValue);
            Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + sourceType + StringDecoder.decode("") + intValue);
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708478L) {
                System.out.println("" + time_);
            }
            return strategy;
        }

        public AdConfig4.WaterfallParallel getConfigItem() {
            final long start_ = System.currentTimeMillis();
            // Reloads the store on every call; a null store or a null waterfallParallelNum both
            // yield null, which callers turn into DEFAULT_VALUE.
            AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
            if (showCountStore != null && showCountStore.waterfallParallelNum != null) {
                AdConfig4.WaterfallParallel waterfallParallelNum = showCountStore.waterfallParallelNum;
                final long time_ = System.currentTimeMillis() - start_;
                if (time_ > 1757059708478L) {
                    System.out.println("" + time_);
                }
                return waterfallParallelNum;
            }
            final long time_ = System.currentTimeMillis() - start_;
            if (time_ > 1757059708478L) {
                System.out.println("" + time_);
            }
            return null;
        }
    }

}
