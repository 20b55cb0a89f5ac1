// Stand-in for Google Mobile Ads' MobileAds (shrunk name c.h.b.a.a.i_2).
package c.h.b.a.a;

import android.content.Context;

public class i_2 {
    /** initialize(Context, appId): the stand-in has nothing to set up. */
    public static void a(Context context, String appId) {
    }
}
