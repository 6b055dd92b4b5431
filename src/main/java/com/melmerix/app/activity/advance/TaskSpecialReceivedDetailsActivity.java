package com.melmerix.app.activity.advance;

import com.melmerix.app.activity.BaseActivity;

/**
 * 特色任务订单详情
 */
public class TaskSpecialReceivedDetailsActivity extends BaseActivity {
}
