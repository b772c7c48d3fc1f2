// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the events of a full screen
// ad. No ad is served, so none of them is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
