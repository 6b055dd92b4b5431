/*
 * Strategy for "TrialAddFollowActivity"; it opens TrialAddFollowActivity directly, or builds an
 * intent named by its action string.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialAddFollowActivity;

import java.util.Map;

public class TrialAddFollowInetent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialAddFollowActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_ADD_SHOP");
        putIntentValue(intent, params);
        return intent;
    }
}
