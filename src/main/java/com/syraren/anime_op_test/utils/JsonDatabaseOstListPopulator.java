/*
 * Merges the downloaded song list from the "list" array into the database the same way as the
 * level list, matching stored songs by 1-based position. It then records the song count, stores a
 * game config with that count and marks the model loaded.
 */
package com.syraren.anime_op_test.utils;

import com.syraren.anime_op_test.DatabaseModel;
import com.syraren.anime_op_test.data.entities.OST;
import com.syraren.anime_op_test.data.entities.OSTGameConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDatabaseOstListPopulator {
    final private String JsonKeyID = "id";
    final private String JsonKeyNAME = "name";
    final private String JsonKeyIMGURL = "image_url";
    final private String JsonKeySOUNDURL = "song_url";

    public JsonDatabaseOstListPopulator(){}
    public void populate(DatabaseModel model, JSONObject requestResponse ) {
        try {
            JSONArray list = requestResponse.getJSONArray("list");
            for(int i = 1; i<= list.length(); i++) {
                JSONObject ost = list.getJSONObject(i - 1);
                OST ostEntity;
                // Existing songs get only a new name, image URL and sound URL; the flag that new
                // songs receive as false is left untouched.
                if(model.isContainsOST(i)) { // exist entity in db - partly update
                    ostEntity = model.getOSTFromId(i);
                    ostEntity.setName(ost.getString(JsonKeyNAME));
                    ostEntity.setImgUrl(ost.getString(JsonKeyIMGURL));
                    ostEntity.setSoundUrl(ost.getString(JsonKeySOUNDURL));
                }
                else { // no exist - fresh db entity
                    ostEntity = new OST(
                            ost.getInt(JsonKeyID),
                            ost.getString(JsonKeyNAME),
                            ost.getString(JsonKeyIMGURL),
                            ost.getString(JsonKeySOUNDURL),
                            false);
                }
                model.insertOST(ostEntity);
            }
            // Reached only when every element parsed; a JSONException skips the count, the config
            // and setLoaded.
            model.setSongsCount(list.length());
            OSTGameConfig config = new OSTGameConfig();
            config.setCountOfOST(list.length());
            model.insertOSTGameConfig(config);
            model.setLoaded(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
