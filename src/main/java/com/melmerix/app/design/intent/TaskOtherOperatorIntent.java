/*
 * Strategy for "TaskOtherOperatorActivity": an explicit intent to TaskOtherOperatorActivity, or an
 * implicit one named by its action.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.task.TaskOtherOperatorActivity;

import java.util.Map;

public class TaskOtherOperatorIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, TaskOtherOperatorActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_TASK_OTHER_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
