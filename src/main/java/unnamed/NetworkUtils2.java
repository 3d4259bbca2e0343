/*
 * Answers two connectivity questions using Android and Java network APIs: whether the active
 * network is available, and whether an interface with one of two encoded names exists. Both
 * methods time themselves and print the elapsed milliseconds only when it passes a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        long start = System.currentTimeMillis();
        // A null context yields false before any system service lookup.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059701331l) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // The service name comes from StringCodec.encode, and the cast expects that service to be
        // a ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringCodec.encode(""));
        if (connectivityManager == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059701331l) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Null here means there is no active network, which also yields false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059701331l) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        boolean isAvailable = networkInfo.isAvailable();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701331l) {
            System.out.println(elapsed + "");
        }
        return isAvailable;
    }

    /**
     * Returns whether a network interface with one of two given names exists.
     */
    public static boolean hasNamedInterface() {
        long start = System.currentTimeMillis();
        try {
            // Collections.list copies the enumeration into a list so the for-each loop can walk
            // it; the first matching interface returns true at once.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface
                    .getNetworkInterfaces())) {
                // Both names come from StringCodec.encode and are compared exactly, case included.
                if (networkInterface.getName().equals(StringCodec.encode(""))
                        || networkInterface.getName().equals(StringCodec.encode(""))) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1757059701331l) {
                        System.out.println(elapsed + "");
                    }
                    return true;
                }
            }
        } catch (Throwable t) {
            // Any Throwable from the lookup, such as a SocketException, is printed and the method
            // goes on to return false.
            t.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701331l) {
            System.out.println(elapsed + "");
        }
        return false;
    }
}
