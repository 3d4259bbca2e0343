/*
 * Shows a dialog where the user types a new idiom note type name. The name is added to a map of
 * title to selection flag, which is kept as JSON in MMKV. On confirm, any stored map is read and
 * parsed, each entry becomes an IdiomNoteTypeTitle, the new title is added, and the list is folded
 * back into the map before it is saved. A BaseEventData is then posted on EventBus and the dialog
 * closes. Theming and every click handler are set only when viewData is non-null.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class AddIdiomTypeDialog(
    private val context: Context,
    viewData: IdiomNoteViewData?
) : BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {
    private val viewData: IdiomNoteViewData?

    init {
        this.viewData = viewData
    }

    override fun createBinding(): EducationDialogAddIdiomTypeBinding {
        return EducationDialogAddIdiomTypeBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    override fun initViews() {
        applyTheme()
    }

    private fun applyTheme() {
        val binding = binding
        if (viewData != null) {
            // themeColor must be a string that Color.parseColor accepts, such as #RRGGBB;
            // otherwise the call throws IllegalArgumentException.
            binding.backCir.setStrokeColor(Color.parseColor(viewData.themeColor))
            binding.addSure.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.addBack.setTextColor(Color.parseColor(viewData.themeColor))
            binding.ivClose.setOnClickListener { v: View? ->
                dismiss()
            }


            binding.addBack.setOnClickListener { v: View? ->
                dismiss()
            }

            binding.addSure.setOnClickListener { v: View? ->
                if (binding.input.text.toString()
                        .length == 0
                ) {
                    ToastUtils.showShort(StringCodec.encode(""))
                } else {
                    val string = MmkvProvider.getMmkv(
                        context
                    ).getString(StringCodec.encode(""), "")
                    val mList = ArrayList<BaseMultiItemData>()
                    // Stays empty when nothing is stored; when a stored string exists, the map
                    // parsed by Gson replaces it.
                    var maps: MutableMap<String, Boolean> = LinkedHashMap()
                    if (!string.equals("")) {
                        maps = Gson().fromJson(
                            string,
                            object : TypeToken<MutableMap<String, Boolean>>() {}.type
                        )
                        for ((key, value) in maps) {
                            mList.add(IdiomNoteTypeTitle(key, value))
                        }
                    }
                    // The new title is built with the single-argument constructor, so its
                    // selection flag is whatever that constructor sets.
                    mList.add(IdiomNoteTypeTitle(binding.input.text.toString()))
                    for (data in mList) {
                        if (data is IdiomNoteTypeTitle) {
                            // Writing back keyed by title means a new name equal to an existing
                            // key replaces that entry instead of adding a second one. For example,
                            // stored {A=true} plus input A gives {A=<the new title's isSelect>}.
                            maps[data.title] = data.isSelect
                        }
                    }
                    MmkvProvider.getMmkv(context)
                        .putString(StringCodec.encode(""), Gson().toJson(maps))
                    // Posted after the save, so a subscriber that reloads from MMKV sees the new
                    // title.
                    EventBus.getDefault().post(BaseEventData(StringCodec.encode("")))
                    dismiss()
                }
            }
        }
    }
}
