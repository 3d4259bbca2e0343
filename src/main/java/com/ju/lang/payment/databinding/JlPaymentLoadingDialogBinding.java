/*
 * Binds the payment loading dialog layout, a ConstraintLayout root with a single loading image, to
 * typed fields. inflate builds the tree, and bind checks for iv_loading, throwing with its
 * resource name when it is absent.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlPaymentLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivLoading;

    private JlPaymentLoadingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLoading) {
        this.root = rootView;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlPaymentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static JlPaymentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jl_payment_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentLoadingDialogBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block; the null check throws directly.
        int id = R.id.iv_loading;
        // A view with this id but of another class fails the assignment with a ClassCastException.
        AppCompatImageView ivLoading = rootView.findViewById(id);
        if (ivLoading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringCodec.encode("").concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new JlPaymentLoadingDialogBinding((ConstraintLayout) rootView, ivLoading);
    }
}
