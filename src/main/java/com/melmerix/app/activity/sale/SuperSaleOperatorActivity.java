package com.melmerix.app.activity.sale;

import com.melmerix.app.activity.BaseActivity;

/**
 * 爆款任务操作
 */
public class SuperSaleOperatorActivity extends BaseActivity {
}
