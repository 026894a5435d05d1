/*
 * Persists the game's data in six separate SharedPreferences files, one per kind of record. Player
 * data, the current game session and the song-game config are each stored as one Gson JSON string
 * under a single key. Levels and songs are JSON strings keyed by their numeric id. The game table
 * (score, HP, level, hints, flags and per-song booleans) is kept as primitive values in one shared
 * state file. Every write calls commit(), so it is synchronous and finished before the setter
 * returns.
 */
package com.syraren.anime_op_test;

import android.content.Context;
import android.content.SharedPreferences;

import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.data.entities.OST;
import com.syraren.anime_op_test.data.entities.OSTGameConfig;
import com.syraren.anime_op_test.data.entities.PlayerData;
import com.syraren.anime_op_test.utils.Converters;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseModel {

    /**
     * Lives value that setNewGame writes as HP at the start of each game.
     */
    public final int maxHP = 3;
    private final Gson gsonConverter = new Gson();
    private Context context;
    private final SharedPreferences sPrefPlayerData;
    private final SharedPreferences sPrefGameSession;
    private final SharedPreferences sPrefOSTGameConfig;
    private final SharedPreferences sPrefLvl;
    private final SharedPreferences sPrefOst;
    private final SharedPreferences sPrefOstStateData;

    /**
     * The three keys can share the same text without clashing because each one is used in a
     * different preferences file.
     */
    private static final String PLAYER_DATA_KEY = "ROOT";
    private static final String GAME_SESSION_DATA_KEY = "ROOT";
    private static final String OST_GAME_CONFIG_DATA_KEY = "ROOT";

    /**
     * Opens all six files under names taken from string resources, then seeds the state file when
     * it looks like a first run.
     */
    public DatabaseModel(Context context) {

        this.context = context;

        sPrefPlayerData = context.getSharedPreferences(context.getString(R.string.sPrefPlayerDataFile), Context.MODE_PRIVATE);
        sPrefGameSession = context.getSharedPreferences(context.getString(R.string.sPrefGameSessionDataFile), Context.MODE_PRIVATE);
        sPrefOSTGameConfig = context.getSharedPreferences(context.getString(R.string.sPrefOSTGameConfigDataFile), Context.MODE_PRIVATE);

        sPrefLvl = context.getSharedPreferences(context.getString(R.string.sPrefLvlDataFile), Context.MODE_PRIVATE);
        sPrefOst = context.getSharedPreferences(context.getString(R.string.sPrefOstDataFile), Context.MODE_PRIVATE);
        sPrefOstStateData = context.getSharedPreferences(context.getString(R.string.sPrefOstStateDataFile), Context.MODE_PRIVATE);
        // A missing "HP" entry marks a first run. setNewGame always writes HP, so this block does
        // not run again while that entry is kept. On that first run the song count is still 0, so
        // ClearGameTable writes no song keys.
        if(!sPrefOstStateData.contains("HP")){
            setNewGame();
            setRated(false);
            setPrivacyPolicy(false);
        }
    }


    //------------------------------------------------------------------
    // PlayerData methods
    //------------------------------------------------------------------

    public void savePlayerData(PlayerData playerData) {
        // Replaces the whole player record; isNewPlayer turns false once this has stored it.
        sPrefPlayerData.edit().putString(PLAYER_DATA_KEY, gsonConverter.toJson(playerData)).commit();
    }

    public PlayerData getPlayerData() {
        return gsonConverter.fromJson(sPrefPlayerData.getString(PLAYER_DATA_KEY, ""), PlayerData.class);
    }

    /**
     * Only builds the object; nothing is stored until savePlayerData is called with it.
     */
    public PlayerData createNewPlayerData() {
        PlayerData playerData = new PlayerData();
        playerData.setCoins(0);
        playerData.setStars(0);
        return playerData;
    }
    /**
     * On the first call the key is absent, so it stores false yet returns true. Every later call
     * returns whatever is stored under the key.
     */
    public boolean canPlayWithoutAds() {
        if (sPrefPlayerData.contains("canPlayWithoutAds")) {
            return sPrefPlayerData.getBoolean("canPlayWithoutAds", false);
        }
        sPrefPlayerData.edit().putBoolean("canPlayWithoutAds", false).commit();
        return true;
    }
    public boolean isNewPlayer() {
        return !sPrefPlayerData.contains(PLAYER_DATA_KEY);
    }

    //------------------------------------------------------------------
    // LVL and OST methods
    //------------------------------------------------------------------

    public boolean isContainsLVL(int id) {
        return sPrefLvl.contains(Integer.toString(id));
    }
    public void insertLVL(LVL lvl) {
        String key = Integer.toString(lvl.getId());
        String value = gsonConverter.toJson(lvl);
        sPrefLvl.edit().putString(key, value).commit();
    }
    /**
     * Returns null for an unknown id rather than parsing the empty default string.
     */
    public LVL getLVLFromId(int id) {
        String key = Integer.toString(id);
        return sPrefLvl.contains(key) ? gsonConverter.fromJson(sPrefLvl.getString(key, ""), LVL.class) : null;
    }
    /**
     * Every key in the level file is an id written by insertLVL, so the keys can be converted and
     * sorted as integers. Keys "2" and "10" come out as 2 then 10, where string order would put
     * "10" first. Sorting also means nothing relies on the order getAll returns.
     */
    public List<LVL> getAllLVL() {
        List<LVL> list = new ArrayList<>();
        List<Integer> listOfId = (Converters.convertStringListToIntList(getAllKeysFromSharedPreferences(sPrefLvl)));
        Collections.sort(listOfId);
        for(int i = 0; i < listOfId.size(); ++i) {
            list.add(getLVLFromId(listOfId.get(i)));
        }
        return list;
    }
    /**
     * Collects only the keys; the values in the getAll map are ignored.
     */
    private List<String> getAllKeysFromSharedPreferences(SharedPreferences sharedPreferences) {
        List<String> keysList = new ArrayList<>();
        Map<String, ?> allEntries = sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            keysList.add(entry.getKey());
        }
        return keysList;
    }

    public boolean isContainsOST(int id) {
        return sPrefOst.contains(Integer.toString(id));
    }
    public void insertOST(OST ost) {
        String key = Integer.toString(ost.getId());
        String value = gsonConverter.toJson(ost);
        sPrefOst.edit().putString(key, value).commit();
    }
    public OST getOSTFromId(int id) {
        String key = Integer.toString(id);
        return sPrefOst.contains(key) ? gsonConverter.fromJson(sPrefOst.getString(key, ""), OST.class) : null;
    }

    /**
     * Song flags share the state file with the game-table keys. ClearGameTable resets only the
     * keys "1" through the stored count, so a flag stored under any other key survives a new game.
     */
    public void setSongState(String key, boolean state) {
        sPrefOstStateData.edit().putBoolean(key, state).commit();
    }
    /**
     * Unset keys read as false, so the boxed result is never null.
     */
    public Boolean getSongState(String key) {
        return sPrefOstStateData.getBoolean(key, false);
    }
    /**
     * This count sets the upper bound of the numeric keys that ClearGameTable resets.
     */
    public void setSongsCount(int cont) {
        sPrefOstStateData.edit().putInt("count", cont).commit();
    }
    public int getSongsCount() {
        return sPrefOstStateData.getInt("count", 0);
    }

    //------------------------------------------------------------------
    //GameSession methods
    //------------------------------------------------------------------

    public void saveGameSession(GameSession gs) {
        // Holds only the latest session; each save overwrites the previous one under the same key.
        sPrefGameSession.edit().putString(GAME_SESSION_DATA_KEY, gsonConverter.toJson(gs)).commit();
    }
    public GameSession getGameSession() {
        return gsonConverter.fromJson(sPrefGameSession.getString(GAME_SESSION_DATA_KEY, ""), GameSession.class);
    }


    //------------------------------------------------------------------
    //OSTGameConfig methods
    //------------------------------------------------------------------

    public boolean isContainsOSTGameConfig() {
        return sPrefOSTGameConfig.contains(OST_GAME_CONFIG_DATA_KEY);
    }
    public void insertOSTGameConfig(OSTGameConfig config) {
        String value = gsonConverter.toJson(config);
        sPrefOSTGameConfig.edit().putString(OST_GAME_CONFIG_DATA_KEY, value).commit();
    }
    public OSTGameConfig getOSTGameConfig() {
        return gsonConverter.fromJson(sPrefOSTGameConfig.getString(OST_GAME_CONFIG_DATA_KEY, ""), OSTGameConfig.class);
    }


    //------------------------------------------------------------------
    //GameTable methods
    //------------------------------------------------------------------
    public void setNewGame() {
        // Resets the game table to its starting state: score 0, HP maxHP (3), level 1 and all
        // three hints set to true, then clears the per-song flags. Record, loaded, rated and
        // privacy values are left untouched.
        setScore(0);
        setHP(maxHP);
        setCurentLVL(1);
        setHint1(true);
        setHint2(true);
        setHint3(true);
        ClearGameTable();
    }
    /** Метод очищает таблицу gameTable — устанавливает каждой песне значение false. */
    public void ClearGameTable(){
        // The loop re-reads getSongsCount() on every pass, and each key is its own commit, so a
        // count of 50 means 50 separate writes. Keys run from "1" to "count".
        for(int i = 1; i<=getSongsCount(); i++){
            sPrefOstStateData.edit().putBoolean(String.valueOf(i), false).commit();
        }
    }
    public void setRecord(int score) {
        sPrefOstStateData.edit().putInt("Record", score).commit();
    }
    public int getRecord(){
        return sPrefOstStateData.getInt("Record", 0);
    }
    public int getScore(){
        return sPrefOstStateData.getInt("Score", 0);
    }
    public void setScore(int value) {
        sPrefOstStateData.edit().putInt("Score", value).commit();
    }
    /**
     * The default 0 can only appear before seeding, which the constructor performs on a first run.
     */
    public int getHP(){
        return sPrefOstStateData.getInt("HP", 0);
    }
    public void setHP(int HP) {
        sPrefOstStateData.edit().putInt("HP", HP).commit();
    }
    /**
     * Reads 0 before seeding; setNewGame starts the level at 1.
     */
    public int getCurrentLVL(){
        return sPrefOstStateData.getInt("curentLVL", 0);
    }
    public void setCurentLVL(int curentLVL) {
        sPrefOstStateData.edit().putInt("curentLVL", curentLVL).commit();
    }
    /**
     * setNewGame sets all three hint flags to true; before that they read as false.
     */
    public void setHint1(boolean value) {
        sPrefOstStateData.edit().putBoolean("Hint_1", value).commit();
    }
    public boolean getHint1(){
        return sPrefOstStateData.getBoolean("Hint_1", false);
    }
    public void setHint2(boolean value) {
        sPrefOstStateData.edit().putBoolean("Hint_2", value).commit();
    }
    public boolean getHint2(){
        return sPrefOstStateData.getBoolean("Hint_2", false);
    }
    public void setHint3(boolean value) {
        sPrefOstStateData.edit().putBoolean("Hint_3", value).commit();
    }
    public boolean getHint3(){
        return sPrefOstStateData.getBoolean("Hint_3", false);
    }
    public void setLoaded(boolean value) {
        sPrefOstStateData.edit().putBoolean("Database_is_Loaded", value).commit();
    }
    public boolean getLoaded(){
        return sPrefOstStateData.getBoolean("Database_is_Loaded", false);
    }
    /**
     * Written as false only by the constructor on a first run. setNewGame leaves it alone, so the
     * value survives new games.
     */
    public void setRated(boolean value) {
        sPrefOstStateData.edit().putBoolean("isRated", value).commit();
    }
    public boolean getRated(){
        return sPrefOstStateData.getBoolean("isRated", false);
    }
    public void setPrivacyPolicy(boolean value) {
        sPrefOstStateData.edit().putBoolean("PrivacyPolicy", value).commit();
    }

    public boolean getPrivacyPolicy(){
        return sPrefOstStateData.getBoolean("PrivacyPolicy", false);
    }

}
