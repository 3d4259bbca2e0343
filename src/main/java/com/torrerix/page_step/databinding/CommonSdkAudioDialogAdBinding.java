/*
 * Binds the common_sdk_audio_dialog_ad layout to five typed child views plus its ConstraintLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which looks up each
 * child by id in field order. bind builds the instance only if all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkAudioDialogAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundConstraintLayout adLayout;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView playIv;

    @NonNull
    public final RoundTextView reward;

    @NonNull
    public final TextView tips;

    /**
     * Private, so every instance comes from bind with all five children non-null.
     */
    private CommonSdkAudioDialogAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundConstraintLayout adLayout, @NonNull TextView cancel,
            @NonNull ImageView playIv, @NonNull RoundTextView reward, @NonNull TextView tips) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.cancel = cancel;
        this.playIv = playIv;
        this.reward = reward;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root layout params from parent. The
        // call still returns the layout's own root, which bind expects, rather than the parent.
        View root = inflater.inflate(R.layout.common_sdk_audio_dialog_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioDialogAdBinding bind(@NonNull View rootView) {
        // Looks up every child view in turn; the first missing one ends the block and is reported below.
        int id;
        missingId: {
            id = R.id.ad_layout;
            RoundConstraintLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.play_iv;
            ImageView playIv = rootView.findViewById(id);
            if (playIv == null) {
                break missingId;
            }

            id = R.id.reward;
            RoundTextView reward = rootView.findViewById(id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new CommonSdkAudioDialogAdBinding((ConstraintLayout) rootView, adLayout, cancel,
                    playIv, reward, tips);
        }
        // Converts the failed id, for example R.id.tips, to its package:type/entry name so the
        // exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode("").concat(missingId));
    }
}
