/*
 * Binds the payment pay dialog layout to typed fields: a FrameLayout root, a background view, a
 * button container, a title image and five text views. inflate creates the tree and passes it to
 * bind. bind checks the eight children in declaration order and throws naming the first one not
 * found, so a binding exists only when every field is non-null.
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

public final class JlPaymentAmountPayDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Typed as plain View, so whatever widget class carries the bg id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final AppCompatTextView tvChannel;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final AppCompatTextView tvPlay;

    @NonNull
    public final AppCompatTextView tvState;

    @NonNull
    public final AppCompatTextView tvWechat;

    /**
     * Reached only from bind, after every argument has been found in the tree.
     */
    private JlPaymentAmountPayDialogBinding(@NonNull FrameLayout rootView, @NonNull View bg,
            @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivTitle,
            @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvMoney,
            @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvState,
            @NonNull AppCompatTextView tvWechat) {
        this.root = rootView;
        this.bg = bg;
        this.flBtn = flBtn;
        this.ivTitle = ivTitle;
        this.tvChannel = tvChannel;
        this.tvMoney = tvMoney;
        this.tvPlay = tvPlay;
        this.tvState = tvState;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlPaymentAmountPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; the single-argument overload always
     * passes that pair.
     */
    @NonNull
    public static JlPaymentAmountPayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params sized for parent and
        // leaves insertion to the explicit addView.
        View root = inflater.inflate(R.layout.jl_payment_amount_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentAmountPayDialogBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the shared error
        // path, with id still set to that view. With tv_money absent, bg through tv_channel pass
        // and the message names tv_money.
        missingId: {
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.fl_btn;
            FrameLayout flBtn = rootView.findViewById(id);
            if (flBtn == null) {
                break missingId;
            }

            id = R.id.iv_title;
            AppCompatImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            AppCompatTextView tvChannel = rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_play;
            AppCompatTextView tvPlay = rootView.findViewById(id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            AppCompatTextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose top element is another type
            // throws ClassCastException here even when all children exist.
            return new JlPaymentAmountPayDialogBinding((FrameLayout) rootView, bg, flBtn, ivTitle, tvChannel, tvMoney, tvPlay, tvState, tvWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
