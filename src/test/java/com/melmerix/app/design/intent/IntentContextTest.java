/*
 * Checks, under Robolectric, that every act name registered in IntentFactory's private static map
 * yields an IntentContext whose explicit intent targets an activity of the same simple name, and
 * whose action-based intent carries the given extras and resolves through the package manager to
 * exactly that activity.
 */
package com.melmerix.app.design.intent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentContextTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActOpensItsActivityByClassAndByAction() throws Exception {
        // The registry is a private static field, so it is read by reflection with a null
        // receiver; its keys are the act names under test.
        Field registry = IntentFactory.class.getDeclaredField("intents");
        registry.setAccessible(true);
        Set<String> acts = ((Map<String, ?>) registry.get(null)).keySet();
        // Pinning the count to 17 makes the test fail when an act is added or removed, so the loop
        // never silently covers fewer entries.
        assertEquals(17, acts.size());
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        for (String act : acts) {
            IntentContext intents = new IntentContext(act);
            Intent explicit = intents.createIntent(context);
            String activity = explicit.getComponent().getClassName();
            // The part after the last dot must equal the act, e.g. a class name ending in ".X" for
            // act "X".
            assertEquals(act, activity.substring(activity.lastIndexOf('.') + 1));

            Intent byAction = intents.getIntent(Map.of("trade_id", "5001"));
            assertEquals(act, "5001", byAction.getStringExtra("trade_id"));
            List<String> resolved = new ArrayList<String>();
            for (ResolveInfo info : packageManager.queryIntentActivities(byAction, 0)) {
                resolved.add(info.activityInfo.name);
            }
            // Exactly one activity may resolve and it must be the explicit target; an action
            // declared by two activities or by none fails here.
            assertEquals(act, List.of(activity), resolved);
        }
    }
}
