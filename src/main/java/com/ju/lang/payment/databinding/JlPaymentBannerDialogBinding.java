/*
 * Binds the payment banner dialog layout, a ConstraintLayout root with one Lottie animation view
 * and one message text view, to typed fields. inflate creates the tree, and bind resolves lav_ani
 * then tv_msg, throwing with the missing view's resource name if either is absent.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlPaymentBannerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView lavAni;

    @NonNull
    public final AppCompatTextView tvMsg;

    private JlPaymentBannerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavAni, @NonNull AppCompatTextView tvMsg) {
        this.root = rootView;
        this.lavAni = lavAni;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it also supplies the root's layout
     * params during inflation.
     */
    @NonNull
    public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jl_payment_banner_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentBannerDialogBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // If lav_ani is missing, the block exits with id still R.id.lav_ani, so tv_msg is never
        // looked up.
        missingId: {
            id = R.id.lav_ani;
            LottieAnimationView lavAni = rootView.findViewById(id);
            if (lavAni == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            AppCompatTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // Unlike the FrameLayout-based dialogs, this cast requires the layout root to be a
            // ConstraintLayout.
            return new JlPaymentBannerDialogBinding((ConstraintLayout) rootView, lavAni, tvMsg);
        }
        // The thrown message is the codec's output with the resource name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
