/*
 * Text view that always draws its text underlined.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** 带下划线的文字。 */
public class UnderlineTextView extends AppCompatTextView {

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR-ing keeps the existing paint flags, such as anti-aliasing, and adds the underline.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
