package com.melmerix.app.activity;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
}
