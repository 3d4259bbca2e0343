/*
 * Mirrors six LiveData values of a TranslateViewModel onto the translate screen's views. The
 * constructor collects the views into a 12-slot array, clears their tags and forces a first full
 * rebind. Setting a view model, or a change that a watched LiveData reports through onFieldChange,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, re-reads only the LiveData groups whose bits are set, re-registers observers on them and
 * writes the results to the matching views. After construction, every read or write of mDirtyFlags
 * sits inside synchronized(this), because the setters, the LiveData callbacks and executeBindings
 * all touch it.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityTranslateBindingImpl extends EducationActivityTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6 to 11 of the bindings array to views that have an id but no expression; slots
     * 0 to 5 are not listed here and hold the root and the five views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.translateBack, 6);
        sViewsWithIds.put(R.id.translatePoygon, 7);
        sViewsWithIds.put(R.id.people, 8);
        sViewsWithIds.put(R.id.sentenceView, 9);
        sViewsWithIds.put(R.id.translate, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    public EducationActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count, 0 through 11, covering the root, the five expression-bound
        // views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EducationActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, matching cases 0 to 5 of onFieldChange; the array
        // indexes must line up with sViewsWithIds, so for example slot 10 is the input field and
        // slot 8 the people image.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.torrerix.component.view.RoundEditTextOld) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tag values that mapBindings used to place the expression-bound views and the
        // root.
        this.checkButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.resultText.setTag(null);
        this.sentenceText.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Schedules the first pass, in which every group is evaluated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and every mask tested in executeBindings includes it, so a full
                // invalidation re-reads all six LiveData groups.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was not applied.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads this
        // field, so changing it updates no view.
        this.view = View;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.TranslateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of all six group masks, so swapping the model makes the next
            // pass re-read every LiveData from the new model and move each observer slot onto it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // sentence, 1 event, 2 answered, 3 color, 4 result, 5 hint. A true return tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSentenceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNextContentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNextVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onResultColorChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onResultTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTipTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all and sets bit 0 (0x1), which the 0x181 mask
     * turns into a fresh read of the sentence text. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onSentenceChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextContentChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which makes the 0x184 group recompute both buttons' visibility.
     */
    private boolean onNextVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), the only bit outside 0x180 in mask 0x188, so only the result text color is
     * reapplied.
     */
    private boolean onResultColorChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change reported while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionSentenceGetValue = null;
        com.torrerix.education.viewmodel.TranslateViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue = false;
        int viewModelSetNextVisGetValueViewINVISIBLEViewVISIBLE = 0;
        int viewModelSetNextVisGetValueViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultTvColorGetValue = 0;
        java.lang.String viewModelSetNextContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionSentence = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultTvColor = null;
        java.lang.Boolean viewModelSetNextVisGetValue = null;
        java.lang.String viewModelTipTvGetValue = null;
        java.lang.Integer viewModelResultTvColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetNextVis = null;
        java.lang.String viewModelResultTvGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultTv = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipTv = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSetNextContent = null;

        // 0x1bf covers bits 0 to 5, 7 and 8, so when none of these is set all LiveData reads are
        // skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // With no view model the LiveData stays null, so the registration below
                        // drops whatever slot 0 was observing and the sentence text is set to
                        // null.
                        viewModelQuestionSentence = viewModel.getSentence();
                    }
                    // Observes this LiveData in slot 0, replacing any earlier one, so its later
                    // changes reach onFieldChange as local field 0.
                    updateLiveDataRegistration(0, viewModelQuestionSentence);


                    if (viewModelQuestionSentence != null) {
                        viewModelQuestionSentenceGetValue = viewModelQuestionSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelSetNextContent = viewModel.getEvent();
                    }
                    updateLiveDataRegistration(1, viewModelSetNextContent);


                    if (viewModelSetNextContent != null) {
                        viewModelSetNextContentGetValue = viewModelSetNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelSetNextVis = viewModel.getAnswered();
                    }
                    updateLiveDataRegistration(2, viewModelSetNextVis);


                    if (viewModelSetNextVis != null) {
                        viewModelSetNextVisGetValue = viewModelSetNextVis.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset answered value counts
                    // as not answered.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetNextVisGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // Example: answered true gives next VISIBLE and check INVISIBLE; false or null
                // gives the reverse, so exactly one of the two buttons shows.
                viewModelSetNextVisGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelSetNextVisGetValueViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelResultTvColor = viewModel.getColor();
                    }
                    updateLiveDataRegistration(3, viewModelResultTvColor);


                    if (viewModelResultTvColor != null) {
                        viewModelResultTvColorGetValue = viewModelResultTvColor.getValue();
                    }


                    // A null color unboxes to 0, which as an ARGB int is fully transparent.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultTvColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultTvColorGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelResultTv = viewModel.getResult();
                    }
                    // Slot 4 carries the result string and slot 3 above carries its color, so the
                    // text and the color refresh independently.
                    updateLiveDataRegistration(4, viewModelResultTv);


                    if (viewModelResultTv != null) {
                        viewModelResultTvGetValue = viewModelResultTv.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelTipTv = viewModel.getHint();
                    }
                    updateLiveDataRegistration(5, viewModelTipTv);


                    if (viewModelTipTv != null) {
                        viewModelTipTvGetValue = viewModelTipTv.getValue();
                    }
            }
        }
        // Each view write runs only when its group's bits were set and uses the values computed
        // above; a clean group keeps what its views already show. For example, a change only in
        // the hint LiveData sets 0x20, and only the tip text is rewritten.
        if ((dirtyFlags & 0x184L) != 0) {
            this.checkButton.setVisibility(viewModelSetNextVisGetValueViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(viewModelSetNextVisGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, viewModelSetNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, viewModelResultTvGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.resultText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelResultTvColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.sentenceText, viewModelQuestionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelTipTvGetValue);
        }
    }
    // Bits 0-5 mark the view model's LiveData fields, bit 7 the view model itself, bit 8 a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
