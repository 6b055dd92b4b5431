/*
 * Strategy for "TrialReportWriteActivity": an explicit intent to TrialReportWriteActivity, or an
 * implicit intent built from params.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialReportWriteActivity;

import java.util.Map;

public class TrialReportWriteIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialReportWriteActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_REPORT");
        putIntentValue(intent, params);
        return intent;
    }
}
