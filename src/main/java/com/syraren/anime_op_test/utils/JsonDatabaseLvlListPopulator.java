/*
 * Merges a downloaded level list into the database. Each element of the "root" array is either
 * applied to the stored level at the same position or built into a new level, and is then written
 * back with insertLVL. Elements are matched by their 1-based position in the array, not by their
 * "id" field, which is read only when a new level is created.
 */
package com.syraren.anime_op_test.utils;

import com.syraren.anime_op_test.DatabaseModel;
import com.syraren.anime_op_test.data.entities.LVL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDatabaseLvlListPopulator {
    final private String JsonKeyROOT = "root";
    final private String JsonKeyID = "id";
    final private String JsonKeyNAME = "name";
    final private String JsonKeyIMGURL = "imgUrl";
    final private String JsonKeyOSTLIST = "songIdList";
    final private String JsonKeySTARSNEED = "starsNeed";
    final private String JsonKeyMAXTime = "maxTime";
    final private String JsonKeyENABLED = "enabled";

    public JsonDatabaseLvlListPopulator(){}
    public void populate(DatabaseModel model, JSONObject requestResponse ) {
        try {
            JSONArray list = requestResponse.getJSONArray(JsonKeyROOT);
            // i runs from 1 so it can serve as the stored level id, while element i - 1 is read;
            // for example, the third element is checked with isContainsLVL(3).
            for(int i = 1; i<= list.length(); i++) {
                JSONObject lvl = list.getJSONObject(i - 1);
                LVL lvlEntity;
                if(model.isContainsLVL(i)) { // exist entity in db - partly update
                    lvlEntity = model.getLVLFromId(i);
                    // Only these five fields are overwritten; anything else on the stored level
                    // stays as it was.
                    lvlEntity.setName(lvl.getString(JsonKeyNAME));
                    lvlEntity.setImgURL(lvl.getString(JsonKeyIMGURL));
                    lvlEntity.setOstIdList(JsonUtils.convertJSONArrayToIntArray(lvl.getJSONArray(JsonKeyOSTLIST)));
                    lvlEntity.setStarsNeed(lvl.getInt(JsonKeySTARSNEED));
                    lvlEntity.setMaxTime(lvl.getInt(JsonKeyMAXTime));
                }
                else { // no exist - fresh db entity
                    // New levels start with 0, 0 and false for the last three constructor
                    // arguments.
                    lvlEntity = new LVL(
                            lvl.getInt(JsonKeyID),
                            lvl.getString(JsonKeyNAME),
                            lvl.getString(JsonKeyIMGURL),
                            JsonUtils.convertJSONArrayToIntArray(lvl.getJSONArray(JsonKeyOSTLIST)),
                            lvl.getInt(JsonKeySTARSNEED),
                            lvl.getInt(JsonKeyMAXTime),
                            0,
                            0,
                            false);
                }
                model.insertLVL(lvlEntity);
            }
        } catch (JSONException e) {
            // A missing key or a wrong type stops the loop, and elements handled before it stay
            // written.
            e.printStackTrace();
        }
    }
}
