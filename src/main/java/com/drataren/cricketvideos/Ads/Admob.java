/*
 * Adds a smart-banner AdView to the given layout after starting Mobile Ads initialization, whose
 * completion callback does nothing.
 */
package com.drataren.cricketvideos.Ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.drataren.cricketvideos.Utils;

public class Admob {
    public static void loadAds(LinearLayout ads, Context context) {
        // Nothing below waits for this callback, so the banner request can be made before
        // initialization finishes.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The view is added whether or not an ad is requested, so with Utils.showbanner false an
        // empty AdView still sits in the layout.
        AdView adView = new AdView(context);
        adView.setAdUnitId(Utils.bannerID);
        ads.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(AdSize.SMART_BANNER);
        // The unit id and size are already set at this point, and the request is sent only when
        // the flag is true.
        if (Utils.showbanner) {
            adView.loadAd(adRequest);
        }

    }
}
