package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用搜索
 */
public class TrialSearchProcessActivity extends BaseActivity {
}
