/*
 * Presents a DownloadShortInfo snapshot to key/value callers. The getters read its public fields,
 * and values() packs them under keys 223702 to 223708. Commands arrive through call, or through
 * apply and handleBridge. equals and hashCode are forwarded to the wrapped object and are also
 * exposed as commands 223700 and 223701.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class DownloadShortInfoBridge implements Bridge, Function {
    private DownloadShortInfo shortInfo;

    public DownloadShortInfoBridge(DownloadShortInfo shortInfo) {
        this.shortInfo = shortInfo;
    }

    /**
     * Without a wrapped info, id, status and both byte counts report -1, the file name is the
     * empty string, failStatus is 0 and onlyWifi is false.
     */
    public long getId() {
        if (shortInfo != null) {
            return shortInfo.id;
        }
        return -1;
    }

    @Override
    public Object apply(Object t) {
        return handleBridge((SparseArray<Object>) t);
    }

    public int getStatus() {
        if (shortInfo != null) {
            return shortInfo.status;
        }
        return -1;
    }

    public long getTotalBytes() {
        if (shortInfo != null) {
            return shortInfo.totalBytes;
        }
        return -1;
    }

    /**
     * Action 223700 compares the wrapped info with the object under key 223709 and returns a
     * Boolean. Action 223701 computes the hash but returns null, as does any other id.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 223700:
                return (T)Boolean.valueOf(equals(valueSet.objectValue(223709, Object.class)));
            case 223701:
                hashCode();
                break;
        }
        return null;
    }

    public long getCurrentBytes() {
        if (shortInfo != null) {
            return shortInfo.currentBytes;
        }
        return -1;
    }

    public String getFileName() {
        if (shortInfo != null) {
            return shortInfo.fileName;
        }
        return "";
    }

    /**
     * The argument is passed unchanged to the wrapped info's equals. With no wrapped info the
     * result is false for every argument.
     */
    @Override
    public boolean equals(Object o) {
        if (shortInfo != null) {
            return shortInfo.equals(o);
        }
        return false;
    }

    public int getFailStatus() {
        if (shortInfo != null) {
            return shortInfo.failStatus;
        }
        return 0;
    }

    public boolean isOnlyWifi() {
        if (shortInfo != null) {
            return shortInfo.onlyWifi;
        }
        return false;
    }

    /**
     * Forwarded to the wrapped info; 0 when there is none.
     */
    @Override
    public int hashCode() {
        if (shortInfo != null) {
            return shortInfo.hashCode();
        }
        return 0;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.create()
                .putLong(223702, getId())
                .putInt(223703, getStatus())
                .putLong(223704, getTotalBytes())
                .putLong(223705, getCurrentBytes())
                .putString(223706, getFileName())
                .putInt(223707, getFailStatus())
                .putBoolean(223708, isOnlyWifi())
                .build();
    }

    /**
     * Same dispatch as call, but driven by the action int inside the array. -99999986 returns all
     * seven fields as a SparseArray, and the equals result comes back as an autoboxed Boolean.
     */
    public Object handleBridge(SparseArray<Object> objectSparseArray) {
        if (objectSparseArray == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(objectSparseArray).build();
        // key -99999987 carries the requested action; -99999986 asks for all values
        switch (valueSet.intValue(-99999987)) {
            case -99999986:
                return values().sparseArray();
            case 223700:
                return equals(valueSet.objectValue(223709, Object.class));
            case 223701:
                hashCode();
                break;
        }
        return null;
    }

}
