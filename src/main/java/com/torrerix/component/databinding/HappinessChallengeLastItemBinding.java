/*
 * Binds a LinearLayout list item holding a star ImageView and a TextView. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and pass the root to
 * bind. bind looks the two children up in order and returns a binding only when both exist.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class HappinessChallengeLastItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView star;

    @NonNull
    public final TextView text;

    private HappinessChallengeLastItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView star,
                                              @NonNull TextView text) {
        this.rootView = rootView;
        this.star = star;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HappinessChallengeLastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HappinessChallengeLastItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView below, not by the inflater, so bind always gets
        // the item root.
        View root = inflater.inflate(R.layout.happiness_challenge_last_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HappinessChallengeLastItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so the throw below names the failed one. If star
        // is found but text is not, the message is the resource name of R.id.text.
        int id = R.id.star;
        ImageView star = rootView.findViewById(id);
        if (star != null) {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text != null) {
                return new HappinessChallengeLastItemBinding((LinearLayout) rootView, star, text);
            }
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
