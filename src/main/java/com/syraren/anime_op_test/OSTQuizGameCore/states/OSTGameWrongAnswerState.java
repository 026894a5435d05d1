/*
 * Handles a wrong answer. It runs the shared answer handling, vibrates for 200 ms, takes one HP
 * and animates the HP counter to the new value. After the inherited delay it moves to
 * OSTGameRoundCompleteState.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameAnimationManager;
import com.syraren.anime_op_test.PlayActivity;

public class OSTGameWrongAnswerState  extends OSTGameAnswerState {
    public OSTGameWrongAnswerState(PlayActivity activity) {
        super(activity);
    }

    @Override
    public void onEnterState() {
        super.onEnterState();
        vibrator.vibrate(200);
        // The counter animation reads HP after this decrement, so it shows the reduced value.
        gameSession.setHP(gameSession.getHP() - 1);
        OSTGameAnimationManager.animateChangeHP(binding.stats.tvHP, gameSession.getHP());
        activity.setOstGameStateWithDelay(new OSTGameRoundCompleteState(activity), CHANGE_STATE_DELAY_IN_MILLIS);
    }
}
