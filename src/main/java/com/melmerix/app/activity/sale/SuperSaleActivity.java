package com.melmerix.app.activity.sale;

import com.melmerix.app.activity.BaseActivity;

/**
 * 爆款任务
 */
public class SuperSaleActivity extends BaseActivity {
}
