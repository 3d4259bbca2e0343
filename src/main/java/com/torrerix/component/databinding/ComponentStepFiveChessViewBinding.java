/*
 * Binds the component_step_five_chess_view layout: a LinearLayout root holding two RoundImageView
 * children, looked up by the ids step_five_chess_pve and step_five_chess_pvp. The inflate
 * overloads inflate the layout and delegate to bind. bind builds the binding only when both
 * children exist and otherwise throws, naming the missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringCodec;

public final class ComponentStepFiveChessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView pve;

  @NonNull
  public final RoundImageView pvp;

  private ComponentStepFiveChessViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView stepFiveChessPve, @NonNull RoundImageView stepFiveChessPvp) {
    this.rootLayout = rootView;
    this.pve = stepFiveChessPve;
    this.pvp = stepFiveChessPvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. Attaching, when
    // asked, is done by addView just below.
    View root = inflater.inflate(R.layout.component_step_five_chess_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run pve first and then pvp. If pve is found but pvp is not, id holds
      // R.id.step_five_chess_pvp at the break, and that name goes into the exception.
      id = R.id.step_five_chess_pve;
      RoundImageView pve = rootView.findViewById(id);
      if (pve == null) {
        break missingId;
      }

      id = R.id.step_five_chess_pvp;
      RoundImageView pvp = rootView.findViewById(id);
      if (pvp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other view type throws
      // ClassCastException instead of the missing-view exception.
      return new ComponentStepFiveChessViewBinding((LinearLayout) rootView, pve, pvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringCodec text joined to the resource name of the id that
    // failed.
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
