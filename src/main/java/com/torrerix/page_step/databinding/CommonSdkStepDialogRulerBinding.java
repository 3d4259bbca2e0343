/*
 * Binds the ruler dialog layout's close image and its two text views, ruler and title, to typed
 * fields. The inflate overloads inflate the layout and delegate to bind. bind finds the three ids
 * in order and builds the binding only if all exist; otherwise it throws a NullPointerException
 * that names the first missing one.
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

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepDialogRulerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView ruler;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, so every field is non-null once constructed.
     */
    private CommonSdkStepDialogRulerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull TextView ruler, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.ruler = ruler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkStepDialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, never attaching there; addView attaches
     * afterwards when asked, so bind still receives the inflated root rather than the parent.
     */
    @NonNull
    public static CommonSdkStepDialogRulerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_sdk_step_dialog_ruler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkStepDialogRulerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id set to that view's id; finishing all three lookups
        // reaches the return instead.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ruler;
            TextView ruler = rootView.findViewById(id);
            if (ruler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new CommonSdkStepDialogRulerBinding((ConstraintLayout) rootView, close, ruler,
                    title);
        }
        // Converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode("").concat(missingId));
    }
}
