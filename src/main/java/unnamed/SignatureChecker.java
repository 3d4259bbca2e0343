/*
 * Fingerprints the app's signing certificate: computeSignatureHash reads the first signature of
 * the running package, parses it as an X.509 certificate and digests its encoded form, and
 * bytesToHex renders the digest as colon-separated uppercase hex. uploadSignature posts that
 * fingerprint with the app id and key when the SDK debug flag is on, and verifySignature compares
 * a converted form of it to a caller-supplied value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.Request;
import com.yao.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureChecker {
    public static interface KeyNames {
        String primaryKey = StringCodec.encode("");
        String secondaryKey = StringCodec.encode("");
        String tertiaryKey = StringCodec.encode("");
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and is cut to its
     * last two characters; a single-digit result gets a fixed prefix; pairs are joined with ':'
     * and none follows the last, as in "1F:FF" for the bytes 0x1F and -1.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String byteHex = Integer.toHexString(bytes[i]);
            int len = byteHex.length();
            if (len == 1) {
                byteHex = StringCodec.encode("") + byteHex;
            }
            if (len > 2) {
                byteHex = byteHex.substring(len - 2, len);
            }
            sb.append(byteHex.toUpperCase());
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    public static void uploadSignature(Context context) {
        // Does nothing unless debug is enabled; every exception below is swallowed, so the call
        // never fails its caller.
        if (!SdkManager.isDebugEnabled()) return;
        try {
            String hex = computeSignatureHash(context, StringCodec.encode(""));

            JSONObject body = new JSONObject();
            try {
                body.put(StringCodec.encode(""), SdkManager.getAppId(SdkManager.getApplication()));
                body.put(StringCodec.encode(""), SdkManager.getAppKey());
                body.put(StringCodec.encode(""), hex);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The endpoint base is chosen by whether the platform code is 0.
            String base = ModuleRegistry.getInstance(DeviceInfo2.class).getPlatformCode() == 0
                    ? StringCodec.encode("")
                    : StringCodec.encode("");
            String url = ReportPayload.buildSignature(base, StringCodec.encode(""), StringCodec.encode(""));

            JsonRequest3.newBuilder(context)
                    .setUrl(url)
                    .setJsonObject(body)
                    .setMethod(Request.Method.POST)
                    .setListener((com.android.volley.Response.Listener<JSONObject>) response -> {
                        // A missing field reads as -1 and so takes the else branch, the same as
                        // any value other than 1.
                        if (response.optInt(StringCodec.encode(""), -1) == 1) {
                            Logger7.logError(StringCodec.encode(""), StringCodec.encode(""));
                        } else {
                            Logger7.logInfoAtLevel(StringCodec.encode(""), StringCodec.encode(""), 2);
                        }
                    })
                    .setErrorListener(error -> Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("")))
                    .build()
                    .executeAsync();
        } catch (Exception e) {}
    }

    public static boolean verifySignature(Context context, String expected) {
        // Runs before the argument check, so it happens on every call, including ones that return
        // false.
        StrategyManager.markShown(2);
        if (expected == null || expected.length() == 0) {
            Logger7.logInfo(null, StringCodec.encode(""));
            return false;
        }
        try {
            String hash = computeSignatureHash(context, StringCodec.encode(""));
            String converted = Convert.encode(hash);
            return TextUtils.equals(converted, expected);
        } catch (Exception e) {
            return false;
        }
    }

    private static String computeSignatureHash(Context context, String algo) throws Exception {
        PackageInfo pkgInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Only the first signature is used, so with several signers the result depends on the
        // order the platform returns them in.
        byte[] raw = pkgInfo.signatures[0].toByteArray();
        ByteArrayInputStream in = new ByteArrayInputStream(raw);
        CertificateFactory cf = CertificateFactory.getInstance(StringCodec.encode(""));
        X509Certificate cert = (X509Certificate) cf.generateCertificate(in);

        MessageDigest md = MessageDigest.getInstance(algo);
        byte[] digest = md.digest(cert.getEncoded());
        return bytesToHex(digest);
    }
}
