/*
 * Abstract data binding for the text-search result layout. It holds one final reference for each
 * view the layout exposes, plus two bindable variables, a View and a SearchViewModel; a concrete
 * subclass implements their setters. The static inflate overloads inflate the layout resource
 * through ViewDataBinding, and the bind overloads wrap a root view that is already inflated. The
 * overloads without a component argument forward to the ones that take DataBindingUtil's default
 * component. After creation, callers set the view model so the subclass can observe its data and
 * update the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class EducationFragmentTextSearchResultBinding extends ViewDataBinding {
  /**
   * The concrete binding writes the view model's answer text into this view.
   */
  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton failureCancel;

  /**
   * The concrete binding shows this container while the search has not succeeded, and its
   * visibility is always the opposite of successContainer's.
   */
  @NonNull
  public final ConstraintLayout failureContainer;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView failureTv;

  @NonNull
  public final QMUIRoundLinearLayout linear;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Visible only when the view model's success flag unboxes to true.
   */
  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RoundTextView successSure;

  @NonNull
  public final EditText textSearchTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvSearch;

  /**
   * setView stores this field without scheduling a rebind.
   */
  @Bindable
  public View mView;

  @Bindable
  public SearchViewModel mViewModel;

  public EducationFragmentTextSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerTv, ImageView back, QMUIRoundButton failureCancel,
      ConstraintLayout failureContainer, ImageView failureIv, TextView failureTv,
      QMUIRoundLinearLayout linear, ConstraintLayout root, ConstraintLayout successContainer,
      ImageView successIcon, RoundTextView successSure, EditText textSearchTv,
      ConstraintLayout toolbar, RoundTextView tvSearch) {
    // _localFieldCount tells the base class how many observable fields the subclass registers
    // listeners for; the concrete subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTv = answerTv;
    this.back = back;
    this.failureCancel = failureCancel;
    this.failureContainer = failureContainer;
    this.failureIv = failureIv;
    this.failureTv = failureTv;
    this.linear = linear;
    this.root = root;
    this.successContainer = successContainer;
    this.successIcon = successIcon;
    this.successSure = successSure;
    this.textSearchTv = textSearchTv;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns whatever was last passed to setView, or null before any call.
    return mView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so inflateInternal always builds this layout; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<EducationFragmentTextSearchResultBinding>inflateInternal(inflater, R.layout.education_fragment_text_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<EducationFragmentTextSearchResultBinding>inflateInternal(inflater, R.layout.education_fragment_text_search_result, null, false, component);
  }

  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EducationFragmentTextSearchResultBinding bind(@NonNull View view) {
    // The view must be the root of education_fragment_text_search_result for the lookup to produce
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationFragmentTextSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind works from the given layout id and returns the general binding type,
    // which the cast narrows.
    return (EducationFragmentTextSearchResultBinding)bind(component, view, R.layout.education_fragment_text_search_result);
  }
}
