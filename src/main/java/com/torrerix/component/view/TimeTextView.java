/*
 * Shows the time at which it was constructed, in the default locale's short time style.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import java.text.DateFormat;
import java.util.Date;

/** 显示当前时间。 */
public class TimeTextView extends AppCompatTextView {

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set only here, so the text does not advance as time passes.
        setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
    }
}
