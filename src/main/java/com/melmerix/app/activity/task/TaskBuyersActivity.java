package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 任务列表
 */
public class TaskBuyersActivity extends BaseActivity {
}
