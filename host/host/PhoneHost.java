/*
 * The start: runs the app the way a phone would, with Robolectric as the phone. It starts the
 * stand-in data server, lets Robolectric create App from the manifest and start the launcher
 * activity, runs the main looper and the background downloads, follows each activity that the app
 * starts, and prints every screen (activity or dialog and its visible texts) until the main menu.
 * Like a player on a first start it accepts the privacy policy. This is the host's part only.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syraren.anime_op_test.DatabaseModel;
import com.syraren.anime_op_test.R;

import dataserver.DataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneHost {
    private static final String MAIN_MENU = "com.syraren.anime_op_test.MainMenuActivity";

    @Test
    public void start() throws Exception {
        DataServer server = DataServer.start(System.getProperty("data.server"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("App: " + app.getClass().getName());
            Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Dialog shownDialog = null;
            int logsShown = 0;
            long deadline = System.currentTimeMillis() + 30000;
            while (!activity.getClass().getName().equals(MAIN_MENU)) {
                if (System.currentTimeMillis() > deadline) throw new AssertionError("main menu did not open");
                idle();
                List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Database");
                for (; logsShown < logs.size(); logsShown++) System.out.println("  log: " + logs.get(logsShown).msg);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                    shownDialog = dialog;
                    print("Dialog on " + activity.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    View accept = dialog.findViewById(R.id.btnPrivacyPolicy);
                    if (accept != null) {
                        System.out.println("  -> the player accepts the privacy policy");
                        accept.performClick();
                    }
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) activity = launch(next);
            }
            DatabaseModel model = new DatabaseModel(app);
            System.out.println("Downloaded: " + model.getAllLVL().size() + " levels, " + model.getSongsCount() + " songs");
            registerSounds(model);
        } finally {
            server.stop();
        }
    }

    /** Gives the phone's media player the downloaded songs' sounds, so that rounds can play them. */
    public static void registerSounds(DatabaseModel model) {
        for (int id = 1; id <= model.getSongsCount(); id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(model.getOSTFromId(id).getSoundUrl()),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /** Lets queued main-thread work and the results of background downloads run. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        print("Screen " + type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println(title + ": " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
