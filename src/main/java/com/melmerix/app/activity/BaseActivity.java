/*
 * Shared base for screens: fills mContext and appContext in onCreate, then brackets each visible
 * period with MobclickAgent.onPageStart in onResume and onPageEnd in onStop, both under pageName.
 */
package com.melmerix.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.melmerix.app.AppContext;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of every screen. Subclasses set pageName before calling super.onResume and super.onStop,
 * which report it to Umeng analytics.
 */
public class BaseActivity extends FragmentActivity {

    protected Context mContext;
    protected AppContext appContext;
    /**
     * Defaults to the runtime class's simple name, so a subclass that never sets it still reports
     * under its own name.
     */
    protected String pageName = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Throws ClassCastException unless AppContext is the running Application.
        appContext = (AppContext) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MobclickAgent.onPageEnd(pageName);
    }
}
