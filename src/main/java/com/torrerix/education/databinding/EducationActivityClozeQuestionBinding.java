/*
 * Declares the data-binding class for the cloze question layout, holding twelve view references
 * plus two bindable variables, a ClozaQuestionViewModel and a View. The constructor receives the
 * views already found and passes the binding component, root and local field count up to
 * ViewDataBinding. The setters are abstract and are implemented by a concrete subclass; the
 * getters just return the stored fields. The inflate and bind overloads either use
 * DataBindingUtil's default component or take a component explicitly, and all of them reach
 * ViewDataBinding's inflateInternal or bind for this layout id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.ClozaQuestionViewModel;

public abstract class EducationActivityClozeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final ImageView clozeBack;

  @NonNull
  public final ImageView clozePolygon;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final FlexboxLayout optionsContainer;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView sentenceTextView;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View view;

  /**
   * Set through the abstract setViewModel implementation and read back by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  public ClozaQuestionViewModel mViewModel;

  @Bindable
  public View mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * parameter clozePoygon is stored into clozePolygon and nextBtn into nextButton.
   */
  public EducationActivityClozeQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, ImageView clozeBack, ImageView clozePoygon,
      RoundTextView nextBtn, FlexboxLayout optionsContainer, ImageView people, TextView result,
      TextView sentenceTextView, View sentenceView, ScrollView svContainer, TextView tip,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.clozeBack = clozeBack;
    this.clozePolygon = clozePoygon;
    this.nextButton = nextBtn;
    this.optionsContainer = optionsContainer;
    this.people = people;
    this.result = result;
    this.sentenceTextView = sentenceTextView;
    this.sentenceView = sentenceView;
    this.svContainer = svContainer;
    this.tip = tip;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ClozaQuestionViewModel viewModel);

  @Nullable
  public ClozaQuestionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads fetch the default component and forward to the
    // deprecated overloads that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationActivityClozeQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attachment; inflateInternal builds the view tree for this
    // layout and returns the binding for it.
    return ViewDataBinding.<EducationActivityClozeQuestionBinding>inflateInternal(inflater, R.layout.education_activity_cloze_question, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EducationActivityClozeQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EducationActivityClozeQuestionBinding>inflateInternal(inflater, R.layout.education_activity_cloze_question, root, attachToRoot, component);
  }

  public static EducationActivityClozeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityClozeQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given view and this layout id, and the cast
    // narrows it to this class.
    return (EducationActivityClozeQuestionBinding)bind(component, view, R.layout.education_activity_cloze_question);
  }
}
