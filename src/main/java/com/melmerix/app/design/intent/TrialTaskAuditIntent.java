/*
 * Strategy for "TrialTaskAuditActivity": an explicit intent to TrialTaskAuditActivity, or an
 * action intent built from params.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialTaskAuditActivity;

import java.util.Map;

public class TrialTaskAuditIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialTaskAuditActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_AUDIT_TASK");
        putIntentValue(intent, params);
        return intent;
    }
}
