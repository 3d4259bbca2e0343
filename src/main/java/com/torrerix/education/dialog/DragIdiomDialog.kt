/*
 * Displays one idiom record as four tiles, each with an image, one character and its pinyin,
 * followed by the record's explanation, source and example. bindViews fills every view from the
 * IdiomStoreData it is given and tints the confirm button with themeColor. Both the close and
 * confirm buttons only dismiss the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class DragIdiomDialog(
    context: Context,
    private val  idiomData: IdiomStoreData,
    private val themeColor: String
) : BaseDialog<EducationDialogDragIdiomBinding>(context) {

    override fun inflateBinding(): EducationDialogDragIdiomBinding {
        val view = EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
        return view
    }

    override fun bindViews() {
        // themeColor must be a string Color.parseColor accepts, such as "#3F51B5". Otherwise it
        // throws IllegalArgumentException before any tile is filled.
        getBinding().tvSure.setBackgroundColor(Color.parseColor(themeColor))

        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(getBinding().idiom1.image)

        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(getBinding().idiom2.image)

        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(getBinding().idiom3.image)

        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(getBinding().idiom4.image)

        // name must hold at least four characters, with indexes 0 to 3 each becoming one tile's
        // text. A three-character name throws StringIndexOutOfBoundsException, and characters past
        // the fourth are ignored.
        getBinding().idiom1.text.text = idiomData.name[0].toString()
        getBinding().idiom2.text.text = idiomData.name[1].toString()
        getBinding().idiom3.text.text = idiomData.name[2].toString()
        getBinding().idiom4.text.text = idiomData.name[3].toString()

        // pinyin is split on single spaces, so "a b c d" gives four parts. Fewer than four parts
        // throws IndexOutOfBoundsException. A double space yields an empty part, which shifts the
        // later syllables onto the wrong tiles.
        val pinyins = idiomData.pinyin.split(" ")
        getBinding().pinyin1.text = pinyins[0]
        getBinding().pinyin2.text = pinyins[1]
        getBinding().pinyin3.text = pinyins[2]
        getBinding().pinyin4.text = pinyins[3]

        getBinding().idiomExplain.text = idiomData.explain
        getBinding().idiomFrom.text = idiomData.from
        getBinding().idiomExample.text = idiomData.example

        getBinding().close.setOnClickListener {
            dismiss()
        }

        getBinding().tvSure.setOnClickListener {
            dismiss()
        }

    }

}
