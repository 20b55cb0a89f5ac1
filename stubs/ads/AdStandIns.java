// Test switch and main-looper delivery shared by the ad SDK stand-ins (Facebook Audience Network, Google Mobile Ads); no SDK class of its own.
package ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIns {
    /** Only tests set this: loads then fill with a placeholder ad instead of answering "no fill". */
    public static boolean fill;

    /** Placeholder ad texts. */
    public static final String TITLE = "Placeholder Ad";
    public static final String BODY = "This is a placeholder ad.";
    public static final String SOCIAL_CONTEXT = "Shown in tests";
    public static final String CALL_TO_ACTION = "Learn More";

    private AdStandIns() {
    }

    /** Answers a load later on the main looper, never inside the load call. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
