package com.melmerix.app.activity.sale;

import com.melmerix.app.activity.BaseActivity;

/**
 * 爆款任务列表
 */
public class SuperSaleFragmentActivity extends BaseActivity {
}
