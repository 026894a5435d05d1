/*
 * Wraps a single FirebaseAnalytics handle and turns game, hint, ad, rating, sharing and answer
 * events into single logEvent calls. Each method builds a fresh Bundle holding one parameter,
 * whose key is the same text as the event name, and sends it at once. No state is kept between
 * calls besides the analytics handle obtained in the constructor, so an instance must be
 * constructed before any log method can be used.
 */
package com.syraren.anime_op_test;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsAdapter {
    /**
     * Assigned only in the constructor and reused by every log method below.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * FirebaseAnalytics.getInstance accepts any Context; the handle it returns is what all later
     * events are sent through.
     */
    public AnalyticsAdapter(Context firstContext) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(firstContext);
    }
    /**
     * The Boolean parameter is auto-unboxed by putBoolean, so passing null throws a
     * NullPointerException before anything is logged.
     */
    public void logDatabaseIsLoading(Boolean isLoaded){
        Bundle bundleName = new Bundle();
        bundleName.putBoolean("Database_is_Loaded", isLoaded);
        firebaseAnalytics.logEvent("Database_is_Loaded", bundleName);
    }
    /**
     * The caller's string is used three times, as event name, parameter key and parameter value.
     * For example, passing hint_1 logs event hint_1 with parameter hint_1=hint_1, so each distinct
     * string shows up as its own event.
     */
    public void logEventGetHint(String s){
        Bundle bundleName = new Bundle();
        bundleName.putString(s, s);
        firebaseAnalytics.logEvent(s, bundleName);
    }
    public void logEventHintADSShow(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Video_ads_hint_watched", "watched");
        firebaseAnalytics.logEvent("Video_ads_hint_watched", bundleName);
    }
    public void logEventHintADSSkip(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Video_ads_hint_skiped", "skiped");
        firebaseAnalytics.logEvent("Video_ads_hint_skiped", bundleName);
    }
    public void logEventHintADSShowFail(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Video_ads_hint_Show_Fail", "Video_ads_hint_Show_Fail");
        firebaseAnalytics.logEvent("Video_ads_hint_Show_Fail", bundleName);
    }
    public void logEventHintNoVideo(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Hint_ADS_No_Video", "Hint_ADS_No_Video");
        firebaseAnalytics.logEvent("Hint_ADS_No_Video", bundleName);
    }
    public void logEventUnityADSNullExceprion(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Play_UnityADS_NullExceprion", "Play_UnityADS_NullExceprion");
        firebaseAnalytics.logEvent("Play_UnityADS_NullExceprion", bundleName);
    }
    /**
     * The score is stored as an int under Session_points rather than as text, matching the event
     * name.
     */
    public void logScore(int points){
        Bundle bundleName = new Bundle();
        bundleName.putInt("Session_points", points);
        firebaseAnalytics.logEvent("Session_points", bundleName);
    }
    public void logEventRateUsButtonClicked(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Rate_US_Button", "pressed");
        firebaseAnalytics.logEvent("Rate_US_Button", bundleName);
    }
    /**
     * The rating value is passed through unchanged as an int parameter named Rated.
     */
    public void logEventWasRated(int rate){
        Bundle bundleName = new Bundle();
        bundleName.putInt("Rated", rate);
        firebaseAnalytics.logEvent("Rated", bundleName);
    }

    public void logEventShareButtonClicked(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Share_Button", "pressed");
        firebaseAnalytics.logEvent("Share_Button", bundleName);
    }
    public void logEventWasShared(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Was_Shared", "Shared");
        firebaseAnalytics.logEvent("Was_Shared", bundleName);
    }

    public void logEventLooserADSButtonClicked(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Watch_Video_Button", "pressed");
        firebaseAnalytics.logEvent("Watch_Video_Button", bundleName);
    }
    public void logEventRestartButtonClicked(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Restart_Button", "pressed");
        firebaseAnalytics.logEvent("Restart_Button", bundleName);
    }
    /**
     * Watched and skipped both log the same Video_ads event, and only the parameter value tells
     * them apart. The hint ad methods above use separate event names instead.
     */
    public void logLooserADSWatched(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Video_ads", "watched");
        firebaseAnalytics.logEvent("Video_ads", bundleName);
    }
    public void logLooserADSSkip(){
        Bundle bundleName = new Bundle();
        bundleName.putString("Video_ads", "skiped");
        firebaseAnalytics.logEvent("Video_ads", bundleName);
    }

    /**
     * The level number is sent as an int under Current_LVL, with no range check.
     */
    public void logCurrentLVL(int lvl){
        Bundle bundleName = new Bundle();
        bundleName.putInt("Current_LVL", lvl);
        firebaseAnalytics.logEvent("Current_LVL", bundleName);
    }

    /**
     * The three answer methods differ only in event name and key. The song name passed in becomes
     * the parameter value, so one song can appear under Correct_Answer, Wrong_Answer or
     * Time_Over_Answer.
     */
    public void logCorrectAnswerSongName(String songNAmeRus){
        Bundle bundleName = new Bundle();
        bundleName.putString("Correct_Answer", songNAmeRus);
        firebaseAnalytics.logEvent("Correct_Answer", bundleName);
    }

    public void logWrongAnswerSongName(String songNAmeRus){
        Bundle bundleName = new Bundle();
        bundleName.putString("Wrong_Answer", songNAmeRus);
        firebaseAnalytics.logEvent("Wrong_Answer", bundleName);
    }

    public void logTimeOverAnswerSongName(String songNAmeRus){
        Bundle bundleName = new Bundle();
        bundleName.putString("Time_Over_Answer", songNAmeRus);
        firebaseAnalytics.logEvent("Time_Over_Answer", bundleName);
    }
}
