// Stand-in for Facebook Audience Network's AdError (com.facebook.ads.AdError).
package com.facebook.ads;

public class AdError {
    /** The answer every stand-in load gives unless the test switch is set. */
    static final AdError NO_FILL = new AdError();

    AdError() {
    }
}
