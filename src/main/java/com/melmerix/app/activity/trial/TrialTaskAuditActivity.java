package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用复核
 */
public class TrialTaskAuditActivity extends BaseActivity {
}
