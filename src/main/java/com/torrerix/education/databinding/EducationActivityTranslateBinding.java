/*
 * Declares the data-binding holder for the translate screen: the layout's views as final fields,
 * plus two bindable variables, a View and a TranslateViewModel, whose setters are left abstract
 * for the generated subclass. The static inflate and bind methods all lead into ViewDataBinding,
 * passing the layout id and a binding component, and the library returns the concrete subclass it
 * maps to that layout. The short overloads just supply DataBindingUtil's default component.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

public abstract class EducationActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RoundEditTextOld translateInput;

  @NonNull
  public final ImageView translateBackButton;

  @NonNull
  public final ImageView translatePolygon;

  @NonNull
  public final View extraView;

  /**
   * Written only by the subclass setters; the getters below return these fields as they are, and
   * they are null until a setter runs.
   */
  @Bindable
  public View view;

  @Bindable
  public TranslateViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 6, one per LiveData it watches.
   */
  public EducationActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView checkButton, RoundTextView nextButton, ImageView peopleImage,
      TextView resultText, TextView sentenceText, View sentenceView, TextView tipText,
      RoundEditTextOld translateInput, ImageView translateBackButton, ImageView translatePolygon,
      View extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.nextButton = nextButton;
    this.peopleImage = peopleImage;
    this.resultText = resultText;
    this.sentenceText = sentenceText;
    this.sentenceView = sentenceView;
    this.tipText = tipText;
    this.translateInput = translateInput;
    this.translateBackButton = translateBackButton;
    this.translatePolygon = translatePolygon;
    this.extraView = extraView;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  /**
   * Implemented in the subclass, which stores the model and schedules a rebind so the views pick
   * up its LiveData values.
   */
  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EducationActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component; the result is whatever concrete class the library maps to
    // education_activity_translate, returned as this type.
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, null, false, component);
  }

  @Deprecated
  public static EducationActivityTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the base bind returns a ViewDataBinding, so the cast relies
    // on the layout id belonging to this class.
    return (EducationActivityTranslateBinding)bind(component, view, R.layout.education_activity_translate);
  }
}
