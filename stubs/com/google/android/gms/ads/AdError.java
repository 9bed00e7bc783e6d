// Stand-in for Google Mobile Ads: an error that the SDK reports.
package com.google.android.gms.ads;

public class AdError {
}
