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

/**
 * Fills the native ad views when the ad held by the fragment finishes loading.
 */
public class FacebookAdListener implements NativeAdListener {

    public final ImagesFragment.ImageAdapter holder;
    public final NativeAdLayout adContainer;
    public final NativeAdLayout adChoicesContainer;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView socialText;
    public final TextView sponsoredLabel;
    public final Button ctaButton;
    public final LinearLayout adOptionsHolder;
    public final MediaView mediaView, iconView;

    public FacebookAdListener(ImagesFragment.ImageAdapter holder, NativeAdLayout adContainer, NativeAdLayout adChoicesContainer, TextView titleText, TextView bodyText, TextView socialText, TextView sponsoredLabel, Button ctaButton, LinearLayout adOptionsHolder, MediaView mediaView, MediaView iconView) {
        this.holder = holder;
        this.adContainer = adContainer;
        this.adChoicesContainer = adChoicesContainer;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.socialText = socialText;
        this.sponsoredLabel = sponsoredLabel;
        this.ctaButton = ctaButton;
        this.adOptionsHolder = adOptionsHolder;
        this.mediaView = mediaView;
        this.iconView = iconView;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {

        // adContainer itself is not hidden; only its minimum width is set, while the choices
        // container leaves the layout.
        adContainer.setMinWidth(8);
        adChoicesContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Only the ad the fragment currently holds is bound, so a callback from any other ad
        // leaves the views untouched.
        if (holder.fragment.getNativeAd() != null && holder.fragment.getNativeAd() ==
                ad && holder.fragment.getNativeAd() != null) {

            // Any exception while binding is swallowed, so the views may stay partly filled.
            try {

                adContainer.setVisibility(View.VISIBLE);
                titleText.setText(holder.fragment.getNativeAd().getAdvertiserName());
                bodyText.setText(holder.fragment.getNativeAd().getAdBodyText());
                socialText.setText(holder.fragment.getNativeAd().getAdSocialContext());
                sponsoredLabel.setText(R.string.sponsored);
                ctaButton.setText(holder.fragment.getNativeAd().getAdCallToAction());
                // INVISIBLE keeps the button's space, so the layout does not shift when there is
                // no call to action.
                ctaButton.setVisibility(holder.fragment.getNativeAd().hasCallToAction() ?
                        View.VISIBLE : View.INVISIBLE);
                AdOptionsView adOptionsView = new AdOptionsView(holder.fragment.getActivity(),
                        holder.fragment.getNativeAd(), adChoicesContainer);
                // Index 0 places the options view first in adOptionsHolder.
                adOptionsHolder.addView(adOptionsView, 0);

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(mediaView);
                clickableViews.add(iconView);
                clickableViews.add(ctaButton);
                // Only the media, icon and call-to-action views react to taps; the text views do
                // not.
                holder.fragment.getNativeAd().registerViewForInteraction(adChoicesContainer,
                        iconView, mediaView, clickableViews);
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
