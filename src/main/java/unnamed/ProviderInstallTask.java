package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Task for installing the security provider on a background thread.
 *
 * If the installation fails, a callback communicates the error code and an error intent to the caller.
 */
public final class ProviderInstallTask extends AsyncTask<Void, Void, Integer> {

	public final Context context;
	public final PlayServicesHelper.InstallCallback callback;

	public ProviderInstallTask(Context context, PlayServicesHelper.InstallCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final Integer doInBackground(Void... voids) {
		// Stays 0, equal to ConnectionResult.SUCCESS, only when installProvider returns normally;
		// other exception types are not caught here and propagate from the worker thread.
		int errorCode = 0;
		try {
			PlayServicesHelper.installProvider(context);
		} catch (GooglePlayServicesRepairableException e) {
			errorCode = e.getConnectionStatusCode();
		} catch (GooglePlayServicesNotAvailableException e) {
			errorCode = e.errorCode;
		}
		return errorCode;
	}

	@Override
	public final void onPostExecute(Integer errorCode) {
		// AsyncTask calls this on the main thread, so either callback runs there.
		if (errorCode == ConnectionResult.SUCCESS) {
			callback.onSuccess();
		} else {
			Intent errorIntent = PlayServicesHelper.getInstance()
					.getErrorIntent(context, errorCode, "pi");
			callback.onFailure(errorCode, errorIntent);
		}
	}
}
