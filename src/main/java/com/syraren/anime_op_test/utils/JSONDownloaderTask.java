/*
 * Fetches one URL with an HTTP GET on a background thread and reads the whole body as text. It
 * parses that text as a JSON object and hands the result to the listener on the UI thread through
 * AsyncTask's onPostExecute. Any network failure, parse failure or empty body ends in null, so the
 * listener must handle a null object.
 */
package com.syraren.anime_op_test.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONDownloaderTask extends AsyncTask<String, Void, JSONObject> {

    /**
     * May be null, in which case the result is dropped.
     */
    private JSONProcessListener listener;

    public JSONDownloaderTask(JSONProcessListener listener) {
        this.listener = listener;
    }

    public interface JSONProcessListener {
        void onJSONProcessed(JSONObject jsonObject);
    }

    @Override
    protected JSONObject doInBackground(String... urlStrings) {
        // Only the first URL is used; executing with no arguments throws here.
        String urlString = urlStrings[0];
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // Connecting and reading each wait at most five seconds before an IOException, which
            // leads to a null result.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.connect();

            InputStream inputStream = urlConnection.getInputStream();
            StringBuilder buffer = new StringBuilder();
            if (inputStream == null) {
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // Newlines are put back between lines; JSON treats them as whitespace, so parsing
                // is unaffected.
                buffer.append(line).append("\n");
                Log.d("Response: ", "> " + line);
            }

            if (buffer.length() == 0) {
                return null;
            }

            // Throws JSONException when the body is not a single JSON object, for example a
            // top-level array.
            return new JSONObject(buffer.toString());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (listener != null) {
            listener.onJSONProcessed(jsonObject);
        }
    }
}
