// Stand-in for a binder proxy base (shrunk name c.h.b.a.e.a.CS), written from app.util.CommonUtils.
package c.h.b.a.e.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CS {
    public final IBinder binder;
    public final String token;

    public CS(IBinder binder, String token) {
        this.binder = binder;
        this.token = token;
    }

    /** A new parcel with the interface token written. */
    public Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(token);
        return parcel;
    }

    /** Transacts the parcel one-way on the binder with the code, then recycles it. */
    public void b(int code, Parcel parcel) {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
