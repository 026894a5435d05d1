/*
 * Closes a round: calms the visualizer, fades out the cards, shows the progress bar and stops
 * playback. It hides the score hint only when it is visible and resets every card to IDLE. After
 * 500 ms it hands over to OSTGameCheckState, and it ignores all input callbacks in the meantime.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.view.View;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameAnimationManager;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;

public class OSTGameRoundCompleteState extends OSTGameState {
    public OSTGameRoundCompleteState(PlayActivity activity) {
        super(activity);
    }

    @Override
    public void onEnterState() {
        binding.blast.setPassiveGenerationMode();
        OSTGameAnimationManager.hideViewWithAlpha(binding.cardsLay.cardsLay);
        OSTGameAnimationManager.showViewWithAlpha(binding.loadingProgressBar);

        ostGamePlayer.stop();

        if (binding.stats.tvScoreHint.getVisibility()==View.VISIBLE) OSTGameAnimationManager.hideViewWithAlpha(binding.stats.tvScoreHint);

        for (OSTGameCard card : ostGameCardList) {
            // Resetting here clears the answer highlighting before the next round reuses the same
            // cards.
            card.setState(OSTGameCard.State.IDLE);
        }
        activity.setOstGameStateWithDelay(new OSTGameCheckState(activity), 500);
    }
    /**
     * Input and player events are dropped while the round is winding down.
     */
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
    public void onHintClick(OSTGameState ostGameState) {
    }
}
