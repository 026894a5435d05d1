/*
 * Skip hint: logs the hint use, disables the skip button, clears the session flag and then calls
 * click() on the card holding the correct OST.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

/**
 * Состояние с подсказкой пропуска раунда.
 * Открывает правильную карту.
 */
public class OSTGameHintSkipState  extends OSTGamePlayState {
    public OSTGameHintSkipState(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {

        Bundle bundle = new Bundle();
        bundle.putInt(EventsParamName.OST_ID, currentRound.getCorrectAnswerOstId());
        analytics.sendEvent(Events.GAME_OST_HINT_USED, bundle);
        analytics.sendEvent(Events.GAME_OST_HINT_SKIP_USED, bundle);

        // блокировка кнопки подсказки
        binding.hintBar.btnHintSkip.setEnabled(false);
        gameSession.setHint3(false);

        //перебор всех карт, вызов клика на правильной
        for (OSTGameCard gameCard: ostGameCardList) {
            // Every card whose id matches is clicked, because the loop does not stop at the first
            // match.
            if(gameCard.getCurrentOST().getId() == currentRound.getCorrectAnswerOstId()) {
                gameCard.click();
            }
        }
    }
}
