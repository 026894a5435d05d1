/*
 * Plays levels through PlayActivity under Robolectric against a database that TestHost seeds fresh
 * for each test. Rounds, the timer and the delays between rounds are driven by advancing the main
 * looper's virtual clock. startLevel saves a new session and open launches the activity with the
 * level id, returning once the round's song plays. Helpers find the right card and an idle wrong
 * one, count cards in a given state, and read private fields by reflection. Each test checks its
 * outcome on the saved GameSession, on the bound views and on the activity started next.
 */
package com.syraren.anime_op_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard;
import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameCard.State;
import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.databinding.ActivityPlayBinding;
import com.syraren.anime_op_test.databinding.WidgetOstCardBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Playing a level: rounds, cards, sound, timer, answers, hints with and without ads, leaving. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    private DatabaseModel db;
    /**
     * The controller is kept so that a test can stop and restart the activity it opened last.
     */
    private ActivityController<PlayActivity> controller;

    @Before
    public void setUp() throws Exception {
        db = TestHost.seed();
    }

    /** As LvlSelectorActivity starts a level: a new GameSession with one false per song, then "lvlID". */
    private PlayActivity startLevel(int lvl) throws Exception {
        db.setNewGame();
        GameSession session = new GameSession();
        session.setSessionLvlId(lvl);
        // The session map has one entry per song of the level, all false, so every song is still
        // to be asked.
        session.setSessionMap(new boolean[db.getLVLFromId(lvl).getOstIdList().length]);
        db.saveGameSession(session);
        return open(lvl);
    }

    private PlayActivity open(int lvl) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("lvlID", lvl);
        // setup() takes the activity through create, start and resume, the way the phone would
        // show it.
        controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayActivity play = controller.get();
        // The song may finish loading through background work, so the looper keeps running until
        // the player reports playing.
        TestHost.idleUntil(() -> play.getOstGamePlayer().isPlaying());
        return play;
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits the answer and round-complete delays, then for the next round to play. */
    private static void nextRound(PlayActivity play) throws Exception {
        // 3500 ms of virtual time. The next song may still need background work, which idleUntil
        // waits for.
        pass(3500);
        TestHost.idleUntil(() -> play.getOstGamePlayer().isPlaying());
    }

    private static OSTGameCard right(PlayActivity play) {
        for (OSTGameCard card : play.getOstGameCardList())
            if (card.getCurrentOST().getId() == play.getCurrentRound().getCorrectAnswerOstId()) return card;
        throw new AssertionError("the right song is on no card");
    }

    private static OSTGameCard wrongIdle(PlayActivity play) {
        // Skipping the right card and any card already marked means that repeated calls, as hints
        // mark cards, find a fresh wrong one.
        for (OSTGameCard card : play.getOstGameCardList())
            if (card != right(play) && card.getState() == State.IDLE) return card;
        throw new AssertionError("no idle wrong card");
    }

    private static int count(PlayActivity play, State state) {
        int n = 0;
        for (OSTGameCard card : play.getOstGameCardList()) if (card.getState() == state) n++;
        return n;
    }

    private static Object field(Object object, String name) throws Exception {
        // Walks up the superclasses, since the field may be declared on a parent of the object's
        // runtime class.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static String startedActivity() {
        // getNextStartedActivity takes the intent off the queue, so each call sees a later start
        // or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aRoundIsDealtPlayedAndARightCardScoresTheSecondsLeft() throws Exception {
        PlayActivity play = startLevel(1);
        ActivityPlayBinding b = play.getBinding();
        int song = play.getCurrentRound().getCorrectAnswerOstId();
        // variants[i] is the song shown on card i+1, which the loop checks through each card's
        // name text.
        int[] variants = play.getCurrentRound().getArrayVariantsAnswersOstId();
        WidgetOstCardBinding[] cards = {b.cardsLay.card1, b.cardsLay.card2, b.cardsLay.card3, b.cardsLay.card4};
        Set<Integer> dealt = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            dealt.add(variants[i]);
            assertEquals(db.getOSTFromId(variants[i]).getName(), cards[i].name.getText().toString());
        }
        assertEquals(4, dealt.size());
        assertTrue(dealt.contains(song));
        // The asked song comes from level 1's own song list.
        assertTrue(java.util.Arrays.stream(db.getLVLFromId(1).getOstIdList()).anyMatch(id -> id == song));
        // The private MediaPlayer is read to check that its source is the URL of the asked song.
        MediaPlayer media = (MediaPlayer) field(play.getOstGamePlayer(), "mediaPlayer");
        assertEquals(DataSource.toDataSource(db.getOSTFromId(song).getSoundUrl()), shadowOf(media).getDataSource());
        assertEquals(1, field(b.playStepView, "currentStep"));
        // The visualiser's byte array is replaced while the song plays, so a different object is
        // expected three seconds later.
        Object wave = field(b.blast, "bytes");
        pass(3000);
        assertNotSame(wave, field(b.blast, "bytes"));
        assertEquals("18", b.stats.tvTimer.getText().toString());

        // Clicking when the label reads 18 scores 17 coins, and the same number appears as the +17
        // hint.
        right(play).click();
        GameSession session = play.getGameSession();
        assertEquals(17, session.getCollectedCoins());
        assertEquals("+17", b.stats.tvScoreHint.getText().toString());
        // The song's slot in the session map turns true, the round number moves to 2, and no HP is
        // lost.
        assertTrue(session.getSessionMap()[play.getCurrentRound().getCurrentIndexInSessionMap()]);
        assertEquals(2, session.getCurrentRound());
        assertEquals(3, session.getHP());

        nextRound(play);
        // An answered song is not asked again in the next round.
        assertNotEquals(song, play.getCurrentRound().getCorrectAnswerOstId());
        assertEquals(2, field(b.playStepView, "currentStep"));
        // The score label shows the 17 earned once the next round is running.
        assertEquals("17", b.stats.tvScore.getText().toString());
        assertEquals(4, count(play, State.IDLE));
    }

    @Test
    public void aWrongCardOrATimeoutCostsOneHpAndVibrates() throws Exception {
        PlayActivity play = startLevel(1);
        GameSession session = play.getGameSession();
        OSTGameCard wrong = wrongIdle(play);
        // A wrong card takes HP from 3 to 2 and vibrates for 200 ms.
        wrong.click();
        assertEquals(State.WRONG_ANSWER, wrong.getState());
        assertEquals(2, session.getHP());
        assertEquals(200, shadowOf(play.getVibrator()).getMilliseconds());
        // The round is lost, not answered: the song stays in the pool and the round number stays.
        assertEquals(1, session.getCurrentRound());
        assertFalse(session.getSessionMap()[play.getCurrentRound().getCurrentIndexInSessionMap()]);
        // Once the round is lost, clicking the right card earns nothing.
        right(play).click();
        assertEquals(0, session.getCollectedCoins());

        nextRound(play);
        // The reset clears the earlier vibration, so the next check sees only the one caused by
        // the timeout.
        ShadowVibrator.reset();
        // With no click, after 20 s the label reads 1 and HP is still 2. The next second ends the
        // round and costs 1 HP.
        pass(20000);
        assertEquals("1", play.getBinding().stats.tvTimer.getText().toString());
        assertEquals(2, session.getHP());
        pass(1000);
        assertEquals(1, session.getHP());
        assertEquals(200, shadowOf(play.getVibrator()).getMilliseconds());
        pass(1000);
        assertEquals("1", play.getBinding().stats.tvHP.getText().toString());
        // A lost round, whether by a wrong card or by time, leaves the round number at 1.
        assertEquals(1, session.getCurrentRound());
    }

    @Test
    public void theGameEndsAfterTheLastSongOrAtZeroHp() throws Exception {
        // All four songs right: the level ends at round 5 and the result screen opens.
        PlayActivity play = startLevel(1);
        for (int round = 1; round <= 4; round++) {
            // Each card is clicked as soon as its round plays, before a second has passed, so each
            // round scores 20 and the four rounds total 80.
            right(play).click();
            if (round < 4) nextRound(play);
        }
        // After the last answer there is no next round, and the delays lead to the result screen
        // instead.
        pass(3500);
        assertEquals(GameOver.class.getName(), startedActivity());
        assertTrue(play.isFinishing());
        GameSession saved = db.getGameSession();
        assertEquals(5, saved.getCurrentRound());
        assertEquals(80, saved.getCollectedCoins());
        assertEquals(3, saved.getHP());

        // Three wrong cards on the first attempt: the continue screen, with the session saved at 0 HP.
        play = startLevel(2);
        // Three wrong answers take HP from 3 to 0.
        for (int round = 1; round <= 3; round++) {
            wrongIdle(play).click();
            if (round < 3) nextRound(play);
        }
        pass(3500);
        assertEquals(ContinueActivity.class.getName(), startedActivity());
        saved = db.getGameSession();
        assertEquals(0, saved.getHP());
        assertEquals(1, saved.getCurrentAttempt());

        // Back from the continue screen with 1 HP on attempt 2: losing it goes to the result screen.
        saved.setHP(1);
        saved.setCurrentAttempt(2);
        db.saveGameSession(saved);
        // open is used rather than startLevel, so the changed session is played on instead of
        // being replaced.
        play = open(2);
        wrongIdle(play).click();
        pass(3500);
        // On attempt 2, losing the last HP goes straight to the result screen rather than the
        // continue screen.
        assertEquals(GameOver.class.getName(), startedActivity());
        assertEquals(0, db.getGameSession().getHP());
    }

    @Test
    public void hintsWithoutAnAdWorkAtOnceAndOnlyOncePerSession() throws Exception {
        PlayActivity play = startLevel(1);
        ActivityPlayBinding b = play.getBinding();
        GameSession session = play.getGameSession();
        assertFalse(play.getAdsManager().isLoadedRewardedAd());
        OSTGameCard right = right(play);

        // With no rewarded ad loaded, the 50x50 hint takes effect at once: two wrong cards are
        // marked, the right card stays idle, and the button is disabled.
        b.hintBar.btnHint50x50.performClick();
        assertEquals(2, count(play, State.WRONG_ANSWER));
        assertEquals(State.IDLE, right.getState());
        assertFalse(b.hintBar.btnHint50x50.isEnabled());

        // After the 2x hint, a wrong click still marks the card as wrong but costs no HP.
        b.hintBar.btnHint2x.performClick();
        OSTGameCard last = wrongIdle(play);
        last.click();
        assertEquals(State.WRONG_ANSWER, last.getState());
        assertEquals(3, session.getHP());
        assertFalse(b.hintBar.btnHint2x.isEnabled());
        // The round goes on after that wrong click: the song keeps playing and the round number
        // stays at 1.
        pass(1000);
        assertTrue(play.getOstGamePlayer().isPlaying());
        assertEquals(1, session.getCurrentRound());

        // The skip hint marks the right card correct and scores it like a click. With about one
        // second gone, the total is 20 - 1 = 19.
        b.hintBar.btnHintSkip.performClick();
        assertEquals(State.CORRECT_ANSWER, right.getState());
        assertEquals(19, session.getCollectedCoins());
        assertEquals(2, session.getCurrentRound());
        assertFalse(b.hintBar.btnHintSkip.isEnabled());
        // All three session hint flags are false once each hint has been used.
        assertFalse(session.isHint1() || session.isHint2() || session.isHint3());

        // Coming back to the game (as the continue screen does) keeps the used hints disabled.
        nextRound(play);
        // Stopping the activity and saving 3 HP on attempt 2 mimics a return from the continue
        // screen.
        controller.stop();
        GameSession saved = db.getGameSession();
        saved.setHP(3);
        saved.setCurrentAttempt(2);
        db.saveGameSession(saved);
        b = open(1).getBinding();
        assertFalse(b.hintBar.btnHint2x.isEnabled() || b.hintBar.btnHint50x50.isEnabled() || b.hintBar.btnHintSkip.isEnabled());
        // Its step strip, set to round 2 before the first layout, has step 2 at the centre.
        assertEquals(b.playStepView.getWidth() / 2 - 260, field(b.playStepView, "xPositionFirstStep"));
    }

    @Test
    public void aHintWithALoadedAdPausesTheRoundUntilTheAdIsWatched() throws Exception {
        PlayActivity play = startLevel(1);
        ActivityPlayBinding b = play.getBinding();
        // Starting the ad services and waiting for a rewarded ad sends hint presses through the
        // ad.
        play.getAdsManager().initAllAdsServices();
        TestHost.idleUntil(() -> play.getAdsManager().isLoadedRewardedAd());
        pass(2000);
        assertEquals("19", b.stats.tvTimer.getText().toString());

        // With an ad loaded, the hint first pauses the song and leaves all four cards idle, and
        // its button stays enabled until the ad is watched.
        b.hintBar.btnHint50x50.performClick();
        assertFalse(play.getOstGamePlayer().isPlaying());
        assertEquals(4, count(play, State.IDLE));
        assertTrue(b.hintBar.btnHint50x50.isEnabled());

        // The song plays again once the ad's reward has arrived; only then are two wrong cards
        // marked and the button disabled.
        TestHost.idleUntil(() -> play.getOstGamePlayer().isPlaying());
        assertEquals(2, count(play, State.WRONG_ANSWER));
        assertFalse(b.hintBar.btnHint50x50.isEnabled());
        // The clock stood still during the ad. It resumes from 18000 left, so one more second
        // leaves 17000 and the label reads 18.
        pass(1000);
        assertEquals("18", b.stats.tvTimer.getText().toString());
        assertEquals(18000 - 1000, play.getOstGameTimer().getRemainingTimeInMillis());
    }

    @Test
    public void stoppingSavesZeroHpReleasesTheRoundAndComingBackEndsTheGame() throws Exception {
        PlayActivity play = startLevel(1);
        pass(2000);
        // Leaving mid-round saves 0 HP, so the round counts as lost.
        controller.stop();
        assertEquals(0, db.getGameSession().getHP());
        // The player is released, and its position reads -1.
        assertFalse(play.getOstGamePlayer().isPlaying());
        assertEquals(-1, play.getOstGamePlayer().getCurrentPosition());
        // After the stop, clicks and passing time change neither the timer label nor the cards,
        // and no activity is started.
        String timer = play.getBinding().stats.tvTimer.getText().toString();
        OSTGameCard right = right(play);
        right.click();
        pass(10000);
        assertEquals(timer, play.getBinding().stats.tvTimer.getText().toString());
        assertEquals(State.IDLE, right.getState());
        assertNull(startedActivity());

        // Coming back to the stopped activity opens the continue screen and finishes this one.
        controller.restart();
        assertEquals(ContinueActivity.class.getName(), startedActivity());
        assertTrue(play.isFinishing());
    }
}
