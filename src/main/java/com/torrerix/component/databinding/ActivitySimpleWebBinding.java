/*
 * Binds the single WebView of the activity_simple_web layout. Both inflate overloads end in bind,
 * which checks that the view exists before building the binding.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCodec;

public final class ActivitySimpleWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    private ActivitySimpleWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but attach false, so the root's layout params are resolved
        // against that parent. The root is added to the parent by hand only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleWebBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name.
        int id;
        // With only one lookup, a missing web_view is the only way out of this block that leads to
        // the throw.
        missingId: {
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivitySimpleWebBinding((ConstraintLayout) rootView, webView);
        }
        // Resolves the failed id to its resource name. This throws Resources.NotFoundException if
        // the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
