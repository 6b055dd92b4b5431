package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 其他平台任务操作
 */
public class TaskOtherOperatorActivity extends BaseActivity {
}
