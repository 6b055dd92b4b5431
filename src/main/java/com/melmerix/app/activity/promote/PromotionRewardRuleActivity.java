package com.melmerix.app.activity.promote;

import com.melmerix.app.activity.BaseActivity;

/**
 * 邀请奖励规则
 */
public class PromotionRewardRuleActivity extends BaseActivity {
}
