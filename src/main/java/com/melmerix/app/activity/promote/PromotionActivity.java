package com.melmerix.app.activity.promote;

import com.melmerix.app.activity.BaseActivity;

/**
 * 邀请奖励
 */
public class PromotionActivity extends BaseActivity {
}
