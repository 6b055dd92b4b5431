/*
 * Strategy that IntentFactory returns for "SuperSaleOperatorActivity"; it opens
 * SuperSaleOperatorActivity by class or builds an action intent.
 */
package com.melmerix.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.melmerix.app.activity.sale.SuperSaleOperatorActivity;

import java.util.Map;

public class TaskSuperSaleIntent extends BaseIntent implements
        IntentStrategy {

    @Override
    public Intent createIntent(Context cxt) {

        return new Intent(cxt, SuperSaleOperatorActivity.class);

    }

    @Override
    public Intent getIntent(Map<String, String> params) {

        Intent intent = new Intent("com.melmerix.app.ACTION_TASK_SUPER_SALE_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
