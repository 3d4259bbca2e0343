/*
 * Both builders write into the single AdInitConfig passed up to AdConfig3.Builder.
 */
package unnamed;

/**
 * 广告SDK对外的初始化配置，由 {@link Builder} 构建：字段与 {@link AdConfig3} 相同，另带广告视图工厂。
 */
public class AdInitConfig extends AdConfig3 {

    /** 广告视图工厂，为空时使用默认实现 */
    private AdViewFactory2 options;

    public AdViewFactory2 getOptions() {
        return options;
    }

    /** 配置构建器 */
    public static class Builder extends AdConfig3.Builder {
        /**
         * The same object the parent builder fills. build returns it directly, so repeated builds
         * share one instance and later setter calls still change it.
         */
        private final AdInitConfig config;

        public Builder() {
            this(new AdInitConfig());
        }

        private Builder(AdInitConfig config) {
            super(config);
            this.config = config;
        }

        public Builder options(AdViewFactory2 options) {
            config.options = options;
            return this;
        }

        @Override
        public AdInitConfig build() {
            return config;
        }
    }
}
