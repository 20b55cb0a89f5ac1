// Stand-in for Google Mobile Ads' UnifiedNativeAd (shrunk name c.h.b.a.a.b.j): a placeholder ad's texts.
package c.h.b.a.a.b;

public class j {
    private final String headline, body, callToAction;

    public j(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** getHeadline */
    public String a() {
        return headline;
    }

    /** getBody */
    public String b() {
        return body;
    }

    /** getCallToAction */
    public String c() {
        return callToAction;
    }

    /** OnUnifiedNativeAdLoadedListener. */
    public interface b_2 {
        void a(j ad);
    }
}
