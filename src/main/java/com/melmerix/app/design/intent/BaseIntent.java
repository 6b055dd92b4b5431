/*
 * Base for intent-building classes, giving them one way to copy string params onto an Intent as
 * extras.
 */
package com.melmerix.app.design.intent;

import android.content.Intent;

import java.util.Map;

/**
 * Base of the intent strategies.
 */
public class BaseIntent {

    /**
     * Puts each entry as a String extra; null params put nothing.
     */
    protected void putIntentValue(Intent intent, Map<String, String> params) {
        // A key already present on the intent is overwritten; a null value is put as a null String
        // extra.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
    }
}
