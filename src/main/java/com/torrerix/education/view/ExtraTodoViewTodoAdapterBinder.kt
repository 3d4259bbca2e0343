package com.torrerix.education.view

import android.graphics.Color
import androidx.core.view.isVisible
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import unnamed.StringCodec

@Suppress("FunctionName")
internal class ExtraTodoViewTodoAdapterBinder(
    private val view: ExtraTodoView
) : Function4<BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>, EducationItemExtraTodoBinding, ExtraTodoEntity, Int, Unit> {
    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        position: Int
    ) {
        // Color.parseColor throws IllegalArgumentException when surfaceColor or themeColor is not
        // a valid colour string, so malformed view data makes binding fail.
        binding.container
            .setBackgroundColor(Color.parseColor(view.viewData.surfaceColor))
        binding.titleText
            .setTextColor(Color.parseColor(view.viewData.themeColor))

        binding.dateText.text = view.formatDateRange(entity.startMillis, entity.endMillis)
        binding.titleText.text = entity.title
        binding.descriptionText.text = entity.description
        // When the description is empty or whitespace only, the description text is hidden and
        // takes no layout space.
        binding.descriptionText.isVisible = entity.description.isNotBlank()
        binding.placeText.text = StringCodec.decode("") + entity.place

        // The click uses ExtraTodoView's companion extension on the clicked view's context and
        // passes the item's start time and entity.
        binding.root.setOnClickListener { view_local ->
            with(ExtraTodoView) { view_local.context.launch(view.viewData, 1, entity.startMillis, entity) }
        }

        binding.remove.setOnClickListener {
            // The adapter argument is left untouched here because removal goes to the view model.
            view.viewModel.removeTodo(entity)
        }
    }
}
