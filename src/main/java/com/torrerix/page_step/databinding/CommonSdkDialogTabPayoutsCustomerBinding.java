/*
 * Binds the common_sdk_dialog_tab_payouts_customer layout: a ConstraintLayout root with a
 * RoundTextView and two TextViews. inflate builds the tree and passes it to bind, which looks up
 * certain, statement and title in that order. The object is built only when all three are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkDialogTabPayoutsCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private CommonSdkDialogTabPayoutsCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certain, @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.certain = certain;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; any attaching happens below so the returned
    // root is the layout itself.
    View root = inflater.inflate(R.layout.common_sdk_dialog_tab_payouts_customer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.certain;
      // The generic lookup casts on assignment, so a non-RoundTextView under id certain throws
      // ClassCastException here.
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new CommonSdkDialogTabPayoutsCustomerBinding((ConstraintLayout) rootView, certain,
          statement, title);
    }
    // Example: if certain and statement exist but title does not, id holds R.id.title, so its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
