/*
 * Decides after a round whether the level ends or goes on, using HP and the round counter from the
 * shared game session. The check runs at once on entry. A final branch reports the level to
 * analytics, saves progress and calls gameOver; otherwise control passes to a new prepare state.
 * Player, card, timeout and hint events are ignored here.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

/**
 * Состояние проверки состояние сессии
 */
public class OSTGameCheckState extends  OSTGameState{
    public OSTGameCheckState(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {
        // HP is checked first, so running out of HP on the last round is reported as game over,
        // not as completion.
        if(gameSession.getHP() <= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(EventsParamName.LVL_ID, currentLVL.getId());
            bundle.putInt(EventsParamName.LVL_PROGRESS, gameSession.getCurrentRound());
            bundle.putInt(EventsParamName.LVL_SCORE_COLLECTED, gameSession.getCollectedCoins());
            analytics.sendEvent(Events.GAME_OST_LVL_GAMEOVER, bundle);

            activity.saveGameProgress();
            activity.gameOver(); // конечное состояние
        }
        else if(gameSession.getCurrentRound() == currentLVL.getOstIdList().length+1) {
            // This is the completion branch: the round counter has moved past the last OST. For a
            // level with 10 ids it fires when the counter reaches 11.
            Bundle bundle = new Bundle();
            bundle.putInt(EventsParamName.LVL_ID, currentLVL.getId());
            bundle.putInt(EventsParamName.LVL_PROGRESS, gameSession.getCurrentRound());
            bundle.putInt(EventsParamName.LVL_SCORE_COLLECTED, gameSession.getCollectedCoins());
            analytics.sendEvent(Events.GAME_OST_LVL_COMPLECTED, bundle);

            activity.saveGameProgress();
            activity.gameOver(); // конечное состояние
        }
        else {
            activity.setOstGameState(new OSTGamePrepareState(activity));
        }
    }

    @Override
    public void onOSTPlayerPrepared() {

    }

    @Override
    public void onCardClick(OSTGameCard card) {

    }

    @Override
    public void onTimeOut() {

    }

    @Override
    public void onHintClick(OSTGameState state) {

    }
}
