/*
 * Keeps the cloze-question screen's text views and buttons in step with six LiveData values held
 * by a ClozaQuestionViewModel. Each LiveData owns one bit of mDirtyFlags and one observer slot;
 * when a value changes, onFieldChange sets that bit and the rebind that follows runs
 * executeBindings. executeBindings snapshots and clears the flags, then pushes only the affected
 * values into the views. Replacing the view model (bit 0x80) or calling invalidateAll (bit 0x100)
 * makes every update run. Until a view model is set, every read yields null, false or 0.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.ClozaQuestionViewModel;

import unnamed.BR;

public class EducationActivityClozeQuestionBindingImpl extends EducationActivityClozeQuestionBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to their slots in the bindings
        // array; slots 0 to 5 are instead filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clozeBack, 6);
        sViewsWithIds.put(R.id.clozePoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.optionsContainer, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * Bit set of pending updates: 0x1 to 0x20 for the six LiveData slots in onFieldChange order,
     * 0x80 for a new view model and 0x100 for a full refresh. Starting at -1 makes
     * hasPendingBindings true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EducationActivityClozeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per view, with the highest index being
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityClozeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, matching localFieldId 0 to 5 in onFieldChange; each
        // cast relies on its slot holding the view type the layout declares.
        super(bindingComponent, root, 6
            , (RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (RoundTextView) bindings[5]
            , (FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[8]
            , (ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.checkButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.result.setTag(null);
        this.sentenceTextView.setTag(null);
        this.tip.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Schedules a first pass with every update enabled; before a view model is set, that pass
        // writes null text and the false or 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every update mask in executeBindings,
                // so any bits it replaces would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was ignored.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ClozaQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        // Stores the reference only; unlike setViewModel, it sets no dirty bit and schedules no
        // rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable ClozaQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every update mask, so a new view model re-reads and re-registers all
            // six LiveData values.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true result tells the
        // caller a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSentence((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSetNextContent((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeSetNextVis((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeResultTvColor((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeResultTv((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeTipTv((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSentence(LiveData<String> ViewModelQuestionSentence, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id returns false, so no rebind
        // follows. The five handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10
        // and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextContent(LiveData<String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextVis(LiveData<Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTvColor(LiveData<Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTv(LiveData<String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipTv(LiveData<String> ViewModelTipTv, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSetNextContentGetValue = null;
        java.lang.String viewModelResultTvGetValue1 = null;
        boolean viewModelSetNextVisGetValue = false;
        java.lang.String viewModelTipTvGetValue = null;
        java.lang.String viewModelQuestionSentenceGetValue = null;
        int viewModelSetNextVisInt4Int0 = 0;
        int viewModelSetNextVisInt0Int4 = 0;
        int viewModelResultTvColorGetValue = 0;

        ClozaQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionSentence = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSetNextContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetNextVis = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultTvColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultTv = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipTv = null;

        // 0x1bf combines bits 0x1 to 0x20, 0x80 and 0x100; the sentence read below sits inside
        // this guard and also needs a bit of 0x181.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: a sentence change sets 0x1, and 0x1 & 0x181 is nonzero, so only this block
            // and the sentence setText run, while the other five masks miss.
            if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.questionSentence
                    viewModelQuestionSentence = viewModel.getQuestionSentence();
                }
                // Moves observer slot 0 to the current LiveData, or clears it when the view model
                // or its LiveData is null, so later changes come back through onFieldChange case
                // 0.
                updateLiveDataRegistration(0, viewModelQuestionSentence);


                if (viewModelQuestionSentence != null) {
                    // read viewModel.questionSentence.getValue()
                    viewModelQuestionSentenceGetValue = viewModelQuestionSentence.getValue();
                }
            }
        }
        // Each block below reads one LiveData when its own bit, 0x80 or 0x100 is set, and
        // registers it in the matching slot.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.setNextContent
                    viewModelSetNextContent = viewModel.getSetNextContent();
                }
                updateLiveDataRegistration(1, viewModelSetNextContent);


                if (viewModelSetNextContent != null) {
                    // read viewModel.setNextContent.getValue()
                    viewModelSetNextContentGetValue = viewModelSetNextContent.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.setNextVis
                    viewModelSetNextVis = viewModel.getSetNextVis();
                }
                updateLiveDataRegistration(2, viewModelSetNextVis);


                if (viewModelSetNextVis != null) {
                    // read viewModel.setNextVis.getValue(), null counts as false
                    viewModelSetNextVisGetValue = ViewDataBinding.safeUnbox(viewModelSetNextVis.getValue());
                }


                // Trace: with the value true, the check button gets 4 (View.INVISIBLE) and the
                // next button gets 0 (View.VISIBLE); false or a null value gives the reverse.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelSetNextVisGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // read viewModel.setNextVis.getValue() ? 4 : 0
            viewModelSetNextVisInt4Int0 = ((viewModelSetNextVisGetValue) ? (4) : (0));
            // read viewModel.setNextVis.getValue() ? 0 : 4
            viewModelSetNextVisInt0Int4 = ((viewModelSetNextVisGetValue) ? (0) : (4));
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultTvColor
                    viewModelResultTvColor = viewModel.getResultTvColor();
                }
                updateLiveDataRegistration(3, viewModelResultTvColor);


                if (viewModelResultTvColor != null) {
                    // read viewModel.resultTvColor.getValue(), null counts as 0
                    viewModelResultTvColorGetValue = ViewDataBinding.safeUnbox(viewModelResultTvColor.getValue());
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultTv
                    viewModelResultTv = viewModel.getResultTv();
                }
                updateLiveDataRegistration(4, viewModelResultTv);


                if (viewModelResultTv != null) {
                    // read viewModel.resultTv.getValue()
                    viewModelResultTvGetValue1 = viewModelResultTv.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tipTv
                    viewModelTipTv = viewModel.getTipTv();
                }
                updateLiveDataRegistration(5, viewModelTipTv);


                if (viewModelTipTv != null) {
                    // read viewModel.tipTv.getValue()
                    viewModelTipTvGetValue = viewModelTipTv.getValue();
                }
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // the value feeding it was read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(viewModelSetNextVisInt4Int0);
            this.nextButton.setVisibility(viewModelSetNextVisInt0Int4);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelSetNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, viewModelResultTvGetValue1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The colour int is passed straight through, so a null LiveData value yields 0, which
            // is a fully transparent colour.
            this.result.setTextColor(viewModelResultTvColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTextView, viewModelQuestionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewModelTipTvGetValue);
        }
    }
}
