package com.drataren.cricketvideos.Ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.drataren.cricketvideos.Utils;

/**
 * This holds one preloaded interstitial and decides on each call whether to show it.
 */
public class CustomAdClass {

    String TAG = "Master_AD";
    InterstitialAd mInterstitialAd;
    int clickCount = 0;
    Context context;

    public CustomAdClass(Context context) {
        this.context = context;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The first ad loads only after SDK initialization, and only when Utils.adsShow is
                // true.
                if (Utils.adsShow){
                    loadInterstitialAd(Utils.interstitalID);
                }
            }
        });
    }

    public void loadInterstitialAd(final String id) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            loadInterstitialAd(id);
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // The reload above is asynchronous, so this null holds until
                            // onAdLoaded fires for the new ad.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            // There is no reload here, so nothing is shown again until
                            // loadInterstitialAd is called once more.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
            }

        });
    }

    /**
     * When show is true, the ad is forced and the count resets to 1. Otherwise an ad shows when
     * clickCount is a multiple of Utils.adsCount; with adsCount 0 none shows. With adsCount 3 and a
     * fresh count of 0, calls 1 and 4 show. If no ad is loaded at a multiple, the count stays put,
     * so every later call retries until one is.
     */
    public void showFullAdd(Activity activity, boolean show) {
        Log.d(TAG, "showFullAdd");
        if (show) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);
                clickCount = 1;
            }
        } else if (Utils.adsCount != 0 && clickCount % Utils.adsCount == 0) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);
                clickCount++;
            }
        } else {
            clickCount++;
        }
    }
}
