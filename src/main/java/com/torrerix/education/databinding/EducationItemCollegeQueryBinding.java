/*
 * Holds the views of the education_item_college_query layout under a ConstraintLayout root: a logo
 * container and ImageView, a RoundConstraintLayout information panel, a ConstraintLayout Group,
 * and eight TextViews for school and score details. inflate builds the layout and hands the root
 * to bind. bind resolves twelve child ids in a fixed order and also stores the root a second time
 * as contentRoot. Any id not found stops bind with a NullPointerException that names that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemCollegeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clLogo;

  /**
   * A ConstraintLayout Group holds no children of its own; changing its visibility applies to
   * every view it references, so the details it covers can be shown or hidden in one call.
   */
  @NonNull
  public final Group detailGp;

  @NonNull
  public final RoundConstraintLayout informationContainer;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same object as root, since bind fills it from rootView; the two are aliases, not
   * separate views.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView getScoreText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView qualityInfoText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView schoolProvinceText;

  @NonNull
  public final TextView schoolTypeText;

  @NonNull
  public final TextView scoreText;

  /**
   * The parameter order must match the argument order in bind, because adjacent parameters share
   * types (nine TextViews and three ConstraintLayouts) and a swap would still compile.
   */
  private EducationItemCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogo, @NonNull Group detailGp,
      @NonNull RoundConstraintLayout informationContainer, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView getScoreText,
      @NonNull TextView qualityText, @NonNull TextView qualityInfoText, @NonNull TextView rankText,
      @NonNull TextView schoolNameText, @NonNull TextView schoolProvinceText,
      @NonNull TextView schoolTypeText, @NonNull TextView scoreText) {
    this.root = rootView;
    this.clLogo = clLogo;
    this.detailGp = detailGp;
    this.informationContainer = informationContainer;
    this.ivLogo = ivLogo;
    this.contentRoot = contentRoot;
    this.getScoreText = getScoreText;
    this.qualityText = qualityText;
    this.qualityInfoText = qualityInfoText;
    this.rankText = rankText;
    this.schoolNameText = schoolNameText;
    this.schoolProvinceText = schoolProvinceText;
    this.schoolTypeText = schoolTypeText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; attaching is
    // left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_college_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCollegeQueryBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id to the exception
    // below.
    missingId: {
      id = R.id.clLogo;
      ConstraintLayout clLogo = rootView.findViewById(id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.detailGp;
      // findViewById finds the Group because it sits in the view tree with its own id, even though
      // it draws nothing.
      Group detailGp = rootView.findViewById(id);
      if (detailGp == null) {
        break missingId;
      }

      id = R.id.informationContainer;
      RoundConstraintLayout informationContainer = rootView.findViewById(id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is needed for contentRoot: it is the root view itself, cast to ConstraintLayout,
      // so this step cannot fail and leaves id unchanged.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tvGetScore;
      // The resource ids carry a tv prefix that the field names drop, for example tvGetScore for
      // getScoreText; search by id when tracing a field to the layout.
      TextView getScoreText = rootView.findViewById(id);
      if (getScoreText == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView qualityText = rootView.findViewById(id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.tvQualityInfo;
      TextView qualityInfoText = rootView.findViewById(id);
      if (qualityInfoText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView schoolProvinceText = rootView.findViewById(id);
      if (schoolProvinceText == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView schoolTypeText = rootView.findViewById(id);
      if (schoolTypeText == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      // Both the first argument and contentRoot come from rootView, so root and contentRoot end up
      // holding the same ConstraintLayout.
      return new EducationItemCollegeQueryBinding((ConstraintLayout) rootView, clLogo, detailGp,
          informationContainer, ivLogo, contentRoot, getScoreText, qualityText, qualityInfoText,
          rankText, schoolNameText, schoolProvinceText, schoolTypeText, scoreText);
    }
    // Only reachable by a break; for example, if every lookup up to tvRank succeeds and
    // tvSchoolName fails, id is R.id.tvSchoolName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
                          .concat(missingId));
  }
}
