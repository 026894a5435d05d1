/*
 * Controls app start-up. On first launch the user must accept a privacy dialog that cannot be
 * dismissed any other way. From then on, each launch checks connectivity and runs ad consent
 * alongside the level and song list downloads. The main menu opens only once the song list is
 * stored (isResourceLoaded) and ad services are initialized (isMobileAdsInitializeCalled). Every
 * path that finishes work calls startMainMenuActivityIfAllWorkIsDone, and isOpenMainActivity lets
 * the launch happen once. No connectivity, or a null song list, sends the user to
 * NoInternetConnectionActivity instead.
 */
package com.syraren.anime_op_test;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.ads.GoogleMobileAdsConsentManager;
import com.syraren.anime_op_test.utils.JSONDownloaderTask;
import com.syraren.anime_op_test.utils.JsonDatabaseLvlListPopulator;
import com.syraren.anime_op_test.utils.JsonDatabaseOstListPopulator;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class SplashScreenActivity extends Hilt_SplashScreenActivity {

    DatabaseModel myDatabaseModel;
    @Inject
    AdsManager adsManager;
    /**
     * The first initAds call sets this flag. It also serves as the "ads ready" condition checked
     * before leaving the splash screen.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private boolean isResourceLoaded = false;
    /**
     * Flips to true on the first launch of the main menu, so later completions do not open a
     * second one.
     */
    private final AtomicBoolean isOpenMainActivity = new AtomicBoolean(false);

    // Back navigation is disabled on the splash screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myDatabaseModel = new DatabaseModel(getApplicationContext());
        myDatabaseModel.setLoaded(false);
        // A stored acceptance skips the dialog. Without it, initialize runs only from the dialog's
        // button.
        if (!myDatabaseModel.getPrivacyPolicy()) {
            showPrivacyPolicyDialog();
        } else {
            initialize();
        }
    }

    public void initialize() {
        if (Is_Internet_Connection()) {
            // Consent and downloads start together. Whichever finishes second opens the main menu
            // through startMainMenuActivityIfAllWorkIsDone.
            showGDPRConsentManagerAndInitAds();
            loadDatabase();
        } else {
            Intent i = new Intent(this, NoInternetConnectionActivity.class);
            startActivity(i);
            finish();
        }
    }

    protected boolean Is_Internet_Connection() {
        // Any active network counts as connected. This does not check that the network actually
        // reaches the download URLs.
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    private void loadDatabase() {
        Log.d("Database", "Start Loading");

        // First launch: create player data.
        if (myDatabaseModel.isNewPlayer()) {
            myDatabaseModel.savePlayerData(myDatabaseModel.createNewPlayerData());
        }

        JSONDownloaderTask.JSONProcessListener jsonProcessListener = new JSONDownloaderTask.JSONProcessListener() {
            @Override
            public void onJSONProcessed(JSONObject jsonObject) {
                // A null level list is only logged. Nothing in the splash flow waits on or checks
                // the level download.
                if (jsonObject != null) {
                    Log.d("Database", "Json LVL List is Loaded");
                    JsonDatabaseLvlListPopulator jsonDatabaseLvlListPopulator = new JsonDatabaseLvlListPopulator();
                    jsonDatabaseLvlListPopulator.populate(myDatabaseModel, jsonObject);
                } else {
                    Log.d("Database", "Json LVL List not Loaded");
                }
            }
        };
        // Both downloads start together. Only the song list sets isResourceLoaded. If the song
        // list comes back null the flag stays false and the no-connection screen, whose button
        // tries again, replaces this one.
        downloadAndProcessJSON(getString(R.string.lvl_list_database_url), jsonProcessListener);

        jsonProcessListener = new JSONDownloaderTask.JSONProcessListener() {
            @Override
            public void onJSONProcessed(JSONObject jsonObject) {
                if (jsonObject != null) {
                    Log.d("Database", "Json Songs List is Loaded");
                    JsonDatabaseOstListPopulator jsonDatabaseOstListPopulator = new JsonDatabaseOstListPopulator();
                    jsonDatabaseOstListPopulator.populate(myDatabaseModel, jsonObject);
                    // The flag is set only after populate returns, so the menu cannot open before
                    // the songs are stored.
                    isResourceLoaded = true;
                    startMainMenuActivityIfAllWorkIsDone();
                } else {
                    Log.d("Database", "Json Songs List not Loaded");
                    startActivity(new Intent(SplashScreenActivity.this, NoInternetConnectionActivity.class));
                    finish();
                }
            }
        };

        downloadAndProcessJSON(getString(R.string.song_list_database_url), jsonProcessListener);
    }

    private void downloadAndProcessJSON(String url, JSONDownloaderTask.JSONProcessListener listener) {
        JSONDownloaderTask jsonDownloaderTask = new JSONDownloaderTask(listener);
        jsonDownloaderTask.execute(url);
    }

    private void showPrivacyPolicyDialog() {
        final Dialog Privacy_Policy_Dialog = new Dialog(this);
        Privacy_Policy_Dialog.setContentView(R.layout.privacy_policy_dialog);
        Privacy_Policy_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the accept button is the only way forward. The back button is also
        // ignored on this screen.
        Privacy_Policy_Dialog.setCancelable(false);
        TextView privacyPolicyLinksTV = Privacy_Policy_Dialog.findViewById(R.id.tvPrivacyPolicyLinks);
        // LinkMovementMethod makes the links inside this text view tappable.
        privacyPolicyLinksTV.setMovementMethod(LinkMovementMethod.getInstance());
        Button privacyPolicyBtn = Privacy_Policy_Dialog.findViewById(R.id.btnPrivacyPolicy);
        privacyPolicyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The acceptance is saved before initialize runs, so later launches skip the
                // dialog.
                myDatabaseModel.setPrivacyPolicy(true);
                Privacy_Policy_Dialog.dismiss();
                initialize();
            }
        });
        Privacy_Policy_Dialog.show();
    }

    private void showGDPRConsentManagerAndInitAds() {
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        Log.d("GDPRConsentManager", "Some Error");
                        Log.w("GDPRConsentManager", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        Log.d("GDPRConsentManager", "Can Request Ads in manager");
                        initAds();
                        startMainMenuActivityIfAllWorkIsDone();
                    }
                }
        );

        // Checked again right away, because consent from an earlier session may already allow
        // requests. initAds' guard keeps this path and the callback from initializing twice.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            Log.d("GDPRConsentManager", "Can Request Ads in activity");
            initAds();
            startMainMenuActivityIfAllWorkIsDone();
        }
    }

    private void initAds() {
        // Ad services are initialized only once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        adsManager.initAllAdsServices();
    }

    protected void startMainMenuActivityIfAllWorkIsDone() {
        // Both conditions must hold. The call that arrives after both the song download and ad
        // init have finished is the one that gets past these checks.
        if (!isResourceLoaded)
            return;
        if (!isMobileAdsInitializeCalled.get())
            return;
        if (isOpenMainActivity.getAndSet(true))
            return;
        Intent intent = new Intent(SplashScreenActivity.this, MainMenuActivity.class);
        // NEW_TASK is needed because the start goes through the application context rather than
        // the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
