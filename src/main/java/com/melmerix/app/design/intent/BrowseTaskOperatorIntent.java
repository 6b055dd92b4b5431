/*
 * Strategy that IntentFactory returns for "BrowseTaskOperatorActivity"; it opens
 * BrowseTaskOperatorActivity by class, or builds an action-based intent that carries the caller's
 * parameters.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.browse.BrowseTaskOperatorActivity;

import java.util.Map;

public class BrowseTaskOperatorIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, BrowseTaskOperatorActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_TASK_BROWSE_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
