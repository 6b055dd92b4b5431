package com.melmerix.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.melmerix.app.activity.MainActivity;
import com.melmerix.app.fragment.OneFragment;
import com.melmerix.app.fragment.TBTaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ApiTestSupport {

    @Test
    public void startsOnHomeAndTabTapSwitchesFragment() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof OneFragment);
        assertTrue(home.isVisible());

        activity.findViewById(R.id.tab_task).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.isHidden());
        Fragment tasks = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TBTaskFragment) {
                tasks = fragment;
            }
        }
        assertTrue(tasks.isVisible());
    }
}
