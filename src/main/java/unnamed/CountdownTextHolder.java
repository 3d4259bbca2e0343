/*
 * Writes a countdown second into the held TextView using a StringCodec format pattern, skipping
 * the text when getView returns null, and hides the view once the second drops below zero.
 */
package unnamed;

import android.widget.TextView;

/**
 * 倒计时时间文字
 */

public class CountdownTextHolder extends WeakTextViewHolder {
    public CountdownTextHolder(TextView textView) {
        super(textView);
    }

    @Override
    public void updateCountdown(int newSecond) {
        TextView textView = getView();
        if (textView != null) {
            textView.setText(String.format(StringCodec.encode("YgoU"), newSecond));
        }
        if (newSecond < 0) {
            ViewUtils.hide(textView);
        }
    }
}
