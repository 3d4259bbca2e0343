/*
 * Binds the payment failure dialog layout, a FrameLayout root with a title image and a button text
 * view, to typed fields. inflate builds the tree, and bind looks up iv_title then tv_btn. It
 * returns a binding only when both exist and otherwise throws with the absent view's resource
 * name.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlPaymentFailDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final AppCompatTextView tvBtn;

    /**
     * Only bind calls this, so both children are already known to be non-null.
     */
    private JlPaymentFailDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvBtn) {
        this.root = rootView;
        this.ivTitle = ivTitle;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with a null parent fails at addView; the one-argument overload never attaches, so
     * it cannot hit this.
     */
    @NonNull
    public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jl_payment_fail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentFailDialogBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // A break skips the constructor and reaches the throw with id naming the lookup that
        // returned null.
        missingId: {
            id = R.id.iv_title;
            AppCompatImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // Requires the layout's top element to be a FrameLayout; otherwise the cast throws.
            return new JlPaymentFailDialogBinding((FrameLayout) rootView, ivTitle, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
