/*
 * Implements MediationRewardManager by sending each method's id and expected return type to one
 * converter function and adapting the raw reply. List methods map null to an empty list and
 * convert every element through ObjectConverter into LoadInfoImpl or EcpmInfoImpl; single-value
 * methods wrap one converted reply, and isReady unboxes a Boolean. The method ids match those in
 * FullScreenManagerProxy, and the only state is the converter, so calls may come in any order.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.proxy;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.bridge.convert.ObjectConverter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

/**
 * Forwards each call to the converter function as a SparseArray holding the method id
 * (key -99999987) and the expected return type (key -99999985).
 */
public class RewardManagerProxy implements MediationRewardManager {

    private final Function<SparseArray<Object>, Object> converter;

    public RewardManagerProxy(Function<SparseArray<Object>, Object> converter) {
        // Substituting the builder's default function for null keeps the field non-null for every
        // method below.
        this.converter = converter == null ? ValueSetBuilder.DEFAULT_FUNCTION : converter;
    }


    @Override
    public void destroy() {
        SparseArray<Object> in = new SparseArray<>(1);
        in.put(-99999987, 270007);
        in.put(-99999985, Void.class);
        // destroy sends id 270007 with Void.class and discards whatever the converter returns.
        converter.apply(in);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> in = new SparseArray<>(1);
        in.put(-99999987, 270002);
        in.put(-99999985, List.class);
        List referenceList = (List<?>) converter.apply(in);
        // Mapping a null reply to an empty list means callers get a list, possibly empty, and
        // never null.
        if (referenceList == null) {
            referenceList = new ArrayList(0);
        }
        List<MediationAdLoadInfo> result = new ArrayList<>();
        for (Object reference : referenceList) {
            result.add(new LoadInfoImpl(ObjectConverter.convert(reference)));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> in = new SparseArray<>(1);
        // The keys are put in the opposite order here, which changes nothing: SparseArray keeps
        // its entries sorted by key, so the request matches every other method's layout.
        in.put(-99999985, Object.class);
        in.put(-99999987, 270004);
        return new EcpmInfoImpl(ObjectConverter.convert(converter.apply(in)));
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> in = new SparseArray<>(1);
        in.put(-99999987, 270005);
        in.put(-99999985, List.class);
        List referenceList = (List<?>) converter.apply(in);
        if (referenceList == null) {
            referenceList = new ArrayList(0);
        }
        List<MediationAdEcpmInfo> result = new ArrayList<>();
        // Each reply element is converted and wrapped, so the result has as many entries as the
        // reply.
        for (Object reference : referenceList) {
            result.add(new EcpmInfoImpl(ObjectConverter.convert(reference)));
        }
        return result;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> in = new SparseArray<>(1);
        in.put(-99999987, 270003);
        in.put(-99999985, List.class);
        List referenceList = (List<?>) converter.apply(in);
        if (referenceList == null) {
            referenceList = new ArrayList(0);
        }
        List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object reference : referenceList) {
            result.add(new EcpmInfoImpl(ObjectConverter.convert(reference)));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> in = new SparseArray<>(1);
        in.put(-99999987, 270006);
        in.put(-99999985, Object.class);
        return new EcpmInfoImpl(ObjectConverter.convert(converter.apply(in)));
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> in = new SparseArray<>(1);
        in.put(-99999987, 270001);
        // The return-type entry here is the primitive class boolean.class, and the reply is still
        // cast to the wrapper Boolean before unboxing.
        in.put(-99999985, boolean.class);
        return (Boolean) converter.apply(in);
    }
}
