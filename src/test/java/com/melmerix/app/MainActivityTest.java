/*
 * Checks MainActivity's bottom tabs: it starts on the home fragment with the home tab colored, and
 * tapping the task tab shows the task fragment, hides home and moves the highlight. Colors are
 * compared as exact int values, so any change to the tab text colors fails the test.
 */
package com.melmerix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.melmerix.app.activity.MainActivity;
import com.melmerix.app.fragment.OneFragment;
import com.melmerix.app.fragment.TBTaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ApiTestSupport {

    /**
     * Expected tab text colors: SELECTED for the current tab, NORMAL for the others.
     */
    private static final int SELECTED = Color.parseColor("#FF4400");
    private static final int NORMAL = Color.parseColor("#999999");

    private static void assertTabColors(MainActivity activity, int home, int task, int message) {
        assertEquals(home, ((TextView) activity.findViewById(R.id.tab_home)).getCurrentTextColor());
        assertEquals(task, ((TextView) activity.findViewById(R.id.tab_task)).getCurrentTextColor());
        assertEquals(message, ((TextView) activity.findViewById(R.id.tab_message)).getCurrentTextColor());
    }

    @Test
    public void startsOnHomeAndTabTapSwitchesFragment() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment that setup() added is expected to be the home one.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof OneFragment);
        assertTrue(home.isVisible());
        assertTabColors(activity, SELECTED, NORMAL, NORMAL);

        activity.findViewById(R.id.tab_task).performClick();
        // Runs the transaction the click queued, so the visibility checks see the switch.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTabColors(activity, NORMAL, SELECTED, NORMAL);
        assertTrue(home.isHidden());
        Fragment tasks = null;
        // The task fragment is found by type rather than position; if none exists, tasks stays
        // null and the test fails on the next check.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TBTaskFragment) {
                tasks = fragment;
            }
        }
        assertTrue(tasks.isVisible());
    }
}
