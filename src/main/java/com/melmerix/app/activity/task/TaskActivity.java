/*
 * Offers a static launcher that starts this list screen with its filter values as extras.
 */
package com.melmerix.app.activity.task;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.BaseActivity;

/**
 * 任务列表（新手专区、其他平台）
 */
public class TaskActivity extends BaseActivity {

    /**
     * Five int extras and a string title under fixed keys; the reading side must use the same keys
     * and read the numbers with getIntExtra.
     */
    public static void gotoActivity(Context context, int task_type, int type, int device_type, int activity_type, int platform, String title) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra("task_type", task_type);
        intent.putExtra("type", type);
        intent.putExtra("device_type", device_type);
        intent.putExtra("activity_type", activity_type);
        intent.putExtra("platform", platform);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
