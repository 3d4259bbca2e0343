/*
 * Binds the consult-search layout: the back icon and text, a title, a search bar, a recycler for
 * results, the null_iv and null_tv views, and a ConstraintLayout Group. The search bar is made of
 * a rounded container with an icon, a text field and a button. inflate creates the view tree and
 * passes its root to bind, which resolves all eleven views by id in declaration order and throws
 * on the first one it cannot find. A returned instance therefore has every field non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityConsultSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTv;

  /**
   * A Group draws nothing itself; visibility set on it applies to the views it references in the
   * layout, so changing it on group shows or hides them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * searchBt and searchLayout use the project's rounded view classes, so the views under search_bt
   * and search_layout must be those types or subclasses, or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView searchBt;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RoundConstraintLayout searchLayout;

  @NonNull
  public final TextView title;

  private EducationActivityConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backTv, @NonNull Group group,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull RecyclerView recycler,
      @NonNull RoundTextView searchBt, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull RoundConstraintLayout searchLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backTv = backTv;
    this.group = group;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.recycler = recycler;
    this.searchBt = searchBt;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done below so that bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.education_activity_consult_search, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a break, id still holds the failed lookup. For example, with back through search_iv
    // all found but search_layout missing, id is R.id.search_layout and title is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_bt;
      RoundTextView searchBt = rootView.findViewById(id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RoundConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationActivityConsultSearchBinding((ConstraintLayout) rootView, back, backTv,
          group, nullIv, nullTv, recycler, searchBt, searchEt, searchIv, searchLayout, title);
    }
    // getResourceName turns the id into its full package:type/entry form, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
