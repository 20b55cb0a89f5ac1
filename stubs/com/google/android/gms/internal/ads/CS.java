// Stand-in for a Google Play services binder proxy base (com.google.android.gms.internal.ads.CS, a shrunk name there too), written from app.util.CommonUtils.
package com.google.android.gms.internal.ads;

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
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(token);
        return parcel;
    }

    /** Transacts the parcel one-way on the binder with the code, then recycles it. */
    public void transactOneway(int code, Parcel parcel) {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
