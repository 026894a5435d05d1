/*
 * Main menu: it shows the saved record and last score from DatabaseModel, starts the level
 * selector and shares the store link. A privacy-options button appears when the ads consent
 * manager reports that one is required. Play Games is initialized on creation, and an analytics
 * event is sent on each resume.
 */
package com.syraren.anime_op_test;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syraren.anime_op_test.ads.GoogleMobileAdsConsentManager;
import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.analytics.Events;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class MainMenuActivity extends Hilt_MainMenuActivity {



    /**
     * One Intent reused by the Play click and set up only there.
     */
    private Intent INTENT_MAIN_ACTIVITY = new Intent();
    private TextView Last_Score;
    private TextView Record;
    private ImageButton Play_button;
    private ImageButton Share_button;
    private DatabaseModel myDatabaseModel;
    private Button btnGPDRPrivacySettings;
    @Inject
    Analytics analytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        PlayGamesSdk.initialize(this);

        myDatabaseModel = new DatabaseModel(getApplicationContext());
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first, so the event can fire several
        // times per launch.
        SendAnalytics();
    }

    private void initViews() {
        Play_button = findViewById(R.id.main_menu_start_btn); // Main Menu Play button
        Share_button = findViewById(R.id.main_menu_share_btn); // Main menu Share button
        Record = findViewById(R.id.record);
        Last_Score = findViewById(R.id.last_score);

        Record.setText(Integer.toString(myDatabaseModel.getRecord()));
        Last_Score.setText(Integer.toString(myDatabaseModel.getScore()));

        TextView privacy = findViewById(R.id.tvPrivacyPolicyMainMenu);
        // Without this movement method, links in the privacy text would not react to taps.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());

        Play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so a double tap can't launch the selector twice before finish
                // takes effect.
                Play_button.setEnabled(false);
                INTENT_MAIN_ACTIVITY.setAction(Intent.ACTION_VIEW);
                INTENT_MAIN_ACTIVITY.setClass(getApplicationContext(), LvlSelectorActivity.class);
                startActivity(INTENT_MAIN_ACTIVITY);
                finish();
            }
        });

        Share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);

            }
        });

        btnGPDRPrivacySettings = findViewById(R.id.btnGDPRPrivacySettings);
        final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(this);
        // The button is hidden unless privacy options are required, but its listener below is
        // attached either way.
        if (!googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            btnGPDRPrivacySettings.setVisibility(View.GONE);
        }

        btnGPDRPrivacySettings.setOnClickListener(view -> {
            googleMobileAdsConsentManager.showPrivacyOptionsForm(
                    MainMenuActivity.this,
                    new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError formError) {
                            // A null formError means the form closed normally, so only errors are
                            // logged.
                            if (formError != null) {
                                Log.d("GDPRConsentManager", "Some Error");
                                Log.w("GDPRConsentManager", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                            }
                        }
                    });
        });
    }

    public void SendAnalytics() {
        analytics.sendEvent(Events.APP_DATABASE_LOADED);
    }

    /**
     * Empty override without super, so Back does nothing on the menu.
     */
    @Override
    public void onBackPressed() {

    }
}
