package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 其他平台订单详情
 */
public class TaskOtherDetailActivity extends BaseActivity {
}
