/*
 * Binds the four child views of the activity_step_five_guide layout into public fields: an
 * ImageView, a RoundTextView, a TextView and a WebView. Both inflate overloads end in bind, which
 * looks the views up in a fixed order and builds the binding only when all four are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class ActivityStepFiveGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RoundTextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    /**
     * The parameters carry the layout-id names and the fields carry short ones:
     * activityStepFiveGuideWebview becomes webView, activityStepFiveGuideBack becomes backImage,
     * and so on.
     */
    private ActivityStepFiveGuideBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView activityStepFiveGuideBack, @NonNull RoundTextView activityStepFiveGuideContent, @NonNull TextView activityStepFiveGuideTitle,
                                         @NonNull WebView activityStepFiveGuideWebview) {
        this.rootView = rootView;
        this.backImage = activityStepFiveGuideBack;
        this.content = activityStepFiveGuideContent;
        this.title = activityStepFiveGuideTitle;
        this.webView = activityStepFiveGuideWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent with attach false, so the root's layout params are resolved
     * against it. The root is attached by hand only when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup result is cast to its local's declared type, so a view of the wrong class under
     * a known id throws ClassCastException.
     */
    @NonNull
    public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name.
        int id;
        // A break leaves this block at the first null lookup, with id still naming that view. For
        // example, if activity_step_five_guide_title is missing, back and content are found, id
        // holds the title id on exit, and the webview is not searched.
        missingId: {
            id = R.id.activity_step_five_guide_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.activity_step_five_guide_content;
            RoundTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.activity_step_five_guide_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.activity_step_five_guide_webview;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, and the arguments must follow the
            // constructor's parameter order.
            return new ActivityStepFiveGuideBinding((ConstraintLayout) rootView, backImage, content,
                    title, webView);
        }
        // Resolves the failed id to its resource name for the exception message. This throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
