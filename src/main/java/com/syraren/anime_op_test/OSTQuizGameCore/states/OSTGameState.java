/*
 * Base for the quiz states that PlayActivity switches between. Each state copies its references to
 * the activity's shared objects once, in its constructor, so a state sees whatever instances the
 * activity held when the state was created. Subclasses react to card clicks, hint clicks, timeouts
 * and the player's prepared event, and onEnterState runs when the state becomes active. The
 * activity lifecycle hooks are shared by all states: stopping saves the session as lost, and
 * restarting ends the game.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Vibrator;

import com.syraren.anime_op_test.DatabaseModel;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGamePlayer;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameTimer;
import com.syraren.anime_op_test.OSTQuizGameCore.entities.OSTRound;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.data.entities.OSTGameConfig;
import com.syraren.anime_op_test.databinding.ActivityPlayBinding;

import java.util.List;

/*Base class for all game states*/
public abstract class OSTGameState {
    /*Objects with game data*/
    ActivityPlayBinding binding;
    DatabaseModel databaseModel;
    GameSession gameSession;
    LVL currentLVL;
    OSTRound currentRound;
    OSTGameConfig ostGameConfig;
    List<OSTGameCard> ostGameCardList;

    /*Reference to core logic components and utility*/
    PlayActivity activity;
    OSTGamePlayer ostGamePlayer;
    OSTGameTimer ostGameTimer;
    Vibrator vibrator;
    AdsManager adsManager;
    Analytics analytics;

    /**
     * The activity getters must already return initialized objects, because the values are read
     * here and never refreshed.
     */
    public OSTGameState(PlayActivity activity) {
        this.activity = activity;
        this.binding = activity.getBinding();
        this.databaseModel = activity.getDatabase();
        this.ostGameConfig = activity.getOstGameConfig();
        this.gameSession = activity.getGameSession();
        this.currentLVL = activity.getCurrentLVL();
        this.currentRound = activity.getCurrentRound();
        this.ostGamePlayer = activity.getOstGamePlayer();
        this.ostGameTimer = activity.getOstGameTimer();
        this.ostGameCardList = activity.getOstGameCardList();
        this.vibrator = activity.getVibrator();
        this.adsManager = activity.getAdsManager();
        this.analytics = activity.getAnalytics();
    }

    /*Methods called by lifecycle callbacks from activity*/
    public void onStopActivity() {
        // HP is set to 0 before saving, so a session interrupted by leaving the activity is stored
        // as having no lives left.
        gameSession.setHP(0);
        databaseModel.saveGameSession(gameSession);
        // Resources are released only after the session is saved.
        activity.releaseResources();
    }

    public void onRestartActivity() {
        activity.gameOver();
    }

    /*Methods for each game state to implement*/
    abstract public void onCardClick(OSTGameCard card);

    /**
     * The hint callback receives a state object in addition to the receiver.
     */
    abstract public void onHintClick(OSTGameState ostGameState);

    abstract public void onTimeOut();

    abstract public void onOSTPlayerPrepared();
    /*Called when the state becomes active*/
    abstract public void onEnterState();
}
