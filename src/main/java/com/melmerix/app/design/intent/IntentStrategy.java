/*
 * Contract for building either an explicit intent from a context or an action-based intent from
 * string parameters.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public interface IntentStrategy {

    Intent createIntent(Context cxt);

    Intent getIntent(Map<String, String> params);
}
