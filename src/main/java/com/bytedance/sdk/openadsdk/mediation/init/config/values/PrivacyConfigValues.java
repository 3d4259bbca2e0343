/*
 * Turns an IMediationPrivacyConfig into a SparseArray by putting five ValueGetter objects into a
 * ValueSetBuilder and returning the built set's SparseArray. Each getter calls its config method
 * only when get() runs, so values reflect the config at read time. The two list getters pass on
 * whatever List the config returns, without copying it here.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config.values;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;

import unnamed.ValueSetBuilder;

/**
 * Packs an {@link IMediationPrivacyConfig} into a SparseArray keyed by numeric ids, with each value
 * read lazily through a {@link ValueSet.ValueGetter}.
 */
public class PrivacyConfigValues {

    public static final SparseArray<Object> toSparseArray(final IMediationPrivacyConfig config) {
        final ValueSetBuilder builder = ValueSetBuilder.create();
        // A null config yields null, not an empty array.
        if (config == null) {
            return null;
        }
        // get() delegates to value(), which reads the config afresh on every call; no result is
        // stored, and a null from the config comes back as null.
        builder.put(262114, new ValueSet.ValueGetter() {
            public List value() {
                return config.getCustomAppList();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(262115, new ValueSet.ValueGetter() {
            public List value() {
                return config.getCustomDevImeis();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(262116, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isCanUseOaid();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(262117, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isLimitPersonalAds();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(262118, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isProgrammaticRecommend();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        return builder.build().sparseArray();
    }
}
