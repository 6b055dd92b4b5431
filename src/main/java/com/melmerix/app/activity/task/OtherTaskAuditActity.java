package com.melmerix.app.activity.task;

import com.melmerix.app.activity.BaseActivity;

/**
 * 其他平台复核
 */
public class OtherTaskAuditActity extends BaseActivity {
}
