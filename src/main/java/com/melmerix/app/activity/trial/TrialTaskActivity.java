package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用任务
 */
public class TrialTaskActivity extends BaseActivity {
}
