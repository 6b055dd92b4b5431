/*
 * Starts the in-app WebViewActivity with the title and url passed as extras.
 */
package com.melmerix.app.views;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.WebViewActivity;

/**
 * Opens the app's own screens.
 */
public class UIHelper {

    /**
     * Opens url in the in-app web page screen under title.
     */
    public static void toUserHelpWebview(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
        // that flag is not set here.
        context.startActivity(intent);
    }
}
