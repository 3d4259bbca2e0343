/*
 * Mutable holder for one keyframe's start coordinates, start and end values, time, end Y and
 * duration. setValues overwrites all seven fields at once and returns this, so one instance can be
 * reused and calls can be chained. The getters only read back what the last setValues call stored.
 * Before any setValues call they return zeros and nulls.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class Keyframe2<T> {

    private float startX;
    private float startY;
    private T startValue;
    private T endValue;
    private float time;
    private float endY;
    private float duration;

    public float getStartX() {
        return this.startX;
    }

    public float getStartY() {
        return this.startY;
    }

    public float getEndY() {
        return this.endY;
    }

    public T getStartValue() {
        return this.startValue;
    }

    public T getEndValue() {
        return this.endValue;
    }

    public float getTime() {
        return this.time;
    }

    public float getDuration() {
        return this.duration;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public Keyframe2<T> setValues(float startX, float startY, T startValue, T endValue, float time, float endY, float duration) {
        this.startX = startX;
        this.startY = startY;
        this.startValue = startValue;
        this.endValue = endValue;
        this.time = time;
        this.endY = endY;
        this.duration = duration;
        return this;
    }
}
