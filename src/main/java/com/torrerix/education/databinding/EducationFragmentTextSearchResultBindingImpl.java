/*
 * Concrete binding that maps the inflated layout onto view fields and keeps the two containers and
 * the answer text in step with a SearchViewModel. Setting the view model, or a change to one of
 * its observed LiveData, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the lock and runs only the update blocks the bits select. Bits
 * 0x1 and 0x2 mark the success and answer LiveData, 0x8 marks a new view model, and 0x10 marks a
 * full invalidation. Observed LiveData use local field ids 0 (success flag) and 1 (answer text).
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationFragmentTextSearchResultBindingImpl extends EducationFragmentTextSearchResultBinding {

  /**
   * There are no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent here and are
    // located through the tags placed on those views instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.linear, 6);
    sViewsWithIds.put(R.id.textSearchTv, 7);
    sViewsWithIds.put(R.id.tvSearch, 8);
    sViewsWithIds.put(R.id.successIcon, 9);
    sViewsWithIds.put(R.id.successSure, 10);
    sViewsWithIds.put(R.id.failureIv, 11);
    sViewsWithIds.put(R.id.failureTv, 12);
    sViewsWithIds.put(R.id.failureCancel, 13);
  }

  public EducationFragmentTextSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array, one slot for each indexed view, 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private EducationFragmentTextSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData fields; each array slot is cast to the type of the
    // matching constructor parameter, so the slot order must match the index assignment above.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (com.torrerix.component.view.RoundTextView) bindings[10]
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.torrerix.component.view.RoundTextView) bindings[8]
        );
    // Clears the binding tags on the four views that were located by tag, once they are mapped.
    this.answerTv.setTag(null);
    this.failureContainer.setTag(null);
    this.root.setTag(null);
    this.successContainer.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // Replaces the initial all-ones flag value with 0x10 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside both the 0x19 and 0x1a masks, so the next pass reruns every update
        // block.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so callers can tell that the variable does not belong to
    // this layout.
    if (BR.view == variableId) {
      setView((android.view.View) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.torrerix.education.viewmodel.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable android.view.View View) {
    // Only stores the reference: no dirty bit, property notification or rebind follows, and no
    // update block reads it.
    this.mView = View;
  }
  @Override
  public void setViewModel(@Nullable com.torrerix.education.viewmodel.SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside both masks, so the pass that follows rereads both LiveData from the new
      // model and re-registers them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts rely on executeBindings registering field 0 with getSuccessSearch() and field
        // 1 with getAnswer2().
        return onChangeViewModelSuccessSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSearchResultData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSuccessSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuccessSearch, int fieldId) {
    // Only a whole-object change sets the bit; returning true tells the base class that a rebind
    // is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchResultData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchResultData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them in one locked step, so a change that arrives during this
    // pass sets fresh bits for another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelSearchResultData = null;
    java.lang.String viewModelSearchResultDataGetValue = null;
    com.torrerix.education.viewmodel.SearchViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuccessSearch = null;
    java.lang.Boolean viewModelSuccessSearchGetValue = false;
    int successSearchFalseTextViewGONETextViewVISIBLE = 0;
    boolean viewModelSuccessSearchGetValue1 = false;
    int successSearchFalseTextViewGONETextViewVISIBLE1 = 0;

    // 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new view model or a change to the success
    // LiveData. For example, a fresh setViewModel gives flags 0x8, which passes this test and the
    // 0x1a test, while a change to only the answer LiveData gives 0x2 and skips this block.
    if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successSearch
                    viewModelSuccessSearch = viewModel.getSuccessSearch();
                }
                // Registers field 0 with the current LiveData, or with null when there is no view
                // model, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSuccessSearch);

                // A null LiveData leaves the value false, and safeUnbox turns a null value into
                // false, so a missing model or value shows the failure container.
                if (viewModelSuccessSearch != null) {
                    // read viewModel.successSearch.getValue()
                    viewModelSuccessSearchGetValue = viewModelSuccessSearch.getValue();
                }


                // read safeUnbox(viewModel.successSearch.getValue())
                viewModelSuccessSearchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessSearchGetValue);
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelSuccessSearchGetValue1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
                // read safeUnbox(viewModel.successSearch.getValue()) ? View.INVISIBLE : View.VISIBLE
                successSearchFalseTextViewGONETextViewVISIBLE = ((viewModelSuccessSearchGetValue1) ? (androidx.constraintlayout.widget.ConstraintLayout.INVISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE));
                // read safeUnbox(viewModel.successSearch.getValue()) ? View.VISIBLE : View.INVISIBLE
                successSearchFalseTextViewGONETextViewVISIBLE1 = ((viewModelSuccessSearchGetValue1) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.INVISIBLE));
    }
    // 0x1a = 0x10 | 0x8 | 0x2: a full invalidation, a new view model or a change to the answer
    // LiveData.
    if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchResultData
                    viewModelSearchResultData = viewModel.getAnswer2();
                }
                // Field 1 tracks the answer LiveData in the same way that field 0 tracks the
                // success flag.
                updateLiveDataRegistration(1, viewModelSearchResultData);


                if (viewModelSearchResultData != null) {
                    // read viewModel.searchResultData.getValue()
                    viewModelSearchResultDataGetValue = viewModelSearchResultData.getValue();
                }
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // The two containers always get opposite values: true gives INVISIBLE and VISIBLE,
            // while false or null gives VISIBLE and INVISIBLE.
            this.failureContainer.setVisibility(successSearchFalseTextViewGONETextViewVISIBLE);
            this.successContainer.setVisibility(successSearchFalseTextViewGONETextViewVISIBLE1);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            // A null LiveData or null value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTv, viewModelSearchResultDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
