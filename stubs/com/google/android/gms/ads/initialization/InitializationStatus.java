// Stand-in for Google Mobile Ads: what initialisation reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
