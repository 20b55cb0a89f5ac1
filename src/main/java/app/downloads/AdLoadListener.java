/*
 * Fills one native ad row from the QuotesFragment adapter once the Facebook ad library reports a
 * load, or collapses the row on failure. The listener gets the row's views at construction.
 * onAdLoaded reads the ad back through QuotesFragment.getNativeAd rather than from its argument,
 * so it acts only when the loaded ad is still the one the fragment holds. The three remaining
 * callbacks do nothing.
 */
package app.downloads;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obremex.quotesandstatus.sayari.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class AdLoadListener implements NativeAdListener {
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView socialText;
    public final TextView sponsoredLabel;
    public final Button callToActionButton;
    public final LinearLayout adChoicesContainer;
    public final MediaView iconView;
    public final MediaView mediaView;
    public final QuotesFragment.QuoteAdapter host;
    public final NativeAdLayout nativeAdLayout;
    public final NativeAdLayout adContainer;

    /**
     * adContainer is the view registered for interaction and hidden on error; nativeAdLayout is
     * the one made visible on load.
     */
    public AdLoadListener(QuotesFragment.QuoteAdapter host, NativeAdLayout nativeAdLayout, NativeAdLayout adContainer, TextView titleText, TextView bodyText, TextView socialText, TextView sponsoredLabel, Button callToActionButton, LinearLayout adChoicesContainer, MediaView iconView, MediaView mediaView) {
        this.host = host;
        this.nativeAdLayout = nativeAdLayout;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.socialText = socialText;
        this.sponsoredLabel = sponsoredLabel;
        this.callToActionButton = callToActionButton;
        this.adChoicesContainer = adChoicesContainer;
        this.iconView = iconView;
        this.mediaView = mediaView;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // If the fragment's ad was replaced after this request started, the callback's ad is a
        // different object and is dropped, so it never writes into this row.
        if (QuotesFragment.getNativeAd(host.fragment) == null || QuotesFragment.getNativeAd(host.fragment) != ad) {
            // Ignore callbacks for an ad that is no longer the current one
            return;
        }
        if (QuotesFragment.getNativeAd(host.fragment) == null) {
            return;
        }


        try {
            // Text comes straight from the ad. INVISIBLE still keeps the call-to-action button's
            // space, so the row layout does not shift when the ad has none.
            nativeAdLayout.setVisibility(View.VISIBLE);
            titleText.setText(QuotesFragment.getNativeAd(host.fragment).getAdvertiserName());
            bodyText.setText(QuotesFragment.getNativeAd(host.fragment).getAdBodyText());
            socialText.setText(QuotesFragment.getNativeAd(host.fragment).getAdSocialContext());
            sponsoredLabel.setText(R.string.sponsored);
            callToActionButton.setText(QuotesFragment.getNativeAd(host.fragment).getAdCallToAction());
            callToActionButton.setVisibility(
                    QuotesFragment.getNativeAd(host.fragment).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            AdOptionsView adOptionsView = new AdOptionsView(host.fragment.getActivity(), QuotesFragment.getNativeAd(host.fragment), adContainer);
            adChoicesContainer.addView(adOptionsView, 0);
            // Registering ties the icon, media and call-to-action views to this ad as tap targets
            // inside adContainer.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(iconView);
            clickableViews.add(mediaView);
            clickableViews.add(callToActionButton);

            QuotesFragment.getNativeAd(host.fragment).registerViewForInteraction(adContainer, mediaView, iconView, clickableViews);
        } catch (Exception e) {

        }

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // GONE removes the container from layout so no empty slot is left; the inner layout's
        // minimum width also drops to 8 pixels.
        nativeAdLayout.setMinWidth(8);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
