package com.melmerix.app.activity.browse;

import com.melmerix.app.activity.BaseActivity;

/**
 * 浏览任务列表
 */
public class BrowsedTaskFragmentActivity extends BaseActivity {
}
