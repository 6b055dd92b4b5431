/*
 * Looks up the strategy for a key once, at construction, and forwards both intent-building calls
 * to that strategy.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class IntentContext {

    public String act;
    private IntentStrategy intentStrategy;

    /**
     * act must be a key registered in IntentFactory; otherwise the stored strategy is null and
     * either method throws NullPointerException.
     */
    public IntentContext(String act) {
        this.act = act;
        intentStrategy = IntentFactory.getInstance().getIntentStrategy(act);
    }

    public Intent createIntent(Context cxt) {

        return intentStrategy.createIntent(cxt);
    }

    public Intent getIntent(Map<String, String> params) {

        return intentStrategy.getIntent(params);
    }

}
