/*
 * Populates an ad row of the downloads list. DownloadsAdapter.convert creates a NativeAd for each
 * ad row it binds and stores it with DownloadsFragment.setNativeAd. It then attaches a new
 * instance of this listener holding that row's views and calls loadAd. On load the ad's texts and
 * click targets are filled in; on error the row is collapsed. The other callbacks are empty.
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

public class DownloadsAdLoadListener implements NativeAdListener {
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView socialText;
    public final TextView sponsoredLabel;
    public final Button callToActionButton;
    public final LinearLayout adChoicesContainer;
    public final MediaView iconView;
    public final MediaView mediaView;
    public final DownloadsFragment.DownloadsAdapter adapter;
    public final NativeAdLayout nativeAdLayout;
    public final NativeAdLayout adContainer;

    /**
     * adContainer is the whole ad row (the holder's item view) and nativeAdLayout is its inner
     * nativeview layout. Every view passed in must come from that same row.
     */
    public DownloadsAdLoadListener(DownloadsFragment.DownloadsAdapter adapter, NativeAdLayout nativeAdLayout, NativeAdLayout adContainer, TextView titleText, TextView bodyText, TextView socialText, TextView sponsoredLabel, Button callToActionButton, LinearLayout adChoicesContainer, MediaView iconView, MediaView mediaView) {
        this.adapter = adapter;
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
    public void onError(Ad ad, AdError adError) {
        // A failed request collapses the entire row with GONE, so the neighbouring image rows
        // close up with no gap. The inner layout also gets an 8-pixel minimum width.
        nativeAdLayout.setMinWidth(8);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Every bind of an ad row overwrites the fragment's single ad field, so only the most
        // recently bound row's request passes here. Earlier requests return without touching their
        // rows.
        if (DownloadsFragment.getNativeAd(adapter.fragment) == null || DownloadsFragment.getNativeAd(adapter.fragment) != ad) {
            // Ignore callbacks for an ad that is no longer the current one
            return;
        }
        if (DownloadsFragment.getNativeAd(adapter.fragment) == null) {
            return;
        }


        try {
            // The call-to-action button keeps its space when hidden, because INVISIBLE is used
            // rather than GONE.
            nativeAdLayout.setVisibility(View.VISIBLE);
            titleText.setText(DownloadsFragment.getNativeAd(adapter.fragment).getAdvertiserName());
            bodyText.setText(DownloadsFragment.getNativeAd(adapter.fragment).getAdBodyText());
            socialText.setText(DownloadsFragment.getNativeAd(adapter.fragment).getAdSocialContext());
            sponsoredLabel.setText(R.string.sponsored);
            callToActionButton.setText(DownloadsFragment.getNativeAd(adapter.fragment).getAdCallToAction());
            callToActionButton.setVisibility(
                    DownloadsFragment.getNativeAd(adapter.fragment).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // The options view needs the activity and the ad, and is inserted first in the
            // ad-choices container.
            AdOptionsView adOptionsView = new AdOptionsView(adapter.fragment.getActivity(), DownloadsFragment.getNativeAd(adapter.fragment), adContainer);
            adChoicesContainer.addView(adOptionsView, 0);
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(iconView);
            clickableViews.add(mediaView);
            clickableViews.add(callToActionButton);

            // Lets taps on the icon, media and call-to-action views reach the ad, with the row
            // root as its container.
            DownloadsFragment.getNativeAd(adapter.fragment).registerViewForInteraction(adContainer, mediaView, iconView, clickableViews);
        } catch (Exception e) {

        }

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
