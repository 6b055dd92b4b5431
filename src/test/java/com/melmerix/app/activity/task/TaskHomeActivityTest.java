/*
 * Robolectric tests of the task hall screen, which loads per-category counts for user 1001 and
 * shows or hides rows by that user's display flags. open builds the screen and waits for the
 * counts; the tests change the server's user record first to steer the flags and the device check.
 * The helpers read count texts with their colour spans, row visibility and the intent each row tap
 * starts. The extras check parses a compact key=value list.
 */
package com.melmerix.app.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.LoginActivity;
import com.melmerix.app.activity.browse.OtherBrowseTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskHomeActivityTest extends ApiTestSupport {

    private TaskHomeActivity open() throws Exception {
        // setup runs the activity through its start-up lifecycle, which sends the counts request.
        TaskHomeActivity activity = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.ui_pc_rate_browse_count);
        // Once this count view has text, the counts request has been answered and applied.
        waitFor(() -> count.getText().length() > 0);
        return activity;
    }

    private static void assertRedCount(TaskHomeActivity activity, int id, String count) {
        // Each count is shown as "(n)" with a ForegroundColorSpan over the digits; for "(1)" the
        // span check covers index 1 to 2, the digit alone.
        CharSequence text = ((TextView) activity.findViewById(id)).getText();
        assertEquals("(" + count + ")", text.toString());
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(1, 1 + count.length(), ForegroundColorSpan.class);
        // 0xFFFF0000 is opaque red in ARGB; with no span at all, spans[0] throws instead of
        // failing the assertion.
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());
    }

    private static int visibility(TaskHomeActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsEachCountInRedBrackets() throws Exception {
        TaskHomeActivity activity = open();
        assertEquals("1001", server.lastParams("api/buyer/getHomeTaskCount").get("userid"));
        assertEquals("任务大厅", ((TextView) activity.findViewById(R.id.ui_head_title)).getText().toString());
        assertEquals("手机端浏览任务 (100+)", ((TextView) activity.findViewById(R.id.ui_phone_browse_task_text)).getText().toString());
        assertRedCount(activity, R.id.ui_mobile_activity_count, "1");
        assertRedCount(activity, R.id.ui_mobile_rate_count, "1");
        assertRedCount(activity, R.id.ui_mobile_rate_browse_count, "1");
        assertRedCount(activity, R.id.ui_pc_activity_count, "0");
        assertRedCount(activity, R.id.ui_pc_rate_exclusive_count, "0");
        assertRedCount(activity, R.id.ui_pc_rate_browse_count, "0");
        assertEquals(View.VISIBLE, visibility(activity, R.id.rl_new_buyer_task));
        // No started activity means the device check did not send the user to login.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void displayFlagsHideRows() throws Exception {
        // is_display off hides the shopping, special, other and exclusive rows and the new-buyer
        // row too, whatever is_display_zq says; browse rows stay.
        server.user("1001").put("is_display", "0").put("is_display_zq", "1");
        // The screen reads the user's flags when it loads, so each open after a put sees the new
        // values.
        TaskHomeActivity activity = open();
        for (int id : new int[] {R.id.ui_phone_shopping_task, R.id.ui_phone_special_task, R.id.ui_phone_other_task,
                R.id.ui_phone_exclusive_task, R.id.ui_pc_shopping_task, R.id.tv_pc_special_task_line, R.id.ui_pc_other_task,
                R.id.ui_pc_exclusive_task, R.id.rl_new_buyer_task}) {
            assertEquals(View.GONE, visibility(activity, id));
        }
        assertEquals(View.VISIBLE, visibility(activity, R.id.ui_pc_other_browse_task));

        // is_display on with is_display_zq off hides only the new-buyer row and its line.
        server.user("1001").put("is_display", "1").put("is_display_zq", "0");
        // A second open builds a fresh activity, so visibility left over from the first one does
        // not count.
        activity = open();
        assertEquals(View.GONE, visibility(activity, R.id.rl_new_buyer_task));
        assertEquals(View.GONE, visibility(activity, R.id.tv_new_buyer_task_line));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ui_pc_exclusive_task));
    }

    @Test
    public void macOfAnotherDeviceLogsOut() throws Exception {
        // The ANDROID_ID set here and the user's mac on the server decide whether the login stays;
        // the first open uses matching values.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server.user("1001").put("mac", "a1b2c3d4e5f60718");
        TaskHomeActivity activity = open();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("1001", AppContext.getInstance().getLoginUid());

        // With a mac that differs from this device's id, the screen logs out, clears the login uid
        // and the PREF_LOGIN preferences, toasts and opens LoginActivity.
        server.user("1001").put("mac", "8f3a61c2d9b04e57");
        activity = open();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您的账号已在其他设备登录,请注意账号安全!", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppContext.getInstance().getLoginUid());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(AppContext.PREF_LOGIN, 0).getAll().isEmpty());
        // Even after the logout the counts from that same answer are still drawn.
        assertRedCount(activity, R.id.ui_mobile_activity_count, "1");
    }

    private static Intent tap(TaskHomeActivity activity, int id, Class<?> target) {
        activity.findViewById(id).performClick();
        // Idling before reading the intent lets the click debounce clear, so the next tap in the
        // same test is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * intExtras is space-separated key=value pairs; "task_type=1 device_type=0" checks task_type 1
     * and device_type 0. A missing extra reads as the default 99 and fails, and each pair is the
     * failure message.
     */
    private static void assertExtras(Intent intent, String title, String intExtras) {
        assertEquals(title, intent.getStringExtra("title"));
        for (String pair : intExtras.split(" ")) {
            String[] keyValue = pair.split("=");
            assertEquals(pair, Integer.parseInt(keyValue[1]), intent.getIntExtra(keyValue[0], 99));
        }
    }

    @Test
    public void rowsOpenTheirScreensAndBackFinishes() throws Exception {
        // Built without open, so the row taps do not wait for the counts.
        TaskHomeActivity activity = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        Intent shopping = tap(activity, R.id.ui_phone_shopping_task, TaskBuyersActivity.class);
        assertExtras(shopping, "手机端购物任务", "task_type=1 device_type=0");
        // The phone shopping row sends only task_type and device_type, unlike the PC special row
        // below.
        assertTrue(!shopping.hasExtra("type") && !shopping.hasExtra("activity_type"));
        assertExtras(tap(activity, R.id.ui_pc_special_task, TaskBuyersActivity.class), "电脑端特色任务",
                "task_type=3 type=0 device_type=1 activity_type=1");
        assertExtras(tap(activity, R.id.rl_new_buyer_task, TaskActivity.class), "新手专区",
                "task_type=-1 type=-1 device_type=0 activity_type=-1 platform=-1");
        assertExtras(tap(activity, R.id.ui_pc_other_task, TaskActivity.class), "其他平台任务",
                "task_type=0 type=0 device_type=1 activity_type=0 platform=1");
        assertExtras(tap(activity, R.id.ui_phone_exclusive_task, TaskExclusiveActivity.class), "专属任务",
                "task_type=0 type=0 device_type=0 activity_type=0 platform=1");
        assertExtras(tap(activity, R.id.ui_pc_other_browse_task, OtherBrowseTaskActivity.class), "APP浏览任务",
                "task_type=1 type=1 device_type=1");

        activity.findViewById(R.id.ui_head_back).performClick();
        // Lets ButterKnife's debouncing re-enable clicks (a static flag) before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
