/*
 * Strategy for "TrialLogisticsRateActivity": an explicit intent to TrialLogisticsRateActivity, or
 * an action intent that carries the caller's parameters.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialLogisticsRateActivity;

import java.util.Map;

public class TrialLogisticsRateIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialLogisticsRateActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_RATE");
        putIntentValue(intent, params);
        return intent;
    }
}
