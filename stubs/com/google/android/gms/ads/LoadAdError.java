// Stand-in for Google Mobile Ads: an error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
