/*
 * Search screen that reads the questions passed in the intent and gives them to a SearchViewModel
 * scoped to this activity.
 */
package com.torrerix.education.activity

import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationActivitySearchBinding
import com.torrerix.education.viewmodel.SearchViewModel
import unnamed.StringCodec

class TextSearchOperateActivity: BaseActivity<EducationActivitySearchBinding>() {

    /**
     * Created on first use. ViewModelProvider keeps the same instance for this activity across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun createBinding(): EducationActivitySearchBinding {
        return EducationActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        val data = intent.getSerializableExtra(StringCodec.decode("")) as SearchQuestionsViewData
        viewModel.setQuestions(data)
    }

}
