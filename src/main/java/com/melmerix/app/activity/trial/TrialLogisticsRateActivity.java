package com.melmerix.app.activity.trial;

import com.melmerix.app.activity.BaseActivity;

/**
 * 试用物流评价
 */
public class TrialLogisticsRateActivity extends BaseActivity {
}
