/*
 * Declares the typed handle over the photo-search-success layout. It holds eight final view
 * references, which the constructor sets once, and two bindable variables: a View and a
 * SearchViewModel. Subclasses supply setView and setViewModel, so they decide how a new value
 * reaches the views. The getters here only return the stored fields. The static inflate and bind
 * overloads build an instance from the layout resource, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.SearchViewModel;

public abstract class EducationFragmentPhotoSearchSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ImageView searchSuccessIv;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Holds whatever setView stored. getView returns it unchanged, and it may be null.
   */
  @Bindable
  public View mView;

  @Bindable
  public SearchViewModel mViewModel;

  /**
   * The subclass calls this with views it has already located in the inflated layout, and each
   * argument is stored as given. _localFieldCount tells the base class how many observable fields
   * this binding may register.
   */
  public EducationFragmentPhotoSearchSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerTv, ImageView back, ImageView questionIv,
      ConstraintLayout resultContainer, ImageView searchSuccessIv, ImageView successIcon,
      RoundTextView sure, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTv = answerTv;
    this.back = back;
    this.questionIv = questionIv;
    this.resultContainer = resultContainer;
    this.searchSuccessIv = searchSuccessIv;
    this.successIcon = successIcon;
    this.sure = sure;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through to the layout inflation unchanged. With attachToRoot
   * true, root must therefore be a real container to receive the layout.
   */
  @NonNull
  public static EducationFragmentPhotoSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationFragmentPhotoSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationFragmentPhotoSearchSuccessBinding>inflateInternal(inflater, R.layout.education_fragment_photo_search_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static EducationFragmentPhotoSearchSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationFragmentPhotoSearchSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EducationFragmentPhotoSearchSuccessBinding>inflateInternal(inflater, R.layout.education_fragment_photo_search_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from education_fragment_photo_search_success. The base bind call
   * is given the layout id, and its result is cast to this type.
   */
  public static EducationFragmentPhotoSearchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationFragmentPhotoSearchSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EducationFragmentPhotoSearchSuccessBinding)bind(component, view, R.layout.education_fragment_photo_search_success);
  }
}
