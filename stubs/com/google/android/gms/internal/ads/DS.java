// Stand-in for a Google Play services parcel helper (com.google.android.gms.internal.ads.DS, a shrunk name there too), written from app.util.CommonUtils.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class DS {
    private DS() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeStrongBinder(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
