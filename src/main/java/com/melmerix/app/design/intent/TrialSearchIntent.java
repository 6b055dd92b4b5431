/*
 * Strategy for "TrialSearchProcessActivity"; it opens TrialSearchProcessActivity by class, or
 * builds an action intent with parameters.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialSearchProcessActivity;

import java.util.Map;

public class TrialSearchIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialSearchProcessActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_SEARCH");
        putIntentValue(intent, params);
        return intent;
    }
}
