/*
 * Strategy that IntentFactory returns for "TrialPayMentMass"; it targets TrialPayMentMass directly
 * or by action.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.trial.TrialPayMentMass;

import java.util.Map;

public class TrialPayIntent extends BaseIntent implements IntentStrategy {


    @Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, TrialPayMentMass.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.melmerix.app.ACTION_TRIAL_PAY");
        putIntentValue(intent, params);
        return intent;
    }
}
