package unnamed;

/**
 * Works out a keyframe's value; a subclass may start from a static value given in the constructor or by
 * setValue.
 */
public abstract class Formula<T> {
    protected T value;

    public Formula() {
    }

    public Formula(T staticValue) {
        this.value = staticValue;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public abstract T evaluate(Keyframe2<T> keyframeAnimation);
}
