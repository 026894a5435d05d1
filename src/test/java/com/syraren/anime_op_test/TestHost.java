package com.syraren.anime_op_test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syraren.anime_op_test.utils.JsonDatabaseLvlListPopulator;
import com.syraren.anime_op_test.utils.JsonDatabaseOstListPopulator;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import host.PhoneHost;

/** The phone's side for the tests: the stand-in data, the looper, and following started activities. */
public final class TestHost {
    public static final String SERVER = System.getProperty("data.server", "localhost:8765");

    private TestHost() {
    }

    /** The stand-in server's data file as it serves it. */
    public static JSONObject json(String file) throws Exception {
        return new JSONObject(Files.readString(Path.of("stubs/server/data", file)).replace("{{server}}", SERVER));
    }

    /** Fills DatabaseModel through the app's populators, as start-up does, for a new player. */
    public static DatabaseModel seed() throws Exception {
        DatabaseModel model = new DatabaseModel(RuntimeEnvironment.getApplication());
        new JsonDatabaseLvlListPopulator().populate(model, json("lvl_list.json"));
        new JsonDatabaseOstListPopulator().populate(model, json("song_list.json"));
        if (model.isNewPlayer()) model.savePlayerData(model.createNewPlayerData());
        PhoneHost.registerSounds(model);
        return model;
    }

    /** Runs the main looper (and waits for background work) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            PhoneHost.idle();
        }
    }

    /** The activity the app started last, checked for its class and created as the phone would. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
