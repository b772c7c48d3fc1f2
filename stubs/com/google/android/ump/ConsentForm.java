// Stand-in for the consent SDK's ConsentForm: only its dismissal listener is used here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
