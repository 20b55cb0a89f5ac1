// Stand-in for a binder interface (shrunk name c.h.b.a.c.a_2), written from app.util.CommonUtils.
package c.h.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/** Its interface descriptor is this interface's class name. */
public interface a_2 extends IInterface {

    final class a_3 {
        private a_3() {
        }

        /** asInterface: null for null, the local interface when the binder holds one, else a proxy. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a_2.class.getName());
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
