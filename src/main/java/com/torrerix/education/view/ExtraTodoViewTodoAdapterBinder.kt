package com.torrerix.education.view

import android.graphics.Color
import androidx.core.view.isVisible
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import unnamed.StringCodec

@Suppress("FunctionName")
private class ExtraTodoViewTodoAdapterBinder(
    private val view: ExtraTodoView
) : Function4<BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>, EducationItemExtraTodoBinding, ExtraTodoEntity, Int, Unit> {
    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        position: Int
    ) {
        binding.container
            .setBackgroundColor(Color.parseColor(view.data.surfaceColor))
        binding.titleText
            .setTextColor(Color.parseColor(view.data.themeColor))

        binding.dateText.text = view.formatRangeOf(
            startMillis = entity.startMillis,
            endMillis = entity.endMillis
        )
        binding.titleText.text = entity.title
        binding.descriptionText.text = entity.description
        binding.descriptionText.isVisible = entity.description.isNotBlank()
        binding.placeText.text = StringCodec.decode("") + entity.place

        binding.root.setOnClickListener { view_local ->
            ExtraTodoView.start(view_local.context, view.data, 1, entity.startMillis, entity)
        }

        binding.remove.setOnClickListener {
            view.viewModel.deleteTodo(entity)
        }
    }
}
