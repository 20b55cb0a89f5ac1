/*
 * Fills one native ad row of an image list once the fragment's native ad has loaded, or collapses
 * the row when loading fails. The constructor takes the adapter, whose fragment owns the ad, and
 * the row's views. onAdLoaded copies the ad's advertiser name, body, social context and call to
 * action into those views, adds an ad options view and registers the row for clicks. The other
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

public class FacebookAdListener implements NativeAdListener {

    /**
     * Reached through adapter.fragment for the current native ad and for the activity used to
     * build the options view.
     */
    public final ImagesFragment.ImageAdapter adapter;
    public final NativeAdLayout nativeAdLayout;
    /**
     * The view handed to registerViewForInteraction and to the AdOptionsView, and the one hidden
     * in onError.
     */
    public final NativeAdLayout adContainer;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView socialText;
    public final TextView sponsoredLabel;
    public final Button ctaButton;
    public final LinearLayout adChoicesContainer;
    public final MediaView iconView, mediaView;

    public FacebookAdListener(ImagesFragment.ImageAdapter adapter, NativeAdLayout nativeAdLayout, NativeAdLayout adContainer, TextView titleText, TextView bodyText, TextView socialText, TextView sponsoredLabel, Button ctaButton, LinearLayout adChoicesContainer, MediaView iconView, MediaView mediaView) {
        this.adapter = adapter;
        this.nativeAdLayout = nativeAdLayout;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.socialText = socialText;
        this.sponsoredLabel = sponsoredLabel;
        this.ctaButton = ctaButton;
        this.adChoicesContainer = adChoicesContainer;
        this.iconView = iconView;
        this.mediaView = mediaView;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {

        // nativeAdLayout itself is not hidden; only its minimum width is set, while the ad row
        // (adContainer) leaves the layout.
        nativeAdLayout.setMinWidth(8);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Only an ad that is the same instance as the fragment's current native ad fills the row;
        // a callback for any other ad, or when the fragment holds none, leaves the views
        // untouched.
        if (adapter.fragment.getNativeAd() != null && adapter.fragment.getNativeAd() ==
                ad && adapter.fragment.getNativeAd() != null) {

            try {

                nativeAdLayout.setVisibility(View.VISIBLE);
                titleText.setText(adapter.fragment.getNativeAd().getAdvertiserName());
                bodyText.setText(adapter.fragment.getNativeAd().getAdBodyText());
                socialText.setText(adapter.fragment.getNativeAd().getAdSocialContext());
                // The sponsored label comes from a string resource, not from the ad.
                sponsoredLabel.setText(R.string.sponsored);
                ctaButton.setText(adapter.fragment.getNativeAd().getAdCallToAction());
                // INVISIBLE keeps the button's space in the layout when the ad has no call to
                // action.
                ctaButton.setVisibility(adapter.fragment.getNativeAd().hasCallToAction() ?
                        View.VISIBLE : View.INVISIBLE);
                AdOptionsView adOptionsView = new AdOptionsView(adapter.fragment.getActivity(),
                        adapter.fragment.getNativeAd(), adContainer);
                // Index 0 places the options view first in adChoicesContainer.
                adChoicesContainer.addView(adOptionsView, 0);

                // Only the icon, the media view and the button respond to clicks; the title, body
                // and social text are not in this list.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(iconView);
                clickableViews.add(mediaView);
                clickableViews.add(ctaButton);
                adapter.fragment.getNativeAd().registerViewForInteraction(adContainer,
                        mediaView, iconView, clickableViews);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
