/*
 * Remote config switches: a JSON object of event names to whole numbers, such as
 * {"AD_3":60,"AD_7":1}. A name the config lacks, or any name before a config came, gives 0.
 */
package com.evvario.ad.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CustomEvents {
    private static final String TAG = "CustomEvents";
    private static Map<String, Integer> mSwitches = new HashMap<>();

    /**
     * Replaces every switch with those in data; data that is not such JSON is logged and changes
     * nothing.
     */
    public static void initCustomEvents(String data) {
        try {
            JSONObject json = new JSONObject(data);
            Map<String, Integer> switches = new HashMap<>();
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                switches.put(name, json.getInt(name));
            }
            mSwitches = switches;
        } catch (JSONException e) {
            Log.e(TAG, "initCustomEvents: " + e.getMessage());
        }
    }

    public static int getEventSwitch(String name) {
        Integer value = mSwitches.get(name);
        return value == null ? 0 : value;
    }
}
