/*
 * Keeps the one Application object in a static field and caches the logged-in user id from the
 * private "login_info" preferences. onCreate fills both before any screen starts, and Logout
 * empties the file and the cache together.
 */
package com.melmerix.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application. Keeps the logged-in user's id in SharedPreferences.
 */
public class AppContext extends Application {

    public static final String PREF_LOGIN = "login_info";
    public static final String KEY_UID = "uid";

    /**
     * Null until onCreate runs.
     */
    private static AppContext instance;

    private String loginUid = "";

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initLoginInfo(this);
    }

    /**
     * Reads the logged-in user's info saved by the login.
     */
    public void initLoginInfo(Context context) {
        // A missing key yields "", so callers see an empty id, never null, when nobody is logged
        // in.
        loginUid = context.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE).getString(KEY_UID, "");
    }

    public String getLoginUid() {
        return loginUid;
    }

    /**
     * Forgets the logged-in user.
     */
    public void Logout(Context context) {
        // apply saves in the background, and clear drops every key in the file, not only uid.
        context.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE).edit().clear().apply();
        loginUid = "";
    }
}
