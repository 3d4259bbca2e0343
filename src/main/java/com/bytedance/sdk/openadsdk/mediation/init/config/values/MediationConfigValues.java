/*
 * Turns an IMediationConfig into a SparseArray of numbered entries by filling a ValueSetBuilder
 * and returning the SparseArray of the built set. Most entries are put as ValueGetter objects that
 * call the matching config method only when get() runs, so they report the config's state at read
 * time rather than at packing time. The user segment entry is the exception: it is converted at
 * once through UserInfoSegmentValues into a nested SparseArray.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config.values;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

/**
 * Packs an {@link IMediationConfig} into a SparseArray keyed by numeric ids; most values are read
 * lazily through {@link ValueSet.ValueGetter}s.
 */
public class MediationConfigValues {

    @SuppressWarnings("unchecked")
    public static final SparseArray<Object> toSparseArray(final IMediationConfig config) {
        final ValueSetBuilder builder = ValueSetBuilder.create();
        // A null config returns null instead of an empty array, so callers must check the result
        // before reading any key.
        if (config == null) {
            return null;
        }
        // Each anonymous getter captures config and get() forwards to value(), which calls the
        // config on every invocation; nothing is cached, so repeated reads call the config again
        // and a null from the config passes through as null.
        builder.put(264101, new ValueSet.ValueGetter() {
            public String value() {
                return config.getPublisherDid();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264102, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isOpenAdnTest();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        // This value is read now, not on demand: getMediationConfigUserInfoForSegment is called
        // twice, once for the null test and once for the conversion, and a null segment stores
        // null under the key.
        builder.put(264103,
                config.getMediationConfigUserInfoForSegment() != null ? UserInfoSegmentValues.toSparseArray(config.getMediationConfigUserInfoForSegment()) : null);
        builder.put(264104, new ValueSet.ValueGetter() {
            public Map value() {
                return config.getLocalExtra();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264105, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.getHttps();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264106, new ValueSet.ValueGetter() {
            public JSONObject value() {
                return config.getCustomLocalConfig();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264107, new ValueSet.ValueGetter() {
            public String value() {
                return config.getOpensdkVer();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264108, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isWxInstalled();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264109, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isSupportH265();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264110, new ValueSet.ValueGetter() {
            public Boolean value() {
                return config.isSupportSplashZoomout();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.put(264111, new ValueSet.ValueGetter() {
            public String value() {
                return config.wxAppId();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        return builder.build().sparseArray();
    }
}
