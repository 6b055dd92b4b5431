package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用分享
 */
public class TrialGamShareActivity extends BaseActivity {
}
