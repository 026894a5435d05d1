/*
 * Sets up the play screen at the start of a level. It hides the cards, shows loading with the
 * audio visualization, fills the HP, score and step views from the session, and enables each hint
 * button from its session flag. It then hands control to a prepare state and reports the level
 * start to analytics. Player, card, timeout and hint events are only logged.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

/**
 * Начальное состояние игры.
 * Устанавливает элементы UI.
 */
public class OSTGameInitState extends OSTGameState {

    private String TAG = "OST_GAME_STATE INIT";
    public OSTGameInitState(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {
        Log.d(TAG,"onEnterState");
        // устанавливаем элементы UI
        binding.cardsLay.cardsLay.setVisibility(View.INVISIBLE);

        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.blast.startAudioVisualization();

        binding.stats.tvHP.setText(Integer.toString(gameSession.getHP()));
        binding.stats.tvScore.setText(Integer.toString(gameSession.getCollectedCoins()));
        binding.stats.tvScoreHint.setVisibility(View.INVISIBLE);

        binding.playStepView.setMaxStepsNumber(currentLVL.getOstIdList().length);
        // The step view is sized to the level's OST count and set to the session's current round,
        // so it shows whatever progress the session already holds.
        binding.playStepView.setStep(gameSession.getCurrentRound());

        binding.hintBar.btnHint2x.setEnabled(gameSession.isHint1());
        binding.hintBar.btnHint50x50.setEnabled(gameSession.isHint2());
        binding.hintBar.btnHintSkip.setEnabled(gameSession.isHint3());

        // переводим программу в состояние подготовки для загрузки данных для плеера
        activity.setOstGameState(new OSTGamePrepareState(activity));

        // The start event is built after setOstGameState returns, so any work that call does
        // synchronously runs before the event is sent.
        Bundle bundle = new Bundle();
        bundle.putInt(EventsParamName.LVL_ID, currentLVL.getId());
        analytics.sendEvent(Events.GAME_OST_LVL_START, bundle);
    }

    @Override
    public void onOSTPlayerPrepared() {
        Log.d(TAG,"onOSTPlayerPrepared");
    }

    @Override
    public void onCardClick(OSTGameCard card) {
        Log.d(TAG,"onCardClick");
    }

    @Override
    public void onTimeOut() {
        Log.d(TAG,"onTimeOut");
    }

    @Override
    public void onHintClick(OSTGameState state) {
        Log.d(TAG,"onHintSkipClick");
    }
}
