package com.melmerix.app.activity.browse;

import com.melmerix.app.activity.BaseActivity;

/**
 * APP浏览任务列表
 */
public class OtherBrowseTaskFragmentActivity extends BaseActivity {
}
