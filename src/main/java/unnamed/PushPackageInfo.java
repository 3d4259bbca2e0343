/*
 * Mutable record of one package's push state: its name, push and package versions, token, and
 * blacklist and enable flags. Only the name is set at construction; the setters fill in the rest.
 */
package unnamed;

import android.text.TextUtils;

public final class PushPackageInfo {

	private String packageName;
	/**
	 * -1 means the version has not been set until setPushVersion or setPackageVersion replaces it.
	 */
	private long pushVersion = -1;
	private int packageVersion = -1;
	private String pushToken;
	private boolean inBlackList = false;
	private boolean pushEnable = false;
	public PushPackageInfo(String pkgName) {
		// TextUtils.isEmpty rejects both null and "", so getPackageName never returns either.
		// IllegalAccessError is an Error, so catch (Exception) does not catch it.
		if(TextUtils.isEmpty(pkgName)) {
			throw new IllegalAccessError("PushPackageInfo need a non-null pkgName.");
		}
		packageName = pkgName;
	}

	public final String getPackageName() {
		return this.packageName;
	}

	public final long getPushVersion() {
		return this.pushVersion;
	}

	/**
	 * pushToken is not included in this text.
	 */
	public final String toString() {
		return "PushPackageInfo{mPackageName=" + this.packageName + ", mPushVersion=" + this.pushVersion + ", mPackageVersion=" + this.packageVersion + ", mInBlackList=" + this.inBlackList + ", mPushEnable=" + this.pushEnable + "}";
	}

	public final void setPushVersion(long version) {
		this.pushVersion = version;
	}

	public final void setPushEnable(boolean enable) {
		this.pushEnable = enable;
	}

	public final void setPackageVersion(int packageVersion) {
		this.packageVersion = packageVersion;
	}

	public final void setPushToken(String token) {
		this.pushToken = token;
	}

	public final void setInBlackList(boolean inBlackList) {
		this.inBlackList = inBlackList;
	}

	public final boolean isInBlackList() {
		return this.inBlackList;
	}

	public final boolean isPushEnable() {
		return this.pushEnable;
	}
}
