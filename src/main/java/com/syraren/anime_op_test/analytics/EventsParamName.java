package com.syraren.anime_op_test.analytics;

/**
 * Bundle keys and values to send with Events. The trailing comments give each key's value type,
 * which must match the Bundle put method used.
 */
public class EventsParamName {

    //OST events param names (use them with Events)
    public static final String OST_ID ="OST_ID"; //long id
    public static final String OST_NAME = "OST_NAME"; //String name

    // Lvl
    public static final String LVL_ID = "LVL_ID"; // long
    /**
     * For example, 90000 means 1.5 minutes into the level.
     */
    public static final String LVL_PROGRESS = "LVL_PROGRESS"; //long (amount in ms)
    public static final String LVL_HP_LEFT = "LVL_HP_LEFT"; // double percent
    public static final String LVL_ROUND_NR = "LVL_ROUND_NR"; // int
    public static final String LVL_SCORE_COLLECTED = "LVL_SCORE_COLLECTED"; //int
    public static final String LVL_TRY_COUNT = "LVL_TRY_COUNT"; // int

    //App
    public static final String RATING = "RATING"; //double, at APP_RATED
    public static final String APP_OPEN_COUNT = "APP_OPEN_COUNT"; // at APP_X_OPEN (COUNT=user open count)


    //ADS
    public static final String ADS_SERVICE = "ADS_SERVICE"; // name of a specific ad provider
    /**
     * 1 rub equals 1,000,000 micros, so 250 rub is 250,000,000. Above about 2,147 rub the value no
     * longer fits in an int, so store it as a long.
     */
    public static final String ADS_SERVICE_ECPM = "ADS_SERVICE_ECPM"; // amount in micros, 1k rub = 1000000000 micros as value
    /**
     * This and the next two are values for ADS_SERVICE, not keys.
     */
    public static final String ADS_SERVICE_UNITY_ADS = "ADS_SERVICE_UNITY_ADS"; //value for ADS_SERVICE
    public static final String ADS_SERVICE_YANDEX_ADS = "ADS_SERVICE_YANDEX_ADS"; //value for ADS_SERVICE
    public static final String ADS_SERVICE_GOOGLE_ADMOB = "ADS_SERVICE_GOOGLE_ADMOB"; //value for ADS_SERVICE
}
