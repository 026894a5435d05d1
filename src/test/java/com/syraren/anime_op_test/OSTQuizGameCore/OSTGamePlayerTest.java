/*
 * Checks under Robolectric that when the game player cannot set its data source, it calls its
 * error listener once and does not count as prepared.
 */
package com.syraren.anime_op_test.OSTQuizGameCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syraren.anime_op_test.OSTQuizGameCore.components.OSTGamePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

/** The player a round's song is loaded into: a source that can't be set reaches the error listener. */
@RunWith(RobolectricTestRunner.class)
public class OSTGamePlayerTest {

    @Test
    public void aSongThatCannotBeSetIsReportedAsAnError() {
        String unreachable = "http://localhost:1/none.mp3";
        // ShadowMediaPlayer makes setting this exact source throw an IOException, so the failure
        // happens without any network access.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unreachable), new IOException("unreachable"));
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        int[] errors = new int[1];
        OSTGamePlayer player = new OSTGamePlayer();
        player.setOnPlayerErrorListener(() -> errors[0]++);

        player.loadSoundByURL(unreachable);
        assertEquals(1, errors[0]);
        assertFalse(player.isPrepared());
    }
}
