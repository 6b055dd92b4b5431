/*
 * Strategy for "TaskSpecialOperatorTwoActivity": an explicit intent to
 * TaskSpecialOperatorTwoActivity, or an action intent that carries params.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.task.TaskSpecialOperatorTwoActivity;

import java.util.Map;

public class TaskSpecialOperatorTwoIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, TaskSpecialOperatorTwoActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_TASK_SPECIAL_OPERATE_TWO");
        putIntentValue(intent, params);
        return intent;
    }
}
