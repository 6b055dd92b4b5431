package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 复核任务
 */
public class TaskAuditActivity extends BaseActivity {
}
