/*
 * Binds the record dialog layout, with its close image, a title, and an image and text pair, to
 * typed fields. inflate passes the inflated root to bind, which looks up the four ids in order and
 * throws a NullPointerException naming the first one absent; otherwise the private constructor
 * stores them.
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

public final class CommonSdkStepDialogRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final TextView nullTv;

    @NonNull
    public final TextView title;

    /**
     * Private; only bind calls it, after every view has been found, so none of the stored fields
     * is null.
     */
    private CommonSdkStepDialogRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull ImageView nullIv, @NonNull TextView nullTv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.nullIv = nullIv;
        this.nullTv = nullTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkStepDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same inflate-then-bind path as the payouts binding: parent only supplies layout params to
     * the inflater, and addView performs the optional attach.
     */
    @NonNull
    public static CommonSdkStepDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_sdk_step_dialog_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkStepDialogRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each id is set before its lookup; a null result breaks out of the block so the id of
        // that view reaches getResourceName below.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.null_tv;
            TextView nullTv = rootView.findViewById(id);
            if (nullTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new CommonSdkStepDialogRecordBinding((ConstraintLayout) rootView, close, nullIv,
                    nullTv, title);
        }
        // Reached only on a break; the message ends with the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode("").concat(missingId));
    }
}
