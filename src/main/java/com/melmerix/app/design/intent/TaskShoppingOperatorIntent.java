/*
 * Strategy that IntentFactory returns for "TaskOperatorActivity"; it reaches TaskOperatorActivity
 * by class or by action.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.task.TaskOperatorActivity;

import java.util.Map;

public class TaskShoppingOperatorIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, TaskOperatorActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_TASK_SHOPPING_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
