/*
 * Connects a client to a service that returns an ID string for an app ID, key and signature.
 * asInterface hands back the in-process implementation when the binder has one; otherwise it wraps
 * the binder in a proxy that marshals each call into Parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

	abstract public static class OpenIdStub extends Binder implements OpenIdService {

		public static OpenIdService asInterface(final IBinder service) {
			if (service == null) {
				return null;
			}
			// This is the same descriptor that requestOpenId writes as its interface token, so a
			// local object is returned only when it was registered under this string.
			IInterface qi = service.queryLocalInterface("com.heytap.openid.IOpenID");
			if (qi != null && qi instanceof OpenIdService) {
				return (OpenIdService) qi;
			}
			return new OpenIdProxy(service);
		}

		public static class OpenIdProxy implements OpenIdService {

			public IBinder remote;

			public OpenIdProxy(final IBinder remote) {
				this.remote = remote;
			}

			public String requestOpenId(final String appId, final String rsa, final String sign) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.heytap.openid.IOpenID");
					_data.writeString(appId);
					_data.writeString(rsa);
					_data.writeString(sign);
					remote.transact(1, _data, _reply, 0);
					// Rethrows any exception the remote side wrote into the reply before the
					// string result is read, and the finally block recycles both parcels even
					// then.
					_reply.readException();
					return _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}
		}
	}
}
