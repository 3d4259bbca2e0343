/*
 * Static helpers for device-protected storage contexts, message digests and package signature
 * hashes. getSignatureDigest reads a package's signatures through PackageManagerProvider and
 * hashes them with a digest obtained from getMessageDigest.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@KeepForSdk
@ShowFirstParty
public class PackageUtils2 {
    private static volatile int cachedSdkState = -1;

    /**
     * Returns a device protected storage context on N and later, unless the given context
     * already uses device protected storage.
     */
    @Deprecated
    @TargetApi(24)
    @KeepForSdk
    public static @RecentlyNonNull Context getDeviceProtectedContext(@RecentlyNonNull Context context) {
        if (BuildVersion.isAtLeastN()) {
            if (!context.isDeviceProtectedStorage()) {
                return context.createDeviceProtectedStorageContext();
            }
        }
        return context;
    }

    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull final String algorithm) {
        for (int i = 0; i < 2; i++) {
            try {
                final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (final NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

    @Deprecated
    @KeepForSdk
    public static @RecentlyNullable byte[] getSignatureDigest(@RecentlyNonNull Context context, @RecentlyNonNull String pkg) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills pInfo.signatures. An unknown
        // package throws NameNotFoundException.
        PackageInfo pInfo = PackageManagerProvider.get(context).getPackageInfo(pkg, 64);
        Signature[] signatures = pInfo.signatures;
        // Only a package with exactly one signature is hashed. None or several signatures return
        // null, as does a missing SHA1 provider.
        if (signatures != null && signatures.length == 1) {
            MessageDigest instance = getMessageDigest("SHA1");
            if (instance != null) {
                return instance.digest(pInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }
}
