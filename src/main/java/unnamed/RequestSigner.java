/*
 * Signs a request JSON object in place. signRequest gets a key from a cached hash of the
 * DeviceInfo2 country value, and an HMAC keyed by the DeviceInfo2 app id over a payload built from
 * the object's fields. It puts both into the object only when neither is empty. The field names,
 * MAC algorithm and charset all come from StringCodec.encode calls. Every method times itself with
 * currentTimeMillis and prints the elapsed time only above a fixed threshold. Failures are printed
 * and swallowed, so callers get an unsigned object rather than an exception.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a key and an HMAC signature to a request JSON object.
 */
public class RequestSigner {

	private static final String keyFieldName = (StringCodec.encode(""));
	private static final String signatureFieldName = (StringCodec.encode(""));
	private static final String macAlgorithm = (StringCodec.encode(""));
	private static final String charsetName = (StringCodec.encode(""));

	private static String computeHmacHex(String secret, String data)
			throws Exception {
		final long tag = System.currentTimeMillis();
		// The same charset converts both the secret and the payload, so key bytes and data bytes
		// are encoded consistently.
		byte[] keyBytes = secret.getBytes(charsetName);
		SecretKeySpec key = new SecretKeySpec(keyBytes, macAlgorithm);
		Mac mac = Mac.getInstance(macAlgorithm);
		mac.init(key);
		byte[] rawHmac = mac.doFinal(data.getBytes(charsetName));
		StringBuilder builder = new StringBuilder();
		for (byte b : rawHmac) {
			builder.append(Integer.toHexString((b & 0xFF) | 0x100)).substring(1,
					3);
		}
		String called = builder.toString().toUpperCase();
		long elapsed = System.currentTimeMillis() - tag;
		if (elapsed > 1757059701284L) {
			System.out.println(elapsed + "");
		}
		return called;
	}

	private static String buildPayload(JSONObject jsonObject) {
		final long tag = System.currentTimeMillis();
		String resourceName = jsonObject.optString(StringCodec.encode(""));
		// If the first field is empty and the alternative field is present, that field's value is
		// decrypted with CryptoUtil. If decryption throws, the still-encrypted text goes into the
		// payload.
		if(TextUtils.isEmpty(resourceName) && jsonObject.has(StringCodec.encode(""))){
			resourceName = jsonObject.optString(StringCodec.encode(""));
			try {
				resourceName = CryptoUtil.decrypt(resourceName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The payload joins a field value, the resource name and a long field with encoded
		// separators. Missing fields give an empty string and 0 through optString and optLong, so
		// a bare object still yields a payload.
		String called = StringCodec.encode("")
				+ jsonObject.optString(StringCodec.encode("")) + StringCodec.encode("")
				+ resourceName + StringCodec.encode("")
				+ jsonObject.optLong(StringCodec.encode(""));
		long elapsed = System.currentTimeMillis() - tag;
		if (elapsed > 1757059701284L) {
			System.out.println(elapsed + "");
		}
		return called;
	}
	private volatile static String cachedHashedSecret;

	private static String getHashedSecret() {
		final long tag = System.currentTimeMillis();
		try {
			// Lazy initialization is guarded by the class lock, and the volatile field lets later
			// callers see a set value without locking. An empty secret or a hashing failure leaves
			// the field null, so the next call retries.
			if (cachedHashedSecret == null) {
				synchronized (RequestSigner.class) {
					final String secret = getSecretKey();
					if (!TextUtils.isEmpty(secret)) {
						try {
							cachedHashedSecret = CryptoUtil.hashSecret(secret);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						cachedHashedSecret = null;
					}
				}
			}
			// The finally block still records the timing when this return exits early.
			return cachedHashedSecret;
		} finally {
			long elapsed = System.currentTimeMillis() - tag;
			if (elapsed > 1757059701284L) {
				System.out.println(elapsed + "");
			}
		}
	}
	private static String getAppId() {
		final long tag = System.currentTimeMillis();
		String called =  ModuleRegistry.getInstance(DeviceInfo2.class).getAppId();
		long elapsed = System.currentTimeMillis() - tag;
		if (elapsed > 1757059701284L) {
			System.out.println(elapsed + "");
		}
		return called;
	}

	private static String getSecretKey() {
		final long tag = System.currentTimeMillis();
		String called =  ModuleRegistry.getInstance(DeviceInfo2.class).getCountry();
		long elapsed = System.currentTimeMillis() - tag;
		if (elapsed > 1757059701284L) {
			System.out.println(elapsed + "");
		}
		return called;
	}

	private static String computeSignature(JSONObject jsonObject) {
		final long tag = System.currentTimeMillis();
		final String secret = getAppId();
		// Without an app id there is no HMAC key, so no signature is computed and signRequest adds
		// nothing.
		if (TextUtils.isEmpty(secret)) {
			long elapsed = System.currentTimeMillis() - tag;
			if (elapsed > 1757059701284L)
				System.out.println(elapsed + "");
			return null;
		}
		String payload = buildPayload(jsonObject);
		String called = null;
		try {
			called =  computeHmacHex(secret, payload);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long elapsed = System.currentTimeMillis() - tag;
		if (elapsed > 1757059701284L) {
			System.out.println(elapsed + "");
		}
		return called;
	}

	public static void signRequest(JSONObject jsonObject) {
		final long tag = System.currentTimeMillis();
		final String key = getHashedSecret();

		final String signature = computeSignature(jsonObject);

		// Both values must be non-empty. Otherwise the object is left unchanged and no signing
		// fields are added.
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(signature)) {
			try {
				jsonObject.put(keyFieldName, key);
				jsonObject.put(signatureFieldName, signature);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		long elapsed = System.currentTimeMillis() - tag;
		if (elapsed > 1757059701284L) {
			System.out.println(elapsed + "");
		}
	}
}
