/*
 * Connects a StepByEnglishViewModel to the step-by-English screen: seven LiveData values from the
 * view model drive the text of five text views, the text color of result and the visibility of
 * next. A long bit mask of dirty flags records what changed. LiveData change callbacks,
 * setViewModel and invalidateAll set bits and ask for a rebind. executeBindings later takes and
 * clears the mask under the lock, re-registers observers and pushes only the affected values into
 * the views. Bits 0x1 to 0x40 stand for LiveData slots 0 to 6, 0x80 for the view model and 0x200
 * for a full refresh.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.StepByEnglishViewModel;

import unnamed.BR;

public class EducationActivityStepByEnglishBindingImpl extends EducationActivityStepByEnglishBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the array that mapBindings fills; slots 0 to 5 (root,
        // text, questionTip, result, tip, next) are not listed here, and they are the views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepByBack, 6);
        sViewsWithIds.put(R.id.stepByPoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.flexboxLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 at
     * once; every read and write of it happens inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    /**
     * The 13 passed to mapBindings is the size of the view array, one slot for each index 0 to 12
     * used by the private constructor.
     */
    public EducationActivityStepByEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds)
        );
    }

    private EducationActivityStepByEnglishBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 7 is the number of observable local fields, matching cases 0 to 6 of onFieldChange
        // and the slot ids given to updateLiveDataRegistration.
        super(
            bindingComponent,
                view,
                7,
                (FlexboxLayout) objects[11],
                (RoundTextView) objects[5],
                (ImageView) objects[9],
                (TextView) objects[2],
                (TextView) objects[3],
                (View) objects[8],
                (ImageView) objects[6],
                (ImageView) objects[7],
                (ScrollView) objects[10],
                (TextView) objects[1],
                (TextView) objects[4],
                (View) objects[12]
         );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tags of the root and the five bound views once the array is built; setRootTag
        // then marks the root view with this binding.
        this.rootLayout.setTag(null);
        this.next.setTag(null);
        this.questionTip.setTag(null);
        this.result.setTag(null);
        this.text.setTag(null);
        this.tip.setTag(null);
        this.setRootTag(view);
        // Sets the full-refresh bit so the first executeBindings fills every bound view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x200 left by invalidateAll before the first
        // pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings, so
            // any bits dropped here are covered by it.
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, and each case casts to that
        // slot's LiveData type; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return this.onChangeSetNextContent((LiveData<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeResultTv((LiveData<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeQuestionTip((LiveData<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeTipText((LiveData<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeResultTvColor((LiveData<Integer>) object, fieldId);
            }
            case 5: {
                return this.onChangeSpliceText((LiveData<String>) object, fieldId);
            }
            case 6: {
                return this.onChangeSetNextVisibility((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSetNextContent(LiveData<String> object, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1, for next's text, and
        // returning true tells the base class to schedule a rebind, while any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultTv(LiveData<String> object, int fieldId) {
        // Same pattern for slot 1, with bit 0x2 feeding result's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionTip(LiveData<String> object, int fieldId) {
        // Slot 2, bit 0x4, feeding questionTip's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTipText(LiveData<String> object, int fieldId) {
        // Slot 3, bit 0x8, feeding tip's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultTvColor(LiveData<Integer> object, int fieldId) {
        // Slot 4, bit 0x10, feeding result's text color.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpliceText(LiveData<String> object, int fieldId) {
        // Slot 5, bit 0x20, feeding the text view named text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetNextVisibility(LiveData<Boolean> object, int fieldId) {
        // Slot 6, bit 0x40, feeding next's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel or bindingView; a value of the wrong type
        // for viewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.StepByEnglishViewModel) variable);
        }
        else if (BR.bindingView == variableId) {
            setBindingView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.StepByEnglishViewModel ViewModel) {
        // Stores first, then sets bit 0x80, which every read mask includes, so each LiveData of
        // the new model is fetched and re-registered; null is allowed and leaves every bound value
        // empty or default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBindingView(@Nullable View bindingView) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mBindingView = bindingView;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive during this pass set
        // fresh bits and lead to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelResultTvGetValue = null;
        java.lang.String viewModelTipTextGetValue = null;
        java.lang.Integer viewModelResultTvColorGetValue = null;
        int viewModelResultTvColorGetValueUnboxed = 0;
        java.lang.String viewModelQuestionTipGetValue = null;
        java.lang.String viewModelSetNextContentGetValue = null;
        java.lang.Boolean viewModelSetNextVisibilityGetValue = null;
        boolean viewModelSetNextVisibilityGetValueUnboxed = false;
        com.torrerix.education.viewmodel.StepByEnglishViewModel viewModel = mViewModel;
        java.lang.String viewModelSpliceTextGetValue = null;
        int viewModelSetNextVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionTip = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpliceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSetNextContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetNextVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultTv = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultTvColor = null;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200; with none of them set, nothing is read. For
        // example, after only result's value changes the mask is 0x2, so of the read blocks only
        // the 0x282 one runs, and only result's text is written afterwards.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSetNextContent()
                    viewModelSetNextContent = viewModel.getSetNextContent();
                }
                // Re-registers slot 0 on the current LiveData even when viewModel is null, so a
                // new view model moves the observer and a null one drops it; every later block
                // repeats this for its own slot.
                updateLiveDataRegistration(0, viewModelSetNextContent);

                if (viewModelSetNextContent != null) {
                    // read viewModel.getSetNextContent().getValue()
                    viewModelSetNextContentGetValue = viewModelSetNextContent.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getResultTv()
                    viewModelResultTv = viewModel.getResultTv();
                }
                updateLiveDataRegistration(1, viewModelResultTv);

                if (viewModelResultTv != null) {
                    // read viewModel.getResultTv().getValue()
                    viewModelResultTvGetValue = viewModelResultTv.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getQuestionTip()
                    viewModelQuestionTip = viewModel.getQuestionTip();
                }
                updateLiveDataRegistration(2, viewModelQuestionTip);

                if (viewModelQuestionTip != null) {
                    // read viewModel.getQuestionTip().getValue()
                    viewModelQuestionTipGetValue = viewModelQuestionTip.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTipText()
                    viewModelTipText = viewModel.getTipText();
                }
                updateLiveDataRegistration(3, viewModelTipText);

                if (viewModelTipText != null) {
                    // read viewModel.getTipText().getValue()
                    viewModelTipTextGetValue = viewModelTipText.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getResultTvColor()
                    viewModelResultTvColor = viewModel.getResultTvColor();
                }
                updateLiveDataRegistration(4, viewModelResultTvColor);

                // When the LiveData or its value is null the Integer stays null, and safeUnbox
                // then yields 0.
                if (viewModelResultTvColor != null) {
                    // read viewModel.getResultTvColor().getValue()
                    viewModelResultTvColorGetValue = viewModelResultTvColor.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getResultTvColor().getValue())
                viewModelResultTvColorGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelResultTvColorGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSpliceText()
                    viewModelSpliceText = viewModel.getSpliceText();
                }
                updateLiveDataRegistration(5, viewModelSpliceText);

                if (viewModelSpliceText != null) {
                    // read viewModel.getSpliceText().getValue()
                    viewModelSpliceTextGetValue = viewModelSpliceText.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSetNextVisibility()
                    viewModelSetNextVisibility = viewModel.getSetNextVisibility();
                }
                updateLiveDataRegistration(6, viewModelSetNextVisibility);

                // A null LiveData or value unboxes to false, so next becomes View.INVISIBLE (4)
                // and keeps its layout space; true gives View.VISIBLE (0).
                if (viewModelSetNextVisibility != null) {
                    // read viewModel.getSetNextVisibility().getValue()
                    viewModelSetNextVisibilityGetValue = viewModelSetNextVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getSetNextVisibility().getValue())
                viewModelSetNextVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSetNextVisibilityGetValue);
                // The local mask records the branch taken, 0x800 for visible and 0x400 for
                // invisible; the field is not touched.
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelSetNextVisibilityGetValueUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getSetNextVisibility().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelSetNextVisibilityViewVISIBLEViewINVISIBLE = ((viewModelSetNextVisibilityGetValueUnboxed) ? (0) : (4));
            }
        }
        // Views are written only after all reads, each under the same mask as its read block, so a
        // view is updated exactly when its value was freshly read in this pass.
        if ((dirtyFlags & 0x281L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one before
            // setting it.
            TextViewBindingAdapter.setText(this.next, viewModelSetNextContentGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.next.setVisibility(viewModelSetNextVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.questionTip, viewModelQuestionTipGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.result, viewModelResultTvGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Receives 0 when the color LiveData or its value is null.
            this.result.setTextColor(viewModelResultTvColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            TextViewBindingAdapter.setText(this.text, viewModelSpliceTextGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // tip shows tipText from slot 3, separate from questionTip in slot 2.
            TextViewBindingAdapter.setText(this.tip, viewModelTipTextGetValue);
        }
    }
}
