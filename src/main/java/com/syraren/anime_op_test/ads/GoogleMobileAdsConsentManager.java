package com.syraren.anime_op_test.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Process-wide singleton over Google's consent SDK: gathers consent on the splash screen and
 * opens the privacy options form from the main menu.
 */
public class GoogleMobileAdsConsentManager {
    /**
     * volatile is needed for the double-checked locking below, so other threads never see a partly
     * constructed instance.
     */
    private static volatile GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        // Uses the application context so the singleton does not hold on to an Activity.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
    }

    public interface OnConsentGatheringCompleteListener {
        /**
         * error is null when consent was gathered without a problem.
         */
        void consentGatheringComplete(FormError error);
    }

    /**
     * Only the first call's context is used; later calls ignore their argument.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GoogleMobileAdsConsentManager.class) {
                if (instance == null) {
                    instance = new GoogleMobileAdsConsentManager(context);
                }
            }
        }
        return instance;
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        // The consent form is loaded and shown only after the consent information is updated;
        // either step's error, or null, goes to the listener.
        this.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        formError -> listener.consentGatheringComplete(formError)),
                requestConsentError -> listener.consentGatheringComplete(requestConsentError)
        );
    }

    public boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }
}
