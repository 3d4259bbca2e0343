package com.yao.guang.pack.view;

/**
 * Stand-in for the com.yao.guang SDK's native-ad view contract (not served): a view that renders one native ad;
 * the app's ad layouts implement it through their host interface.
 */
public interface INativeAdView {
}
