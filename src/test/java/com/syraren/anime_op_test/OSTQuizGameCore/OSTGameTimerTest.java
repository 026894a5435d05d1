/*
 * Drives the round timer on Robolectric's paused main looper, moving virtual time with idleFor so
 * that each tick, finish and notification can be checked at exact milliseconds. setUp builds a
 * fresh timer for each test with 5000 ms in total and a tick every 1000 ms. It records each tick's
 * reported value and the number of finishes in fields that the tests then read.
 */
package com.syraren.anime_op_test.OSTQuizGameCore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGameTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The round clock: ticks, finish, pause and resume, stop, and notifications at a set time. */
@RunWith(RobolectricTestRunner.class)
public class OSTGameTimerTest {
    /**
     * Each entry is the value one tick reported, in order, so a list comparison checks both the
     * count and the order.
     */
    private final List<Long> ticks = new ArrayList<>();
    private int finished;
    private OSTGameTimer timer;

    @Before
    public void setUp() {
        timer = new OSTGameTimer(5000);
        timer.setUpdateIntervalInMillis(1000);
        timer.setOnCountdownTickListener(ticks::add);
        timer.setOnCountdownFinishListener(() -> finished++);
    }

    /**
     * Advances the main looper's clock and runs every timer message that falls due within that
     * span.
     */
    private void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ticksCountDownAndFinishOnce() {
        timer.startOrResume();
        pass(999);
        assertEquals(List.of(), ticks);
        // The first tick comes a full interval after the start, at 1000 ms, yet it reports 5000,
        // one interval above the 4000 left after it.
        pass(1);
        assertEquals(List.of(5000L), ticks);
        timer.startOrResume(); // running: no restart
        pass(4000);
        assertEquals(List.of(5000L, 4000L, 3000L, 2000L, 1000L), ticks);
        assertEquals(0, finished);
        // The fifth interval ends in the finish rather than a sixth tick, so the ticks stop at
        // 1000 and the remaining time drops to 0.
        pass(1000);
        assertEquals(1, finished);
        assertEquals(0, timer.getRemainingTimeInMillis());
        // Five more seconds after the finish bring no second finish and no extra tick.
        pass(5000);
        assertEquals(1, finished);
        assertEquals(5, ticks.size());
    }

    @Test
    public void pauseAndResumeKeepTheRemainingTime() {
        timer.startOrResume();
        pass(2000);
        assertEquals(3000, timer.getRemainingTimeInMillis());
        // After 2000 ms, with 3000 left and two ticks reported, pausing freezes everything even
        // across 10 s of virtual time.
        timer.pause();
        pass(10000);
        assertEquals(3000, timer.getRemainingTimeInMillis());
        assertEquals(2, ticks.size());
        assertEquals(0, finished);
        // Resuming continues from the 3000 ms left, so the next tick reports 3000. Only 2000 ms
        // then remain, which the following 3000 ms covers.
        timer.startOrResume();
        pass(1000);
        assertEquals(List.of(5000L, 4000L, 3000L), ticks);
        pass(3000);
        assertEquals(1, finished);
    }

    @Test
    public void stopHaltsAndNotificationsFireOncePerRun() {
        int[] reached = new int[1];
        // By the time 3000 ms of the run have passed, this listener has fired exactly once.
        timer.addOnScheduledTimeReachedListener(3000, () -> reached[0]++);
        timer.start();
        pass(3000);
        assertEquals(1, reached[0]);
        // A pause and resume within the same run does not arm the notification again.
        timer.pause();
        timer.resume();
        pass(1000);
        assertEquals(1, reached[0]);
        // At this point four ticks have come (at 1000 to 4000 ms). Stopping leaves the remaining
        // time where it is, with no further ticks and no finish.
        timer.stop();
        long left = timer.getRemainingTimeInMillis();
        pass(10000);
        assertEquals(4, ticks.size());
        assertEquals(0, finished);
        assertEquals(left, timer.getRemainingTimeInMillis());
        // A new run starts from the initial time and notifies again.
        timer.startOrResume();
        pass(1000);
        // Index 4 is the first tick of the new run, and it reports the full 5000 again.
        assertEquals(5000L, (long) ticks.get(4));
        pass(2000);
        assertEquals(2, reached[0]);
    }
}
