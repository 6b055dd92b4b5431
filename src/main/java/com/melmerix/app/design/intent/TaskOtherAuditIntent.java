/*
 * Strategy for the key "OtherTaskAuditActity", which opens OtherTaskAuditActity by class or
 * produces an action-only intent built from params.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.task.OtherTaskAuditActity;

import java.util.Map;

public class TaskOtherAuditIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, OtherTaskAuditActity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_OTHER_TASK_SHOPPING_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
