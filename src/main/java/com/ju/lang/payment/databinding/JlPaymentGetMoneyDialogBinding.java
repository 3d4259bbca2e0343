/*
 * Binds the get-money dialog layout to typed fields for a FrameLayout root, a button container, a
 * close image, a packet image and a button text view. inflate creates the tree, and bind resolves
 * the four children in order, building the binding only when all are found. A missing child
 * produces a NullPointerException carrying its resource name.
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

public final class JlPaymentGetMoneyDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPacket;

    @NonNull
    public final AppCompatTextView tvBtn;

    /**
     * Private; instances come only from bind, once every view has been found.
     */
    private JlPaymentGetMoneyDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivPacket, @NonNull AppCompatTextView tvBtn) {
        this.root = rootView;
        this.flBtn = flBtn;
        this.ivClose = ivClose;
        this.ivPacket = ivPacket;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlPaymentGetMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, so attach only when a real parent
     * is given.
     */
    @NonNull
    public static JlPaymentGetMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching is done separately, so the root
        // is added exactly once.
        View root = inflater.inflate(R.layout.jl_payment_get_money_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentGetMoneyDialogBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // id tracks the current lookup. For example, if iv_packet is missing, fl_btn and iv_close
        // pass and the message names iv_packet.
        missingId: {
            id = R.id.fl_btn;
            FrameLayout flBtn = rootView.findViewById(id);
            if (flBtn == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_packet;
            AppCompatImageView ivPacket = rootView.findViewById(id);
            if (ivPacket == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // This cast requires a FrameLayout root.
            return new JlPaymentGetMoneyDialogBinding((FrameLayout) rootView, flBtn, ivClose, ivPacket, tvBtn);
        }
        // Converts the failing id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
