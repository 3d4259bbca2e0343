// Stand-in for AigeStudio's WheelPicker (not served): shows the selected item of its data; a tap moves the
// selection to the next item and reports it to the listener, as scrolling the wheel would.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends TextView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int selected;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (!data.isEmpty()) {
                select((selected + 1) % data.size());
            }
        });
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selected = 0;
        setText(this.data.isEmpty() ? "" : String.valueOf(this.data.get(0)));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        selected = position;
        setText(String.valueOf(data.get(position)));
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }
}
