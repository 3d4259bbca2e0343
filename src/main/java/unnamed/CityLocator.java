/*
 * Declares a city lookup that reports through a callback, plus getters for the city name, code and
 * index.
 */
package unnamed;

import android.content.Context;

public interface CityLocator extends ContextSource {
    void requestCityLookup(Context context, ResponseCallback<Boolean> cb);

    String getCity();

    int getCityCode(Context context);

    int getCityIndex(Context context);
}
