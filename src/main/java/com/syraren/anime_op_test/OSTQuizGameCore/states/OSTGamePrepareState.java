/*
 * Sets up one quiz round as soon as the state is entered. It takes an index from the session map,
 * looks up the level's OST at that index and records it as the round's correct answer. It then
 * builds the answer variants, gives one to each card, reports the round start to analytics and
 * begins loading the correct track. The switch to OSTGamePlayState waits for the player's prepared
 * callback. Card clicks, timeouts and hint clicks are only logged while loading.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.states;

import android.os.Bundle;
import android.util.Log;

import com.syraren.anime_op_test.OSTQuizGameCore.OSTGameUtil;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.PlayActivity;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;

public class OSTGamePrepareState extends OSTGameState {
    private String TAG = "OST_GAME_STATE PREPARE";

    public OSTGamePrepareState(PlayActivity activity) {
        super(activity);
    }

    @Override
    public void onEnterState() {
        Log.d(TAG, "onEnterState");
        binding.blast.setPassiveGenerationMode();

        int indexOfCorrectAns = OSTGameUtil.getRandomFalseIndexFromArray(gameSession.getSessionMap());
        int OSTid = currentLVL.getIdFromOstListWithIndex(indexOfCorrectAns);
        currentRound.setCorrectAnswerOstId(OSTid);

        // The index is kept on the round as well as the OST id, so later states can find this
        // entry in the session map.
        currentRound.setCurrentIndexInSessionMap(indexOfCorrectAns);
        currentRound.createArrayVariantsAnswersOstId();
        // The correct id goes into slot 0 first. The array is then filled from ids 1 to the
        // configured OST count and shuffled, so the correct answer does not stay in a fixed card
        // position.
        currentRound.getArrayVariantsAnswersOstId()[0] = currentRound.getCorrectAnswerOstId();

        OSTGameUtil.fillArrayWithUniqueRandomValuesFromTheRange(currentRound.getArrayVariantsAnswersOstId(), 1, databaseModel.getOSTGameConfig().getCountOfOST());
        OSTGameUtil.shuffleArray(currentRound.getArrayVariantsAnswersOstId());

        // Variants are indexed by card position, so the variants array needs at least as many
        // entries as there are cards.
        for (int i = 0; i < ostGameCardList.size(); i++) {
            ostGameCardList.get(i).setOST(databaseModel.getOSTFromId(currentRound.getArrayVariantsAnswersOstId()[i]));
        }

        Bundle bundle = new Bundle();
        bundle.putInt(EventsParamName.OST_ID,OSTid);
        analytics.sendEvent(Events.GAME_OST_ROUND_STARTED,bundle);

        String OSTplayPath = databaseModel.getOSTFromId(OSTid).getSoundUrl();
        // Loading finishes later through onOSTPlayerPrepared, which moves the game to the play
        // state.
        ostGamePlayer.loadSoundByURL(OSTplayPath);
    }

    @Override
    public void onOSTPlayerPrepared() {
        Log.d(TAG, "onOSTPlayerPrepared");
        activity.setOstGameState(new OSTGamePlayState(activity));
    }

    @Override
    public void onCardClick(OSTGameCard card) {
        Log.d(TAG, "onCardClick");
    }

    @Override
    public void onTimeOut() {
        Log.d(TAG, "onTimeOut");
    }

    @Override
    public void onHintClick(OSTGameState state) {
        Log.d(TAG, "onHintSkipClick");
    }


}
