/*
 * Holds direct references to the child views of the education_piece_idiom_view layout so callers
 * skip repeated lookups. Either inflate overload builds the tree and hands its root to bind. bind
 * finds each required child by id, wraps the four verse rows in their own
 * EducationPieceIdiomViewVerseBinding objects, and passes everything to the private constructor.
 * All fields are final and set once, so a binding describes only the one tree it was built from. A
 * failed lookup stops construction with a NullPointerException whose message names the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationPieceIdiomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceBack;

  @NonNull
  public final ImageView inkPieceContainer;

  /**
   * The four verse fields wrap included row layouts as nested bindings, so their image and text
   * views are reached through them, for example inkPieceFirst.pieceVerText.
   */
  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceFirst;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceForth;

  @NonNull
  public final ImageView inkPieceQue;

  @NonNull
  public final RecyclerView inkPieceRecycler;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceSecond;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceThird;

  @NonNull
  public final TextView inkPieceTitle;

  @NonNull
  public final LinearLayout inkPieceVer;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private EducationPieceIdiomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceBack, @NonNull ImageView inkPieceContainer,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceFirst,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceForth,
      @NonNull ImageView inkPieceQue, @NonNull RecyclerView inkPieceRecycler,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceSecond,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceThird,
      @NonNull TextView inkPieceTitle, @NonNull LinearLayout inkPieceVer) {
    this.rootView = rootView;
    this.inkPieceBack = inkPieceBack;
    this.inkPieceContainer = inkPieceContainer;
    this.inkPieceFirst = inkPieceFirst;
    this.inkPieceForth = inkPieceForth;
    this.inkPieceQue = inkPieceQue;
    this.inkPieceRecycler = inkPieceRecycler;
    this.inkPieceSecond = inkPieceSecond;
    this.inkPieceThird = inkPieceThird;
    this.inkPieceTitle = inkPieceTitle;
    this.inkPieceVer = inkPieceVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built without a parent and comes
   * back detached, so the caller must add it to a container.
   */
  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout parameters suited to
   * parent, then attaches by hand when asked; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_piece_idiom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and reports only the first one missing; rootView must be
   * the ConstraintLayout root of this layout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static EducationPieceIdiomViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed; a tree
    // lacking ink_piece_que breaks with id equal to R.id.ink_piece_que.
    missingId: {
      id = R.id.ink_piece_back;
      ImageView inkPieceBack = rootView.findViewById(id);
      if (inkPieceBack == null) {
        break missingId;
      }

      id = R.id.ink_piece_container;
      ImageView inkPieceContainer = rootView.findViewById(id);
      if (inkPieceContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_first;
      View inkPieceFirst = rootView.findViewById(id);
      if (inkPieceFirst == null) {
        break missingId;
      }
      // Binding the included row here means a row missing its own image or text view throws from
      // the nested bind, naming that inner id instead of one from this layout.
      EducationPieceIdiomViewVerseBinding binding_inkPieceFirst = EducationPieceIdiomViewVerseBinding.bind(inkPieceFirst);

      id = R.id.ink_piece_forth;
      View inkPieceForth = rootView.findViewById(id);
      if (inkPieceForth == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceForth = EducationPieceIdiomViewVerseBinding.bind(inkPieceForth);

      id = R.id.ink_piece_que;
      ImageView inkPieceQue = rootView.findViewById(id);
      if (inkPieceQue == null) {
        break missingId;
      }

      id = R.id.ink_piece_recycler;
      RecyclerView inkPieceRecycler = rootView.findViewById(id);
      if (inkPieceRecycler == null) {
        break missingId;
      }

      id = R.id.ink_piece_second;
      View inkPieceSecond = rootView.findViewById(id);
      if (inkPieceSecond == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceSecond = EducationPieceIdiomViewVerseBinding.bind(inkPieceSecond);

      id = R.id.ink_piece_third;
      View inkPieceThird = rootView.findViewById(id);
      if (inkPieceThird == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceThird = EducationPieceIdiomViewVerseBinding.bind(inkPieceThird);

      id = R.id.ink_piece_title;
      TextView inkPieceTitle = rootView.findViewById(id);
      if (inkPieceTitle == null) {
        break missingId;
      }

      id = R.id.ink_piece_ver;
      LinearLayout inkPieceVer = rootView.findViewById(id);
      if (inkPieceVer == null) {
        break missingId;
      }

      return new EducationPieceIdiomViewBinding((ConstraintLayout) rootView, inkPieceBack,
          inkPieceContainer, binding_inkPieceFirst, binding_inkPieceForth, inkPieceQue,
          inkPieceRecycler, binding_inkPieceSecond, binding_inkPieceThird, inkPieceTitle,
          inkPieceVer);
    }
    // Reached only through a break; the resource name of the failing id is appended to an encoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
          .concat(missingId));
  }
}
