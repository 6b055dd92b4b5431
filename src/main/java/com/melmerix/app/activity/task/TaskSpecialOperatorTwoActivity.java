package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 特色任务操作二
 */
public class TaskSpecialOperatorTwoActivity extends BaseActivity {
}
