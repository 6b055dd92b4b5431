package com.melmerix.app.activity.browse;

import com.melmerix.app.activity.BaseActivity;

/**
 * APP浏览任务操作
 */
public class OtherBrowseTaskOperatorActivity extends BaseActivity {
}
