/*
 * Strategy for "TaskSpecialOperatorActivity"; createIntent names TaskSpecialOperatorActivity
 * directly, while getIntent relies on the action string.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.task.TaskSpecialOperatorActivity;

import java.util.Map;

public class TaskSpecialOperatorIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, TaskSpecialOperatorActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_TASK_SPECIAL_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
