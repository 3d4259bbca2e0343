/*
 * Lets a remote handler rewrite the map passed to interceptObmMarket: the map is sent out as event
 * 223901, and whatever map comes back in the result is returned in its place.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.BaseDownloadListener;
import com.ss.android.download.api.config.DownloadMarketInterceptor;

import java.util.Map;
import java.util.function.Function;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class DownloadMarketInterceptorBridge extends BaseDownloadListener implements DownloadMarketInterceptor {
    public DownloadMarketInterceptorBridge(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public Map<String, Object> interceptObmMarket(Map<String, Object> map) {
        // The same key 223902 holds the outgoing map and is read again from the reply, so the
        // handler must return its result under the key it received it on.
        ValueSet valueSet = ValueSetBuilder.create().putObject(223902, map).build();
        ValueSet resultSet = sendEvent(223901, ResultBuilder.create().setValues(valueSet).build());
        // A null result set yields null, not the original map.
        if (resultSet != null) {
            return resultSet.objectValue(223902, Map.class);
        }
        return null;
    }

    public DownloadMarketInterceptorBridge(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
