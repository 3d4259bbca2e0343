/*
 * Binds the views of the education_idiom_card_layout layout to typed final fields for a card whose
 * top view is a RoundConstraintLayout. inflate builds the tree and passes its top view to bind,
 * which can also be called directly on a root inflated elsewhere. bind takes the root itself as
 * backgroundLayout, then looks up 14 child ids in a fixed order. It builds the binding only when
 * all of them are found, and otherwise throws a NullPointerException naming the first missing
 * resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * One final reference per child plus the root, set once by the private constructor.
 */
public final class EducationIdiomCardLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root view for both arguments.
     * A change made through either reference affects the same view.
     */
    @NonNull
    public final RoundConstraintLayout backgroundLayout;

    @NonNull
    public final RoundConstraintLayout innerLayout;

    @NonNull
    public final LinearLayout line2Layout;

    /**
     * Looked up by the id linearLayout14; the field name and the id differ, so renaming one does
     * not rename the other.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final TextView shiliText;

    @NonNull
    public final TextView shiyiText;

    /**
     * The label fields come in pairs: idiomLabelN is found by textN and idiomLabelNN by textNN,
     * for N from 1 to 4.
     */
    @NonNull
    public final TextView idiomLabel1;

    @NonNull
    public final TextView idiomLabel11;

    @NonNull
    public final TextView idiomLabel2;

    @NonNull
    public final TextView idiomLabel22;

    @NonNull
    public final TextView idiomLabel3;

    @NonNull
    public final TextView idiomLabel33;

    @NonNull
    public final TextView idiomLabel4;

    @NonNull
    public final TextView idiomLabel44;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private EducationIdiomCardLayoutBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout backgroundLayout,
            @NonNull RoundConstraintLayout innerLayout, @NonNull LinearLayout line2Layout,
            @NonNull LinearLayout contentLayout, @NonNull TextView refreshText,
            @NonNull TextView shiliText, @NonNull TextView shiyiText, @NonNull TextView idiomLabel1,
            @NonNull TextView idiomLabel11, @NonNull TextView idiomLabel2,
            @NonNull TextView idiomLabel22, @NonNull TextView idiomLabel3,
            @NonNull TextView idiomLabel33, @NonNull TextView idiomLabel4,
            @NonNull TextView idiomLabel44) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.innerLayout = innerLayout;
        this.line2Layout = line2Layout;
        this.contentLayout = contentLayout;
        this.refreshText = refreshText;
        this.shiliText = shiliText;
        this.shiyiText = shiyiText;
        this.idiomLabel1 = idiomLabel1;
        this.idiomLabel11 = idiomLabel11;
        this.idiomLabel2 = idiomLabel2;
        this.idiomLabel22 = idiomLabel22;
        this.idiomLabel3 = idiomLabel3;
        this.idiomLabel33 = idiomLabel33;
        this.idiomLabel4 = idiomLabel4;
        this.idiomLabel44 = idiomLabel44;
    }

    /**
     * Returns the root typed as RoundConstraintLayout, the same object that backgroundLayout
     * holds.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere and the caller
     * adds it to a container.
     */
    @NonNull
    public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches below, so root is the layout's own top view; with true,
        // inflate would return parent, and the cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.education_idiom_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationIdiomCardLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so the error path can name the view that was not
        // found.
        int id;
        missingId: {
            // Not a lookup: the root is cast directly. If the top view is not a
            // RoundConstraintLayout, this throws ClassCastException before any id is checked, so
            // that failure does not go through the missing-id message.
            RoundConstraintLayout backgroundLayout = (RoundConstraintLayout) rootView;

            // From here, each null result breaks out to the error path; the lookups run in this
            // fixed order, so when several ids are absent, the earliest is the one reported.
            id = R.id.in;
            RoundConstraintLayout innerLayout = rootView.findViewById(id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.line2;
            LinearLayout line2Layout = rootView.findViewById(id);
            if (line2Layout == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            TextView refreshText = rootView.findViewById(id);
            if (refreshText == null) {
                break missingId;
            }

            id = R.id.shili;
            TextView shiliText = rootView.findViewById(id);
            if (shiliText == null) {
                break missingId;
            }

            id = R.id.shiyi;
            TextView shiyiText = rootView.findViewById(id);
            if (shiyiText == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView idiomLabel1 = rootView.findViewById(id);
            if (idiomLabel1 == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView idiomLabel11 = rootView.findViewById(id);
            if (idiomLabel11 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView idiomLabel2 = rootView.findViewById(id);
            if (idiomLabel2 == null) {
                break missingId;
            }

            id = R.id.text22;
            TextView idiomLabel22 = rootView.findViewById(id);
            if (idiomLabel22 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView idiomLabel3 = rootView.findViewById(id);
            if (idiomLabel3 == null) {
                break missingId;
            }

            id = R.id.text33;
            TextView idiomLabel33 = rootView.findViewById(id);
            if (idiomLabel33 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView idiomLabel4 = rootView.findViewById(id);
            if (idiomLabel4 == null) {
                break missingId;
            }

            id = R.id.text44;
            TextView idiomLabel44 = rootView.findViewById(id);
            if (idiomLabel44 == null) {
                break missingId;
            }

            // Reached only after all 14 lookups are non-null; rootView is cast a second time and
            // passed as the root, while the earlier cast supplies backgroundLayout.
            return new EducationIdiomCardLayoutBinding((RoundConstraintLayout) rootView,
                    backgroundLayout, innerLayout, line2Layout, contentLayout, refreshText,
                    shiliText, shiyiText, idiomLabel1, idiomLabel11, idiomLabel2, idiomLabel22,
                    idiomLabel3, idiomLabel33, idiomLabel4, idiomLabel44);
        }
        // Converts the failing int id to its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCodec.encode result followed by the resource name, thrown so
        // bind never returns a binding with a null field.
        throw new NullPointerException(StringCodec.encode("")
                .concat(missingId));
    }
}
