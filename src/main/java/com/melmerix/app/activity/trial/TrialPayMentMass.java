package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用付款
 */
public class TrialPayMentMass extends BaseActivity {
}
