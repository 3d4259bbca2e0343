/*
 * Binds the education_fragment_capture_search layout, which pairs a CameraX PreviewView with a
 * focus image and three QMUIAlphaTextView controls. It also exposes a nested ConstraintLayout as
 * its own field. inflate creates the tree and delegates to bind. bind resolves all six children by
 * id before constructing the holder, and throws NullPointerException naming the first id it cannot
 * resolve.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import unnamed.StringCodec;

public final class EducationFragmentCaptureSearchBinding implements ViewBinding {
  /**
   * bind casts the given root straight to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final QMUIAlphaTextView close;

  @NonNull
  public final ImageView focus;

  /**
   * A second ConstraintLayout found by id below the root, kept separate from rootView.
   */
  @NonNull
  public final ConstraintLayout functionRoot;

  @NonNull
  public final QMUIAlphaTextView photoGraph;

  @NonNull
  public final QMUIAlphaTextView search;

  private EducationFragmentCaptureSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView camera, @NonNull QMUIAlphaTextView close, @NonNull ImageView focus,
      @NonNull ConstraintLayout functionRoot, @NonNull QMUIAlphaTextView photoGraph,
      @NonNull QMUIAlphaTextView search) {
    this.rootView = rootView;
    this.camera = camera;
    this.close = close;
    this.focus = focus;
    this.functionRoot = functionRoot;
    this.photoGraph = photoGraph;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentCaptureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentCaptureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this call return the inflated root rather than parent, while parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.education_fragment_capture_search, parent, false);
    // Attached only on request, after inflation, so the method returns the same root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentCaptureSearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run camera, close, focus, functionRoot, photoGraph, search, and stop at the first
    // null. For example, if photoGraph and search are both missing, id holds R.id.photoGraph when
    // the block is left, and only photoGraph is named.
    missingId: {
      id = R.id.camera;
      PreviewView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      QMUIAlphaTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.focus;
      ImageView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.functionRoot;
      ConstraintLayout functionRoot = rootView.findViewById(id);
      if (functionRoot == null) {
        break missingId;
      }

      id = R.id.photoGraph;
      QMUIAlphaTextView photoGraph = rootView.findViewById(id);
      if (photoGraph == null) {
        break missingId;
      }

      id = R.id.search;
      QMUIAlphaTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field passed in is non-null.
      return new EducationFragmentCaptureSearchBinding((ConstraintLayout) rootView, camera, close,
          focus, functionRoot, photoGraph, search);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
