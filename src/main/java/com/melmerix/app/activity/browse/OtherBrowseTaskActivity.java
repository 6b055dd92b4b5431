/*
 * Offers a static launcher that opens this screen with its list filters as extras.
 */
package com.melmerix.app.activity.browse;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.BaseActivity;

/**
 * APP浏览任务列表
 */
public class OtherBrowseTaskActivity extends BaseActivity {

    /**
     * The three numbers go in as int extras and title as a string, so the screen must read them
     * with getIntExtra and getStringExtra under the same keys.
     */
    public static void gotoActivity(Context context, int task_type, int type, int device_type, String title) {
        Intent intent = new Intent(context, OtherBrowseTaskActivity.class);
        intent.putExtra("task_type", task_type);
        intent.putExtra("type", type);
        intent.putExtra("device_type", device_type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
