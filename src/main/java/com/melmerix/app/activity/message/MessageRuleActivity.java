package com.melmerix.app.activity.message;

import com.melmerix.app.activity.BaseActivity;

/**
 * 规则中心
 */
public class MessageRuleActivity extends BaseActivity {
}
