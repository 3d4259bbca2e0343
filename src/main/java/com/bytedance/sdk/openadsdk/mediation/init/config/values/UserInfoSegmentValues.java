/*
 * Copies a MediationConfigUserInfoForSegment into a SparseArray of seven entries, reading every
 * getter exactly once at call time, so later changes to the segment are not seen; null input gives
 * null.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config.values;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import unnamed.ValueSetBuilder;

public class UserInfoSegmentValues {

    @SuppressWarnings("unchecked")
    public static final SparseArray<Object> toSparseArray(final MediationConfigUserInfoForSegment segment) {
        final ValueSetBuilder builder = ValueSetBuilder.create();
        if (segment == null) {
            return null;
        }
        // Custom infos go through the untyped put; the other six fields use putString or putInt.
        builder.put(265007, segment.getCustomInfos());
        builder.putString(265001, segment.getUserId());
        builder.putString(265002, segment.getChannel());
        builder.putString(265003, segment.getSubChannel());
        builder.putInt(265004, segment.getAge());
        builder.putString(265005, segment.getGender());
        builder.putString(265006, segment.getUserValueGroup());
        return builder.build().sparseArray();
    }
}
