/*
 * Drives MainActivity's messages tab and ComplainActivity against the ApiServer held in
 * ApiTestSupport's server field. openMessagesTab clicks the tab, drains the main looper and polls
 * until the unanswered count text is filled, which marks the count request as answered; the tests
 * then read counts, indicator visibility and the activity each row starts. The complain test reads
 * the two tab labels and their text colours, the shown ComplainListFragment's type argument and
 * rows, the badge beside the first title, and the underline's translate animation after switching
 * tabs.
 */
package com.melmerix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.TextView;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.R;
import com.melmerix.app.activity.MainActivity;
import com.melmerix.app.activity.complain.ComplainActivity;
import com.melmerix.app.activity.complain.fragment.ComplainListFragment;
import com.melmerix.app.activity.message.MessageListActivity;
import com.readystatesoftware.viewbadger.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ApiTestSupport {

    /**
     * Opaque ARGB text colours expected on the selected and the unselected complain tab.
     */
    private static final int SELECTED = 0xFFFF4400;
    private static final int UNSELECTED = 0xFF9E9E9E;

    private MainActivity openMessagesTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The count arrives asynchronously, so an empty text means the request has not answered
        // yet; waitFor polls until it has.
        waitFor(() -> ((TextView) activity.findViewById(R.id.noreply_count)).getText().length() > 0);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity consumes the queued intent, so each call sees only the activity
     * started by its own click.
     */
    private static String startedBy(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void messagesTabShowsCountsWithBadgesAndOpensScreens() throws Exception {
        MainActivity activity = openMessagesTab();
        // The count request must carry the id of the user logged in for this suite.
        assertEquals("1001", server.lastParams("api/user/getNoticeMsgCount").get("userid"));
        assertEquals("2", text(activity, R.id.warning_count));
        assertEquals("2", text(activity, R.id.noreply_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.warning).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noreply).getVisibility());

        assertEquals(ComplainActivity.class.getName(), startedBy(activity, R.id.complaint_center));
        assertEquals(MessageListActivity.class.getName(), startedBy(activity, R.id.platform_message));
    }

    @Test
    public void zeroCountsShowWithoutBadges() throws Exception {
        // 1002 has no unread warning and no unanswered complaint; its mac is cleared so the home
        // tab does not log it out.
        server.user("1002").put("mac", "");
        login("1002");
        MainActivity activity = openMessagesTab();
        assertEquals("0", text(activity, R.id.warning_count));
        assertEquals("0", text(activity, R.id.noreply_count));
        // A zero count still shows "0" as text but removes the indicator views from layout (GONE,
        // not INVISIBLE).
        assertEquals(View.GONE, activity.findViewById(R.id.warning).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noreply).getVisibility());
    }

    private static ComplainListFragment shownList(ComplainActivity activity) throws Exception {
        // Committed fragment transactions are run now so findFragmentById returns the fragment
        // just switched to.
        activity.getSupportFragmentManager().executePendingTransactions();
        ComplainListFragment list = (ComplainListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.complain_content_frame);
        // Polls until the ListView has an adapter, which the row assertions need.
        waitFor(() -> ((ListView) list.getView()).getAdapter() != null);
        return list;
    }

    private static String rows(ComplainListFragment list) {
        ListView view = (ListView) list.getView();
        String rows = "";
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Each item's toString is followed by a semicolon, e.g. items A and B give "A;B;".
            rows += view.getAdapter().getItem(i) + ";";
        }
        return rows;
    }

    @Test
    public void complainScreenTabsSwitchListsAndBadgeShowsNoReplyCount() throws Exception {
        ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        // The two tab labels are looked up by literal ids rather than resource ids.
        TextView first = activity.findViewById(20100);
        TextView second = activity.findViewById(20101);
        assertEquals("待回复", first.getText().toString());
        assertEquals("已回复", second.getText().toString());
        assertEquals(SELECTED, first.getCurrentTextColor());
        assertEquals(UNSELECTED, second.getCurrentTextColor());
        ComplainListFragment list = shownList(activity);
        // The first tab's list is built with type "0" and the second's with "1".
        assertEquals("0", list.getArguments().getString("type"));
        assertEquals("商家未返款;佣金金额不符;", rows(list));

        TextView title = activity.findViewById(R.id.complain_tp1);
        // The BadgeView sits as the second child of the title's parent, so the layout must keep
        // that position.
        BadgeView badge = (BadgeView) ((ViewGroup) title.getParent()).getChildAt(1);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        second.performClick();
        assertEquals(UNSELECTED, first.getCurrentTextColor());
        assertEquals(SELECTED, second.getCurrentTextColor());
        Animation animation = activity.findViewById(R.id.complain_view_id1).getAnimation();
        assertTrue(animation instanceof TranslateAnimation);
        // The underline slides one tab width (half the screen) to the right.
        animation.initialize(0, 0, 0, 0);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(300, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // On a 320 px wide screen, for example, the expected X shift is 160, allowed to differ by
        // 1 px for rounding.
        int half = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(half, values[Matrix.MTRANS_X], 1f);

        // Switching tabs replaces the fragment, so it is looked up again rather than reusing the
        // old reference.
        list = shownList(activity);
        assertEquals("1", list.getArguments().getString("type"));
        assertEquals("订单被误取消;", rows(list));
    }
}
