// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in has nothing to set up. */
    public static void initialize(Context context, String applicationCode) {
    }
}
