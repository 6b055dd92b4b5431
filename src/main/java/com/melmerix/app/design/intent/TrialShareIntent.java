/*
 * Strategy for "TrialGamShareActivity", which reaches TrialGamShareActivity either by class or
 * through an action intent.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialGamShareActivity;

import java.util.Map;

public class TrialShareIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialGamShareActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_SHARE");
        putIntentValue(intent, params);
        return intent;
    }
}
