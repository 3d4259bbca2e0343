/*
 * Forwards the download library's compliance-dialog callbacks as numbered events through the
 * inherited sendEvent helpers. The receiver is given either as a Function over a SparseArray or as
 * an EventListener.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.BaseDownloadListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

import java.util.function.Function;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class DownloadButtonClickListener extends BaseDownloadListener implements IDownloadButtonClickListener {
    /**
     * Each constructor sets only one of the two inherited receiver fields, either function or
     * eventListener.
     */
    public DownloadButtonClickListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public void handleComplianceDialog(boolean b) {
        // When shouldSkipValues() is true the event carries a null payload; otherwise the flag
        // goes under key 223101.
        sendEvent(223100, shouldSkipValues()? null :ResultBuilder.create().setValues(ValueSetBuilder.create().putBoolean(223101, b).build()).build());
    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        sendEmptyEvent(223110);
    }

    public DownloadButtonClickListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
