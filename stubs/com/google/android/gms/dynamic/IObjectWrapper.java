// Stand-in for a Google Play services binder interface (com.google.android.gms.dynamic.IObjectWrapper), written from app.util.CommonUtils.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** Its interface descriptor is this interface's class name. */
public interface IObjectWrapper extends IInterface {

    final class Stub {
        private Stub() {
        }

        /** Null for null, the local interface when the binder holds one, else a proxy. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(IObjectWrapper.class.getName());
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
