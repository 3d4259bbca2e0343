/*
 * Binds the child views of the jl_zero_purchase_third_dialog layout to typed public fields, so
 * callers can reach a RoundConstraintLayout, a RoundTextView, four TextViews and three ImageViews
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on an already inflated root. bind looks up all ten views in a fixed order and builds
 * the object only when every one is found. Otherwise it throws, so a returned binding never holds
 * a null view field.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

/**
 * Holds its views in final fields that are set once, in the private constructor, which only bind
 * calls.
 */
public final class JlZeroPurchaseThirdDialogBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so a layout with any other root type fails
     * with ClassCastException before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView continues;

    @NonNull
    public final RoundConstraintLayout dialogLayout;

    @NonNull
    public final TextView goToApp;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    private JlZeroPurchaseThirdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView continues,
                                             @NonNull RoundConstraintLayout dialogLayout, @NonNull TextView goToApp, @NonNull ImageView iv1,
                                             @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView title, @NonNull TextView tv1,
                                             @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.continues = continues;
        this.dialogLayout = dialogLayout;
        this.goToApp = goToApp;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so it gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static JlZeroPurchaseThirdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root's XML layout params
     * are resolved against that parent. The root is then added by hand only when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static JlZeroPurchaseThirdDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jl_zero_purchase_third_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to its local's declared type. A view with the right id but
     * another class therefore throws ClassCastException rather than reaching the break.
     */
    @NonNull
    public static JlZeroPurchaseThirdDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name.
        int id;
        // A break leaves this labelled block at the first null lookup, and id still holds that
        // view's id. For example, if go_to_app is missing, the first two lookups succeed, id is
        // R.id.go_to_app on exit, and iv1 through tv3 are never searched.
        missingId: {
            id = R.id.continues;
            RoundTextView continues = rootView.findViewById(id);
            if (continues == null) {
                break missingId;
            }

            id = R.id.dialog_layout;
            RoundConstraintLayout dialogLayout = rootView.findViewById(id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.go_to_app;
            TextView goToApp = rootView.findViewById(id);
            if (goToApp == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // This is reached only after all ten lookups have returned non-null views.
            return new JlZeroPurchaseThirdDialogBinding((ConstraintLayout) rootView, continues,
                    dialogLayout, goToApp, iv1, iv2, iv3, title, tv1, tv2, tv3);
        }
        // Turns the numeric id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the first missing view.
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
