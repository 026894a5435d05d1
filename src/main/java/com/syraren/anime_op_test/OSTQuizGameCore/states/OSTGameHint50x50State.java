package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

import java.util.Random;

/**
 * Состояние с подсказкой 50/50.
 * Открывает две ошибочные карты.
 */
public class OSTGameHint50x50State extends OSTGamePlayState {
    public OSTGameHint50x50State(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventsParamName.OST_ID, currentRound.getCorrectAnswerOstId());
        analytics.sendEvent(Events.GAME_OST_HINT_USED, bundle);
        analytics.sendEvent(Events.GAME_OST_HINT_50X50_USED, bundle);

        binding.hintBar.btnHint50x50.setEnabled(false);
        // The session flag keeps the button disabled when the hint bar is restored.
        gameSession.setHint2(false);
        Random random = new Random();

        int objectChosen = 0;

        // выбор случайных двух карт, которые переведем в режим WRONG_ANSWER
        while(true) {
            // Indices 0 to 3 assume exactly four cards. The loop ends only after two idle wrong
            // cards are marked, so at least two must exist or it never returns.
            int indexCard = random.nextInt(4);
            OSTGameCard gameCard = ostGameCardList.get(indexCard);

            // если мы нашли карту в игровом состоянии
            if(gameCard.getState() == OSTGameCard.State.IDLE) {
                // если, найденная, карта, не содержит правильный ответ...
                if(gameCard.getCurrentOST().getId() != currentRound.getCorrectAnswerOstId()) {
                    // помечаем и увеличиваем счетчик переведенных карт
                    gameCard.setState(OSTGameCard.State.WRONG_ANSWER);
                    // A marked card is no longer idle, so drawing the same index again cannot
                    // count it twice.
                    objectChosen++;
                }
                // ...проверяем, выбраны ли уже две карты
                if(objectChosen == 2) break;
            }
        }
    }
}
