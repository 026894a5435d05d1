package com.syraren.anime_op_test.OSTQuizGameCore.states;

import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.ads.iRewardedAdListener;
import com.syraren.anime_op_test.analytics.Events;

/**
 * Состояние просмотра рекламы.
 * Ставит игру на паузу и вызывает рекламное событие.
 */
public class OSTGameAdsState extends  OSTGamePlayState{
    /**
     * Состояние, в которое игра переходит после рекламы
     */
    private OSTGameState adsCallbackState;

    public OSTGameAdsState(PlayActivity context) {
        super(context);
    }

    @Override
    public void onEnterState() {
        // если реклама загружена, ставим игру на паузу, активируем рекламу и переходим в рекламное состояние
        if(adsManager.isLoadedRewardedAd()) {
            // Timer and music are paused before the ad is shown, so the round does not run on
            // behind it.
            pauseGame();
            // 1) обработчик при успешном показе рекламы
            // 2) обработчик при неудачном просмотре рекламы
            adsManager.setRewardedAdListener(new iRewardedAdListener() {
                @Override
                public void onRewardedShowComplete() {
                    analytics.sendEvent(Events.ADS_R_HINT);
                    // The success event is chosen by the callback state's type; any other state
                    // sends only the general event.
                    if(adsCallbackState instanceof OSTGameHint2xState) analytics.sendEvent(Events.ADS_R_HINT_2X_SUCCES);
                    if(adsCallbackState instanceof OSTGameHint50x50State) analytics.sendEvent(Events.ADS_R_HINT_50X50_SUCCES);
                    if(adsCallbackState instanceof OSTGameHintSkipState) analytics.sendEvent(Events.ADS_R_HINT_SKIP_SUCCES);
                    // The game is resumed before the callback state is entered.
                    resumeGame();
                    activity.setOstGameState(adsCallbackState);
                }

                @Override
                public void onRewardedShowFailed() {

                }

            });
            adsManager.showRewardedAd(activity);
        }
        // в случае если нет рекламы, сразу переходим в заданное состояние
        else {
            analytics.sendEvent(Events.ADS_R_HINT_NO_ADS);
            adsManager = null;
            // Both branches enter adsCallbackState, so it must be set before this state becomes
            // active.
            activity.setOstGameState(adsCallbackState);
        }
    }

    @Override
    public void onRestartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    /**
     * Ставит игру на паузу
     */
    public void pauseGame() {
        ostGameTimer.pause();
        ostGamePlayer.pause();
    }
    /**
     * Возобновляет игру
     */
    public void resumeGame() {
        // The timer is running and paused at this point, so startOrResume continues from the
        // remaining time.
        ostGameTimer.startOrResume();
        ostGamePlayer.play();
    }

    public OSTGameState getAdsCallbackState() { return adsCallbackState; }
    public void setAdsCallbackState(OSTGameState adsCallbackState) { this.adsCallbackState = adsCallbackState; }
}
