// Stand-in for Google Mobile Ads: a banner view that keeps its unit id and size and logs a load;
// it fetches and shows no ad, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("MobileAds", "banner load " + adUnitId + " " + adSize);
    }
}
