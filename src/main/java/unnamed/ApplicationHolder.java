/*
 * Holds one Application reference for implementers of ApplicationContextProvider; setApplication
 * stores it and both getters read it back. The field is null until setApplication runs, so both
 * getters return null before then.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class ApplicationHolder implements ApplicationContextProvider {

    public Application application;

    @Override
    public final Context getContext() {
        long startTime_0 = System.currentTimeMillis();
        // Returns the same object as getApplication, typed as Context.
        Application resultContext = application;
        long elapsed_0 = System.currentTimeMillis()-startTime_0;
        if (elapsed_0>1757059701309L)System.out.println(elapsed_0+"ms)");
        return resultContext;
    }

    @Override
    public final Application getApplication() {
        long startTime_1 = System.currentTimeMillis();
        Application resultApplication = application;
        long elapsed_1 = System.currentTimeMillis()-startTime_1;
        if (elapsed_1>1757059701309L)System.out.println(elapsed_1+"ms)");
        return resultApplication;
    }

    @Override
    @CallSuper
    public void setApplication(final Application application) {
        long startTime_2 = System.currentTimeMillis();
        this.application = application;
        long elapsed_2 = System.currentTimeMillis()-startTime_2;
        if (elapsed_2>1757059701309L)System.out.println(elapsed_2+"ms)");
    }
}
