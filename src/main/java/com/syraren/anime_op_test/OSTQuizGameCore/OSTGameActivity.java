/*
 * Hosts the OST quiz screen: it inflates the play layout and builds the shared game pieces, which
 * are a database model and the game session it returns, an audio player, a 20-second countdown,
 * four answer cards bound to the layout's card views, and the system vibrator. Timer ticks update
 * the timer label directly. Timer expiry and card taps are forwarded to the current OSTGameState,
 * so setOstGameState must be called before the countdown can finish or a card can be clicked. The
 * getters hand the shared pieces to any code that holds the activity.
 */
package com.syraren.anime_op_test.OSTQuizGameCore;

import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

import com.syraren.anime_op_test.DatabaseModel;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGamePlayer;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameTimer;
import com.syraren.anime_op_test.OSTQuizGameCore.states.OSTGameState;
import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.databinding.ActivityPlayBinding;

import java.util.ArrayList;
import java.util.List;

public class OSTGameActivity extends AppCompatActivity {

    private ActivityPlayBinding binding;
    private DatabaseModel databaseModel;
    private OSTGamePlayer ostGamePlayer;
    private OSTGameTimer ostGameTimer;
    private List<OSTGameCard> ostGameCardList;
    private Vibrator vibrator;
    private GameSession gameSession;
    private OSTGameState ostGameState;
    /**
     * Round length is SECONDS_ON_ROUND * MILLIS_IN_SECOND = 20 * 1000 = 20000 ms. Ticks arrive
     * every 500 ms, so each whole-second value is normally shown on two ticks in a row.
     */
    private final int MILLIS_IN_SECOND = 1000;
    private final int SECONDS_ON_ROUND = 20;
    private final int TIMER_UPDATE_TIME_IN_MILLIS = 500;

    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initComponents must run first, because initLogic attaches listeners to the timer and
        // cards it creates.
        initComponents();
        initLogic();
    }

    private void initComponents () {
        databaseModel = new DatabaseModel(this);
        gameSession = databaseModel.getGameSession();
        ostGamePlayer = new OSTGamePlayer();
        ostGameTimer = new OSTGameTimer(SECONDS_ON_ROUND * MILLIS_IN_SECOND);
        ostGameTimer.setUpdateIntervalInMillis(TIMER_UPDATE_TIME_IN_MILLIS);
        ostGameCardList = new ArrayList<>();
        // List order follows card1 to card4 in the layout, and each card keeps its own child
        // binding.
        ostGameCardList.add(new OSTGameCard(this, binding.cardsLay.card1));
        ostGameCardList.add(new OSTGameCard(this, binding.cardsLay.card2));
        ostGameCardList.add(new OSTGameCard(this, binding.cardsLay.card3));
        ostGameCardList.add(new OSTGameCard(this, binding.cardsLay.card4));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    private void initLogic () {
        ostGameTimer.setOnCountdownTickListener(new OSTGameTimer.OnCountdownTickListener() {
            @Override
            public void onTick (long millisUntilFinished) {
                // The cast binds before the division, so integer division truncates: 19500 ms left
                // shows 19, and anything under 1000 ms shows 0.
                binding.stats.tvTimer.setText(Integer.toString((int) millisUntilFinished/MILLIS_IN_SECOND));
            }
        });

        ostGameTimer.setOnCountdownFinishListener(new OSTGameTimer.OnCountdownFinishListener() {
            @Override
            public void onFinish () {
                ostGameState.onTimeOut();
            }
        });

        // Each anonymous listener captures its own loop card, so the state receives the exact card
        // that was tapped.
        for (OSTGameCard ostGameCard : ostGameCardList) {
            ostGameCard.setOnClickListener(new OSTGameCard.OnClickListener() {
                @Override
                public void onClick () {
                    ostGameState.onCardClick(ostGameCard);
                }
            });
        }

    }

    /**
     * The listeners read this field when an event fires rather than capturing a state, so
     * replacing it redirects all later timer-finish and card-click events.
     */
    public void setOstGameState (OSTGameState ostGameState) {
        this.ostGameState = ostGameState;
    }

    public OSTGamePlayer getOstGamePlayer () {
        return this.ostGamePlayer;
    }

    public OSTGameTimer getOstGameTimer () {
        return this.ostGameTimer;
    }

    public List<OSTGameCard> getOstGameCardList () {
        return this.ostGameCardList;
    }

    public ActivityPlayBinding getBinding () {
        return this.binding;
    }

    public Vibrator getVibrator () {
        return this.vibrator;
    }

}
