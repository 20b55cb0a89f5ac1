// Stand-in for a parcel helper (shrunk name c.h.b.a.e.a.DS), written from app.util.CommonUtils.
package c.h.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

public final class DS {
    private DS() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
