/*
 * Binds a list item whose layout is a single TextView. The inflate overloads inflate it,
 * optionally attach it, then call bind, which checks the root itself instead of searching its
 * children.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class StringlistitemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemText;

    private StringlistitemBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StringlistitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StringlistitemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stringlistitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StringlistitemBinding bind(@NonNull View rootView) {
        // The root view must carry the id item_text; any other root fails here, with the exception
        // naming that id's resource.
        if (rootView.getId() != R.id.item_text) {
            throw new NullPointerException(rootView.getResources().getResourceName(R.id.item_text));
        }
        TextView itemText = (TextView) rootView;
        // The same TextView is both the root and itemText, so getRoot() and itemText return one
        // object.
        return new StringlistitemBinding(itemText, itemText);
    }
}
