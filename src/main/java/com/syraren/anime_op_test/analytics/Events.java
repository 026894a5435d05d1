package com.syraren.anime_op_test.analytics;

/**
 * Each string value is the event name that gets logged. Renaming a value splits reports between
 * the old and new name, so the spellings are kept as they stand. Through Firebase Analytics, names
 * are limited to 40 characters of letters, digits and underscores, starting with a letter. The
 * longest here, GAME_OST_LVL_COMPLECTED_ON_FIRST_TRY, has 36.
 */
public class Events {
    //App Events
    public static final String APP_DATABASE_INIT = "APP_DATABASE_INIT";
        //app database loaded
    public static final String APP_DATABASE_LOADED = "APP_DATABASE_LOADED";

    /**
     * Sent with APP_OPEN_COUNT set to 1. It fires on the first user submit, not on process start.
     */
    public static final String APP_FIRST_OPEN = "APP_FIRST_OPEN"; // at first user submit
    /**
     * Sent with APP_OPEN_COUNT set to 2.
     */
    public static final String APP_SECOND_OPEN = "APP_SECOND_OPEN"; // at second user submit
    public static final String APP_SHARED = "APP_SHARED";// at user press share btn from any source at apk
    public static final String APP_RATED = "APP_RATED"; // at user rate apk on store

    public static final String GDPR_CONFIRMED = "GDPR_CONFIRMED";//user confirmed GDPR

    //GameOST Events
        //user pressed confirm lvl selection btn
    public static final String GAME_OST_LVL_START  = "GAME_OST_LVL_START";
        //game lvl finished
    public static final String GAME_OST_LVL_COMPLECTED = "GAME_OST_LVL_COMPLECTED";
        //user failed lvl (with OST_LVL_GAMEOVER or OST_LVL_CONTINUED)
    public static final String GAME_OST_LVL_GAMEOVER = "GAME_OST_LVL_GAMEOVER";
        //user decide to continue after GAMEOVER or waiting GAMEOVER dialog
    public static final String GAME_OST_LVL_CONTINUED = "GAME_OST_LVL_CONTINUED";
        //user start a new try after failure
    public static final String GAME_OST_LVL_NEW_TRY = "GAME_OST_LVL_NEW_TRY";
    /**
     * Sent alongside GAME_OST_LVL_COMPLECTED, not instead of it, when the level was won without a
     * new try.
     */
    public static final String GAME_OST_LVL_COMPLECTED_ON_FIRST_TRY = "GAME_OST_LVL_COMPLECTED_ON_FIRST_TRY";

    //OST hint Events
    public static final String GAME_OST_HINT_USED = "GAME_OST_HINT_USED";
    /**
     * The hint-type events below pair with GAME_OST_HINT_USED. The ADS_R_HINT_*_SUCCES events
     * record the ad-backed variant of the same three hints.
     */
    public static final String GAME_OST_HINT_2X_USED = "GAME_OST_HINT_2X_USED";
    public static final String GAME_OST_HINT_50X50_USED = "GAME_OST_HINT_50X50_USED";
    public static final String GAME_OST_HINT_SKIP_USED = "GAME_OST_HINT_SKIP_USED";

    //OST ROUND Events
    public static final String GAME_OST_ROUND_STARTED = "GAME_OST_ROUND_STARTED";
    public static final String GAME_OST_ROUND_CORRECT_ANSWER = "GAME_OST_ROUND_CORRECT_ANSWER";
    public static final String GAME_OST_ROUND_WRONG_ANSWER = "GAME_OST_ROUND_WRONG_ANSWER";
    public static final String GAME_OST_ROUND_TIMEOUT = "GAME_OST_ROUND_TIMEOUT";

    //ADS events
        //When a continue dialog is shown after game is GAMEOVER
    public static final String ADS_R_CONTINUE_DIALOG = "ADS_R_CONTINUE_DIALOG";
        // if continue was clicked and result was positive
    public static final String ADS_R_CONTINUE_GAME_NO_ADS = "ADS_R_CONTINUE_GAME_NO_ADS";
        //When a lvl is started (showing a big 'Lvl X' on a separate activity)
    public static final String ADS_R_ON_LVL_START = "ADS_R_ON_LVL_START";
        //when LVL start occurred and a no ads result was received
    public static final String ADS_R_ON_LVL_START_NO_ADS = "ADS_R_ON_LVL_START_NO_ADS";
        //When a hint is clicked
    public static final String ADS_R_HINT = "ADS_R_HINT";
        //If hint was assistance
    public static final String ADS_R_HINT_NO_ADS = "ADS_R_HINT_NO_ADS";
        //if assistance was for 2X
    public static final String ADS_R_HINT_2X_SUCCES = "ADS_R_HINT_2X_SUCCES";
        //if assistance was for 50X50
    public static final String ADS_R_HINT_50X50_SUCCES = "ADS_R_HINT_50X50_SUCCES";
        //if assistance was for SKIP
    public static final String ADS_R_HINT_SKIP_SUCCES = "ADS_R_HINT_SKIP_SUCCES";

    //OST in game CONTINUE events
        // called when user confirm continue in the app after gameover
    public static final String CONTINUE_DIALOG_SKIP = "CONTINUE_DIALOG_SKIP"; //user skipped continue
    /**
     * Separate from CONTINUE_DIALOG_SKIP, so a timeout is not counted as an active skip.
     */
    public static final String CONTINUE_DIALOG_SKIP_ON_TIME_OUT = "CONTINUE_DIALOG_SKIP_ON_TIME_OUT"; //user skipped continue lets he couldn't choose in time and user left
    public static final String CONTINUE_DIALOG_RATED_BTN_PRESSED = "CONTINUE_DIALOG_RATED_BTN_PRESSED"; //user pressed rated continue btn
    /**
     * The *_BTN_PRESSED events record intent. The matching *_CONFIRMED events record completion,
     * so comparing the two gives a drop-off count.
     */
    public static final String CONTINUE_DIALOG_RATED_CONFIRMED = "CONTINUE_DIALOG_RATED_CONFIRMED"; //player confirmed rate request
    public static final String CONTINUE_DIALOG_ADS_BTN_PRESSED = "CONTINUE_DIALOG_ADS_BTN_PRESSED"; //user pressed watch ads to continue btn
    public static final String CONTINUE_DIALOG_SHARE_BTN_PRESSED = "CONTINUE_DIALOG_SHARE_BTN_PRESSED";// user pressed share to continue btn
    public static final String CONTINUE_DIALOG_SHARE_CONFIRMED = "CONTINUE_DIALOG_SHARE_CONFIRMED"; /// user confirmed share to continue


    // result screen (shown only if lvl won)
    public static final String RESULT_SCREEN_BTN_MENU_PRESSED = "RESULT_SCREEN_BTN_MENU_PRESSED";
}
