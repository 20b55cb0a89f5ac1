// Stand-in for Facebook Audience Network's Ad interface (com.facebook.ads.Ad).
package com.facebook.ads;

/** An ad object, handed back to listeners. */
public interface Ad {
}
