/*
 * Turns a text view into a one-line marquee that starts scrolling as soon as it is created.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** 单行滚动文字：超出宽度的文字走马灯滚动。 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without end. The marquee runs only while the view is single-line and
        // selected, which is why the next line selects it.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
