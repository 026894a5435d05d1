package com.syraren.anime_op_test.OSTQuizGameCore.states;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;

/**
 * Состояние обработки результата игрового раунда.
 */
public class OSTGameAnswerState extends OSTGameState {
    /**
     * Задержка смены состояния в мс.
     */
    int CHANGE_STATE_DELAY_IN_MILLIS = 3000;
    public OSTGameAnswerState(PlayActivity context) {
        super(context);
    }

    /**
     * Stopping freezes the remaining time for scoring and resets scheduled notifications for the
     * next round.
     */
    @Override
    public void onEnterState() {
        // завершение таймера
        ostGameTimer.stop();
    }

    @Override
    public void onCardClick(OSTGameCard card) {
        // костыль, убирает возможность кликнуть на две карты
    }
    @Override
    public void onOSTPlayerPrepared() {

    }

    /**
     * Hint clicks are ignored too while the answer is shown.
     */
    @Override
    public void onHintClick(OSTGameState state) {

    }

    @Override
    public void onTimeOut() {
        // костыль, игнорирует таймер раунда
    }
}
