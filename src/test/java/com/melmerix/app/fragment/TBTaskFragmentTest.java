/*
 * Covers TBTaskFragment, the "my tasks" tab of MainActivity, against the ApiServer held in
 * ApiTestSupport's server field. launch() waits for the home tab's data first, openTab() clicks
 * the tab, runs pending fragment transactions and returns the fragment's view, and badge() finds
 * the BadgeView placed beside a count. The tests check badge counts and their refresh when the tab
 * is shown again, hidden sections and logout when the server turns display off and reports another
 * device, and the screen, state and platform each row opens.
 */
package com.melmerix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.LoginActivity;
import com.melmerix.app.activity.MainActivity;
import com.melmerix.app.activity.task.TaskMyApplyAuditFragmentActivity;
import com.melmerix.app.activity.task.TaskShoppingFragmentActivity;
import com.melmerix.app.activity.trial.TrialFragmentActivity;
import com.readystatesoftware.viewbadger.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TBTaskFragmentTest extends ApiTestSupport {

    private MainActivity activity;

    /** Launches the app and waits for the home tab's data (the home tab checks the device as well). */
    private void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.ui_notice_title)).getText().length() > 0);
    }

    /** Taps the "my tasks" tab and returns its view. */
    private View openTab() {
        activity.findViewById(R.id.tab_task).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TBTaskFragment) {
                return fragment.getView();
            }
        }
        // Reaching here means the tab click did not add a TBTaskFragment.
        throw new AssertionError("no TBTaskFragment");
    }

    /** The badge placed next to a count view. */
    private static BadgeView badge(View root, int countId) {
        // The badge is the second child of the count view's parent, so the layout must keep that
        // position.
        return (BadgeView) ((ViewGroup) root.findViewById(countId).getParent()).getChildAt(1);
    }

    @Test
    public void countsShowBadgesAndRefreshWhenTabShownAgain() throws Exception {
        // Marks trade 5011 as running, giving two running shopping trades, the "2" at the start of
        // counts.
        server.trade("5011").put("task_state", "0"); // a second running Taobao shopping trade
        launch();
        final View root = openTab();
        waitFor(() -> badge(root, R.id.ui_task_shopping_ing).getVisibility() == View.VISIBLE);
        int[] ids = {R.id.ui_task_shopping_ing, R.id.ui_task_other_ing, R.id.tv_task_super_sale_ing,
                R.id.ui_task_browse_ing, R.id.ui_task_other_browse_ing, R.id.tv_task_trial_all,
                R.id.tv_task_trial_ing, R.id.ui_seller_audit_ing, R.id.tv_audit_finish_ing,
                R.id.ui_task_other_audit_ing, R.id.ui_task_other_audit_finish};
        // One digit per id in the same order, e.g. index 0 (ui_task_shopping_ing) expects a badge
        // of "2" and index 5 (tv_task_trial_all) expects no badge.
        String counts = "21111011001"; // shown on the badge, 0 for no badge
        for (int i = 0; i < ids.length; i++) {
            BadgeView badge = badge(root, ids[i]);
            // A hidden badge counts as "0" whatever text it still holds.
            String shown = badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "0";
            // The id's resource entry name is the assertion message, so a failure says which count
            // is wrong.
            assertEquals(root.getResources().getResourceEntryName(ids[i]), counts.substring(i, i + 1), shown);
        }
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_shopping_root).getVisibility());

        server.trade("5003").put("task_state", "1"); // the Jingdong trade is finished meanwhile
        // Leaving for the home tab and coming back makes the fragment fetch its counts again, so
        // the finished trade 5003 removes the other-platform badge.
        activity.findViewById(R.id.tab_home).performClick();
        openTab();
        waitFor(() -> badge(root, R.id.ui_task_other_ing).getVisibility() == View.GONE);
    }

    @Test
    public void displayOffHidesSectionsAndOtherDeviceLogsOut() throws Exception {
        launch();
        // Changed after launch, so the home tab has already passed its device check and only the
        // task tab's request sees display "0" and the new mac.
        server.user(USER).put("is_display", "0").put("mac", "another-device");
        final View root = openTab();
        waitFor(() -> root.findViewById(R.id.ll_shopping_root).getVisibility() == View.GONE);
        for (int id : new int[] {R.id.tv_shopping_title, R.id.tv_other_title, R.id.ll_other_root, R.id.tv_seller_audit_title,
                R.id.ll_seller_audit_root, R.id.tv_other_audit_title, R.id.ll_other_audit_root}) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
        // The same response both hides the sections and, through the mac mismatch, shows the
        // toast, clears the uid and starts LoginActivity.
        assertEquals("您的账号已在其他设备登录,请注意账号安全!", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppContext.getInstance().getLoginUid());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirListWithStateAndPlatform() throws Exception {
        launch();
        View root = openTab();
        // Each row holds the view id, the expected activity, the name of the int extra carrying
        // the state, its value, and the platform extra, where -1 means the intent lacks it
        // (getIntExtra's default).
        Object[][] rows = { // row, screen, state extra, state, platform (-1: none)
                {R.id.ui_tb_shopping_task_ing, TaskShoppingFragmentActivity.class, "state", 1, 0},
                {R.id.ui_tb_other_task_finish, TaskShoppingFragmentActivity.class, "state", 2, 1},
                {R.id.ui_tb_seller_audit_all, TaskMyApplyAuditFragmentActivity.class, "state", 0, 0},
                {R.id.ui_other_audit_task_undo, TaskMyApplyAuditFragmentActivity.class, "state", 3, 1},
                {R.id.ll_trial_task_undo, TrialFragmentActivity.class, "type", 3, -1},
        };
        for (Object[] row : rows) {
            String name = root.getResources().getResourceEntryName((Integer) row[0]);
            root.findViewById((Integer) row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the debounced click listeners take taps again
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals(name, row[3], started.getIntExtra((String) row[2], -1));
            assertEquals(name, row[4], started.getIntExtra("platform", -1));
        }
    }
}
