/*
 * Shows the GDT ad SDK's open-or-install app dialog, stores the integer it returns in
 * lastDialogResult, and turns that result and the user's later button choice into ApkTypeListener
 * callbacks and a JSON statistics report. showOpenOrInstallDialog is the entry point. Its click
 * listener sends button 1 to openOrInstallTimed and any other button to openTimed. Both of those
 * paths read lastDialogResult, so whether they pick INSTALL or OPEN depends on the most recent
 * dialog result. Each method measures its own wall-clock duration around its work.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkDialogHandler {
    /**
     * Holds the value returned by the latest showOpenOrInstallAppDialog call, and stays at -100
     * until the first call. A value of 1 makes later button handling pick INSTALL; any other
     * value, including the initial -100, picks OPEN.
     */
    private static int lastDialogResult = -100;

    /**
     * Path for button 1: resolves the type through dispatchOpenOrInstall.
     */
    public static void openOrInstallTimed(ApkTypeListener callback){
        long start = System.currentTimeMillis();
        dispatchOpenOrInstall(callback);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1757059689772L){
            System.out.println(elapsed + "");
        }

    }

    public static void showOpenOrInstallDialog(final ApkTypeListener callback) {
        long start = System.currentTimeMillis();
        // The listener reaches lastDialogResult only through the dispatch methods, so a click sees
        // the result stored below only if it arrives after that assignment.
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(final int which) {
                long clickStart = System.currentTimeMillis();
                // A value of 1 leads to onTypeResolved. Every other value, including 0 or
                // negatives, leads to onTypeChanged via openTimed.
                if (which == 1) {
                    ApkDialogHandler.openOrInstallTimed(callback);
                } else {
                    openTimed(callback);
                }
                long clickElapsed = System.currentTimeMillis() - clickStart;
                if(clickElapsed > 1757059689771L){
                    System.out.println(clickElapsed + "");
                }

            }
        });
        // Stored before the switch so both button paths can read it later.
        lastDialogResult = result;
        // A result of 0 signals NO_APP at once, while 1 and 2 are only reported. Any other result
        // is stored but neither reported nor signalled. Each report passes -100 as the button
        // action.
        switch (result) {
            case 0:
                callback.onTypeChanged(GdtApkType.Type.NO_APP);
                reportDialogResult(0, -100);
                break;
            case 1:
                reportDialogResult(1, -100);
                break;
            case 2:
                reportDialogResult(2, -100);
                break;
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1757059689772L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * Example: after a dialog returned 1, pressing button 1 calls onTypeResolved(INSTALL) and
     * reports (1, 0); after 0 or 2 it calls onTypeResolved(OPEN) and reports (2, 0).
     */
    private static void dispatchOpenOrInstall(ApkTypeListener callback) {
        long start = System.currentTimeMillis();
        if (lastDialogResult == 1) {
            callback.onTypeResolved(GdtApkType.Type.INSTALL);
            reportDialogResult(1, 0);
        } else {
            callback.onTypeResolved(GdtApkType.Type.OPEN);
            reportDialogResult(2, 0);
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1757059689772L){
            System.out.println(elapsed + "");
        }
    }

    public static void openTimed(ApkTypeListener callback){
        long start = System.currentTimeMillis();
        dispatchOpenWithFlag(callback);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1757059689772L){
            System.out.println(elapsed + "");
        }

    }

    /**
     * Builds a JSON object with the dialog result and button action and hands it to
     * StatReporter.reportJson. A JSONException is printed and swallowed, so callers never see it.
     */
    private static void reportDialogResult(int dialogResult, int buttonAction) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCodec.encode(""), dialogResult);
            jsonObject.put(StringCodec.encode(""), buttonAction);
            StatReporter.reportJson(StringCodec.encode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1757059689772L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * Chooses like dispatchOpenOrInstall but calls onTypeChanged and reports a button action of 1
     * instead of 0.
     */
    private static void dispatchOpenWithFlag(ApkTypeListener callback) {
        long start = System.currentTimeMillis();
        if (lastDialogResult == 1) {
            callback.onTypeChanged(GdtApkType.Type.INSTALL);
            reportDialogResult(1, 1);
        } else {
            callback.onTypeChanged(GdtApkType.Type.OPEN);
            reportDialogResult(2, 1);
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1757059689772L){
            System.out.println(elapsed + "");
        }
    }

}
