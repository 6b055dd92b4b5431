package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用报告
 */
public class TrialReportWriteActivity extends BaseActivity {
}
