/*
 * Strategy under "OtherBrowseTaskOperatorActivity": opens OtherBrowseTaskOperatorActivity by
 * class, or builds an action intent from the given parameters.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.browse.OtherBrowseTaskOperatorActivity;

import java.util.Map;

public class OtherBrowseTaskOperatorIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, OtherBrowseTaskOperatorActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_OTHER_TASK_BROWSE_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
