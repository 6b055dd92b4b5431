package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 购物任务操作
 */
public class TaskOperatorActivity extends BaseActivity {
}
