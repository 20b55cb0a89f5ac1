/*
 * Runs the home screen: two buttons that go through showAdThenStart, a banner, and a native ad
 * with a fallback. onCreate initialises the ads SDK, builds the permission object with a
 * HomeCallback, and calls a() on it. The remaining set-up, prepareInterstitial and bindViews, is
 * public for code outside this class to call. interstitial stays null until prepareInterstitial
 * runs, so showAdThenStart must not be reached before then. Native ad loading moves through states
 * held in nativeAd and adLoader, and renderFacebookAdFor and populateNativeAdFor fill the two
 * kinds of ad layout.
 */
package com.obremex.quotesandstatus.sayari.Ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.listener.AdIntentCallback;
import app.ui.listener.BannerAdListener;
import app.ui.listener.HomeAdListener;
import app.ui.listener.HomeAdLoadedListener;
import app.ui.listener.HomeCallback;
import app.ui.listener.HomeNativeAdListener;

import com.obremex.quotesandstatus.sayari.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons to the categories and the favourites, a native ad and a banner. Set-up waits for the
 * storage permission the downloads need (HomeCallback); back opens the exit screen.
 */
public class HomeActivity extends AppCompatActivity {
    private InterstitialAd interstitial;
    /**
     * Kept in a field for the activity's lifetime, because onRequestPermissionsResult forwards to
     * this same object after onCreate.
     */
    public c.k.a.a_2 permission;
    public NativeAd nativeAd;
    public AdLoader adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        MobileAds.initialize(this, getString(R.string.admob_id));
        permission = new c.k.a.a_2(this, new HomeCallback(this));
        permission.a();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the request code and grant results are passed on unchanged.
        permission.a(requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen; it opens ExitActivity on top each
        // time.
        startActivity(new Intent(this, ExitActivity.class));
    }

    public static InterstitialAd getInterstitial(HomeActivity activity) {
        return activity.interstitial;
    }

    /** Creates the interstitial and loads its first ad; AdIntentCallback loads the next ones. */
    public static void prepareInterstitial(HomeActivity activity) {
        // Each call replaces any earlier interstitial, so showAdThenStart checks only the newest
        // one.
        activity.interstitial = new InterstitialAd(activity);
        activity.interstitial.setAdUnitId(activity.getString(R.string.admob_interstitial_id));
        activity.interstitial.loadAd(new AdRequest.Builder().build());
    }

    /** Wires the buttons, loads the banner into its container and the native ad. */
    public void bindViews() {
        Button categories = findViewById(R.id.btn_categories);
        // Both buttons go through showAdThenStart, so a tap checks whether the interstitial has
        // loaded at that moment; a tap before prepareInterstitial has run would find interstitial
        // null.
        categories.setOnClickListener(v -> showAdThenStart(new Intent(this, CategoryActivity.class)));
        Button favourites = findViewById(R.id.btn_favourites);
        favourites.setOnClickListener(v -> showAdThenStart(new Intent(this, FavoriteActivity.class)));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdView admobAdView = findViewById(R.id.adView);
        // The Facebook banner is added to bannerContainer before it loads, and BannerAdListener
        // gets both that container and the AdMob AdView from the layout.
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(this,
                getString(R.string.FACEBOOK_ADS_BANNER_PLACEMENT_ID), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(banner);
        banner.setAdListener(new BannerAdListener(this, admobAdView, bannerContainer));
        banner.loadAd();

        // nativeAd is still null on the first bindViews call, so this starts the Facebook load; a
        // second bindViews call would start the Google fallback instead, since nativeAd is set by
        // then.
        loadNativeAd();
    }

    /** Starts the intent when the interstitial closes (AdIntentCallback), or at once when none is loaded. */
    public void showAdThenStart(Intent intent) {
        // interstitial is read here with no null check, so prepareInterstitial must have run
        // first.
        if (interstitial.isLoaded()) {
            interstitial.setAdListener(new AdIntentCallback(this, intent));
            interstitial.show();
        } else {
            startActivity(intent);
        }
    }

    /**
     * The first call loads the Facebook native ad; HomeNativeAdListener calls again on its error,
     * which loads the Google fallback once. Any later call does nothing.
     */
    public void loadNativeAd() {
        if (nativeAd == null) {
            nativeAd = new NativeAd(this, getString(R.string.FACEBOOK_ADS_NATIVE_PLACEMENT_ID));
            nativeAd.setAdListener(new HomeNativeAdListener(this, nativeAd));
            nativeAd.loadAd();
        } else if (adLoader == null) {
            // The AdLoader is kept once it is built, so from then on neither branch runs and the
            // fallback is requested only once.
            adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                    .forUnifiedNativeAd(new HomeAdLoadedListener(this))
                    .withAdListener(new HomeAdListener(this))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Shows the loaded Facebook native ad in the ad placeholder. */
    public static void renderFacebookAdFor(HomeActivity activity, NativeAd nativeAd) {
        FrameLayout container = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with attachToRoot set to false, so the layout is added by hand after the
        // placeholder is cleared.
        NativeAdLayout adLayout = (NativeAdLayout) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_layout, container, false);
        // Removing earlier children first means repeated renders replace the ad rather than
        // stacking views.
        container.removeAllViews();
        container.addView(adLayout);

        MediaView iconView = adLayout.findViewById(R.id.native_ad_icon);
        MediaView mediaView = adLayout.findViewById(R.id.native_ad_media);
        TextView titleText = adLayout.findViewById(R.id.native_ad_title);
        TextView bodyText = adLayout.findViewById(R.id.native_ad_body);
        TextView socialText = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = adLayout.findViewById(R.id.native_ad_call_to_action);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);

        titleText.setText(nativeAd.getAdvertiserName());
        bodyText.setText(nativeAd.getAdBodyText());
        socialText.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(R.string.sponsored);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // Index 0 puts the AdOptionsView ahead of any children the container already has.
        adChoicesContainer.addView(new AdOptionsView(activity, nativeAd, adLayout), 0);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(mediaView);
        clickableViews.add(iconView);
        clickableViews.add(callToActionButton);
        // Only the media view, the icon and the button respond to taps; the title, body and social
        // texts are shown but not registered as clickable.
        nativeAd.registerViewForInteraction(adLayout, mediaView, iconView, clickableViews);
    }

    /** Fills the Google native ad view's headline, body and call to action, and hands it the ad. */
    public static void populateNativeAdFor(HomeActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // The asset views are all assigned before setNativeAd, which is the last call made on the
        // ad view.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
    }
}
