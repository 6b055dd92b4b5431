package com.melmerix.app.activity.message;

import com.melmerix.app.activity.BaseActivity;

/**
 * 平台消息
 */
public class MessageListActivity extends BaseActivity {
}
