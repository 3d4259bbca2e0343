/*
 * Wraps the dialog_win_score_keeping_exist layout in a binding with typed fields for a title, a
 * content text and three RoundTextViews named yes, no and container. The inflate overloads create
 * the view tree, and bind resolves the five children. bind fails fast with a NullPointerException
 * when one is absent. Callers then work only through the public fields and getRoot, since the
 * binding keeps no other state.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class DialogWinScoreKeepingExistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView content;

  /**
   * no and yes share the type RoundTextView and are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final RoundTextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yes;

  /**
   * Parameters follow the same order as the lookups in bind, which is container, content, no,
   * title, yes.
   */
  private DialogWinScoreKeepingExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView winScoreKeepingExistDialogContainer,
      @NonNull TextView winScoreKeepingExistDialogContent, @NonNull RoundTextView winScoreKeepingExistDialogNo,
      @NonNull TextView winScoreKeepingExistDialogTitle, @NonNull RoundTextView winScoreKeepingExistDialogYes) {
    this.rootView = rootView;
    this.container = winScoreKeepingExistDialogContainer;
    this.content = winScoreKeepingExistDialogContent;
    this.no = winScoreKeepingExistDialogNo;
    this.title = winScoreKeepingExistDialogTitle;
    this.yes = winScoreKeepingExistDialogYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinScoreKeepingExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinScoreKeepingExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_win_score_keeping_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinScoreKeepingExistBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each step overwrites id before its findViewById, so after a break id names the missing
      // view.
      id = R.id.win_score_keeping_exist_dialog_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_no;
      RoundTextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogWinScoreKeepingExistBinding((ConstraintLayout) rootView, container, content,
          no, title, yes);
    }
    // Runs only after a break from the block above. The resource name of the failed id ends the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
