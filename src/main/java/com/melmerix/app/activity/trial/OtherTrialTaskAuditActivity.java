package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 其他平台试用复核
 */
public class OtherTrialTaskAuditActivity extends BaseActivity {
}
