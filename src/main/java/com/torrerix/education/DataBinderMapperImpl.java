/*
 * Tells the data-binding runtime which generated binding class to build for a layout id. Only the
 * single-view overload knows any layouts: five education layouts each map to their own binding
 * class. The multi-view overload and convertBrIdToString return null for every input, and
 * getLayoutId returns 0 for every tag.
 */
package com.torrerix.education;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torrerix.education.databinding.EducationActivityClozeQuestionBindingImpl;
import com.torrerix.education.databinding.EducationActivityStepByEnglishBindingImpl;
import com.torrerix.education.databinding.EducationActivityTranslateBindingImpl;
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBindingImpl;
import com.torrerix.education.databinding.EducationFragmentTextSearchResultBindingImpl;

/** Maps each data-binding layout of the education module to its generated binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The cloze question layout id, for example, yields a new
        // EducationActivityClozeQuestionBindingImpl over the given view and component.
        if (layoutId == R.layout.education_activity_cloze_question) {
            return new EducationActivityClozeQuestionBindingImpl(component, view);
        } else if (layoutId == R.layout.education_activity_step_by_english) {
            return new EducationActivityStepByEnglishBindingImpl(component, view);
        } else if (layoutId == R.layout.education_activity_translate) {
            return new EducationActivityTranslateBindingImpl(component, view);
        } else if (layoutId == R.layout.education_fragment_photo_search_success) {
            return new EducationFragmentPhotoSearchSuccessBindingImpl(component, view);
        } else if (layoutId == R.layout.education_fragment_text_search_result) {
            return new EducationFragmentTextSearchResultBindingImpl(component, view);
        }
        // Null for any layout id not matched above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
