package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * Mutable holder of a character value together with a flag telling whether it is enabled.
 */
public class MutableCharFlag {

    public char value;

    public boolean enabled;

    public MutableCharFlag() {
        reset();
    }

    private void reset() {
        value = '\u0001';
        enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void copyFrom(@Nullable MutableCharFlag other) {

        if (other==null) {
            reset();
        } else {
            this.enabled = other.enabled;
            this.value = other.value;
        }
    }

    public void setValue(@IntRange(from=1, to=Character.MAX_VALUE) int value) {

        if (value<1 || value> Character.MAX_VALUE) {
            this.value = '\u0001';
        } else {
            this.value = (char) value;
        }
    }

}
