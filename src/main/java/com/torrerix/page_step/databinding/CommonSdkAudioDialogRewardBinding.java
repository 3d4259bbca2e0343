/*
 * Binds the common_sdk_audio_dialog_reward layout to six typed child views under a
 * ConstraintLayout root. inflate always hands the inflated root to bind. bind finds breaks,
 * continues, finishIv, lightBg, rewardTv and tvLightBg in that order, building the instance only
 * when each lookup returns a view. The first missing id ends the labelled block and is turned into
 * a NullPointerException whose message names it.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkAudioDialogRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView breaks;

    @NonNull
    public final RoundTextView continues;

    @NonNull
    public final ImageView finishIv;

    @NonNull
    public final ImageView lightBg;

    @NonNull
    public final TextView rewardTv;

    @NonNull
    public final ImageView tvLightBg;

    /**
     * Only bind calls this, after all six lookups succeeded. breaks and continues share a type, as
     * do the three ImageViews, so the argument order has to match bind's call exactly.
     */
    private CommonSdkAudioDialogRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView breaks, @NonNull RoundTextView continues,
            @NonNull ImageView finishIv, @NonNull ImageView lightBg, @NonNull TextView rewardTv,
            @NonNull ImageView tvLightBg) {
        this.root = rootView;
        this.breaks = breaks;
        this.continues = continues;
        this.finishIv = finishIv;
        this.lightBg = lightBg;
        this.rewardTv = rewardTv;
        this.tvLightBg = tvLightBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only builds layout params from parent. Attaching is done by hand below so
        // the returned view is always the layout's root, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.common_sdk_audio_dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioDialogRewardBinding bind(@NonNull View rootView) {
        // Looks up every child view in turn; the first missing one ends the block and is reported below.
        int id;
        // id is assigned before each lookup and the block is left at the first null, so id always
        // holds the failing id once execution reaches the code after the block. For example, if
        // light_bg and reward_tv are both absent, light_bg is reported.
        missingId: {
            id = R.id.breaks;
            RoundTextView breaks = rootView.findViewById(id);
            if (breaks == null) {
                break missingId;
            }

            id = R.id.continues;
            RoundTextView continues = rootView.findViewById(id);
            if (continues == null) {
                break missingId;
            }

            id = R.id.finish_iv;
            ImageView finishIv = rootView.findViewById(id);
            if (finishIv == null) {
                break missingId;
            }

            id = R.id.light_bg;
            ImageView lightBg = rootView.findViewById(id);
            if (lightBg == null) {
                break missingId;
            }

            id = R.id.reward_tv;
            TextView rewardTv = rootView.findViewById(id);
            if (rewardTv == null) {
                break missingId;
            }

            id = R.id.tv_light_bg;
            ImageView tvLightBg = rootView.findViewById(id);
            if (tvLightBg == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout, and is reached
            // only after all six children were found.
            return new CommonSdkAudioDialogRewardBinding((ConstraintLayout) rootView, breaks,
                    continues, finishIv, lightBg, rewardTv, tvLightBg);
        }
        // getResourceName yields a readable package:type/entry name for the failing id, which ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode("").concat(missingId));
    }
}
