/*
 * Strategy for "OtherTrialTaskAuditActivity", which opens OtherTrialTaskAuditActivity by class or
 * by an action string with params.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.OtherTrialTaskAuditActivity;

import java.util.Map;

public class TrialOtherTaskAuditIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, OtherTrialTaskAuditActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_OTHER_TRIAL_AUDIT_TASK");
        putIntentValue(intent, params);
        return intent;
    }
}
