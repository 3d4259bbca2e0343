/*
 * A text view that shows the current date, formatted once at construction in the device's default
 * locale style.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import java.text.DateFormat;
import java.util.Date;

/** 显示今天的日期。 */
public class DateTextView extends AppCompatTextView {

    public DateTextView(Context context) {
        this(context, null);
    }

    public DateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs once when the view is built; later changes of day do not update the text.
        setText(DateFormat.getDateInstance().format(new Date()));
    }
}
