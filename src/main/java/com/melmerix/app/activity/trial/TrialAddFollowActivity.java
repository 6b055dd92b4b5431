package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用加购收藏关注
 */
public class TrialAddFollowActivity extends BaseActivity {
}
