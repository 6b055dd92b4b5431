package com.melmerix.app.activity.browse;

import com.melmerix.app.activity.BaseActivity;

/**
 * 浏览任务操作
 */
public class BrowseTaskOperatorActivity extends BaseActivity {
}
