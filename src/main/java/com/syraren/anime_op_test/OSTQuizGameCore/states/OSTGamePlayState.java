/*
 * Main answering state. Entering it hides the loader, switches the visualization to active mode,
 * starts or resumes the round timer, starts the player and fades in the cards. A card click is
 * checked against the round's correct OST id and leads to the correct- or wrong-answer state. A
 * timeout leads to the wrong-answer state, and a hint click switches to the given state. Hint
 * states extend this class and reuse its card handling and checkAnswer.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameAnimationManager;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

/**
 * Состояние игрового процесса.
 * Запускает анимацию пульсирующих волн и воспроизведение OST.
 */
public class OSTGamePlayState extends  OSTGameState{

    private String TAG = "OST_GAME_STATE PLAY";
    public OSTGamePlayState(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {
        // The startOrResume call below continues a paused timer from its remaining time instead of
        // restarting it, so returning here after a pause keeps the round's clock.
        Log.d(TAG,"onEnterState");
        binding.blast.setActiveGenerationMode();
        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

        // запускаем таймер раунда
        ostGameTimer.startOrResume();
        // запускаем музыку
        ostGamePlayer.play();
        // анимация появления игровых карт
        OSTGameAnimationManager.showViewWithAlpha(binding.cardsLay.cardsLay);
    }

    @Override
    public void onOSTPlayerPrepared() {
        Log.d(TAG,"onOSTPlayerPrepared");
    }

    @Override
    public void onCardClick(OSTGameCard card) {
        // Only IDLE cards count, so repeat clicks on a card already marked right or wrong are
        // ignored.
        if(card.getState() != OSTGameCard.State.IDLE) return;
        Log.d(TAG,"onCardClick");
        // отправка в аналитику ost_id
        if(checkAnswer(card)) {
            Bundle bundle = new Bundle();
            bundle.putInt(EventsParamName.OST_ID, currentRound.getCorrectAnswerOstId());
            analytics.sendEvent(Events.GAME_OST_ROUND_CORRECT_ANSWER, bundle);

            card.setState(OSTGameCard.State.CORRECT_ANSWER);
            activity.setOstGameState(new OSTGameCorrectAnswerState(activity));
        }
        else {
            Bundle bundle = new Bundle();
            // The wrong-answer event carries the clicked card's OST id, while the correct-answer
            // and timeout events carry the round's correct id.
            bundle.putInt(EventsParamName.OST_ID, card.getCurrentOST().getId());
            analytics.sendEvent(Events.GAME_OST_ROUND_WRONG_ANSWER, bundle);

            card.setState(OSTGameCard.State.WRONG_ANSWER);
            activity.setOstGameState(new OSTGameWrongAnswerState(activity));
        }
    }

    @Override
    public void onTimeOut() {
        Log.d(TAG,"onTimeOut");

        Bundle bundle = new Bundle();
        bundle.putInt(EventsParamName.OST_ID, currentRound.getCorrectAnswerOstId());
        analytics.sendEvent(Events.GAME_OST_ROUND_TIMEOUT, bundle);

        activity.setOstGameState(new OSTGameWrongAnswerState(activity));
    }

    @Override
    public void onHintClick(OSTGameState state) {
        Log.d(TAG,"onHintSkipClick");
        activity.setOstGameState(state);
    }


    /**
     * Проверяет ответ на правильность
     * @param card -- проверяемая карта
     * @return -- результат проверки
     */
    boolean checkAnswer(OSTGameCard card) {
        // Package-private so hint states can test a pick without changing state.
        return card.getCurrentOST().getId() == currentRound.getCorrectAnswerOstId();
    }
}
