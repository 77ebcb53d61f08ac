/* Stand-in for the ReYun stat SDK, which no registry serves: it logs each event. */
package com.reyun.sdk;

import android.util.Log;

import java.util.Map;

public class ReYunGame {

    public static void setEvent(String event, Map<String, Object> params) {
        Log.i("ReYunGame", event + " " + params);
    }
}
