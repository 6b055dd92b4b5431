package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 特色任务操作
 */
public class TaskSpecialOperatorActivity extends BaseActivity {
}
