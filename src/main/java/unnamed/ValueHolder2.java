/*
 * Mutable holder for one value; the constructor stores it through setValue, so a subclass override
 * of setValue also sees the initial value.
 */
package unnamed;

public class ValueHolder2<T> {
    private T value;
    
    public ValueHolder2(T value) {
        setValue(value);
    }
    
    public T getValue() {
        return value;
    }
    
    public void setValue(T value) {
        this.value = value;
    }
    
}
