/*
 * Handles a correct answer. It awards points from the time left on the round timer, marks the
 * round as won in the session map, advances the round counter and schedules the round-complete
 * state after the inherited delay.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameAnimationManager;
import com.syraren.anime_op_test.PlayActivity;

/**
 * Состояние обработки правильного ответа
 */
public class OSTGameCorrectAnswerState extends OSTGameAnswerState{

    public OSTGameCorrectAnswerState(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {
        // The parent stops the timer first, and stop keeps remainingTimeInMillis. The score below
        // therefore reads the time left at the click: 7400 ms gives 7 points by integer division.
        super.onEnterState();
        // расчет очков: по очку за каждую оставшуюся секунду таймера
        int scoreHint = (int) ostGameTimer.getRemainingTimeInMillis()/1000;
        binding.stats.tvScoreHint.setText("+"+Integer.toString(scoreHint));

        // анимация появления очков
        OSTGameAnimationManager.showViewWithAlpha(binding.stats.tvScoreHint);

        // помечаем в сессии текущий раунд как успешный
        gameSession.getSessionMap()[currentRound.getCurrentIndexInSessionMap()] = true;

        gameSession.setCollectedCoins(gameSession.getCollectedCoins() + scoreHint);
        OSTGameAnimationManager.animateChangeScore(binding.stats.tvScore, gameSession.getCollectedCoins());
        binding.playStepView.animateCorrectAnswer();
        gameSession.setCurrentRound(gameSession.getCurrentRound()+1);
        activity.setOstGameStateWithDelay( new OSTGameRoundCompleteState(activity), CHANGE_STATE_DELAY_IN_MILLIS );
    }
}
