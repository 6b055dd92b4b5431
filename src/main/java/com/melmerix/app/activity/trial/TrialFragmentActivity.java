package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用任务列表
 */
public class TrialFragmentActivity extends BaseActivity {
}
