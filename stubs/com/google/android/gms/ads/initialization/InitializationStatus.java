// Stand-in for the Google Mobile Ads SDK's InitializationStatus: holds nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
