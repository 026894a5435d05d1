/*
 * Level list screen: it loads the player's stars and all levels from DatabaseModel into a
 * RecyclerView adapter. On the first level tap it resets the game, saves a fresh GameSession for
 * that level and then opens PlayActivity. A rewarded ad is shown first unless DatabaseModel allows
 * ad-free play or no ad is loaded. Each path, including a failed ad, ends in startLVL, which
 * launches PlayActivity after a short animation delay with the level id as the "lvlID" extra and
 * finishes this screen.
 */
package com.syraren.anime_op_test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syraren.anime_op_test.OSTQuizGameCore.OSTGameUtil;
import com.syraren.anime_op_test.adapters.LvlSelectorAdapter;
import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.ads.iRewardedAdListener;
import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.data.entities.PlayerData;
import com.syraren.anime_op_test.databinding.ActivityLvlSelectorBinding;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class LvlSelectorActivity extends Hilt_LvlSelectorActivity {

    LvlSelectorAdapter lvlSelectorAdapter;
    private ActivityLvlSelectorBinding binding;

    private DatabaseModel databaseModel;
    private PlayerData playerData;
    private List<LVL> lvlList;

    private String TAG = "LVL_SELECTOR";
    /**
     * Latches the first level tap so repeated taps during an ad or the launch delay can't start a
     * second session; the shown code never resets it.
     */
    private boolean isLvlClick = false;

    @Inject
    AdsManager adsManager;
    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLvlSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        databaseModel = new DatabaseModel(getApplicationContext());
        playerData = databaseModel.getPlayerData();

        lvlList = databaseModel.getAllLVL();
        setupUi();
    }

    private void setupUi() {
        binding.stars.value.setText(Integer.toString(playerData.getStars()));
        binding.lvlRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        lvlSelectorAdapter = new LvlSelectorAdapter(this, lvlList);
        // The adapter gets the same star count that is shown in the header.
        lvlSelectorAdapter.setStarsCount(playerData.getStars());
        lvlSelectorAdapter.setOnItemClickListener(lvl -> {
            if (!isLvlClick) {
                isLvlClick = true;
                databaseModel.setNewGame();
                GameSession gameSession = new GameSession();
                gameSession.setSessionLvlId(lvl.getId());

                // One flag per OST id in the level, all false: a level with 10 ids gets a
                // 10-element map.
                int arrSize = lvl.getOstIdList().length;
                boolean[] correctedArray = new boolean[arrSize];
                OSTGameUtil.setAllArrayElementsToValue(correctedArray, false);
                gameSession.setSessionMap(Arrays.copyOf(
                        correctedArray,
                        arrSize
                ));
                // save all lvl items as new
                databaseModel.saveGameSession(gameSession);
                if (databaseModel.canPlayWithoutAds()) {
                    startLVL(lvl);
                    Log.d(TAG, "is play without Ads");
                } else {
                    if (adsManager.isLoadedRewardedAd()) {
                        Log.d(TAG, "is rewarded video");
                        // The listener is set before showRewardedAd, so both completion and
                        // failure continue to startLVL.
                        adsManager.setRewardedAdListener(new iRewardedAdListener() {
                            @Override
                            public void onRewardedShowComplete() {
                                analytics.sendEvent(Events.ADS_R_ON_LVL_START);
                                startLVL(lvl);
                            }

                            @Override
                            public void onRewardedShowFailed() {
                                startLVL(lvl);
                            }
                        });
                        adsManager.showRewardedAd(this);
                    } else {
                        Log.d(TAG, "no rewarded video");
                        analytics.sendEvent(Events.ADS_R_ON_LVL_START_NO_ADS);
                        // From here on adsManager is null for this screen; isLvlClick keeps the
                        // click path from reaching it again.
                        adsManager = null;
                        startLVL(lvl);
                    }
                }
            }
        });
        binding.lvlRecyclerView.setAdapter(lvlSelectorAdapter);
    }


    /**
     * Back is swallowed, so this screen is left only by starting a level.
     */
    @Override
    public void onBackPressed() {

    }

    private void startLVL(LVL lvl) {
        Intent INTENT_LVL_SELECTOR_ACTIVITY = new Intent();
        INTENT_LVL_SELECTOR_ACTIVITY.setAction(Intent.ACTION_VIEW);
        INTENT_LVL_SELECTOR_ACTIVITY.setClass(getApplicationContext(), PlayActivity.class);
        INTENT_LVL_SELECTOR_ACTIVITY.putExtra("lvlID", lvl.getId());
        startPlayActivityWithDelay(AnimationHelper.ShortAnimationDuration, INTENT_LVL_SELECTOR_ACTIVITY);
    }

    /**
     * Handler() binds to the calling thread's looper, here the main thread of the click. The
     * activity finishes only when the delayed start runs.
     */
    private void startPlayActivityWithDelay(long delay, Intent intent) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(intent);
            finish();
        }, delay);

    }
}
