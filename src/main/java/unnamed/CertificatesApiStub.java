/*
 * Turns a raw IBinder into an ICertificatesApi. A null binder gives null. A local object of that
 * type, registered under the descriptor string, is returned directly. Any other binder is wrapped
 * in a new CertificatesApiProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BinderBase implements ICertificatesApi {
    public static ICertificatesApi asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof ICertificatesApi) {
            return (ICertificatesApi) queryLocalInterface;
        }
        return new CertificatesApiProxy(iBinder);
    }

    protected CertificatesApiStub() {
        super(null);
    }
}
