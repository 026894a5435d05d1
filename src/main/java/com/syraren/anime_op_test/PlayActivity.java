/*
 * Runs the quiz game screen. The activity owns every shared object, and the current OSTGameState
 * decides what each event does. onCreate inflates the layout and loads the config, session and
 * level from DatabaseModel. It builds the player, timer and four answer cards, wires their
 * listeners, then enters OSTGameInitState. Every listener (timer tick and finish, sound loaded,
 * hint buttons, card taps) forwards to whichever state is stored in ostGameState. States move the
 * game on through setOstGameState or setOstGameStateWithDelay and reach the components through the
 * getters. gameOver tears everything down and hands off to ContinueActivity or GameOver.
 */
package com.syraren.anime_op_test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGamePlayer;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameTimer;
import com.syraren.anime_op_test.OSTQuizGameCore.entities.OSTRound;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameAdsState;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameHint2xState;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameHint50x50State;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameHintSkipState;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameInitState;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameState;
import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.data.entities.OSTGameConfig;
import com.syraren.anime_op_test.databinding.ActivityPlayBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class PlayActivity extends Hilt_PlayActivity {

    private DatabaseModel databaseModel;
    private OSTGameConfig ostGameConfig;
    private GameSession gameSession;
    private OSTRound currentRound;
    private LVL currentLVL;
    private OSTGamePlayer ostGamePlayer;
    private OSTGameTimer ostGameTimer;
    private OSTGameState ostGameState;
    private List<OSTGameCard> ostGameCardList;
    private ActivityPlayBinding binding;
    private Vibrator vibrator;

    private Handler handler;
    /**
     * The round length is SECONDS_ON_ROUND * MILLIS_IN_SECOND, so the timer gets 20 * 1000 = 20000
     * ms and updates every 1000 ms.
     */
    private final int MILLIS_IN_SECOND = 1000;
    private final int SECONDS_ON_ROUND = 20;
    private final int TIMER_UPDATE_TIME_IN_MILLIS = 1000;

    /**
     * PlayActivity_MembersInjector assigns these fields directly, so they must stay reachable from
     * this package and cannot be private.
     */
    @Inject
    Analytics analytics;
    @Inject
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order is required. initLogic attaches listeners to the timer, player and cards that
        // initComponents creates. The init state is entered last, after everything it may use is
        // wired.
        initComponents();
        initLogic();
        setOstGameState(new OSTGameInitState(PlayActivity.this));
    }

    @Override
    public void onStop() {
        // The current state hears about the stop before the framework's own onStop runs. The null
        // check covers a stop before any state has been set.
        if (ostGameState != null)
            ostGameState.onStopActivity();
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // This runs after super.onRestart, the reverse of onStop's order, so the state resumes
        // only once the framework has restarted the activity.
        if (ostGameState != null)
            ostGameState.onRestartActivity();
    }

    // Back navigation is disabled during a game.
    @Override
    public void onBackPressed() {
    }

    /**
     * binding must already be inflated, because each card wraps a view from binding.cardsLay. The
     * level is looked up by the id stored in the session that is loaded just above it.
     */
    private void initComponents() {
        this.databaseModel = new DatabaseModel(PlayActivity.this);
        this.ostGameConfig = databaseModel.getOSTGameConfig();
        this.gameSession = databaseModel.getGameSession();
        this.currentLVL = databaseModel.getLVLFromId(gameSession.getSessionLvlId());
        this.currentRound = new OSTRound();
        this.ostGamePlayer = new OSTGamePlayer();
        this.ostGameTimer = new OSTGameTimer(SECONDS_ON_ROUND * MILLIS_IN_SECOND);
        this.ostGameTimer.setUpdateIntervalInMillis(TIMER_UPDATE_TIME_IN_MILLIS);
        this.ostGameCardList = new ArrayList<>();
        this.ostGameCardList.add(new OSTGameCard(PlayActivity.this, binding.cardsLay.card1));
        this.ostGameCardList.add(new OSTGameCard(PlayActivity.this, binding.cardsLay.card2));
        this.ostGameCardList.add(new OSTGameCard(PlayActivity.this, binding.cardsLay.card3));
        this.ostGameCardList.add(new OSTGameCard(PlayActivity.this, binding.cardsLay.card4));
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The Handler is created during onCreate, so it posts to the UI thread's looper, and
        // delayed state switches run there.
        this.handler = new Handler();
    }

    private void initLogic() {
        this.ostGameTimer.setOnCountdownTickListener(new OSTGameTimer.OnCountdownTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 19500 ms becomes 19500 / 1000 = 19 on
                // screen. Integer division drops the fraction.
                binding.stats.tvTimer.setText(Integer.toString((int) millisUntilFinished / MILLIS_IN_SECOND));
            }
        });

        this.ostGameTimer.setOnCountdownFinishListener(new OSTGameTimer.OnCountdownFinishListener() {
            @Override
            public void onFinish() {
                // Timeout and sound-ready events go to whatever state is current when they fire,
                // which may differ from the state that started the timer or player.
                ostGameState.onTimeOut();
            }
        });

        this.ostGamePlayer.setOnSoundLoadedListener(new OSTGamePlayer.OnSoundLoadedCompleteListener() {
            @Override
            public void onSoundLoadedComplete() {
                ostGameState.onOSTPlayerPrepared();
            }
        });

        this.binding.hintBar.btnHint2x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each hint button wraps its matching hint state as the callback of a fresh ads
                // state. It passes that ads state to the current state through onHintClick, which
                // chooses what to do with it.
                OSTGameAdsState adsState = new OSTGameAdsState(PlayActivity.this);
                adsState.setAdsCallbackState(new OSTGameHint2xState(PlayActivity.this));
                ostGameState.onHintClick(adsState);
            }
        });

        this.binding.hintBar.btnHint50x50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OSTGameAdsState adsState = new OSTGameAdsState(PlayActivity.this);
                adsState.setAdsCallbackState(new OSTGameHint50x50State(PlayActivity.this));
                ostGameState.onHintClick(adsState);
            }
        });

        this.binding.hintBar.btnHintSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OSTGameAdsState adsState = new OSTGameAdsState(PlayActivity.this);
                adsState.setAdsCallbackState(new OSTGameHintSkipState(PlayActivity.this));
                ostGameState.onHintClick(adsState);
            }
        });

        // Because the loop variable is final, each anonymous listener captures its own card, and
        // the state learns which of the four was tapped.
        for (final OSTGameCard ostGameCard : ostGameCardList) {
            ostGameCard.setOnClickListener(new OSTGameCard.OnClickListener() {
                @Override
                public void onClick() {
                    ostGameState.onCardClick(ostGameCard);
                }
            });
        }
    }

    /**
     * The field is assigned before onEnterState runs. Any listener callback made during entry
     * therefore reaches the new state, and a nested setOstGameState call replaces it.
     */
    public void setOstGameState(OSTGameState state) {
        ostGameState = state;
        ostGameState.onEnterState();
    }

    /**
     * The switch runs on the handler after delay milliseconds. An exception thrown while entering
     * the state is printed rather than propagated out of the Runnable. releaseResources cancels
     * any switch still pending.
     */
    public void setOstGameStateWithDelay(final OSTGameState state, int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    setOstGameState(state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }

    public DatabaseModel getDatabase() {
        return this.databaseModel;
    }

    public OSTGameConfig getOstGameConfig() {
        return this.ostGameConfig;
    }

    public GameSession getGameSession() {
        return this.gameSession;
    }

    public OSTRound getCurrentRound() {
        return this.currentRound;
    }

    public LVL getCurrentLVL() {
        return this.currentLVL;
    }

    public OSTGamePlayer getOstGamePlayer() {
        return this.ostGamePlayer;
    }

    public OSTGameTimer getOstGameTimer() {
        return this.ostGameTimer;
    }

    public List<OSTGameCard> getOstGameCardList() {
        return this.ostGameCardList;
    }

    public ActivityPlayBinding getBinding() {
        return this.binding;
    }

    public Vibrator getVibrator() {
        return this.vibrator;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    /**
     * This persists the same GameSession instance that getGameSession hands out, so changes made
     * through that reference are what get saved.
     */
    public void saveGameProgress() {
        databaseModel.saveGameSession(gameSession);
    }

    public void releaseResources() {
        // A null token removes every pending Runnable and message on this handler, so delayed
        // state switches cannot fire after teardown.
        handler.removeCallbacksAndMessages(null);
        ostGameTimer.delete();
        ostGamePlayer.delete();
        binding.blast.stopAudioVisualization();
        for (OSTGameCard card : ostGameCardList) {
            card.release();
        }
    }


    /**
     * Resources are released first, then the next screen is picked. HP 0 on attempt 1 goes to
     * ContinueActivity. Any other combination, such as HP 2, or HP 0 on attempt 2, goes to
     * GameOver. finish drops this screen, so the player cannot return to a released game.
     */
    public void gameOver() {
        releaseResources();
        Intent intent = new Intent();
        if (gameSession.getHP() == 0 && gameSession.getCurrentAttempt() == 1)
            intent.setClass(getApplicationContext(), ContinueActivity.class);
        else
            intent.setClass(getApplicationContext(), GameOver.class);
        startActivity(intent);
        finish();
    }
}
