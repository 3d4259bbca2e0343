/*
 * Binds the payment amount dialog layout to typed fields: a FrameLayout root holding two Lottie
 * animation views, a TorreRixPaymentSubtitleView and a text view. Both inflate overloads inflate
 * the layout and pass the tree to bind. bind looks up each child by id and builds the binding only
 * when all are present; otherwise it throws with the missing view's resource name.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView;
import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlPaymentAmountDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LottieAnimationView aniPacket;

    @NonNull
    public final LottieAnimationView aniPacketEnter;

    @NonNull
    public final TorreRixPaymentSubtitleView svMsg;

    @NonNull
    public final AppCompatTextView tvSecond;

    private JlPaymentAmountDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView aniPacket, @NonNull LottieAnimationView aniPacketEnter,
            @NonNull TorreRixPaymentSubtitleView svMsg, @NonNull AppCompatTextView tvSecond) {
        this.root = rootView;
        this.aniPacket = aniPacket;
        this.aniPacketEnter = aniPacketEnter;
        this.svMsg = svMsg;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is then added to it
     * directly.
     */
    @NonNull
    public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout params from parent,
        // while the addView below does the attaching.
        View root = inflater.inflate(R.layout.jl_payment_amount_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentAmountDialogBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the first absent view. For
        // example, if sv_msg is missing, the two animation lookups succeed and id ends as
        // R.id.sv_msg.
        missingId: {
            id = R.id.ani_packet;
            // If a view of another class has this id, the assignment fails with a
            // ClassCastException before the null check runs.
            LottieAnimationView aniPacket = rootView.findViewById(id);
            if (aniPacket == null) {
                break missingId;
            }

            id = R.id.ani_packet_enter;
            LottieAnimationView aniPacketEnter = rootView.findViewById(id);
            if (aniPacketEnter == null) {
                break missingId;
            }

            id = R.id.sv_msg;
            TorreRixPaymentSubtitleView svMsg = rootView.findViewById(id);
            if (svMsg == null) {
                break missingId;
            }

            id = R.id.tv_second;
            AppCompatTextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            return new JlPaymentAmountDialogBinding((FrameLayout) rootView, aniPacket, aniPacketEnter, svMsg, tvSecond);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
