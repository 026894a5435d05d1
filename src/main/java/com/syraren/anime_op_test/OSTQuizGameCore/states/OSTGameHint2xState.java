/*
 * Second-chance hint. On entry it logs the hint use, disables its button and clears the session
 * flag. The first wrong pick is then absorbed without ending the round. It does not call the
 * parent onEnterState, so the play state's timer and player start calls are not repeated.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

/**
 * Состояние подсказки с повторной попыткой
 */
public class OSTGameHint2xState  extends  OSTGamePlayState {
    /**
     * Флаг попытки, разрешает сделать хотя бы одну попытку ответа.
     * Если попытка прошла неудачно, переводит в состояние игры.
     */
    private  boolean isAttempt = true;
    public OSTGameHint2xState(PlayActivity context) {
        super(context);
    }
    @Override
    public void onEnterState() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventsParamName.OST_ID, currentRound.getCorrectAnswerOstId());
        analytics.sendEvent(Events.GAME_OST_HINT_USED, bundle);
        analytics.sendEvent(Events.GAME_OST_HINT_2X_USED, bundle);

        // блокировка кнопки подсказки
        binding.hintBar.btnHint2x.setEnabled(false);
        gameSession.setHint1(false);
    }

    @Override
    public void onCardClick(OSTGameCard card) {
        if(card.getState() != OSTGameCard.State.IDLE) return;
        // The first wrong IDLE card is only marked wrong, and the flag is cleared. A correct pick,
        // or any pick after that, goes to the normal play-state handling.
        if(isAttempt & !super.checkAnswer(card)) {
            card.setState(OSTGameCard.State.WRONG_ANSWER);
            isAttempt = false;
        } else {
            super.onCardClick(card);
        }
    }
}
