/*
 * Binds the common_sdk_audio_fragment_audio layout, whose only bound child is the start view, to a
 * typed field. inflate passes the inflated root to bind, which finds start by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkAudioFragmentAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView start;

    private CommonSdkAudioFragmentAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView start) {
        this.root = rootView;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_sdk_audio_fragment_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioFragmentAudioBinding bind(@NonNull View rootView) {
        // With a single child there is no labelled block: the one lookup is checked directly, and
        // a failure throws at once.
        int id = R.id.start;
        RoundTextView start = rootView.findViewById(id);
        if (start == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringCodec.decode("").concat(missingId));
        }
        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        return new CommonSdkAudioFragmentAudioBinding((ConstraintLayout) rootView, start);
    }
}
