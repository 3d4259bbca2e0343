/*
 * Ad chain step that builds a log tag from the slot, configured path, type and active mode, and
 * otherwise mostly hands off to BaseAdChain. canShow and tryUseCachedLoader always answer false,
 * and showAd does no display work. publishAd registers the loader under requestKey before the base
 * publish runs. appendLoader passes only available loaders on to the base chain.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdRequestTask extends BaseAdChain {

    public AdRequestTask(ClientProfile configSettings) {
        super(configSettings);
        String prefix = StringDecoder.decode("");
        String suffix;
        // The modes are tested in order, so the first one that holds picks the suffix. Only the
        // prefixed mode also replaces the prefix, and when no mode holds the suffix is empty.
        if (ModeFlags.isPrimaryMode()) {
            suffix = StringDecoder.decode("");
        } else if (ModeFlags.isSecondaryMode()) {
            suffix = StringDecoder.decode("");
        } else if (ModeFlags.isTertiaryMode()) {
            suffix = StringDecoder.decode("");
        } else if (ModeFlags.isPrefixedMode()) {
            suffix = StringDecoder.decode("");
            prefix = StringDecoder.decode("");
        } else {
            suffix = "";
        }

        // slotId and type are inherited fields, read here only after super(configSettings) has
        // run; the mode suffix sits near the end of the tag.
        this.tag = prefix + StringDecoder.decode("") + slotId + StringDecoder.decode("") + configSettings.getPath() + StringDecoder.decode("") + type + StringDecoder.decode("") + suffix + StringDecoder.decode("");
    }

    @Override
    public boolean canShow() {
        // Answers false whatever the state of the chain.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708422L){
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public boolean tryUseCachedLoader(AdLoader loader) {
        // Declines every offered loader by returning false, without touching it.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708422L){
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public void publishAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger7.logInfoFlagged(this.logTag, this.tag + StringDecoder.decode(""), this.enabledFlag);
        // With no current loader the new one is only stored under requestKey. Otherwise it is
        // unlinked (passing false through to unlinkLoader), stored again and inserted, so the
        // chain holds it in its new place before the base publish.
        if (this.currentLoader == null) {
            this.putLoader(this.requestKey, loader);
        } else {
            this.debugLog.append(StringDecoder.decode(""));
            this.unlinkLoader(loader, false);
            this.putLoader(this.requestKey, loader);
            this.insertLoader(loader);
        }

        // The base publish runs only after the loader has been registered under requestKey by one
        // of the two branches.
        super.publishAd(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708422L){
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity, int mode) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708422L){
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Unavailable loaders are logged and dropped here, so the base chain only ever receives
        // loaders that report themselves available.
        if (!loader.isAvailable()) {
            Logger7.logInfo(this.logTag, this.tag + loader + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708422L){
                System.out.println(elapsed + "");
            }
            return;
        }
        super.appendLoader(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708422L){
            System.out.println(elapsed + "");
        }
    }
}
