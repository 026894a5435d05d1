// Stand-in for Google's User Messaging Platform (consent) SDK: holds the listener told when a
// consent or privacy options form has closed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
