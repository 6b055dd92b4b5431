/*
 * Strategy registered as "TaskAuditActivity"; createIntent targets TaskAuditActivity directly, and
 * getIntent builds an intent from an action string plus params.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.task.TaskAuditActivity;

import java.util.Map;

public class TaskAucitIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, TaskAuditActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_AUDIT_TASK");
        putIntentValue(intent, params);
        return intent;
    }
}
