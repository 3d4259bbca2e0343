/*
 * Marks itself changed before each notification, so that every notifyObservers call reaches all
 * registered observers.
 */
package unnamed;

import java.util.Observable;

/**
 * 加载器链的事件源：每次通知都送达所有观察者（java.util.Observable 只在标记变化后才通知）。
 */
public class AdObservable extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
